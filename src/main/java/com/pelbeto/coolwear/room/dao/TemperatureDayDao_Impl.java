/*
 * Stores and reads per-day temperature summaries for a user in the TemperatureDayData table
 * through the Room library. The constructor builds one insertion adapter and one update adapter
 * over the shared database handle. Insert and update each run their adapter inside a transaction.
 * The two queries bind their arguments, run SQL through the same handle and copy every column of
 * the cursor into a new TemperatureDayDataTb. Column order in the INSERT and UPDATE texts must
 * match bind positions 1 to 16 in both bind methods, and each column name the queries read must
 * exist in the table.
 */
package com.pelbeto.coolwear.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbeto.coolwear.room.table.TemperatureDayDataTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here runs on the calling thread and returns only when its database work is done.
 */
public final class TemperatureDayDao_Impl implements TemperatureDayDao {
  /**
   * Database handle shared by both adapters and both queries; all transactions and cursors go
   * through it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TemperatureDayDataTb> __insertionAdapterOfTemperatureDayDataTb;

  public final EntityDeletionOrUpdateAdapter<TemperatureDayDataTb> __updateAdapterOfTemperatureDayDataTb;

  public TemperatureDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once in the constructor and shared by every insert call on this DAO.
    this.__insertionAdapterOfTemperatureDayDataTb = new EntityInsertionAdapter<TemperatureDayDataTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose _id is still 0 is
        // written with a NULL key, which for an integer primary key lets SQLite assign the next
        // row id; any other _id is stored as given. OR ABORT makes a constraint conflict fail the
        // statement with an exception rather than replace or skip the row.
        return "INSERT OR ABORT INTO `TemperatureDayData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`measureDay`,`tempYear`,`tempMonth`,`minTempValue`,`maxTempValue`,`minFahrenheitValue`,`maxFahrenheitValue`,`uploadTime`,`tempAverage`,`fahrenheitAverage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureDayDataTb value) {
        stmt.bindLong(1, value._id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.devMac == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.devMac);
        }
        if (value.devId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.devId);
        }
        if (value.customerId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.customerId);
        }
        if (value.bleName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bleName);
        }
        // Numeric fields get no null check; positions 7 to 9 and 14 go in as integers, the rest as
        // doubles.
        stmt.bindLong(7, value.getMeasureDay());
        stmt.bindLong(8, value.getTempYear());
        stmt.bindLong(9, value.getTempMonth());
        stmt.bindDouble(10, value.getMinTempValue());
        stmt.bindDouble(11, value.getMaxTempValue());
        stmt.bindDouble(12, value.getMinFahrenheitValue());
        stmt.bindDouble(13, value.getMaxFahrenheitValue());
        stmt.bindLong(14, value.getUploadTime());
        stmt.bindDouble(15, value.getTempAverage());
        stmt.bindDouble(16, value.getFahrenheitAverage());
      }
    };
    this.__updateAdapterOfTemperatureDayDataTb = new EntityDeletionOrUpdateAdapter<TemperatureDayDataTb>(__db) {
      @Override
      public String createQuery() {
        // Every column including _id is rewritten, but the WHERE clause picks the row by the same
        // _id, so the key does not change here; an entity whose _id matches no row updates
        // nothing.
        return "UPDATE OR ABORT `TemperatureDayData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`measureDay` = ?,`tempYear` = ?,`tempMonth` = ?,`minTempValue` = ?,`maxTempValue` = ?,`minFahrenheitValue` = ?,`maxFahrenheitValue` = ?,`uploadTime` = ?,`tempAverage` = ?,`fahrenheitAverage` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureDayDataTb value) {
        stmt.bindLong(1, value._id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.devMac == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.devMac);
        }
        if (value.devId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.devId);
        }
        if (value.customerId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.customerId);
        }
        if (value.bleName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bleName);
        }
        stmt.bindLong(7, value.getMeasureDay());
        stmt.bindLong(8, value.getTempYear());
        stmt.bindLong(9, value.getTempMonth());
        stmt.bindDouble(10, value.getMinTempValue());
        stmt.bindDouble(11, value.getMaxTempValue());
        stmt.bindDouble(12, value.getMinFahrenheitValue());
        stmt.bindDouble(13, value.getMaxFahrenheitValue());
        stmt.bindLong(14, value.getUploadTime());
        stmt.bindDouble(15, value.getTempAverage());
        stmt.bindDouble(16, value.getFahrenheitAverage());
        // Example: an entity with _id 5 binds 5 at position 1 and at position 17, so the SET keeps
        // _id at 5 and only the row with _id 5 is touched.
        stmt.bindLong(17, value._id);
      }
    };
  }

  @Override
  public long insert(TemperatureDayDataTb data) {
    // Room's guard that throws if this blocking call is made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing: if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Yields the row id SQLite reports for the new row; on a conflict under OR ABORT an
      // exception reaches the caller instead.
      long _result = __insertionAdapterOfTemperatureDayDataTb.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally, so the transaction is ended, and committed,
      // after the result is taken.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(TemperatureDayDataTb data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: the count of rows whose _id matched, 0
      // when none did, which lets callers tell a missing row from a written one.
      _total += __updateAdapterOfTemperatureDayDataTb.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TemperatureDayDataTb queryByDay(String userId, long day) {
    // With a null userId, userId = NULL is never true in SQL, so no row matches and the method
    // returns null; == in SQLite is the same test as =.
    final String _sql = "SELECT * FROM TemperatureDayData WHERE userId = ? AND measureDay == ?";
    // Taken from Room's shared statement pool with two argument slots; it must go back to the
    // pool, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws IllegalArgumentException, and the finally still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfMeasureDay = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDay");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final TemperatureDayDataTb _result;
      // Only the first matching row is read. If several rows share this userId and measureDay, the
      // rest are ignored, and which comes first is not fixed because the SQL has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new TemperatureDayDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        // Text fields are assigned directly, so a NULL column leaves the field null; numeric
        // values go through the setters.
        _result.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _result.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _result.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _result.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _result.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _result.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _result.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _result.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
      } else {
        // No matching row yields null rather than an empty entity, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool; both steps run on every
      // path, including thrown exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TemperatureDayDataTb> queryTempDayAll(String userId) {
    // Rows come back with the largest measureDay first, so index 0 of the list holds the highest
    // day value stored for the user.
    final String _sql = "SELECT * FROM TemperatureDayData WHERE userId = ? ORDER BY measureDay DESC";
    // One argument slot; a null userId matches no row and gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfMeasureDay = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDay");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      // Capacity is set to the row count so the list does not grow while it fills.
      final List<TemperatureDayDataTb> _result = new ArrayList<TemperatureDayDataTb>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; with no rows
      // the body never runs and an empty list, not null, is returned.
      while(_cursor.moveToNext()) {
        final TemperatureDayDataTb _item;
        _item = new TemperatureDayDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _item.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _item.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _item.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _item.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _item.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _item.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _item.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
        // Each row becomes its own new entity, so no two list entries share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as queryByDay, so the cursor and pooled statement are freed even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
