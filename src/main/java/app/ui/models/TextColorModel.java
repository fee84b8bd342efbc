/*
 * Pairs a color string with its display name and a selection flag that starts false and can be
 * changed by callers. Equality and hashing cover all three fields.
 */
package app.ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class TextColorModel {

    public final String color;
    public final String colorName;
    public boolean isSelected;

    public TextColorModel(String color, String colorName) {
        this.color = color;
        this.colorName = colorName;
        isSelected = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextColorModel)) {
            return false;
        }
        TextColorModel that = (TextColorModel) other;
        if (!Intrinsics.areEqual(this.color, that.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorName, that.colorName)) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public int hashCode() {
        int result = this.color.hashCode();
        // Hashes color, then colorName, then the flag, multiplying by 31 at each step. The
        // constructor accepts a null color or colorName, but either one makes this throw
        // NullPointerException.
        return (((result * 31) + this.colorName.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String str = this.color;
        String str2 = this.colorName;
        boolean z = this.isSelected;
        return "TextColorModel(color=" + str + ", colorName=" + str2 + ", isSelected=" + z + ")";
    }
}
