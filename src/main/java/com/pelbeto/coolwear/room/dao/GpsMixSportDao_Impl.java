/*
 * Stores and reads workout records of type DevMixSportTb in the DevMixSport table through Room,
 * one user id at a time. The constructor builds three reusable statement adapters over the shared
 * RoomDatabase: insert, delete by _id and update by _id. Each write method runs its adapter inside
 * its own transaction. Each read method acquires a pooled query, binds its arguments in
 * placeholder order, runs it, copies all 32 columns by name into new DevMixSportTb objects, then
 * closes the cursor and releases the query. Several reads add SUM or COUNT aliases that share
 * names with stored columns.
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

import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GpsMixSportDao with blocking calls: every method runs its SQL synchronously on the
 * caller's thread and returns plain objects, so callers see later writes only by querying again.
 */
public final class GpsMixSportDao_Impl implements GpsMixSportDao {
  /**
   * Database that every adapter and query below runs against; it holds the connection and the
   * transaction state that the write methods open and close around each statement.
   */
  public final RoomDatabase __db;

  /**
   * Insert statement reused across calls; it binds all 32 columns and leaves the choice of key to
   * SQLite when the entity's _id is 0.
   */
  public final EntityInsertionAdapter<DevMixSportTb> __insertionAdapterOfDevMixSportTb;

  /**
   * Delete statement keyed only on _id, so every other field of the entity passed to deleteToday
   * is ignored when choosing the row.
   */
  public final EntityDeletionOrUpdateAdapter<DevMixSportTb> __deletionAdapterOfDevMixSportTb;

  /**
   * Update statement that rewrites every column of the row whose _id equals the entity's _id.
   */
  public final EntityDeletionOrUpdateAdapter<DevMixSportTb> __updateAdapterOfDevMixSportTb;

