/*
 * Persists temperature readings in the TemperatureData table and reads them back as
 * TemperatureDataTb objects. The insert, update and delete methods each open a transaction, run
 * one statement through an adapter that binds the entity's fields in column order, and commit only
 * if that statement returns. The query methods bind their arguments to a pooled RoomSQLiteQuery,
 * copy each cursor row into a new entity, and close the cursor and release the statement in a
 * finally block. The database and the three adapters are built once in the constructor and shared
 * by every call. None of the methods may run inside a suspending transaction.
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

import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method maps one query or write onto TemperatureData; nothing is cached between calls except
 * the adapters' prepared statements.
 */
public final class TemperatureDao_Impl implements TemperatureDao {
  /**
   * Every method in this class runs on this database; its transaction calls and
   * suspending-transaction check guard each statement.
   */
  public final RoomDatabase __db;

  /**
   * Prepared once here and reused for each insert, so the SQL below is compiled only when first
   * needed.
   */
  public final EntityInsertionAdapter<TemperatureDataTb> __insertionAdapterOfTemperatureDataTb;

  /**
   * Deletes by primary key only; the other fields of the entity passed in are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<TemperatureDataTb> __deletionAdapterOfTemperatureDataTb;

  /**
   * Rewrites every column of the row whose _id matches the entity, so unset fields on the entity
   * overwrite the stored values.
   */
  public final EntityDeletionOrUpdateAdapter<TemperatureDataTb> __updateAdapterOfTemperatureDataTb;

