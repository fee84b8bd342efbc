/*
 * Runs the dao's shared statement, with no arguments bound, inside a Room transaction, and returns
 * Unit to satisfy Callable. The statement is released in the outer finally, so it is returned even
 * if the delete or the commit throws.
 */
package tasks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.diary.data.DiaryDaoImpl;
import kotlin.Unit;
import util.SharedStatement;

import java.util.concurrent.Callable;

/** deleteAllDiaries(): runs the dao's delete-all statement in a transaction. */
public final class DaoTask implements Callable<Unit> {
    public final DiaryDaoImpl dao;

    public DaoTask(DiaryDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        // This reads dao.owner, whereas the id-based delete task reads dao.state, so the two tasks
        // use separate shared statements.
        SharedStatement statement = (SharedStatement) dao.owner;
        SupportSQLiteStatement stmt = statement.acquire();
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
