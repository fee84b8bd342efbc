/*
 * Supplies Room's update adapter for diaries: one UPDATE statement rewrites every column of the
 * row whose id equals the entity's, reusing DiaryEntityInserter.bindColumns for the SET values.
 */
package app.ads.util;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrelix.data.source.local.enitities.DiaryEntity;

/** Room update adapter of table diaries (updateDiary): rewrites the row with the entity's id. */
public final class DiaryEntityUpsert extends EntityDeletionOrUpdateAdapter<DiaryEntity> {
    public DiaryEntityUpsert(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // The 20 SET placeholders follow the insert's column order, which lets the shared binder
        // fill them; OR ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `diaries` SET `id` = ?,`title` = ?,`description` = ?,`mood` = ?,`diaryDate` = ?,`createdDate` = ?,`modifiedDate` = ?,`deleteDate` = ?,`syncDate` = ?,`font` = ?,`fontSize` = ?,`fontColor` = ?,`justification` = ?,`bold` = ?,`italic` = ?,`underline` = ?,`strikeThrough` = ?,`background` = ?,`bgCategory` = ?,`status` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DiaryEntity entity) {
        DiaryEntityInserter.bindColumns(statement, entity);
        // Argument 21 is the WHERE id, so the row is found by the entity's own id, which argument
        // 1 writes back unchanged.
        statement.bindLong(21, entity.getId());
    }
}
