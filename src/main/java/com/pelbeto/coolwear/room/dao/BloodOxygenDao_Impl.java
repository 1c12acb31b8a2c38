/*
 * Implements the blood oxygen DAO on a Room database. Inserts and updates go through two statement
 * adapters built once in the constructor, and each runs in its own transaction. Every query method
 * binds its arguments to a pooled statement, runs it through DBUtil, and maps cursor rows onto
 * BloodOxygenTb by column name, then closes the cursor and releases the statement in a finally
 * block. The row mapping is repeated in each query, so a new table column must be bound in both
 * adapters and read in every mapping block.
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

import com.pelbeto.coolwear.room.table.BloodOxygenTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database and the two adapters, so one instance can serve all calls
 * made against the same database.
 */
public final class BloodOxygenDao_Impl implements BloodOxygenDao {
  /**
   * Database every statement and transaction in this class runs against; the adapters are built on
   * the same instance.
   */
  public final RoomDatabase __db;

  /**
   * Reused for every insert; it prepares the INSERT text from createQuery and fills it through
   * bind.
   */
  public final EntityInsertionAdapter<BloodOxygenTb> __insertionAdapterOfBloodOxygenTb;

  /**
   * Reused for every update; its bind must fill fifteen slots, the last being the WHERE key.
   */
  public final EntityDeletionOrUpdateAdapter<BloodOxygenTb> __updateAdapterOfBloodOxygenTb;