  /**
   * The adapters capture __db, so they must be built after the field is set and all three stay
   * bound to this one database.
   */
  public TemperatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperatureDataTb = new EntityInsertionAdapter<TemperatureDataTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an _id of 0 as NULL, so a fresh entity with the default id gets a key
        // chosen by the database; any other id is inserted as given, and with OR ABORT a clash
        // aborts the statement and throws.
        return "INSERT OR ABORT INTO `TemperatureData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`measureDay`,`measureTime`,`tempYear`,`tempMonth`,`tempValue`,`fahrenheitValue`,`dataSource`,`uploadTime`,`tempAverage`,`fahrenheitAverage`,`minTempValue`,`maxTempValue`,`minFahrenheitValue`,`maxFahrenheitValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureDataTb value) {
        // Placeholder order in bind must match the column list in createQuery exactly: index 1 is
        // _id, 2 to 6 the nullable strings, 7 onward the numbers.
        stmt.bindLong(1, value._id);
        // Strings can be null, so each is bound as NULL rather than passed to bindString; the
        // numeric getters return primitives and need no check.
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
        // Day, time, year, month, source and upload time are bound as integers; the temperature
        // values and their statistics are bound as doubles.
        stmt.bindLong(7, value.getMeasureDay());
        stmt.bindLong(8, value.getMeasureTime());
        stmt.bindLong(9, value.getTempYear());
        stmt.bindLong(10, value.getTempMonth());
        stmt.bindDouble(11, value.getTempValue());
        stmt.bindDouble(12, value.getFahrenheitValue());
        stmt.bindLong(13, value.getDataSource());
        stmt.bindLong(14, value.getUploadTime());
        stmt.bindDouble(15, value.getTempAverage());
        stmt.bindDouble(16, value.getFahrenheitAverage());
        stmt.bindDouble(17, value.getMinTempValue());
        stmt.bindDouble(18, value.getMaxTempValue());
        stmt.bindDouble(19, value.getMinFahrenheitValue());
        stmt.bindDouble(20, value.getMaxFahrenheitValue());
      }
    };
    this.__deletionAdapterOfTemperatureDataTb = new EntityDeletionOrUpdateAdapter<TemperatureDataTb>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone, so an entity whose id is not in the table deletes nothing.
        return "DELETE FROM `TemperatureData` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureDataTb value) {
        // The only placeholder is the WHERE key.
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfTemperatureDataTb = new EntityDeletionOrUpdateAdapter<TemperatureDataTb>(__db) {
      @Override
      public String createQuery() {
        // _id appears both in SET and in WHERE; both take the same value, so the key itself never
        // changes and a missing id updates no row.
        return "UPDATE OR ABORT `TemperatureData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`measureDay` = ?,`measureTime` = ?,`tempYear` = ?,`tempMonth` = ?,`tempValue` = ?,`fahrenheitValue` = ?,`dataSource` = ?,`uploadTime` = ?,`tempAverage` = ?,`fahrenheitAverage` = ?,`minTempValue` = ?,`maxTempValue` = ?,`minFahrenheitValue` = ?,`maxFahrenheitValue` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemperatureDataTb value) {
        // Indices 1 to 20 follow the SET list in the same order as the insert binding; index 21 is
        // the WHERE key.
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
        stmt.bindLong(8, value.getMeasureTime());
        stmt.bindLong(9, value.getTempYear());
        stmt.bindLong(10, value.getTempMonth());
        stmt.bindDouble(11, value.getTempValue());
        stmt.bindDouble(12, value.getFahrenheitValue());
        stmt.bindLong(13, value.getDataSource());
        stmt.bindLong(14, value.getUploadTime());
        stmt.bindDouble(15, value.getTempAverage());
        stmt.bindDouble(16, value.getFahrenheitAverage());
        stmt.bindDouble(17, value.getMinTempValue());
        stmt.bindDouble(18, value.getMaxTempValue());
        stmt.bindDouble(19, value.getMinFahrenheitValue());
        stmt.bindDouble(20, value.getMaxFahrenheitValue());
        // Binding the same _id as in slot 1 keeps the row's identity unchanged; a different value
        // here would retarget the update to another row.
        stmt.bindLong(21, value._id);
      }
    };
  }

  /**
   * Returns the row id reported for the new row; for an entity with _id 0 this is the key the
   * database picked, which callers can store back on the entity.
   */
  @Override
  public long insert(final TemperatureDataTb temperatureDataTb) {
    // Throws if called from inside a suspending transaction on this thread, before any transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back.
      long _result = __insertionAdapterOfTemperatureDataTb.insertAndReturnId(temperatureDataTb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction is always closed and the exception, if
      // any, still propagates.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 1 when a row with the entity's _id existed, 0 otherwise.
   */
  @Override
  public int delete(final TemperatureDataTb temperatureDataTb) {
    __db.assertNotSuspendingTransaction();
    // Counter starts at zero and gets the row count from the single handle call.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id, runs the delete and returns the number of rows it affected.
      _total += __deletionAdapterOfTemperatureDataTb.handle(temperatureDataTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row has the entity's _id; an abort from OR ABORT
   * rolls back and throws.
   */
  @Override
  public int update(final TemperatureDataTb temperatureDataTb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTemperatureDataTb.handle(temperatureDataTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one entity whose statistic fields hold the average, minimum and maximum readings of
   * one user's day, or null when that day has no readings.
   */
  @Override
  public TemperatureDataTb queryTempGroupByDay(String userId, long measureDay) {
    // The WHERE already fixes measureDay, so GROUP BY yields at most one group; with readings
    // 36.5, 37.1 and 36.8 it gives tempAverage 36.8, minTempValue 36.5 and maxTempValue 37.1. The
    // non-aggregate columns from SELECT * come from one row of that group as SQLite chooses it.
    final String _sql = "SELECT *,AVG(tempValue) AS tempAverage ,AVG(fahrenheitValue) AS fahrenheitAverage ,MIN(tempValue) AS minTempValue ,MAX(tempValue) AS maxTempValue ,MIN(fahrenheitValue) AS minFahrenheitValue ,MAX(fahrenheitValue) AS maxFahrenheitValue FROM TemperatureData WHERE userId = ? AND measureDay = ? GROUP BY measureDay";
    // Acquires a pooled statement with two argument slots; it must be released once the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, and userId = NULL is never true in SQL, so the query then returns
    // no row and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, measureDay);
    // Checked before the query so a misuse fails fast rather than mid-read.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before reading; a missing column throws instead
      // of reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfMeasureDay = CursorUtil.getColumnIndexOrThrow(_cursor, "measureDay");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempValue");
      final int _cursorIndexOfFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitValue");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      // With SELECT * followed by aliases of the same names, the result has two columns called
      // tempAverage and likewise for the five other statistics.
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      // Looked up again under the same names into separate _1 variables, which the second block of
      // setters below reads.
      final int _cursorIndexOfTempAverage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final int _cursorIndexOfMinTempValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      final TemperatureDataTb _result;
      // moveToFirst fails only on an empty cursor, which here means no readings for that user and
      // day.
      if(_cursor.moveToFirst()) {
        _result = new TemperatureDataTb();
        // _id is read as an int although it was bound as a long.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _result.setMeasureTime(_cursor.getLong(_cursorIndexOfMeasureTime));
        _result.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _result.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _result.setTempValue(_cursor.getFloat(_cursorIndexOfTempValue));
        _result.setFahrenheitValue(_cursor.getFloat(_cursorIndexOfFahrenheitValue));
        _result.setDataSource(_cursor.getInt(_cursorIndexOfDataSource));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _result.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
        _result.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _result.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _result.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _result.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
        // These six setters run after the earlier ones for the same fields, so the values read
        // through the _1 indexes are the ones the returned entity keeps.
        _result.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage_1));
        _result.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage_1));
        _result.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue_1));
        _result.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue_1));
        _result.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue_1));
        _result.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue_1));
      } else {
        // No matching row yields null, not an empty entity, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns both resources even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every reading of one user on one day, newest first; returns an empty list, never null,
   * when there are none.
   */
  @Override
  public List<TemperatureDataTb> queryTempByDay(String userId, long measureDay) {
    // Only stored columns are read here, so the statistic fields hold whatever was saved with each
    // row, not values computed by this query.
    final String _sql = "SELECT * FROM TemperatureData WHERE userId = ? AND measureDay = ? ORDER BY measureTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, measureDay);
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
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempValue");
      final int _cursorIndexOfFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitValue");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      // Sized from the row count up front so the list does not regrow while the rows are copied.
      final List<TemperatureDataTb> _result = new ArrayList<TemperatureDataTb>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once and an empty cursor
      // skips the loop.
      while(_cursor.moveToNext()) {
        final TemperatureDataTb _item;
        _item = new TemperatureDataTb();
        // Each row becomes a new entity, so changing one returned item does not touch the others
        // or the table.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _item.setMeasureTime(_cursor.getLong(_cursorIndexOfMeasureTime));
        _item.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _item.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _item.setTempValue(_cursor.getFloat(_cursorIndexOfTempValue));
        _item.setFahrenheitValue(_cursor.getFloat(_cursorIndexOfFahrenheitValue));
        _item.setDataSource(_cursor.getInt(_cursorIndexOfDataSource));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _item.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
        _item.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _item.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _item.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _item.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a reading by exact measureTime and dataSource across all users; returns the first row if
   * several match, or null if none.
   */
  @Override
  public TemperatureDataTb queryForTime(long datatime, int dataSource) {
    // No userId filter here, unlike the other single-row lookups.
    final String _sql = "SELECT * FROM TemperatureData WHERE measureTime = ? AND dataSource = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are numbers, so no null branch is needed when binding.
    _statement.bindLong(_argIndex, datatime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dataSource);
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
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempValue");
      final int _cursorIndexOfFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitValue");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      final TemperatureDataTb _result;
      // Without ORDER BY, which of several matching rows comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new TemperatureDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _result.setMeasureTime(_cursor.getLong(_cursorIndexOfMeasureTime));
        _result.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _result.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _result.setTempValue(_cursor.getFloat(_cursorIndexOfTempValue));
        _result.setFahrenheitValue(_cursor.getFloat(_cursorIndexOfFahrenheitValue));
        _result.setDataSource(_cursor.getInt(_cursorIndexOfDataSource));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _result.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
        _result.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _result.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _result.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _result.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
      } else {
        _result = null;
      }
      // Null means no reading has that time and source.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored reading of every user, newest measureTime first; the whole table is
   * loaded into memory at once.
   */
  @Override
  public List<TemperatureDataTb> queryAll() {
    final String _sql = "SELECT * FROM TemperatureData ORDER BY measureTime DESC";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempValue");
      final int _cursorIndexOfFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitValue");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      // Capacity equals the full table size.
      final List<TemperatureDataTb> _result = new ArrayList<TemperatureDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemperatureDataTb _item;
        _item = new TemperatureDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _item.setMeasureTime(_cursor.getLong(_cursorIndexOfMeasureTime));
        _item.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _item.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _item.setTempValue(_cursor.getFloat(_cursorIndexOfTempValue));
        _item.setFahrenheitValue(_cursor.getFloat(_cursorIndexOfFahrenheitValue));
        _item.setDataSource(_cursor.getInt(_cursorIndexOfDataSource));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _item.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
        _item.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _item.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _item.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _item.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the reading with the largest measureTime for the user, or null when the user has none
   * or userId is null.
   */
  @Override
  public TemperatureDataTb queryLastTemp(String userId) {
    // LIMIT 1 after ORDER BY measureTime DESC keeps only the newest row; if two rows share that
    // time, either may be returned.
    final String _sql = "SELECT * FROM TemperatureData WHERE userId = ? ORDER BY measureTime DESC LIMIT 1";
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
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempValue");
      final int _cursorIndexOfFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitValue");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      final TemperatureDataTb _result;
      // At most one row can come back because of LIMIT 1.
      if(_cursor.moveToFirst()) {
        _result = new TemperatureDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _result.setMeasureTime(_cursor.getLong(_cursorIndexOfMeasureTime));
        _result.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _result.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _result.setTempValue(_cursor.getFloat(_cursorIndexOfTempValue));
        _result.setFahrenheitValue(_cursor.getFloat(_cursorIndexOfFahrenheitValue));
        _result.setDataSource(_cursor.getInt(_cursorIndexOfDataSource));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _result.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
        _result.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _result.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _result.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _result.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per measured day for the user, latest day first; useful for listing days that
   * have data.
   */
  @Override
  public List<TemperatureDataTb> queryByDataAll(String userId) {
    // GROUP BY without aggregates gives one row per measureDay whose columns come from a row of
    // that day as SQLite chooses, so the reading fields stand for that one row, not a daily
    // summary.
    final String _sql = "SELECT * FROM TemperatureData WHERE userId = ? GROUP BY measureDay ORDER BY measureDay DESC";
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
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempValue");
      final int _cursorIndexOfFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitValue");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      // One list entry per distinct day; a user with readings on three days gets three entries.
      final List<TemperatureDataTb> _result = new ArrayList<TemperatureDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemperatureDataTb _item;
        _item = new TemperatureDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _item.setMeasureTime(_cursor.getLong(_cursorIndexOfMeasureTime));
        _item.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _item.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _item.setTempValue(_cursor.getFloat(_cursorIndexOfTempValue));
        _item.setFahrenheitValue(_cursor.getFloat(_cursorIndexOfFahrenheitValue));
        _item.setDataSource(_cursor.getInt(_cursorIndexOfDataSource));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _item.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
        _item.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _item.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _item.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _item.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's readings with start <= measureTime < end, oldest first; with start 1000 and
   * end 2000, a reading at 1000 is included and one at 2000 is not.
   */
  @Override
  public List<TemperatureDataTb> queryByDayList(String userId, long start, long end) {
    // The half-open range lets consecutive windows such as [0,1000) and [1000,2000) share a bound
    // without counting a reading twice; start >= end yields an empty list.
    final String _sql = "SELECT * FROM TemperatureData WHERE userId = ? AND measureTime >= ? AND measureTime < ? ORDER BY measureTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // start and end are bound as longs in the same unit as measureTime.
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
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
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfTempYear = CursorUtil.getColumnIndexOrThrow(_cursor, "tempYear");
      final int _cursorIndexOfTempMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMonth");
      final int _cursorIndexOfTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempValue");
      final int _cursorIndexOfFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitValue");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSource");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfTempAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "tempAverage");
      final int _cursorIndexOfFahrenheitAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrenheitAverage");
      final int _cursorIndexOfMinTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minTempValue");
      final int _cursorIndexOfMaxTempValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTempValue");
      final int _cursorIndexOfMinFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minFahrenheitValue");
      final int _cursorIndexOfMaxFahrenheitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFahrenheitValue");
      // Rows arrive in ascending time, which this list keeps.
      final List<TemperatureDataTb> _result = new ArrayList<TemperatureDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TemperatureDataTb _item;
        _item = new TemperatureDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setMeasureDay(_cursor.getLong(_cursorIndexOfMeasureDay));
        _item.setMeasureTime(_cursor.getLong(_cursorIndexOfMeasureTime));
        _item.setTempYear(_cursor.getInt(_cursorIndexOfTempYear));
        _item.setTempMonth(_cursor.getInt(_cursorIndexOfTempMonth));
        _item.setTempValue(_cursor.getFloat(_cursorIndexOfTempValue));
        _item.setFahrenheitValue(_cursor.getFloat(_cursorIndexOfFahrenheitValue));
        _item.setDataSource(_cursor.getInt(_cursorIndexOfDataSource));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setTempAverage(_cursor.getFloat(_cursorIndexOfTempAverage));
        _item.setFahrenheitAverage(_cursor.getFloat(_cursorIndexOfFahrenheitAverage));
        _item.setMinTempValue(_cursor.getFloat(_cursorIndexOfMinTempValue));
        _item.setMaxTempValue(_cursor.getFloat(_cursorIndexOfMaxTempValue));
        _item.setMinFahrenheitValue(_cursor.getFloat(_cursorIndexOfMinFahrenheitValue));
        _item.setMaxFahrenheitValue(_cursor.getFloat(_cursorIndexOfMaxFahrenheitValue));
        _result.add(_item);
      }
      // An empty list, never null, when nothing falls in the range.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Averages the user's Celsius-column readings over the same half-open window as queryByDayList,
   * computed in SQL rather than in Java.
   */
  @Override
  public float getTempAverage(String userId, long start, long end) {
    // An aggregate without GROUP BY always yields one row; when no readings match, its value is
    // NULL rather than a number.
    final String _sql = "SELECT AVG(tempValue) AS tempAverage  FROM TemperatureData WHERE userId = ? AND measureTime >= ? AND measureTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      // Reads column 0, the only column in the result, and narrows SQLite's double result to
      // float.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        // Reached only if the cursor has no row at all, which this aggregate query does not
        // produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getTempAverage but over fahrenheitValue; the two averages come from separate queries
   * and reads.
   */
  @Override
  public float getFahrenheitAverage(String userId, long start, long end) {
    // Same window and NULL behaviour as the Celsius query; only the averaged column differs.
    final String _sql = "SELECT AVG(fahrenheitValue) AS fahrenheitAverage  FROM TemperatureData WHERE userId = ? AND measureTime >= ? AND measureTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      // Column 0 is the single fahrenheitAverage result, narrowed from double to float.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