  /**
   * Only assigns the database and builds the three adapters; the constructor itself runs no SQL,
   * and the same adapter objects serve every later call on this instance.
   */
  public GpsMixSportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The createQuery and bind pair below is the whole insert contract used by insertMixSport: the
    // SQL text fixes the column order and bind must fill placeholders in exactly that order.
    this.__insertionAdapterOfDevMixSportTb = new EntityInsertionAdapter<DevMixSportTb>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is _id, 2 to 6 are the five text columns and 7 to 32 the numeric ones,
        // matching the bind indexes below. nullif(?, 0) turns an _id of 0 into NULL so SQLite
        // assigns the row id, while a non-zero _id is stored as given. OR ABORT makes a key
        // conflict fail the statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `DevMixSport` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`sportType`,`sportDate`,`startTime`,`endTime`,`totalTime`,`calorie`,`count`,`distance`,`speed`,`avgHeart`,`maxHeart`,`maxSpeed`,`uploadTime`,`dataSources`,`reserveInt_1`,`reserveInt_2`,`reserveInt_3`,`reserveFloat_1`,`reserveFloat_2`,`reserveFloat_3`,`countDistance`,`countStep`,`countDuration`,`countCalorie`,`countSport`,`countDay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevMixSportTb value) {
        // The id is bound even when it is 0 because the nullif in the SQL, not this Java code,
        // decides whether a key is supplied.
        stmt.bindLong(1, value._id);
        // Each text field is checked first because a null cannot be passed to bindString; a null
        // field is written as SQL NULL instead, and reads later return it as null.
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
        // From here on every column is numeric and bound with no null check; time values such as
        // startTime are stored as integers, which is what lets the range and ordering queries
        // below compare them numerically.
        stmt.bindLong(7, value.getSportType());
        stmt.bindLong(8, value.getSportDate());
        stmt.bindLong(9, value.getStartTime());
        stmt.bindLong(10, value.getEndTime());
        stmt.bindLong(11, value.getTotalTime());
        stmt.bindLong(12, value.getCalorie());
        stmt.bindLong(13, value.getCount());
        stmt.bindLong(14, value.getDistance());
        // speed, maxHeart, maxSpeed and the three reserveFloat columns go in through bindDouble as
        // REAL values; the read methods bring them back through getFloat, so they return at float
        // precision.
        stmt.bindDouble(15, value.getSpeed());
        stmt.bindLong(16, value.getAvgHeart());
        stmt.bindDouble(17, value.getMaxHeart());
        stmt.bindDouble(18, value.getMaxSpeed());
        stmt.bindLong(19, value.getUploadTime());
        stmt.bindLong(20, value.getDataSources());
        stmt.bindLong(21, value.getReserveInt_1());
        stmt.bindLong(22, value.getReserveInt_2());
        stmt.bindLong(23, value.getReserveInt_3());
        stmt.bindDouble(24, value.getReserveFloat_1());
        stmt.bindDouble(25, value.getReserveFloat_2());
        stmt.bindDouble(26, value.getReserveFloat_3());
        stmt.bindLong(27, value.getCountDistance());
        stmt.bindLong(28, value.getCountStep());
        stmt.bindLong(29, value.getCountDuration());
        stmt.bindLong(30, value.getCountCalorie());
        stmt.bindLong(31, value.getCountSport());
        // Index 32 is the last placeholder; a new column has to be added to the SQL column list,
        // to this bind list and to the update's SET list together, or the placeholder counts stop
        // matching.
        stmt.bindLong(32, value.getCountDay());
      }
    };
    // Adapter used by deleteToday; its bind step reads nothing from the entity except _id.
    this.__deletionAdapterOfDevMixSportTb = new EntityDeletionOrUpdateAdapter<DevMixSportTb>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone: an entity whose _id belongs to another row deletes that row, and
        // one whose _id matches no row deletes nothing and makes deleteToday return 0.
        return "DELETE FROM `DevMixSport` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevMixSportTb value) {
        stmt.bindLong(1, value._id);
      }
    };
    // Adapter used by updateMixSport; it binds the full entity plus the key once more for the
    // WHERE clause.
    this.__updateAdapterOfDevMixSportTb = new EntityDeletionOrUpdateAdapter<DevMixSportTb>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's column order, and the 33rd placeholder in the WHERE
        // clause picks the row to rewrite. OR ABORT makes a write that breaks a constraint throw
        // instead of silently skipping the row.
        return "UPDATE OR ABORT `DevMixSport` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`sportType` = ?,`sportDate` = ?,`startTime` = ?,`endTime` = ?,`totalTime` = ?,`calorie` = ?,`count` = ?,`distance` = ?,`speed` = ?,`avgHeart` = ?,`maxHeart` = ?,`maxSpeed` = ?,`uploadTime` = ?,`dataSources` = ?,`reserveInt_1` = ?,`reserveInt_2` = ?,`reserveInt_3` = ?,`reserveFloat_1` = ?,`reserveFloat_2` = ?,`reserveFloat_3` = ?,`countDistance` = ?,`countStep` = ?,`countDuration` = ?,`countCalorie` = ?,`countSport` = ?,`countDay` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevMixSportTb value) {
        // Placeholder 1 writes _id onto itself: the same value is bound again at 33, so an update
        // finds the row by this id and leaves its key unchanged.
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
        stmt.bindLong(7, value.getSportType());
        stmt.bindLong(8, value.getSportDate());
        stmt.bindLong(9, value.getStartTime());
        stmt.bindLong(10, value.getEndTime());
        stmt.bindLong(11, value.getTotalTime());
        stmt.bindLong(12, value.getCalorie());
        stmt.bindLong(13, value.getCount());
        stmt.bindLong(14, value.getDistance());
        stmt.bindDouble(15, value.getSpeed());
        stmt.bindLong(16, value.getAvgHeart());
        stmt.bindDouble(17, value.getMaxHeart());
        stmt.bindDouble(18, value.getMaxSpeed());
        stmt.bindLong(19, value.getUploadTime());
        stmt.bindLong(20, value.getDataSources());
        stmt.bindLong(21, value.getReserveInt_1());
        stmt.bindLong(22, value.getReserveInt_2());
        stmt.bindLong(23, value.getReserveInt_3());
        stmt.bindDouble(24, value.getReserveFloat_1());
        stmt.bindDouble(25, value.getReserveFloat_2());
        stmt.bindDouble(26, value.getReserveFloat_3());
        stmt.bindLong(27, value.getCountDistance());
        stmt.bindLong(28, value.getCountStep());
        stmt.bindLong(29, value.getCountDuration());
        stmt.bindLong(30, value.getCountCalorie());
        stmt.bindLong(31, value.getCountSport());
        stmt.bindLong(32, value.getCountDay());
        // Binding _id a second time is what targets the row; an entity whose _id is 0 or not
        // stored matches nothing, and updateMixSport then returns 0.
        stmt.bindLong(33, value._id);
      }
    };
  }

  @Override
  public long insertMixSport(final DevMixSportTb bean) {
    // Guard that every method here starts with; it lets Room reject this blocking call while a
    // suspending transaction is in progress on the database.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction: setTransactionSuccessful is reached only if
    // insertAndReturnId returns, and endTransaction in finally then commits, or rolls back when an
    // exception, such as an OR ABORT key conflict, skipped that line.
    __db.beginTransaction();
    try {
      // The returned value is the id SQLite gave the new row, for example a fresh id when bean._id
      // was 0; this method does not write that id back into bean, so callers that need it must
      // keep the return value.
      final long _result = __insertionAdapterOfDevMixSportTb.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the commit in endTransaction
      // completes before the caller receives the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteToday(final DevMixSportTb userEntity) {
    __db.assertNotSuspendingTransaction();
    // Running total of rows removed; it starts at 0 so that a call matching no row returns 0
    // rather than failing.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity's _id, runs the delete and yields the number of rows it removed.
      _total +=__deletionAdapterOfDevMixSportTb.handle(userEntity);
      // Marked successful only after the delete ran; an exception skips this line and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMixSport(final DevMixSportTb bean) {
    __db.assertNotSuspendingTransaction();
    // Counts rows changed by the update; a result of 0 tells the caller that no row with bean's
    // _id exists and nothing was stored.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all 33 placeholders from bean and reports how many rows the statement
      // changed.
      _total +=__updateAdapterOfDevMixSportTb.handle(bean);
      __db.setTransactionSuccessful();
      // The count is returned after the success flag is set; the finally block then commits before
      // control reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DevMixSportTb> queryMixSportGroupBySportDate(final String userId) {
    // Groups the user's rows by sportDate, so the list holds one entry per distinct sportDate. The
    // plain columns from * come from one row of each group that SQLite picks, and COUNT(*) counts
    // that user's rows sharing the date: three sessions with the same sportDate give one item
    // whose count is 3. No ORDER BY is given, so list order is whatever SQLite produces.
    final String _sql = "SELECT *,COUNT(*) AS countDay FROM DevMixSport WHERE userId = ? GROUP BY sportDate ";
    // Takes a pooled query object with one argument slot; it has to be released exactly once,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // _argIndex counts placeholders from 1, the first index SQLite accepts for binding.
    int _argIndex = 1;
    // A null userId binds SQL NULL, and userId = NULL is never true in SQL, so a null id yields an
    // empty list rather than the rows that have no user.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor and null passes no cancellation signal, so the
    // query runs to completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once, before the loop; each lookup throws when the result
      // lacks that name, so every query mapped this way must expose all 32 entity columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      // The result holds two columns named countDay, the stored one from * and the COUNT(*) alias.
      // This lookup and the next ask for the same name, so they return the same index; which of
      // the two columns that index points at is decided by the cursor's name lookup, not by this
      // code.
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      final int _cursorIndexOfCountDay_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // Sized to the row count up front so the list does not have to grow while it is filled.
      final List<DevMixSportTb> _result = new ArrayList<DevMixSportTb>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and the method
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final DevMixSportTb _item;
        _item = new DevMixSportTb();
        // _id is read back so each item can be handed to updateMixSport or deleteToday, which both
        // find their row by this value.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        // Text columns can hold NULL; getString then gives null, so callers must allow null
        // userId, devMac, devId, customerId and bleName.
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        // sportDate and the time columns are read with getLong and so keep their full integer
        // values.
        _item.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _item.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        // The REAL column is read with getFloat, narrowing the stored double to float precision.
        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _item.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _item.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _item.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _item.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _item.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _item.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _item.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _item.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        // Both calls read the same index, so the second assignment stores the value the first one
        // just set and countDay ends as that column's value.
        _item.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        _item.setCountDay(_cursor.getInt(_cursorIndexOfCountDay_1));
        _result.add(_item);
      }
      // The list is built fresh on each call and belongs to the caller; later database changes do
      // not alter it.
      return _result;
    } finally {
      // Runs on both return and exception, including a missing-column exception from the lookups
      // above, so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DevMixSportTb queryToday(final long startTime, final long endTime, final String userId) {
    // Matches userId, startTime and endTime exactly. Nothing is grouped or limited, so if several
    // rows share all three values only the first row the cursor returns is mapped and the others
    // are ignored.
    final String _sql = "SELECT * FROM DevMixSport WHERE userId = ? AND startTime = ? AND endTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Arguments are bound in the SQL's placeholder order: 1 userId, 2 startTime, 3 endTime.
    // Reordering the WHERE clause means renumbering these indexes too.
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
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      // With no alias in this query, countDay and the other count columns are read as stored in
      // the table, not recomputed.
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      final DevMixSportTb _result;
      // moveToFirst is false on an empty result, which is how a missing match turns into a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTb();
        // Copying _id keeps the returned object usable as a key for a later update or delete of
        // the same row.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _result.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _result.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _result.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _result.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _result.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
      } else {
        // null means the user has no row with exactly these start and end times, or userId was
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DevMixSportTb queryMixSportByAllCount(final String userId) {
    // Aggregates all of the user's rows with no GROUP BY, so SQLite always returns exactly one
    // row. With rows whose totalTime is 300 and 600 and calorie 20 and 35, countDuration is 900,
    // countSport 2 and countCalorie 55, while the * columns come from one row SQLite picks. With
    // no rows, COUNT(*) is 0 and the SUMs and * columns are NULL, which the numeric getters of the
    // SQLite cursor read as 0.
    final String _sql = "SELECT *,SUM(totalTime) AS countDuration,COUNT(*) AS countSport "
        + ",SUM(calorie) AS countCalorie FROM DevMixSport WHERE userId = ? ";
    // One argument slot for the userId; the query object goes back to the pool in the finally
    // block.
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
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // countDuration, countSport and countCalorie each appear twice in the result, once stored
      // and once as an alias. These lookups use the same names as the ones above, so they return
      // the same indexes.
      final int _cursorIndexOfCountDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountSport_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountCalorie_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final DevMixSportTb _result;
      // moveToFirst succeeds even for a user with no rows, because the ungrouped aggregate always
      // yields its one row; the object then carries zeros and null strings.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _result.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _result.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _result.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _result.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _result.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        // The total duration sum is narrowed to int by getInt on its way into the entity.
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        // These three calls re-read the indexes already used above, so they store the same values
        // again; the totals the caller sees are whatever those indexes point at.
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration_1));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport_1));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie_1));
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
  public DevMixSportTb queryMixSportByAllDistance(final String userId, final int sportType,
      final int dataSources) {
    // Filters on user, sportType and dataSources, then groups by sportType. The filter fixes
    // sportType, so there is at most one group and at most one row. The sums cover only matching
    // rows: two sessions with distance 1200 and 800 give countDistance 2000. Unlike the ungrouped
    // total query, no matching rows means no row at all, and the method returns null.
    final String _sql = "SELECT *,SUM(distance) AS countDistance,SUM(count) AS countStep,SUM(totalTime) AS countDuration,SUM(calorie) AS countCalorie FROM DevMixSport WHERE userId = ? AND sportType = ? AND dataSources = ? GROUP BY sportType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The two int filters are widened to long for binding and compared against integer columns.
    _argIndex = 2;
    _statement.bindLong(_argIndex, sportType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dataSources);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // These four lookups use the alias names again and resolve to the same indexes as the four
      // lookups just above.
      final int _cursorIndexOfCountDistance_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final DevMixSportTb _result;
      // With GROUP BY, an empty match yields no row, so this branch alone decides between a filled
      // object and null.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _result.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _result.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _result.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _result.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _result.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        // countStep is the sum of the count column over the matching rows, and countDistance the
        // sum of distance.
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        // countSport and countDay are not recomputed by this query, so they hold the stored values
        // of the row SQLite picked for the group.
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        // These four calls read the same indexes again and store the values already set above.
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance_1));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep_1));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration_1));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie_1));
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
  public DevMixSportTb queryMixSportByTypeCount(final int sportType, final String userId) {
    // Same sums as queryMixSportByAllDistance, but across every dataSources value for the user and
    // sport type; GROUP BY on the fixed sportType still gives at most one row. Two sessions of the
    // same type, one from each data source, are added together here.
    final String _sql = "SELECT *,SUM(distance) AS countDistance,SUM(count) AS countStep,SUM(totalTime) AS countDuration,SUM(calorie) AS countCalorie FROM DevMixSport WHERE userId = ? AND sportType = ? GROUP BY sportType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // sportType goes to placeholder 2 although it is the method's first parameter; the bind order
    // follows the SQL, not the parameter list.
    _statement.bindLong(_argIndex, sportType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      final int _cursorIndexOfCountDistance_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final DevMixSportTb _result;
      // Rows recorded with different dataSources values for this type are all folded into this one
      // row's sums.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _result.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _result.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _result.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _result.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _result.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        // The sums of distance, count, totalTime and calorie land in the four count fields, each
        // read with getInt.
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance_1));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep_1));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration_1));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie_1));
      } else {
        // null when the user has no rows of this sportType, or when userId is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DevMixSportTb> queryMixSportList(final long dateTimeLong, final long oneDayMills,
      final String userId) {
    // Selects rows whose startTime lies in the half-open range from dateTimeLong up to but not
    // including oneDayMills; the second argument is an absolute upper bound, not added to the
    // first. For example 1000 and 2000 match start times 1000 through 1999 and exclude 2000.
    // Results come newest first. Equal or reversed bounds give an empty list.
    final String _sql = "SELECT * FROM DevMixSport WHERE startTime >= ? AND startTime < ? AND userId = ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Here the two times come first and userId last, the reverse of the other queries; each bind
    // index matches its placeholder in the SQL.
    _statement.bindLong(_argIndex, dateTimeLong);
    _argIndex = 2;
    _statement.bindLong(_argIndex, oneDayMills);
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
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // Rows already arrive in descending startTime order from the SQL, so the list keeps that
      // order without sorting in Java.
      final List<DevMixSportTb> _result = new ArrayList<DevMixSportTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevMixSportTb _item;
        _item = new DevMixSportTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _item.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _item.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _item.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _item.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _item.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _item.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _item.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _item.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _item.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _item.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        _result.add(_item);
      }
      // An empty list means no session of this user started inside the range, or userId was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DevMixSportTb queryMixSport(final int sportType, final long startTime,
      final String userId) {
    // Looks up one row by user, sport type and exact start time; if more than one row matches, the
    // first row the cursor returns wins and the rest are dropped.
    final String _sql = "SELECT * FROM DevMixSport WHERE userId = ? and sportType = ? and startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // sportType is bound second and startTime third, following the SQL's placeholder order.
    _statement.bindLong(_argIndex, sportType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      final DevMixSportTb _result;
      // A match fills a new entity with every stored column; no aggregate columns are involved in
      // this query.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _result.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _result.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _result.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _result.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _result.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
      } else {
        // null when no row of this user has this sport type and exactly this start time.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DevMixSportTb> queryMixSportAll(final String userId) {
    // Every row of the user, newest start time first; rows with equal startTime have no defined
    // order between them.
    final String _sql = "SELECT * FROM DevMixSport WHERE userId = ? ORDER BY startTime DESC";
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
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // Sized to the full row count, which for this query is every stored session of the user.
      final List<DevMixSportTb> _result = new ArrayList<DevMixSportTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevMixSportTb _item;
        _item = new DevMixSportTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _item.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _item.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _item.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _item.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _item.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _item.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _item.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _item.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _item.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _item.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        // Each mapped row is appended in cursor order, so the list index follows the descending
        // startTime order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DevMixSportTb queryLastMixSport(final String userId) {
    // Takes the single newest row by startTime among the user's rows whose totalTime is at least
    // 60; LIMIT 0,1 means offset 0 and one row. A session with totalTime 59 is skipped even when
    // it is the newest, so the result can be an older row or null.
    final String _sql = "SELECT * FROM DevMixSport WHERE userId = ? AND totalTime >= 60 ORDER BY startTime DESC LIMIT 0,1";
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
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      final DevMixSportTb _result;
      // Because of the LIMIT the cursor holds at most one row, so moveToFirst alone decides
      // between a result and null.
      if(_cursor.moveToFirst()) {
        _result = new DevMixSportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _result.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _result.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _result.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _result.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _result.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _result.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _result.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _result.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _result.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _result.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
      } else {
        // null when the user has no row with totalTime of 60 or more, or userId is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DevMixSportTb> queryMixSportByPage(final String userId, final int firstData,
      final int pageSize) {
    // Pages through the same newest-first order as queryMixSportAll. LIMIT ?,? takes the offset
    // first and the row count second, so firstData 20 and pageSize 10 return the 21st through 30th
    // newest rows. A page past the end gives an empty list, and in SQLite a negative row count
    // removes the upper bound.
    final String _sql = "SELECT * FROM DevMixSport WHERE userId = ? ORDER BY startTime DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // firstData is the number of rows to skip, not a page number: the third page of 10 rows needs
    // 20 here.
    _statement.bindLong(_argIndex, firstData);
    _argIndex = 3;
    // pageSize caps how many rows come back; a page near the end holds fewer rows than this.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDate");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      final int _cursorIndexOfCountDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "countDistance");
      final int _cursorIndexOfCountStep = CursorUtil.getColumnIndexOrThrow(_cursor, "countStep");
      final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
      final int _cursorIndexOfCountCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalorie");
      final int _cursorIndexOfCountSport = CursorUtil.getColumnIndexOrThrow(_cursor, "countSport");
      final int _cursorIndexOfCountDay = CursorUtil.getColumnIndexOrThrow(_cursor, "countDay");
      // For a non-negative pageSize the row count is at most pageSize, so the list is sized to the
      // page.
      final List<DevMixSportTb> _result = new ArrayList<DevMixSportTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevMixSportTb _item;
        _item = new DevMixSportTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setSportDate(_cursor.getLong(_cursorIndexOfSportDate));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setTotalTime(_cursor.getInt(_cursorIndexOfTotalTime));
        _item.setCalorie(_cursor.getInt(_cursorIndexOfCalorie));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getFloat(_cursorIndexOfMaxHeart));
        _item.setMaxSpeed(_cursor.getFloat(_cursorIndexOfMaxSpeed));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setDataSources(_cursor.getInt(_cursorIndexOfDataSources));
        _item.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _item.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _item.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _item.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _item.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _item.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _item.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _item.setCountStep(_cursor.getInt(_cursorIndexOfCountStep));
        _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _item.setCountCalorie(_cursor.getInt(_cursorIndexOfCountCalorie));
        _item.setCountSport(_cursor.getInt(_cursorIndexOfCountSport));
        _item.setCountDay(_cursor.getInt(_cursorIndexOfCountDay));
        _result.add(_item);
      }
      // Consecutive calls with growing offsets can skip or repeat rows when sessions are inserted
      // between calls, since the offset counts from the current newest row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
