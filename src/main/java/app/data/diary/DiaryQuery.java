/*
 * Runs one prepared Room query against the DAO's database and turns the cursor into a Java result,
 * with kind choosing both the mapping and when the statement is released. Kind 0, and any value
 * other than 1 or 2, reads twenty named columns into a list of DiaryEntity rows. Kind 1 reads the
 * first column of each row as a list of strings, and kind 2 reads the first row's first column as
 * a nullable Boolean. Every path closes its cursor in a finally block. Kind 2 releases the
 * statement at the end of call, while kinds 0, 1 and 3 keep it until finalize, so those can be
 * called more than once.
 */
package app.data.diary;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.diary.data.DiaryDaoImpl;

import com.fenrelix.data.source.local.enitities.DiaryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DiaryQuery implements Callable {
  /**
   * Chooses both the result mapping in call and the cleanup in finalize; kind 3 maps rows like
   * kind 0 but has its own release case in finalize.
   */
  public final int kind;
  /**
   * Its database field is cast to RoomDatabase for each query, so it must hold a RoomDatabase or
   * the cast throws ClassCastException.
   */
  public final DiaryDaoImpl database;
  /**
   * A query with its arguments already bound; call only reads it, and release happens in call or
   * in finalize depending on kind.
   */
  public final RoomSQLiteQuery statement;

  public DiaryQuery(DiaryDaoImpl database, RoomSQLiteQuery statement, int kind) {
    this.kind = kind;
    this.database = database;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        // The null argument passes no cancellation signal, so the query runs to completion once
        // started.
        Cursor _cursor = DBUtil.query((RoomDatabase) database.database, statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a column missing from
          // the SELECT throws here rather than mapping wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfDiaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryDate");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfJustification = CursorUtil.getColumnIndexOrThrow(_cursor, "justification");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfUnderline = CursorUtil.getColumnIndexOrThrow(_cursor, "underline");
          final int _cursorIndexOfStrikeThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "strikeThrough");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfBgCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCategory");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Presized to the row count; a query with no rows returns an empty list, never null.
          final List<DiaryEntity> _result = new ArrayList<DiaryEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while (_cursor.moveToNext()) {
            final DiaryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // Text columns keep SQL NULL as Java null, while the numeric columns below use getLong
            // or getInt and so get no null check.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMood;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmpMood = null;
            } else {
              _tmpMood = _cursor.getString(_cursorIndexOfMood);
            }
            final long _tmpDiaryDate;
            // The date columns are copied as raw longs, with no unit conversion.
            _tmpDiaryDate = _cursor.getLong(_cursorIndexOfDiaryDate);
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
            final long _tmpDeleteDate;
            _tmpDeleteDate = _cursor.getLong(_cursorIndexOfDeleteDate);
            final long _tmpSyncDate;
            _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
            final String _tmpFont;
            if (_cursor.isNull(_cursorIndexOfFont)) {
              _tmpFont = null;
            } else {
              _tmpFont = _cursor.getString(_cursorIndexOfFont);
            }
            final int _tmpFontSize;
            _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
            final String _tmpFontColor;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFontColor = null;
            } else {
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            }
            final int _tmpJustification;
            _tmpJustification = _cursor.getInt(_cursorIndexOfJustification);
            final boolean _tmpBold;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBold);
            // SQLite has no boolean type, so any nonzero integer becomes true; for example 0 gives
            // false, and 1 or 2 both give true.
            _tmpBold = _tmp != 0;
            final boolean _tmpItalic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfItalic);
            _tmpItalic = _tmp_1 != 0;
            final boolean _tmpUnderline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnderline);
            _tmpUnderline = _tmp_2 != 0;
            final boolean _tmpStrikeThrough;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStrikeThrough);
            _tmpStrikeThrough = _tmp_3 != 0;
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpBgCategory;
            _tmpBgCategory = _cursor.getInt(_cursorIndexOfBgCategory);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // The argument order must match the DiaryEntity constructor; many neighbours share a
            // type, so a swap would still compile but put values in the wrong fields.
            _item = new DiaryEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpMood, _tmpDiaryDate, _tmpCreatedDate, _tmpModifiedDate, _tmpDeleteDate, _tmpSyncDate, _tmpFont, _tmpFontSize, _tmpFontColor, _tmpJustification, _tmpBold, _tmpItalic, _tmpUnderline, _tmpStrikeThrough, _tmpBackground, _tmpBgCategory, _tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a read throws; the
          // statement stays open for finalize.
          _cursor.close();
        }
      }
      // Reads column 0 by position with no name lookup, so the query must select the wanted text
      // first; NULL values become null list entries.
      case 1: {
        Cursor _cursor = DBUtil.query((RoomDatabase) database.database, statement, false, null);
        try {
          // As in kind 0, no rows give an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Returns a single value: null when there are no rows or the first column is NULL, otherwise
      // true for nonzero; for example, 0 gives false and 5 gives true.
      case 2: {
        Boolean _result = null;
        Cursor _cursor = DBUtil.query((RoomDatabase) database.database, statement, false, null);
        try {
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Read as Integer, not int, so a NULL cell can stay distinct from 0.
              _tmp = _cursor.getInt(0);
            }
            if (null != _tmp) {
              _result = _tmp != 0;
            }
          }
          return _result;
        } finally {
          _cursor.close();
          // This kind releases the statement right after the cursor closes, so the statement must
          // not be reused after call returns, and finalize has no release step for kind 2.
          statement.release();
        }
      }
      // Kind 3, and any other kind not handled above, maps rows the same way as kind 0.
      default: {
        Cursor _cursor = DBUtil.query((RoomDatabase) database.database, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final int _cursorIndexOfDiaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryDate");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteDate");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfJustification = CursorUtil.getColumnIndexOrThrow(_cursor, "justification");
          final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
          final int _cursorIndexOfItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "italic");
          final int _cursorIndexOfUnderline = CursorUtil.getColumnIndexOrThrow(_cursor, "underline");
          final int _cursorIndexOfStrikeThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "strikeThrough");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfBgCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCategory");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // An empty result again gives an empty list rather than null.
          final List<DiaryEntity> _result = new ArrayList<DiaryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMood;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmpMood = null;
            } else {
              _tmpMood = _cursor.getString(_cursorIndexOfMood);
            }
            final long _tmpDiaryDate;
            _tmpDiaryDate = _cursor.getLong(_cursorIndexOfDiaryDate);
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
            final long _tmpDeleteDate;
            _tmpDeleteDate = _cursor.getLong(_cursorIndexOfDeleteDate);
            final long _tmpSyncDate;
            _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
            final String _tmpFont;
            if (_cursor.isNull(_cursorIndexOfFont)) {
              _tmpFont = null;
            } else {
              _tmpFont = _cursor.getString(_cursorIndexOfFont);
            }
            final int _tmpFontSize;
            _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
            final String _tmpFontColor;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFontColor = null;
            } else {
              _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            }
            final int _tmpJustification;
            _tmpJustification = _cursor.getInt(_cursorIndexOfJustification);
            final boolean _tmpBold;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBold);
            // Same nonzero-means-true rule as in kind 0.
            _tmpBold = _tmp_1 != 0;
            final boolean _tmpItalic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItalic);
            _tmpItalic = _tmp_2 != 0;
            final boolean _tmpUnderline;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUnderline);
            _tmpUnderline = _tmp_3 != 0;
            final boolean _tmpStrikeThrough;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStrikeThrough);
            _tmpStrikeThrough = _tmp_4 != 0;
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpBgCategory;
            _tmpBgCategory = _cursor.getInt(_cursorIndexOfBgCategory);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Must stay in step with the constructor call in kind 0 whenever DiaryEntity's fields
            // change.
            _item = new DiaryEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpMood, _tmpDiaryDate, _tmpCreatedDate, _tmpModifiedDate, _tmpDeleteDate, _tmpSyncDate, _tmpFont, _tmpFontSize, _tmpFontColor, _tmpJustification, _tmpBold, _tmpItalic, _tmpUnderline, _tmpStrikeThrough, _tmpBackground, _tmpBgCategory, _tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; for kind 3 the statement is released in finalize.
          _cursor.close();
        }
      }
    }
  }

  /**
   * Runs when the garbage collector reclaims this object. It returns the statement for kinds 0, 1
   * and 3, which leave it open in call so the same query can run again until then.
   */
  @Override
  public final void finalize() throws Throwable {
    switch (kind) {
      case 0: {
        statement.release();
        break;
      }
      case 1: {
        statement.release();
        break;
      }
      case 3: {
        statement.release();
        break;
      }
      default: {
        // Kind 2 also lands here; its statement was already released at the end of call.
        super.finalize();
        break;
      }
    }
  }
}
