/*
 * Holds a language code and display name with a selection flag. Unlike the two strings, the flag
 * is set by the caller and can change later. Equality and hashing cover all three fields, so the
 * same language selected and unselected are two different values.
 */
package app.ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {

    public final String languageCode;
    public final String languageName;
    public boolean isSelected;

    public LanguageModel(String languageCode, String languageName, boolean isSelected) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.isSelected = isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageModel)) {
            return false;
        }
        LanguageModel that = (LanguageModel) other;
        if (!Intrinsics.areEqual(this.languageCode, that.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageName, that.languageName)) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public int hashCode() {
        // Both strings are dereferenced here, so a null code or name makes hashing throw
        // NullPointerException.
        int result = this.languageCode.hashCode();
        return (((result * 31) + this.languageName.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String str = this.languageCode;
        String str2 = this.languageName;
        boolean z = this.isSelected;
        return "LanguageModel(languageCode=" + str + ", languageName=" + str2 + ", isSelected=" + z + ")";
    }
}
