/*
 * Deletes one diary row by id, using a statement borrowed from the dao's shared statement, inside
 * a Room transaction. The id is bound to the first placeholder before the transaction opens. The
 * statement is released in the outer finally, so it is returned even when the delete or the commit
 * throws.
 */
package jobs;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.diary.data.DiaryDaoImpl;
import kotlin.Unit;
import util.SharedStatement;

import java.util.concurrent.Callable;

/** deleteDiary(id): runs the dao's delete-by-id statement in a transaction. */
public final class IdTask implements Callable<Unit> {
    public final DiaryDaoImpl dao;
    public final long id;

    public IdTask(DiaryDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Unit call() {
        SharedStatement statement = (SharedStatement) dao.state;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, id);
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                stmt.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}