  public BloodOxygenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds columns by position, so the order of bind calls must match the column list
    // in createQuery exactly.
    this.__insertionAdapterOfBloodOxygenTb = new EntityInsertionAdapter<BloodOxygenTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns the next key. For example, a
        // new record left at _id 0 gets a fresh key, while one with _id 7 is inserted as 7. OR
        // ABORT makes a clash with an existing key fail the statement instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `BloodOxygen` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`boDate`,`time`,`boValue`,`uploadTime`,`creationTime`,`boAverage`,`minBo`,`maxBo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenTb value) {
        // Slot 1 is always bound, even when _id is 0, because the nullif in the SQL is what
        // decides whether a key is assigned.
        stmt.bindLong(1, value._id);
        // String columns bind NULL when the field is null, because binding a null string is not
        // accepted by the statement.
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
        // Slots 7 to 14 read the remaining values through getters, so any logic in those getters
        // shapes what is stored.
        stmt.bindLong(7, value.getBoDate());
        stmt.bindLong(8, value.getTime());
        stmt.bindLong(9, value.getBoValue());
        stmt.bindLong(10, value.getUploadTime());
        stmt.bindLong(11, value.getCreationTime());
        stmt.bindLong(12, value.getBoAverage());
        stmt.bindLong(13, value.getMinBo());
        stmt.bindLong(14, value.getMaxBo());
      }
    };
    // Updates match rows by _id alone, so a record whose _id was never filled from the database
    // (for example 0) matches no row and changes nothing.
    this.__updateAdapterOfBloodOxygenTb = new EntityDeletionOrUpdateAdapter<BloodOxygenTb>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including the three summary columns. A record read back with
        // zeros in them will overwrite stored values with zeros.
        return "UPDATE OR ABORT `BloodOxygen` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`boDate` = ?,`time` = ?,`boValue` = ?,`uploadTime` = ?,`creationTime` = ?,`boAverage` = ?,`minBo` = ?,`maxBo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenTb value) {
        // Slots 1 to 14 repeat the insert binding order; only the SET list uses them.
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
        stmt.bindLong(7, value.getBoDate());
        stmt.bindLong(8, value.getTime());
        stmt.bindLong(9, value.getBoValue());
        stmt.bindLong(10, value.getUploadTime());
        stmt.bindLong(11, value.getCreationTime());
        stmt.bindLong(12, value.getBoAverage());
        stmt.bindLong(13, value.getMinBo());
        stmt.bindLong(14, value.getMaxBo());
        // Slot 15 feeds the WHERE clause; with _id 12 the statement changes the row whose key is
        // 12, and no other.
        stmt.bindLong(15, value._id);
      }
    };
  }

  @Override
  public long insertBloodOxygen(final BloodOxygenTb tb) {
    // Checks that the call is not made from inside a suspending Room transaction before a blocking
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // Runs the insert in a transaction; if insertAndReturnId throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row, which is the assigned key when _id was
      // 0.
      final long _result = __insertionAdapterOfBloodOxygenTb.insertAndReturnId(tb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure so the transaction is always closed on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public int updateBloodOxygen(final BloodOxygenTb tb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed: 1 when a row with that _id exists, 0
      // when none does.
      _total +=__updateAdapterOfBloodOxygenTb.handle(tb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up a record by exact time and user. When several rows match, only the first row the
   * cursor yields is returned; when none match, the result is null.
   */
  @Override
  public BloodOxygenTb queryBloodOxygenDay(final String userId, final long time) {
    final String _sql = "SELECT * FROM BloodOxygen WHERE time = ? AND userId = ?";
    // acquire takes a statement from a shared pool sized for two arguments; it must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument order follows the placeholders in the SQL: time first, then userId.
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    // A null userId binds NULL, and userId = NULL is never true in SQL, so this query then finds
    // nothing and returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before rows are read, and the lookup throws if
      // the result lacks any expected column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      final BloodOxygenTb _result;
      // moveToFirst is false for an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenTb();
        // _id is read as an int although it is bound as a long on write, so keys stay within int
        // range for the values to round-trip.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _result.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _result.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even if mapping throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every user's records, newest time first, and an empty list when the table is empty.
   */
  @Override
  public List<BloodOxygenTb> queryBloodOxygenAll() {
    final String _sql = "SELECT * FROM BloodOxygen ORDER BY time DESC";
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
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      // getCount sizes the list up front to the number of rows in the result.
      final List<BloodOxygenTb> _result = new ArrayList<BloodOxygenTb>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one, and the loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final BloodOxygenTb _item;
        _item = new BloodOxygenTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _item.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _item.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _item.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's record with the largest time, or null when the user has none or userId is
   * null.
   */
  @Override
  public BloodOxygenTb queryLastBloodOxygenData(final String userId) {
    // LIMIT 1 after ORDER BY time DESC keeps only the newest row. If two rows share the top time,
    // SQLite decides which one is kept.
    final String _sql = "SELECT * FROM BloodOxygen WHERE userId = ? ORDER BY time DESC LIMIT 1";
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
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      final BloodOxygenTb _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst alone decides between a
      // record and null.
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _result.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _result.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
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
   * Summarises one user's day: the query groups the rows whose boDate equals the argument and
   * returns one record carrying the average, lowest and highest boValue of that group, or null
   * when that day has no rows.
   */
  @Override
  public BloodOxygenTb queryBloodOxygenByCount(final String userId, final long boDate) {
    // Filtering on a single boDate leaves at most one group, so at most one row comes back. The
    // non-aggregate columns are taken from a row of that group that SQLite chooses.
    final String _sql = "SELECT *,AVG(boValue) AS boAverage ,MIN(boValue) minBo ,MAX(boValue) maxBo FROM BloodOxygen WHERE userId = ? AND boDate = ? GROUP BY boDate";
    // Two arguments here, in the order userId then boDate, which is the reverse of
    // queryBloodOxygenDay.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, boDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      // The aggregate aliases share names with stored columns of the table, so the name lookup
      // decides which of the same-named columns each index points at.
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      // These three lookups use the same names as the three above, so they resolve to the same
      // indexes.
      final int _cursorIndexOfBoAverage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      final BloodOxygenTb _result;
      // With readings 95, 96 and 98, AVG gives 96.333..., and reading it with getInt stores 96 in
      // the record; MIN and MAX give 95 and 98.
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _result.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _result.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
        // These setters run after the ones above with values read by the same names, so the last
        // assignment is what the record keeps.
        _result.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage_1));
        _result.setMinBo(_cursor.getInt(_cursorIndexOfMinBo_1));
        _result.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo_1));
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
   * Returns one user's records whose time lies between the two bounds, newest first, or an empty
   * list when nothing matches.
   */
  @Override
  public List<BloodOxygenTb> getBloodOxygenDayList(final long startTime, final long endTime,
      final String userId) {
    // Both bounds are inclusive: with start 1000 and end 2000, rows at exactly 1000 and 2000 are
    // included. A start later than the end yields an empty list.
    final String _sql = "SELECT * FROM BloodOxygen WHERE time >= ? AND time <= ? AND userId = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in placeholder order, startTime, endTime, then userId, which differs
    // from their order in the method signature.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null userId binds NULL, which matches no row, so the list comes back empty.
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
      final int _cursorIndexOfBoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "boDate");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "boValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfBoAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "boAverage");
      final int _cursorIndexOfMinBo = CursorUtil.getColumnIndexOrThrow(_cursor, "minBo");
      final int _cursorIndexOfMaxBo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBo");
      // Each row becomes a new BloodOxygenTb added in cursor order, so the list keeps the
      // descending time order of the SQL.
      final List<BloodOxygenTb> _result = new ArrayList<BloodOxygenTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodOxygenTb _item;
        _item = new BloodOxygenTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setBoDate(_cursor.getLong(_cursorIndexOfBoDate));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setBoValue(_cursor.getInt(_cursorIndexOfBoValue));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _item.setBoAverage(_cursor.getInt(_cursorIndexOfBoAverage));
        _item.setMinBo(_cursor.getInt(_cursorIndexOfMinBo));
        _item.setMaxBo(_cursor.getInt(_cursorIndexOfMaxBo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
