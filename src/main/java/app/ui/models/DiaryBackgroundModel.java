/*
 * Holds one background option: a background string, its DiaryBackgroundTypes value, a mutable
 * ThemeType and a selection flag that starts false. Equality, hashing and the printed form all
 * cover these four fields, so two options match only when they agree on each one, selection
 * included.
 */
package app.ui.models;

import com.fenrelix.core.enums.DiaryBackgroundTypes;
import com.fenrelix.core.enums.ThemeType;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryBackgroundModel {

    public final String background;
    public final DiaryBackgroundTypes backgroundType;
    public ThemeType type;
    /**
     * This flag is part of equals and hashCode, so flipping it changes the hash. Remove an
     * instance from any hash-based set or map key before changing the flag, and re-add it
     * afterwards.
     */
    public boolean isSelected;

    public DiaryBackgroundModel(String background, DiaryBackgroundTypes backgroundType, ThemeType type) {
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        Intrinsics.checkNotNullParameter(type, "type");
        this.background = background;
        this.backgroundType = backgroundType;
        this.type = type;
        this.isSelected = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryBackgroundModel)) {
            return false;
        }
        DiaryBackgroundModel that = (DiaryBackgroundModel) other;
        if (Intrinsics.areEqual(this.background, that.background)) {
            // Enum constants are singletons, so reference comparison is enough for backgroundType
            // and type.
            if (this.backgroundType != that.backgroundType) {
                return false;
            }
            if (this.type != that.type) {
                return false;
            }
            return this.isSelected == that.isSelected;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A null background hashes to 0. The constructor does not check it, while equals treats
        // two null backgrounds as equal.
        int result = this.background == null ? 0 : this.background.hashCode();
        return (((((result * 31) + this.backgroundType.hashCode()) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String str = this.background;
        DiaryBackgroundTypes diaryBackgroundTypes = this.backgroundType;
        ThemeType themeType = this.type;
        boolean z = this.isSelected;
        // The printed label is DiaryBackgroundsModel, which differs from the class name.
        return "DiaryBackgroundsModel(background=" + str + ", backgroundType=" + diaryBackgroundTypes + ", type=" + themeType + ", isSelected=" + z + ")";
    }
}
