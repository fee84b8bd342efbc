/*
 * Pairs a mood name with a mood string and a selection flag that is final and always false.
 * Equality and hashing therefore depend, in effect, only on the two strings.
 */
package app.ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryMoodModel {

    public final String moodName;
    public final String mood;
    public final boolean isSelected;

    public DiaryMoodModel(String moodName, String mood) {
        this.moodName = moodName;
        this.mood = mood;
        this.isSelected = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryMoodModel)) {
            return false;
        }
        DiaryMoodModel that = (DiaryMoodModel) other;
        if (!Intrinsics.areEqual(this.moodName, that.moodName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mood, that.mood)) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public int hashCode() {
        // Both strings are dereferenced and the constructor does not check them, so hashing an
        // instance built with a null name or mood throws NullPointerException.
        int result = this.moodName.hashCode();
        return (((result * 31) + this.mood.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String str = this.moodName;
        String str2 = this.mood;
        boolean z = this.isSelected;
        // Printed under the label DiaryMoodsModel.
        return "DiaryMoodsModel(moodName=" + str + ", mood=" + str2 + ", isSelected=" + z + ")";
    }
}
