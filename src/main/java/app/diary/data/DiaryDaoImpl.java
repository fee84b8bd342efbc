/*
 * Backs the diary DAO with Room. Writes (add, update, delete one, delete all) run as suspending
 * tasks through CoroutinesRoom.execute inside a transaction. The list and mood queries return
 * Flows that Room runs again whenever the diaries table is invalidated. The single-row lookups
 * block the calling thread and map the first cursor row into a DiaryEntity. Every query builds a
 * RoomSQLiteQuery and binds its arguments by 1-based position. It then either hands the query to a
 * DiaryQuery callable or reads it, closes the cursor and releases the query in place.
 */
package app.diary.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenrelix.data.source.local.dao.DiaryDao;
import com.fenrelix.data.source.local.enitities.DiaryEntity;
import app.data.diary.DiaryQuery;
import app.data.diary.DiaryWriter;
import jobs.IdTask;
import tasks.DaoTask;
import app.ads.util.DiaryEntityInserter;
import app.ads.util.DiaryEntityUpsert;
import util.SharedStatement;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DiaryDaoImpl implements DiaryDao {
    /**
     * Set only by the single constructor, so it is 5 for every instance of this class.
     */
    public final int kind;
    /**
     * database holds the RoomDatabase that each method casts back before use. view holds the
     * DiaryEntityInserter and paint holds the DiaryEntityUpsert, both built on that same database.
     */
    public final Object database, view, paint;
    /**
     * state and owner are not final. The constructor fills them with SharedStatement objects built
     * with the arguments 20 and 21.
     */
    public Object state;
    public Object owner;

    /**
     * All helpers are created once here from the one database. The write tasks below receive this
     * DAO object rather than a helper directly.
     */
    public DiaryDaoImpl(RoomDatabase database) {
        this.kind = 5;
        this.database = database;
        this.view = new DiaryEntityInserter(database);
        this.paint = new DiaryEntityUpsert(database);
        this.state = new SharedStatement(database, 20);
        this.owner = new SharedStatement(database, 21);
    }

    /**
     * The return value is what the suspending CoroutinesRoom.execute gives back to Java: either
     * the finished result or the coroutine suspension marker, which the caller's continuation
     * resolves later.
     */
    @Override
    public Object addDiary(DiaryEntity diaryEntity, Continuation continuation) {

        // Writes run through CoroutinesRoom.execute with the continuation. The int passed to
        // DiaryWriter selects which writer it uses, and updateDiary passes 1 instead of 0.
        return CoroutinesRoom.execute((RoomDatabase) this.database, true, new DiaryWriter(this, diaryEntity, 0), continuation);
    }

    @Override
    public Object deleteDiary(long id, Continuation continuation) {
        // The true argument makes Room wrap IdTask in a transaction, so an exception thrown by the
        // delete rolls the write back.
        return CoroutinesRoom.execute((RoomDatabase) this.database, true, new IdTask(this, id), continuation);
    }

    @Override
    public Object deleteAllDiaries(Continuation continuation) {

        // DaoTask receives only this DAO and no arguments. Like the other writes, it runs inside a
        // transaction.
        return CoroutinesRoom.execute((RoomDatabase) this.database, true, new DaoTask(this), continuation);
    }

    @Override
    public Object updateDiary(DiaryEntity diaryEntity, Continuation continuation) {
        // Uses the same transactional path as addDiary, so an exception in DiaryWriter rolls back
        // the update as a whole.
        return CoroutinesRoom.execute((RoomDatabase) this.database, true, new DiaryWriter(this, diaryEntity, 1), continuation);
    }

    // Flow

    @Override
    public Flow getDiaries(boolean ascending) {
        // Two CASE expressions are needed because SQL cannot bind ASC or DESC as a parameter. With
        // flag 1, the first key is diaryDate and the second is NULL for every row, so rows sort
        // ascending. With flag 0, the first key is NULL everywhere and the second sorts
        // descending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from diaries order by  CASE WHEN ? = 1 THEN diaryDate END ASC, CASE WHEN ? = 0 THEN diaryDate END DESC", 2);
        long ascendingFlag = ascending ? 1L : 0L;
        // The same flag goes to both placeholders. For ascending true, both get 1, so only the ASC
        // branch yields values.
        query.bindLong(1, ascendingFlag);
        query.bindLong(2, ascendingFlag);

        // Each query in this class pairs its SQL with its own DiaryQuery int (3 here, then 1, 0
        // and 2 below), so the int and the SQL belong together.
        DiaryQuery diaryQuery = new DiaryQuery(this, query, 3);
        // false means the Flow's query is not run in a transaction. Naming the diaries table makes
        // Room re-run the query and emit again after any write to that table.
        return CoroutinesRoom.createFlow((RoomDatabase) this.database, false, new String[]{"diaries"}, diaryQuery);
    }

    @Override
    public Flow getDiaryMoods() {
        // Takes no arguments, so the query is acquired with zero bind slots. It returns one mood
        // value per row, in no specified order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select mood from diaries", 0);
        return CoroutinesRoom.createFlow((RoomDatabase) this.database, false, new String[]{"diaries"}, new DiaryQuery(this, query, 1));
    }

    @Override
    public Flow getDiariesByDate(boolean ascending, long start, long end) {
        // BETWEEN is inclusive at both ends. With start 100 and end 200, rows with diaryDate 100
        // and 200 are both kept. If start is greater than end, no row matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from diaries where diaryDate between ? and ? order by CASE WHEN ? = 1 THEN diaryDate END ASC, CASE WHEN ? = 0 THEN diaryDate END DESC", 4);
        // Placeholders 1 and 2 are the range bounds and 3 and 4 are the order flag, matching their
        // left-to-right order in the SQL.
        query.bindLong(1, start);
        query.bindLong(2, end);
        long ascendingFlag = ascending ? 1L : 0L;
        query.bindLong(3, ascendingFlag);
        query.bindLong(4, ascendingFlag);
        return CoroutinesRoom.createFlow((RoomDatabase) this.database, false, new String[]{"diaries"}, new DiaryQuery(this, query, 0));
    }

    @Override
    public Object checkDiaryExists(long id, Continuation continuation) {
        // The query returns a single row whose value is 1 when a row with that id exists and 0
        // otherwise.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select exists(select id from diaries where id=?)", 1);
        query.bindLong(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        DiaryQuery diaryQuery = new DiaryQuery(this, query, 2);

        // Inside an open transaction on the writable database, the query runs at once on the
        // calling thread; otherwise on Room's query dispatcher, cancellable through the signal.
        return CoroutinesRoom.execute((RoomDatabase) this.database, false, cancellationSignal, diaryQuery, continuation);
    }

    @Override
    public DiaryEntity getDiariesById(long id) {
        DiaryEntity diaryEntity;
        // Because id is matched exactly, the order by only matters if several rows share an id. In
        // that case moveToFirst picks the one with the latest diaryDate.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from diaries where id =? order by diaryDate desc", 1);
        query.bindLong(1, id);
        RoomDatabase db = (RoomDatabase) this.database;
        // This method blocks, so Room throws here if it is called from inside a suspending
        // transaction.
        db.assertNotSuspendingTransaction();
        // false keeps the cursor as returned rather than copying it into memory, and null means
        // the read cannot be cancelled.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Each index lookup throws if the column is missing, so a column renamed in the schema
            // fails here instead of reading the wrong field. All twenty lookups run even when the
            // cursor is empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
            int diaryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diaryDate");
            int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            int deleteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteDate");
            int syncDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncDate");
            int fontIndex = CursorUtil.getColumnIndexOrThrow(cursor, "font");
            int fontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontSize");
            int fontColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontColor");
            int justificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "justification");
            int boldIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bold");
            int italicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "italic");
            int underlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "underline");
            int strikeThroughIndex = CursorUtil.getColumnIndexOrThrow(cursor, "strikeThrough");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int bgCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgCategory");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // An empty result, meaning no row with that id, makes moveToFirst false and the method
            // returns null.
            if (cursor.moveToFirst()) {
                long entityId = cursor.getLong(idIndex);
                // Only text columns are checked with isNull. Numeric columns are read directly
                // with getLong or getInt.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String mood = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                long diaryDate = cursor.getLong(diaryDateIndex);
                long createdDate = cursor.getLong(createdDateIndex);
                long modifiedDate = cursor.getLong(modifiedDateIndex);
                long deleteDate = cursor.getLong(deleteDateIndex);
                long syncDate = cursor.getLong(syncDateIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                int justification = cursor.getInt(justificationIndex);
                // Flags are stored as integers, and any non-zero value maps to true. For example,
                // a bold value of 2 reads as true and 0 reads as false.
                diaryEntity = new DiaryEntity(entityId, title, description, mood, diaryDate, createdDate, modifiedDate, deleteDate, syncDate, font, fontSize, fontColor, justification, cursor.getInt(boldIndex) != 0, cursor.getInt(italicIndex) != 0, cursor.getInt(underlineIndex) != 0, cursor.getInt(strikeThroughIndex) != 0, cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), cursor.getInt(bgCategoryIndex), cursor.getInt(statusIndex));
            } else {
                diaryEntity = null;
            }
            return diaryEntity;
        } finally {
            // Closing the cursor and releasing the query happen even when mapping throws. After
            // release, the query object goes back to Room's pool and must not be reused.
            cursor.close();
            query.release();
        }
    }

    @Override
    public DiaryEntity getNextDiaryById(long date) {
        DiaryEntity diaryEntity;
        // The comparison is strict, so entries whose diaryDate equals date are skipped. With dates
        // 10, 20, 20 and 30 and date 20, the result is the entry at 30.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from diaries where diaryDate > ? order by diaryDate asc limit 1", 1);
        query.bindLong(1, date);
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
            int diaryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diaryDate");
            int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            int deleteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteDate");
            int syncDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncDate");
            int fontIndex = CursorUtil.getColumnIndexOrThrow(cursor, "font");
            int fontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontSize");
            int fontColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontColor");
            int justificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "justification");
            int boldIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bold");
            int italicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "italic");
            int underlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "underline");
            int strikeThroughIndex = CursorUtil.getColumnIndexOrThrow(cursor, "strikeThrough");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int bgCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgCategory");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // With no later entry, the cursor is empty and the method returns null.
            if (cursor.moveToFirst()) {
                long entityId = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String mood = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                long diaryDate = cursor.getLong(diaryDateIndex);
                long createdDate = cursor.getLong(createdDateIndex);
                long modifiedDate = cursor.getLong(modifiedDateIndex);
                long deleteDate = cursor.getLong(deleteDateIndex);
                long syncDate = cursor.getLong(syncDateIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                int justification = cursor.getInt(justificationIndex);
                diaryEntity = new DiaryEntity(entityId, title, description, mood, diaryDate, createdDate, modifiedDate, deleteDate, syncDate, font, fontSize, fontColor, justification, cursor.getInt(boldIndex) != 0, cursor.getInt(italicIndex) != 0, cursor.getInt(underlineIndex) != 0, cursor.getInt(strikeThroughIndex) != 0, cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), cursor.getInt(bgCategoryIndex), cursor.getInt(statusIndex));
            } else {
                diaryEntity = null;
            }
            return diaryEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public DiaryEntity getPreviousDiaryById(long date) {
        DiaryEntity diaryEntity;
        // This mirrors getNextDiaryById with a strict less-than and descending order. With dates
        // 10, 20 and 30 and date 20, the result is the entry at 10.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from diaries where diaryDate < ? order by diaryDate desc limit 1", 1);
        query.bindLong(1, date);
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
            int diaryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diaryDate");
            int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int modifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            int deleteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteDate");
            int syncDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncDate");
            int fontIndex = CursorUtil.getColumnIndexOrThrow(cursor, "font");
            int fontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontSize");
            int fontColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontColor");
            int justificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "justification");
            int boldIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bold");
            int italicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "italic");
            int underlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "underline");
            int strikeThroughIndex = CursorUtil.getColumnIndexOrThrow(cursor, "strikeThrough");
            int backgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            int bgCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgCategory");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // With no earlier entry, the cursor is empty and the method returns null.
            if (cursor.moveToFirst()) {
                long entityId = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String mood = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                long diaryDate = cursor.getLong(diaryDateIndex);
                long createdDate = cursor.getLong(createdDateIndex);
                long modifiedDate = cursor.getLong(modifiedDateIndex);
                long deleteDate = cursor.getLong(deleteDateIndex);
                long syncDate = cursor.getLong(syncDateIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                int justification = cursor.getInt(justificationIndex);
                diaryEntity = new DiaryEntity(entityId, title, description, mood, diaryDate, createdDate, modifiedDate, deleteDate, syncDate, font, fontSize, fontColor, justification, cursor.getInt(boldIndex) != 0, cursor.getInt(italicIndex) != 0, cursor.getInt(underlineIndex) != 0, cursor.getInt(strikeThroughIndex) != 0, cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), cursor.getInt(bgCategoryIndex), cursor.getInt(statusIndex));
            } else {
                diaryEntity = null;
            }
            return diaryEntity;
        } finally {
            // Cleanup runs in the same order as the other lookups: the cursor is closed first,
            // then the query is released.
            cursor.close();
            query.release();
        }
    }

}
