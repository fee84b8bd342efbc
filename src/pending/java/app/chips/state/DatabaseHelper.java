package app.chips.state;

import sqlite.SqlDatabase;

import java.io.Closeable;

/**
 * Provides a writable database. Being Closeable, it must be closed after use.
 */
public interface DatabaseHelper extends Closeable {
    SqlDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
