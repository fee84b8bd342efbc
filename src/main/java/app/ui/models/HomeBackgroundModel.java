/*
 * Describes one background option with its colors: an index, a background string, its type, five
 * color strings, a mutable ThemeType and a selection flag that starts false. The constructor reads
 * only bit 0x10 of its defaults mask. It then null-checks the background type, the theme type and
 * primaryColor50, and stores all the arguments. Equality, hashing and the printed form cover all
 * ten fields.
 */
package app.ui.models;

import com.fenrelix.core.enums.DiaryBackgroundTypes;
import com.fenrelix.core.enums.ThemeType;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBackgroundModel {

    public final int index;
    public final String background;
    public final DiaryBackgroundTypes backgroundType;
    public final String primaryColor;
    /**
     * May be empty when it is defaulted through bit 0x10 of the constructor mask.
     */
    public final String primaryColor50;
    public final String cardColor;
    public final String emojiColor;
    public final String lineColor;
    public ThemeType type;
    /**
     * Apart from type, this is the only field that can change after construction. It takes part in
     * equals and hashCode, so changing it changes the object's hash.
     */
    public boolean isSelected;

    /**
     * For example, defaults 0x10 stores primaryColor50 as an empty string whatever the argument
     * was. Defaults 0 keeps the argument, which must then be non-null. No other bit of the mask
     * has any effect.
     */
    public HomeBackgroundModel(int index, String background, DiaryBackgroundTypes backgroundType, String primaryColor, String primaryColor50, String cardColor, String emojiColor, String lineColor, ThemeType type, int defaults) {
        // Bit 0x10 of defaults selects an empty primaryColor50
        if ((defaults & 0x10) != 0) {
            primaryColor50 = "";
        }
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        // The default is applied first, so a null primaryColor50 passes this check when bit 0x10
        // is set.
        Intrinsics.checkNotNullParameter(primaryColor50, "primaryColor50");
        Intrinsics.checkNotNullParameter(type, "type");
        this.index = index;
        this.background = background;
        this.backgroundType = backgroundType;
        this.primaryColor = primaryColor;
        this.primaryColor50 = primaryColor50;
        this.cardColor = cardColor;
        this.emojiColor = emojiColor;
        this.lineColor = lineColor;
        this.type = type;
        this.isSelected = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeBackgroundModel)) {
            return false;
        }
        HomeBackgroundModel that = (HomeBackgroundModel) other;
        if (this.index != that.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
        }
        if (this.backgroundType != that.backgroundType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryColor, that.primaryColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryColor50, that.primaryColor50)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardColor, that.cardColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emojiColor, that.emojiColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineColor, that.lineColor)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public int hashCode() {
        // Seeds the hash with the index and folds in each field in the order equals checks them,
        // multiplying by 31 before each addition. background, primaryColor, cardColor, emojiColor
        // and lineColor are dereferenced without any check in the constructor, so a null in any of
        // them makes this throw NullPointerException.
        int result = Integer.hashCode(this.index);
        return (((((((((((((((((result * 31) + this.background.hashCode()) * 31) + this.backgroundType.hashCode()) * 31) + this.primaryColor.hashCode()) * 31) + this.primaryColor50.hashCode()) * 31) + this.cardColor.hashCode()) * 31) + this.emojiColor.hashCode()) * 31) + this.lineColor.hashCode()) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        int i = this.index;
        String str = this.background;
        DiaryBackgroundTypes diaryBackgroundTypes = this.backgroundType;
        String str2 = this.primaryColor;
        String str3 = this.primaryColor50;
        String str4 = this.cardColor;
        String str5 = this.emojiColor;
        String str6 = this.lineColor;
        ThemeType themeType = this.type;
        boolean z = this.isSelected;
        return "HomeBackgroundsModel(index=" + i + ", background=" + str + ", backgroundType=" + diaryBackgroundTypes + ", primaryColor=" + str2 + ", primaryColor50=" + str3 + ", cardColor=" + str4 + ", emojiColor=" + str5 + ", lineColor=" + str6 + ", type=" + themeType + ", isSelected=" + z + ")";
    }
}
