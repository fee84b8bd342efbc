/*
 * Holds one font option: a font string, a display name, a mutable FontType and a selection flag
 * that starts false. Equality, hashing and the printed form all cover these four fields.
 */
package app.ui.models;

import com.fenrelix.core.enums.FontType;

import kotlin.jvm.internal.Intrinsics;

public final class TextFontModel {

    public final String font;
    public final String fontName;
    public FontType fontType;
    /**
     * This flag is mutable and part of hashCode, so change it only while the instance is outside
     * any hash-based collection.
     */
    public boolean isSelected;

    public TextFontModel(String font, String fontName, FontType fontType) {
        // Only fontType is checked here. font and fontName are stored as given and must be
        // non-null before hashCode runs, because it dereferences both.
        Intrinsics.checkNotNullParameter(fontType, "fontType");
        this.font = font;
        this.fontName = fontName;
        this.fontType = fontType;
        this.isSelected = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFontModel)) {
            return false;
        }
        TextFontModel that = (TextFontModel) other;
        if (!Intrinsics.areEqual(this.font, that.font)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontName, that.fontName)) {
            return false;
        }
        if (this.fontType != that.fontType) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public int hashCode() {
        int result = this.font.hashCode();
        return (((((result * 31) + this.fontName.hashCode()) * 31) + this.fontType.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String str = this.font;
        String str2 = this.fontName;
        FontType fontType = this.fontType;
        boolean z = this.isSelected;
        return "TextFontsModel(font=" + str + ", fontName=" + str2 + ", fontType=" + fontType + ", isSelected=" + z + ")";
    }
}
