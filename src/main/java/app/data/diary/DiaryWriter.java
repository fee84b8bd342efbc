/*
 * Writes one DiaryEntity inside a Room transaction and returns kotlin Unit. Kind 0 hands the
 * entity to the DAO's inserter, and any other kind binds it into a statement from the upsert
 * adapter and executes it.
 */
package app.data.diary;

import app.ads.util.DiaryEntityInserter;
import app.ads.util.DiaryEntityUpsert;
import app.diary.data.DiaryDaoImpl;

import com.fenrelix.data.source.local.enitities.DiaryEntity;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DiaryWriter implements Callable {
  public final int kind;
  public final DiaryDaoImpl database;
  public final DiaryEntity entity;

  public DiaryWriter(DiaryDaoImpl database, DiaryEntity entity, int kind) {
    this.kind = kind;
    this.database = database;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    switch (kind) {
      // setTransactionSuccessful is reached only when insert returns normally; otherwise
      // endTransaction in finally rolls the write back.
      case 0: {
        ((RoomDatabase) database.database).beginTransaction();
        try {
          ((DiaryEntityInserter) database.view).insert(entity);
          ((RoomDatabase) database.database).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          ((RoomDatabase) database.database).endTransaction();
        }
      }
      default: {
        ((RoomDatabase) database.database).beginTransaction();
        try {
          DiaryEntityUpsert _upsertionAdapter = (DiaryEntityUpsert) database.paint;
          // The acquired statement goes back to the adapter in the inner finally, even when bind
          // or execute throws.
          SupportSQLiteStatement _stmt = _upsertionAdapter.acquire();
          try {
            _upsertionAdapter.bind(_stmt, entity);
            _stmt.execute();
          } finally {
            _upsertionAdapter.release(_stmt);
          }
          ((RoomDatabase) database.database).setTransactionSuccessful();
          // Returns after marking success, so the outer finally then commits the upsert.
          return Unit.INSTANCE;
        } finally {
          ((RoomDatabase) database.database).endTransaction();
        }
      }
    }
  }
}
