/*
 * Holds one diary entry in public mutable fields: text, a mood, five millisecond timestamps, text
 * styling, a background and two integer codes. The constructor replaces each argument whose bit is
 * set in its defaults mask with a fixed default, null-checks the six text fields and then stores
 * everything. titleShort and descriptionShort are not arguments and always start empty. copyFrom
 * overwrites an existing instance from another one. equals, hashCode and toString cover every
 * field, including the two short fields that copyFrom skips.
 */
package app.ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryModel {

    public long id;
    public String title;
    public String description;
    /**
     * Like descriptionShort, this field is set by neither the constructor nor copyFrom. It starts
     * as an empty string and must be assigned directly.
     */
    public String titleShort;
    public String descriptionShort;
    public String mood;
    /**
     * When defaulted, diaryDate, createdDate and modifiedDate take the current time in
     * milliseconds from System.currentTimeMillis, while deleteDate and syncDate default to 0.
     */
    public long diaryDate;
    public long createdDate;
    public long modifiedDate;
    public long deleteDate;
    public long syncDate;
    public String font;
    public int fontSize;
    public String fontColor;
    public int justification;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strikeThrough;
    public String background;
    public int bgCategory;
    public int status;

    /**
     * For example, defaults 0x1 | 0x2 | 0x80 = 0x83 ignores the id, title and createdDate
     * arguments and stores id 0, an empty title and the current time. Every other argument is kept
     * as passed.
     */
    public DiaryModel(long id, String title, String description, String mood, long diaryDate,
                      long createdDate, long modifiedDate, long deleteDate, long syncDate,
                      String font, int fontSize, String fontColor, int justification, boolean bold,
                      boolean italic, boolean underline, boolean strikeThrough, String background,
                      int bgCategory, int status, int defaults) {
        // Each set bit of defaults replaces the matching argument with its default value
        if ((defaults & 0x2) != 0) {
            title = "";
        }
        if ((defaults & 0x4) != 0) {
            description = "";
        }
        if ((defaults & 0x20) != 0) {
            mood = "";
        }
        if ((defaults & 0x40) != 0) {
            // Each defaulted date reads the clock separately. With 0x40, 0x80 and 0x100 all set,
            // the three dates can therefore differ by the time that passes between the calls.
            diaryDate = System.currentTimeMillis();
        }
        if ((defaults & 0x80) != 0) {
            createdDate = System.currentTimeMillis();
        }
        if ((defaults & 0x100) != 0) {
            modifiedDate = System.currentTimeMillis();
        }
        if ((defaults & 0x800) != 0) {
            font = "Default";
        }
        if ((defaults & 0x2000) != 0) {
            fontColor = "";
        }
        if ((defaults & 0x8000) != 0) {
            bold = false;
        }
        if ((defaults & 0x80000) != 0) {
            background = "bg_simple_color_white";
        }
        // The string defaults run before these checks, so a null argument whose default bit is set
        // passes. A null argument whose bit is clear makes Intrinsics throw here.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(mood, "mood");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(fontColor, "fontColor");
        Intrinsics.checkNotNullParameter(background, "background");
        // Primitive values cannot be null, so applying their defaults after the checks changes
        // nothing.
        if ((defaults & 0x200) != 0) {
            deleteDate = 0L;
        }
        if ((defaults & 0x400) != 0) {
            syncDate = 0L;
        }
        if ((defaults & 0x1000) != 0) {
            fontSize = 3;
        }
        if ((defaults & 0x4000) != 0) {
            justification = 0;
        }
        if ((defaults & 0x10000) != 0) {
            italic = false;
        }
        if ((defaults & 0x20000) != 0) {
            underline = false;
        }
        if ((defaults & 0x40000) != 0) {
            strikeThrough = false;
        }
        if ((defaults & 0x100000) != 0) {
            bgCategory = 0;
        }
        if ((defaults & 0x200000) != 0) {
            status = 0;
        }
        // Bit 0x1 stores id 0 whatever id argument was passed.
        this.id = (defaults & 0x1) != 0 ? 0L : id;
        this.title = title;
        this.description = description;
        // Both short fields start empty on every construction, and equals and hashCode both
        // include them.
        this.titleShort = "";
        this.descriptionShort = "";
        this.mood = mood;
        this.diaryDate = diaryDate;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.deleteDate = deleteDate;
        this.syncDate = syncDate;
        this.font = font;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.justification = justification;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikeThrough = strikeThrough;
        this.background = background;
        this.bgCategory = bgCategory;
        this.status = status;
    }

    /**
     * Copies every field except titleShort and descriptionShort, which keep this instance's
     * values. After the call, the two objects are equal only if those two fields already matched.
     * String fields end up sharing the same String objects, which cannot change because String is
     * immutable.
     */
    public void copyFrom(DiaryModel diaryModel) {
        Intrinsics.checkNotNullParameter(diaryModel, "diaryModel");
        this.id = diaryModel.id;
        this.title = diaryModel.title;
        this.description = diaryModel.description;
        this.mood = diaryModel.mood;
        this.diaryDate = diaryModel.diaryDate;
        this.createdDate = diaryModel.createdDate;
        this.modifiedDate = diaryModel.modifiedDate;
        this.deleteDate = diaryModel.deleteDate;
        this.syncDate = diaryModel.syncDate;
        this.font = diaryModel.font;
        this.fontSize = diaryModel.fontSize;
        this.fontColor = diaryModel.fontColor;
        this.justification = diaryModel.justification;
        this.bold = diaryModel.bold;
        this.italic = diaryModel.italic;
        this.underline = diaryModel.underline;
        this.strikeThrough = diaryModel.strikeThrough;
        this.background = diaryModel.background;
        this.bgCategory = diaryModel.bgCategory;
        this.status = diaryModel.status;
    }

    /**
     * Compares the fields one by one and returns false at the first difference. Primitive fields
     * use ==, and string fields use Intrinsics.areEqual, which also treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryModel)) {
            return false;
        }
        DiaryModel diaryModel = (DiaryModel) other;
        if (this.id != diaryModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, diaryModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, diaryModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleShort, diaryModel.titleShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionShort, diaryModel.descriptionShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mood, diaryModel.mood)) {
            return false;
        }
        if (this.diaryDate != diaryModel.diaryDate) {
            return false;
        }
        if (this.createdDate != diaryModel.createdDate) {
            return false;
        }
        if (this.modifiedDate != diaryModel.modifiedDate) {
            return false;
        }
        if (this.deleteDate != diaryModel.deleteDate) {
            return false;
        }
        if (this.syncDate != diaryModel.syncDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, diaryModel.font)) {
            return false;
        }
        if (this.fontSize != diaryModel.fontSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontColor, diaryModel.fontColor)) {
            return false;
        }
        if (this.justification != diaryModel.justification) {
            return false;
        }
        if (this.bold != diaryModel.bold) {
            return false;
        }
        if (this.italic != diaryModel.italic) {
            return false;
        }
        if (this.underline != diaryModel.underline) {
            return false;
        }
        if (this.strikeThrough != diaryModel.strikeThrough) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, diaryModel.background)) {
            return false;
        }
        if (this.bgCategory != diaryModel.bgCategory) {
            return false;
        }
        return this.status == diaryModel.status;
    }

    public int hashCode() {
        // Starts from the id hash. For each further field, in declaration order, it multiplies the
        // running value by 31 and adds that field's hash, and int overflow simply wraps. For id 5,
        // Long.hashCode gives 5, because the upper 32 bits are zero. Every string field is
        // dereferenced, so a null assigned to any of them after construction makes this throw
        // NullPointerException. The fields and their order match equals, so equal objects produce
        // equal hashes.
        int result = Long.hashCode(this.id);
        return (((((((((((((((((((((((((((((((((((((((((result * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.titleShort.hashCode()) * 31) + this.descriptionShort.hashCode()) * 31) + this.mood.hashCode()) * 31) + Long.hashCode(this.diaryDate)) * 31) + Long.hashCode(this.createdDate)) * 31) + Long.hashCode(this.modifiedDate)) * 31) + Long.hashCode(this.deleteDate)) * 31) + Long.hashCode(this.syncDate)) * 31) + this.font.hashCode()) * 31) + Integer.hashCode(this.fontSize)) * 31) + this.fontColor.hashCode()) * 31) + Integer.hashCode(this.justification)) * 31) + Boolean.hashCode(this.bold)) * 31) + Boolean.hashCode(this.italic)) * 31) + Boolean.hashCode(this.underline)) * 31) + Boolean.hashCode(this.strikeThrough)) * 31) + this.background.hashCode()) * 31) + Integer.hashCode(this.bgCategory)) * 31) + Integer.hashCode(this.status);
    }

    public String toString() {
        long j = this.id;
        String str = this.title;
        String str2 = this.description;
        String str3 = this.titleShort;
        String str4 = this.descriptionShort;
        String str5 = this.mood;
        long j2 = this.diaryDate;
        long j3 = this.createdDate;
        long j4 = this.modifiedDate;
        long j5 = this.deleteDate;
        long j6 = this.syncDate;
        String str6 = this.font;
        int i = this.fontSize;
        String str7 = this.fontColor;
        int i2 = this.justification;
        boolean z = this.bold;
        boolean z2 = this.italic;
        boolean z3 = this.underline;
        boolean z4 = this.strikeThrough;
        String str8 = this.background;
        int i3 = this.bgCategory;
        int i4 = this.status;
        // Lists every field in declaration order, the short fields included. The full title and
        // description text appear in the output.
        return "DiaryModel(id=" + j + ", title=" + str + ", description=" + str2 + ", titleShort=" + str3 + ", descriptionShort=" + str4 + ", mood=" + str5 + ", diaryDate=" + j2 + ", createdDate=" + j3 + ", modifiedDate=" + j4 + ", deleteDate=" + j5 + ", syncDate=" + j6 + ", font=" + str6 + ", fontSize=" + i + ", fontColor=" + str7 + ", justification=" + i2 + ", bold=" + z + ", italic=" + z2 + ", underline=" + z3 + ", strikeThrough=" + z4 + ", background=" + str8 + ", bgCategory=" + i3 + ", status=" + i4 + ")";
    }
}
