/*
 * Stores and reads per-user sport records in the DevSport table, plus one read of the day totals
 * table, all through a single Room database handle. The constructor builds two statement adapters
 * on that handle. insertDevSport writes through the insertion adapter and updateDevSport through
 * the update adapter, and each adapter binds the thirteen DevSport columns in the order its SQL
 * lists them. Every read takes the same path: take a pooled query, bind its arguments by position,
 * run it, resolve column indexes by name, then copy each row into a fresh entity. A null userId is
 * bound as SQL NULL, and since `userId = NULL` is never true in SQL, those reads return an empty
 * list or null.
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

import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the half-hour sport records in DevSport; querySportDayAll reads DevDaySport. Each
 * write runs in its own transaction, and each read closes its cursor and releases its query before
 * it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DevSportDao_Impl implements DevSportDao {
  // The one database handle behind both adapters and every query, so reads and writes in this DAO
  // share its connection and transaction state.
  public final RoomDatabase __db;

  // INSERT adapter for DevSport. insertDevSport drives it, and it binds and runs its statement
  // once for each entity passed in a call.
  public final EntityInsertionAdapter<DevSportTb> __insertionAdapterOfDevSportTb;

  // UPDATE adapter that targets a row by _id. Only updateDevSport uses it.
  public final EntityDeletionOrUpdateAdapter<DevSportTb> __updateAdapterOfDevSportTb;

  // Both adapters take the same handle passed here, so they write to the database that the queries
  // below read from.
  public DevSportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevSportTb = new EntityInsertionAdapter<DevSportTb>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is sent as NULL, so the table assigns the key. OR ABORT makes a conflicting
        // row throw.
        return "INSERT OR ABORT INTO `DevSport` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`startTime`,`walkSteps`,`distance`,`calories`,`duration`,`devTime`,`uploadTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 13 follow the column list in createQuery one for one. Reordering either
      // side without the other would store values under the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, DevSportTb value) {
        stmt.bindLong(1, value._id);
        // A null String must go through bindNull, because bindString does not accept null. Each of
        // the five text columns follows this pattern.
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
        // The numeric fields are read through getters and always bound with bindLong, which widens
        // int values without loss.
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getWalkSteps());
        stmt.bindLong(9, value.getDistance());
        stmt.bindLong(10, value.getCalories());
        stmt.bindLong(11, value.getDuration());
        stmt.bindLong(12, value.getDevTime());
        stmt.bindLong(13, value.getUploadTime());
      }
    };
    this.__updateAdapterOfDevSportTb = new EntityDeletionOrUpdateAdapter<DevSportTb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DevSport` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`startTime` = ?,`walkSteps` = ?,`distance` = ?,`calories` = ?,`duration` = ?,`devTime` = ?,`uploadTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevSportTb value) {
        // Positions 1 to 13 set every column. This includes _id, which is set to its own value, so
        // the row keeps its key.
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
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getWalkSteps());
        stmt.bindLong(9, value.getDistance());
        stmt.bindLong(10, value.getCalories());
        stmt.bindLong(11, value.getDuration());
        stmt.bindLong(12, value.getDevTime());
        stmt.bindLong(13, value.getUploadTime());
        // The last position feeds the WHERE clause: only the row with this _id changes.
        stmt.bindLong(14, value._id);
      }
    };
  }

  // Inserts every given record inside one transaction. If any row hits a constraint under OR
  // ABORT, the exception skips setTransactionSuccessful and endTransaction rolls back the rows
  // already written in this call. For example, if the third of three records conflicts, none of
  // the three stays stored. An empty array commits a transaction that changes nothing.
  @Override
  public void insertDevSport(final DevSportTb... devSportTb) {
    // Room's check that this blocking call is not being made inside a coroutine transaction. It
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevSportTb.insert(devSportTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the user's rows whose startTime lies in the half-open range [startTime, endTime),
  // oldest first. For example, with startTime 1000 and endTime 2800, a row at 1000 is included and
  // a row at 2800 is not. Two adjacent ranges that share a bound therefore never both return the
  // same row. If endTime is not greater than startTime, the list is empty.
  @Override
  public List<DevSportTb> getDayDetailList(final String userId, final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM DevSport WHERE startTime >= ? AND startTime < ? AND userId = ? ORDER BY startTime ASC";
    // Takes a query object from Room's shared pool, sized for three arguments. It must be handed
    // back through release in the finally block and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor stays open until the finally block
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the row loop. If any of these columns is
      // missing, getColumnIndexOrThrow throws here rather than letting the loop read the wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDevTime = CursorUtil.getColumnIndexOrThrow(_cursor, "devTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      // The list is presized to the row count so it does not regrow while rows are added. No
      // matches give an empty list, never null.
      final List<DevSportTb> _result = new ArrayList<DevSportTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevSportTb _item;
        _item = new DevSportTb();
        // Every column is copied one to one. Fields that have setters go through them, and the
        // others are assigned directly.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setDevTime(_cursor.getLong(_cursorIndexOfDevTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls sit in finally, so the cursor is closed and the query returned to the pool even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Overwrites every column of the row whose _id equals devSport._id, inside a transaction. The
  // count from handle is dropped. A record with no matching _id, such as one never inserted that
  // still holds 0, therefore changes nothing and raises no error, and the caller cannot tell that
  // case from a real update.
  @Override
  public void updateDevSport(final DevSportTb devSport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDevSportTb.handle(devSport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the user's row that starts exactly at time, or null if there is none. The query has no
  // ORDER BY, so when several rows share this startTime and userId, the row returned is whichever
  // the database yields first.
  @Override
  public DevSportTb getDevSport(final long time, final String userId) {
    final String _sql = "SELECT * FROM DevSport WHERE startTime = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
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
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDevTime = CursorUtil.getColumnIndexOrThrow(_cursor, "devTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final DevSportTb _result;
      // Only the first row is mapped, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DevSportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setDevTime(_cursor.getLong(_cursorIndexOfDevTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
      } else {
        // This branch is taken when nothing matches, which is always the case for a null userId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's latest row within [dayStart, dayEnd), or null if there is none. It uses the
  // same half-open range as getDayDetailList. For example, with rows at 1000, 1800 and 2400 and
  // dayEnd 2800, the row at 2400 is returned. With dayEnd 2400, the row at 1800 is returned
  // instead.
  @Override
  public DevSportTb getDayLastDevSport(final long dayStart, final long dayEnd, final String userId) {
    // LIMIT 0,1 is SQLite's offset-then-count form, so it skips no rows and returns one. Combined
    // with DESC, that one row is the latest in the range.
    final String _sql = "SELECT * FROM DevSport WHERE startTime >= ? AND startTime < ? AND userId = ? ORDER BY startTime DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayEnd);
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
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDevTime = CursorUtil.getColumnIndexOrThrow(_cursor, "devTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final DevSportTb _result;
      if(_cursor.moveToFirst()) {
        _result = new DevSportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setDevTime(_cursor.getLong(_cursorIndexOfDevTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the same two columns as getDevSport, with the same argument order: start time
  // first, then userId. Every matching row has the same startTime, so the ORDER BY does not choose
  // between duplicates. As in getDevSport, the first row the cursor yields is returned, or null if
  // there is none.
  @Override
  public DevSportTb queryDevSportByStartTime(final long startTime, final String userId) {
    final String _sql = "SELECT * FROM DevSport WHERE startTime = ? AND userId = ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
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
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDevTime = CursorUtil.getColumnIndexOrThrow(_cursor, "devTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final DevSportTb _result;
      if(_cursor.moveToFirst()) {
        _result = new DevSportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setDevTime(_cursor.getLong(_cursorIndexOfDevTime));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every DevSport row for the user with no range limit, newest startTime first. The list
  // therefore grows with the stored history.
  @Override
  public List<DevSportTb> querySportDetailAll(final String userId) {
    final String _sql = "SELECT * FROM DevSport WHERE userId=? ORDER BY startTime DESC";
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
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDevTime = CursorUtil.getColumnIndexOrThrow(_cursor, "devTime");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final List<DevSportTb> _result = new ArrayList<DevSportTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevSportTb _item;
        _item = new DevSportTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setDevTime(_cursor.getLong(_cursorIndexOfDevTime));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the user's day totals, newest sportDayTime first. SQLite matches table names without
  // regard to case, so devdaysport here names the DevDaySport table.
  @Override
  public List<DevDaySportTb> querySportDayAll(final String userId) {
    // The sort key sportDayTime is a column of the day table and is read back as a long below.
    final String _sql = "SELECT * FROM devdaysport WHERE userId=? ORDER BY sportDayTime DESC";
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
      // This table has its own column set: day, month and year fields plus four count totals, with
      // no startTime or devTime. The index list is therefore not shared with the DevSport reads.
      final int _cursorIndexOfSportDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDay");
      final int _cursorIndexOfSportDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDayTime");
      final int _cursorIndexOfSportMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMonth");
      final int _cursorIndexOfSportYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sportYear");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walkSteps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCountSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "countSteps");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final List<DevDaySportTb> _result = new ArrayList<DevDaySportTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevDaySportTb _item;
        _item = new DevDaySportTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        // sportDay is the only non-key text column here. The date parts and totals are read as
        // int, and sportDayTime and uploadTime as long.
        _item.setSportDay(_cursor.getString(_cursorIndexOfSportDay));
        _item.setSportDayTime(_cursor.getLong(_cursorIndexOfSportDayTime));
        _item.setSportMonth(_cursor.getInt(_cursorIndexOfSportMonth));
        _item.setSportYear(_cursor.getInt(_cursorIndexOfSportYear));
        _item.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCountSteps(_cursor.getInt(_cursorIndexOfCountSteps));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.add(_item);
      }
      // An empty list comes back when the user has no day rows or userId is null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
