/*
 * Builds the SQLite open helper for AppDB. The RoomOpenHelper delegate creates the diaries table
 * and Room's bookkeeping table, drops diaries on destructive migration and forwards create and
 * open events to the registered callbacks. The invalidation tracker watches diaries.
 * clearAllTables empties that table inside a transaction, and diaryDao lazily creates one shared
 * DiaryDaoImpl.
 */
package com.fenrelix.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.diary.data.DiaryDaoImpl;
import com.fenrelix.data.source.local.dao.DiaryDao;

/** Room's implementation of AppDB (looked up by Room.databaseBuilder under this name). */
public final class AppDB_Impl extends AppDB {
    private volatile DiaryDao _diaryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) must match the version in @Database. The identity string passed twice below
        // must equal the one written in createAllTables, or Room won't open an existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL, so the entity fields stored here must never be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `diaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `mood` TEXT NOT NULL, `diaryDate` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `modifiedDate` INTEGER NOT NULL, `deleteDate` INTEGER NOT NULL, `syncDate` INTEGER NOT NULL, `font` TEXT NOT NULL, `fontSize` INTEGER NOT NULL, `fontColor` TEXT NOT NULL, `justification` INTEGER NOT NULL, `bold` INTEGER NOT NULL, `italic` INTEGER NOT NULL, `underline` INTEGER NOT NULL, `strikeThrough` INTEGER NOT NULL, `background` TEXT NOT NULL, `bgCategory` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed9da1db096339670b167d4d9815ae41')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `diaries`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker starts and before the user callbacks run, so
                // those callbacks already see an open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "ed9da1db096339670b167d4d9815ae41", "ed9da1db096339670b167d4d9815ae41");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "diaries");
    }

    @Override
    public void clearAllTables() {
        // Room's check throws when this is called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `diaries`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These run after endTransaction. The checkpoint copies WAL contents into the main
            // file, and VACUUM is skipped while a caller's outer transaction is still open,
            // because SQLite can't vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DiaryDao diaryDao() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // instance.
        if (_diaryDao != null) {
            return _diaryDao;
        }
        synchronized (this) {
            if (_diaryDao == null) {
                _diaryDao = new DiaryDaoImpl(this);
            }
            return _diaryDao;
        }
    }
}
