/*
 * Supplies Room's insert adapter for the diaries table: createQuery gives the SQL text and bind
 * fills its placeholders from one DiaryEntity per insert. The static bindColumns is also called by
 * DiaryEntityUpsert, which relies on arguments 1 to 20 meaning the same columns there, so any
 * column added or moved must change both statements and this binder together.
 */
package app.ads.util;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrelix.data.source.local.enitities.DiaryEntity;

/** Room insert adapter of table diaries (addDiary); id 0 lets SQLite assign a new id. */
public final class DiaryEntityInserter extends EntityInsertionAdapter<DiaryEntity> {
    public DiaryEntityInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // INSERT OR ABORT makes a row whose id already exists fail the statement instead of
        // replacing it; nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0
        // becomes a new row and one with id 7 is inserted as row 7.
        return "INSERT OR ABORT INTO `diaries` (`id`,`title`,`description`,`mood`,`diaryDate`,`createdDate`,`modifiedDate`,`deleteDate`,`syncDate`,`font`,`fontSize`,`fontColor`,`justification`,`bold`,`italic`,`underline`,`strikeThrough`,`background`,`bgCategory`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, DiaryEntity entity) {
        bindColumns(statement, entity);
    }

    /** Binds the 20 columns, in table order, to arguments 1..20. */
    static void bindColumns(SupportSQLiteStatement statement, DiaryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getMood());
        // The five dates are bound as long values, stored as they are kept in the entity.
        statement.bindLong(5, entity.getDiaryDate());
        statement.bindLong(6, entity.getCreatedDate());
        statement.bindLong(7, entity.getModifiedDate());
        statement.bindLong(8, entity.getDeleteDate());
        statement.bindLong(9, entity.getSyncDate());
        statement.bindString(10, entity.getFont());
        statement.bindLong(11, entity.getFontSize());
        statement.bindString(12, entity.getFontColor());
        statement.bindLong(13, entity.getJustification());
        // The four style flags are stored as integers, 1 for true and 0 for false, so a bold entry
        // binds 1 at argument 14.
        statement.bindLong(14, entity.getBold() ? 1 : 0);
        statement.bindLong(15, entity.getItalic() ? 1 : 0);
        statement.bindLong(16, entity.getUnderline() ? 1 : 0);
        statement.bindLong(17, entity.getStrikeThrough() ? 1 : 0);
        statement.bindString(18, entity.getBackground());
        statement.bindLong(19, entity.getBgCategory());
        statement.bindLong(20, entity.getStatus());
    }
}
