package util;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's reusable delete statements of table diaries: kind 20 deletes one id, kind 21 all rows. */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 20 ? "delete from diaries where id = ?" : "delete from diaries";
    }
}
