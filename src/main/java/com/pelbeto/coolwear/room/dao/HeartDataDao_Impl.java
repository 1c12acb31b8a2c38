/*
 * Writes and reads the heart-rate rows of the HeartData table through Room. Inserts and updates go
 * through two adapters built once in the constructor, and each write runs in its own transaction.
 * Reads bind their arguments into a pooled RoomSQLiteQuery, copy every column into a new
 * HeartDataTb through its fields and setters, and release the query in a finally block. Single-row
 * reads return null when nothing matches, and list reads return an empty list. The two
 * getHeartDataList overloads that filter by type share one private builder, which writes one
 * placeholder per type and appends the sort direction.
 */
package com.pelbeto.coolwear.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbeto.coolwear.room.table.HeartDataTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the heart-rate readings in HeartData. Each write runs in its own transaction, and
 * each read closes its cursor and releases its query before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartDataDao_Impl implements HeartDataDao {
  // Shared by every method and by both adapters, which prepare their statements against this
  // database.
  public final RoomDatabase __db;

  // Built once and reused by each insertHeart call.
  public final EntityInsertionAdapter<HeartDataTb> __insertionAdapterOfHeartDataTb;

  // Built once and reused by each updateHeart call; it finds the row by _id.
  public final EntityDeletionOrUpdateAdapter<HeartDataTb> __updateAdapterOfHeartDataTb;

  public HeartDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartDataTb = new EntityInsertionAdapter<HeartDataTb>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is sent as NULL, so the table assigns the key. OR ABORT makes a conflicting
        // row throw.
        return "INSERT OR ABORT INTO `HeartData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`heartDay`,`startTime`,`heartNumber`,`sustainTime`,`uploadTime`,`type`,`avgHeart`,`maxHeart`,`minHeart`,`count`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartDataTb value) {
        // Positions follow the column list in createQuery: 1 is _id, 2 to 6 are the nullable
        // strings, and 7 to 17 are the numbers. Adding or reordering a column means changing both
        // together.
        stmt.bindLong(1, value._id);
        // A null string field is bound as SQL NULL instead of being passed to bindString.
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
        stmt.bindLong(7, value.getHeartDay());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getHeartNumber());
        stmt.bindLong(10, value.getSustainTime());
        stmt.bindLong(11, value.getUploadTime());
        // The value from getHeartType goes to the column named type, so the field and column names
        // differ here.
        stmt.bindLong(12, value.getHeartType());
        // The summary columns avgHeart, maxHeart, minHeart, count and endTime are stored from
        // whatever the item holds, the same as the single reading.
        stmt.bindLong(13, value.getAvgHeart());
        stmt.bindLong(14, value.getMaxHeart());
        stmt.bindLong(15, value.getMinHeart());
        stmt.bindLong(16, value.getCount());
        stmt.bindLong(17, value.getEndTime());
      }
    };
    // Every column, _id included, is set to the item's values. The row is chosen by the item's
    // current _id, so a stale _id updates a different row or none.
    this.__updateAdapterOfHeartDataTb = new EntityDeletionOrUpdateAdapter<HeartDataTb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HeartData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`heartDay` = ?,`startTime` = ?,`heartNumber` = ?,`sustainTime` = ?,`uploadTime` = ?,`type` = ?,`avgHeart` = ?,`maxHeart` = ?,`minHeart` = ?,`count` = ?,`endTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartDataTb value) {
        // Positions 1 to 17 repeat the insert binding exactly; a column change must be made in all
        // three places: both createQuery strings and both bind methods.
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
        stmt.bindLong(7, value.getHeartDay());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getHeartNumber());
        stmt.bindLong(10, value.getSustainTime());
        stmt.bindLong(11, value.getUploadTime());
        stmt.bindLong(12, value.getHeartType());
        stmt.bindLong(13, value.getAvgHeart());
        stmt.bindLong(14, value.getMaxHeart());
        stmt.bindLong(15, value.getMinHeart());
        stmt.bindLong(16, value.getCount());
        stmt.bindLong(17, value.getEndTime());
        // The last position feeds the WHERE clause: only the row with this _id changes.
        stmt.bindLong(18, value._id);
      }
    };
  }

  @Override
  public long insertHeart(final HeartDataTb heartDataTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the new row. An OR ABORT conflict throws instead, and the
      // transaction ends without being marked successful.
      long _result = __insertionAdapterOfHeartDataTb.insertAndReturnId(heartDataTb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateHeart(final HeartDataTb heartDataTb) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and adds the count from handle. The result is 1 when a row with this _id exists
    // and 0 when none does, in which case nothing is written.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfHeartDataTb.handle(heartDataTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HeartDataTb> queryHeartAll(final String userId) {
    // Every row of the user, newest first. A null userId matches nothing, so the list is empty.
    final String _sql = "SELECT * FROM HeartData WHERE userId = ? ORDER BY startTime DESC";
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
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final List<HeartDataTb> _result = new ArrayList<HeartDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartDataTb _item;
        // Built with the no-argument constructor; every column is then copied in, including the
        // summary columns, which hold whatever was stored.
        _item = new HeartDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _item.setSustainTime(_cursor.getLong(_cursorIndexOfSustainTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        // The column named type is read into the heart type through setHeartType.
        _item.setHeartType(_cursor.getInt(_cursorIndexOfType));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HeartDataTb getHeartLastData(final String userId) {
    // DESC order followed by LIMIT 1 gives the row with the largest startTime. When several rows
    // share that time, SQLite picks one of them.
    final String _sql = "SELECT * FROM HeartData WHERE userId = ? ORDER BY startTime DESC LIMIT 1";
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
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final HeartDataTb _result;
      // If moveToFirst is false, the user has no rows, and the method returns null rather than an
      // empty item.
      if(_cursor.moveToFirst()) {
        _result = new HeartDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _result.setSustainTime(_cursor.getLong(_cursorIndexOfSustainTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setHeartType(_cursor.getInt(_cursorIndexOfType));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HeartDataTb getHeartByStartTime(final long startTime, final int heartType, final String userId) {
    // All three conditions must match. If several rows share them, only the first one the cursor
    // yields is returned.
    final String _sql = "SELECT * FROM HeartData WHERE startTime = ? AND type = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, heartType);
    _argIndex = 3;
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
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final HeartDataTb _result;
      // No match gives null, so callers can use this lookup to test whether a reading already
      // exists before inserting.
      if(_cursor.moveToFirst()) {
        _result = new HeartDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _result.setSustainTime(_cursor.getLong(_cursorIndexOfSustainTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setHeartType(_cursor.getInt(_cursorIndexOfType));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HeartDataTb queryHeartByCount(final String userId, final long startTime, final long endTime) {
    // Aggregates without GROUP BY give exactly one row. For example, readings 60, 72 and 90 at
    // times 1000, 1600 and 2200, with a window of 1000 to 3000, give minHeart 60, maxHeart 90,
    // avgHeart 74, count 3, startTime 1000 and endTime 2200. The bare columns from * come from one
    // of the matching rows.
    final String _sql = "SELECT *,MIN(heartNumber) AS minHeart,MAX(heartNumber) AS maxHeart,AVG(heartNumber) AS avgHeart,COUNT(heartNumber) AS count,MIN(startTime) AS startTime,MAX(startTime) AS endTime FROM HeartData WHERE userId = ? AND startTime >= ? AND startTime < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      // The result has two columns named startTime, the stored one and the alias, and this lookup
      // gives a single index for that name.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // AVG yields a real value, for example 70.5 for readings 70 and 71, and it is read here
      // through getInt into the int field.
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final HeartDataTb _result;
      // Because of the aggregates, a row comes back even when no reading matches. COUNT is then 0
      // and the other aggregates are NULL, so this branch is taken in that case too and null is
      // not returned.
      if(_cursor.moveToFirst()) {
        _result = new HeartDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _result.setSustainTime(_cursor.getLong(_cursorIndexOfSustainTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setHeartType(_cursor.getInt(_cursorIndexOfType));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartDataTb> getHeartDataList(final String userId, final long startTime, final long endTime) {
    // The window is half-open: startTime 0 and endTime 86400 include rows at 0 and 86399 but not
    // at 86400, so back-to-back windows never count one reading twice.
    final String _sql = "SELECT * FROM HeartData WHERE userId = ? AND startTime >= ? AND startTime < ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // Rows of every type are mapped as in queryHeartAll, oldest first.
      final List<HeartDataTb> _result = new ArrayList<HeartDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartDataTb _item;
        _item = new HeartDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _item.setSustainTime(_cursor.getLong(_cursorIndexOfSustainTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setHeartType(_cursor.getInt(_cursorIndexOfType));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartDataTb> getHeartDataList(final String userId, final long startTime, final long endTime, final int... heartTypes) {
    // Passes the literal ASC to the shared builder, with the caller's types in the order given.
    return getHeartDataList("ASC", userId, startTime, endTime, heartTypes);
  }

  @Override
  public List<HeartDataTb> getHeartDataList(final String userId, final long startTime, final long endTime, final int heartType, final int heartType2) {
    // Wraps the two types into the varargs array and asks for descending order, so the first
    // element is the latest reading of either type.
    return getHeartDataList("DESC", userId, startTime, endTime, heartType, heartType2);
  }

  // Builds the SQL at call time because the number of IN placeholders depends on how many types
  // are passed. The statement's argument slots are sized to match before binding.
  private List<HeartDataTb> getHeartDataList(final String order, final String userId, final long startTime, final long endTime, final int... heartTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM HeartData WHERE userId = ? AND startTime >= ? AND startTime < ? AND type IN (");
    final int _inputSize = heartTypes.length;
    // Appends one comma-separated ? per type: for the types {2, 5}, the SQL gets IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The direction is added as text rather than bound, because a sort direction cannot be a query
    // parameter. The only callers are the two overloads above, which pass the literals ASC and
    // DESC.
    _stringBuilder.append(") ORDER BY startTime ").append(order);
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments plus one per type: for {2, 5}, _argCount is 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    // Types fill positions 4 onward in array order. For {2, 5}, 2 goes to position 4 and 5 to
    // position 5.
    for (int _item : heartTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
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
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfHeartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "heartNumber");
      final int _cursorIndexOfSustainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sustainTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // The row mapping matches the other list reads, so a column change must be made in each of
      // the copies.
      final List<HeartDataTb> _result = new ArrayList<HeartDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartDataTb _item;
        _item = new HeartDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setHeartNumber(_cursor.getInt(_cursorIndexOfHeartNumber));
        _item.setSustainTime(_cursor.getLong(_cursorIndexOfSustainTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setHeartType(_cursor.getInt(_cursorIndexOfType));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws, in the same
      // order as the other reads.
      _cursor.close();
      _statement.release();
    }
  }
}
