/*
 * Describes a pack: a name, a number, a list of items, a background string, a mutable MoodPackType
 * and a selection flag that starts false. Equality and hashing cover all six fields and compare
 * the list by its contents.
 */
package app.ui.models;

import com.fenrelix.core.enums.MoodPackType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoodPackModel {

    public final String packName;
    public final int packNumber;
    /**
     * Holds the very ArrayList passed to the constructor, not a copy. Adding or removing items
     * through the caller's reference therefore changes this model's equality and hash.
     */
    public final List pack;
    public final String background;
    public MoodPackType type;
    public boolean isSelected;

    public MoodPackModel(String packName, int packNumber, ArrayList pack, String background, MoodPackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.packName = packName;
        this.packNumber = packNumber;
        this.pack = pack;
        this.background = background;
        this.type = type;
        this.isSelected = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoodPackModel)) {
            return false;
        }
        MoodPackModel that = (MoodPackModel) other;
        if (!Intrinsics.areEqual(this.packName, that.packName)) {
            return false;
        }
        if (this.packNumber != that.packNumber) {
            return false;
        }
        // Intrinsics.areEqual defers to List.equals here, so two packs whose lists hold equal
        // items in the same order match even when the lists are different objects.
        if (!Intrinsics.areEqual(this.pack, that.pack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public int hashCode() {
        int result = this.packName.hashCode();
        // packName, pack and background are dereferenced without any check in the constructor, so
        // a null in any of them makes this throw NullPointerException.
        return (((((((((result * 31) + Integer.hashCode(this.packNumber)) * 31) + this.pack.hashCode()) * 31) + this.background.hashCode()) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String str = this.packName;
        int i = this.packNumber;
        List list = this.pack;
        String str2 = this.background;
        MoodPackType moodPackType = this.type;
        boolean z = this.isSelected;
        return "MoodPacksModel(packName=" + str + ", packNumber=" + i + ", pack=" + list + ", background=" + str2 + ", type=" + moodPackType + ", isSelected=" + z + ")";
    }
}
