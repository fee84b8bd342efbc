/*
 * Wraps an SQLite open helper: it yields a writable database, toggles write-ahead logging, and is
 * closeable.
 */
package app.chips.state;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    SupportSQLiteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
