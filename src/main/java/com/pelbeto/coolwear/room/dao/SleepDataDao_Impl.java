/*
 * Stores and reads sleep records for one user in two SQLite tables through Room. SleepData holds
 * one row per SleepDataTb, and SleepDayData holds one row per SleepDayDataTb, which also carries a
 * year, a month and five count totals. The constructor builds four statement adapters over the
 * shared RoomDatabase, and the insert and update methods each run one adapter inside their own
 * transaction, so a failed write leaves nothing committed. Query methods bind the user and a key
 * or range to a pooled RoomSQLiteQuery, copy each cursor row field by field into a new entity, and
 * close the cursor and release the query in a finally block. A null userId is bound as SQL NULL,
 * and userId = NULL is never true, so such calls return an empty list or null.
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

import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDataDao_Impl implements SleepDataDao {
  // Shared database handle. Each adapter below is bound to it, and every method uses it for the
  // suspending-transaction check, for transactions and for running queries.
  public final RoomDatabase __db;

  // Insert statement for SleepData, used only by insertSleep. It keeps one compiled statement and
  // binds a single SleepDataTb per call.
  public final EntityInsertionAdapter<SleepDataTb> __insertionAdapterOfSleepDataTb;

  // Insert statement for SleepDayData, used only by insertSleepDay. Its column list and bind order
  // differ from the SleepData one, so the two are not interchangeable.
  public final EntityInsertionAdapter<SleepDayDataTb> __insertionAdapterOfSleepDayDataTb;

  // Update statement for SleepData rows matched by _id. updateSleep calls its handle method, which
  // returns how many rows the statement changed.
  public final EntityDeletionOrUpdateAdapter<SleepDataTb> __updateAdapterOfSleepDataTb;

  // Update statement for SleepDayData rows matched by _id, used by updateSleepDay. It rewrites all
  // 23 columns of the matched row, the stored count totals included.
  public final EntityDeletionOrUpdateAdapter<SleepDayDataTb> __updateAdapterOfSleepDayDataTb;

  // Builds all four adapters once, over the same database. Each adapter pairs an SQL text with a
  // bind method, and in every pair the bind positions must follow the column order written in that
  // SQL text.
  public SleepDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The library calls createQuery to compile this SQL and bind to fill it for each entity, so
    // insertSleep reuses one compiled statement instead of parsing the SQL on every call.
    this.__insertionAdapterOfSleepDataTb = new EntityInsertionAdapter<SleepDataTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a new object whose _id is still 0 gets a
        // key chosen by SQLite, and insertAndReturnId hands that row id back. OR ABORT makes a
        // constraint conflict, such as an _id that already exists, stop the statement with an
        // exception instead of replacing the row.
        return "INSERT OR ABORT INTO `SleepData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`sleepDay`,`startTime`,`endTime`,`sleepTime`,`deepTime`,`lightTime`,`sleepDetail`,`uploadTime`,`revivetimes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDataTb value) {
        // A 0 here becomes NULL through nullif in the SQL, while any other value is stored as the
        // key.
        stmt.bindLong(1, value._id);
        // Null strings go through bindNull because the framework statement rejects a null passed
        // to bindString. Positions 2 to 6 all follow this pattern.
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
        // The day and time values are bound straight with bindLong. No null case is handled for
        // them, unlike the text fields.
        stmt.bindLong(7, value.getSleepDay());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getSleepTime());
        stmt.bindLong(11, value.getDeepTime());
        stmt.bindLong(12, value.getLightTime());
        // sleepDetail is the only text column after the numeric ones, so it gets its own null
        // check at position 13.
        if (value.getSleepDetail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSleepDetail());
        }
        // uploadTime and revivetimes close the list at positions 14 and 15, which matches the last
        // two names in the SleepData column list.
        stmt.bindLong(14, value.getUploadTime());
        stmt.bindLong(15, value.getRevivetimes());
      }
    };
    // Insertion adapter for SleepDayData, used by insertSleepDay. It keeps one compiled statement
    // for reuse, the same way as the SleepData adapter.
    this.__insertionAdapterOfSleepDayDataTb = new EntityInsertionAdapter<SleepDayDataTb>(__db) {
      @Override
      public String createQuery() {
        // Takes 23 placeholders with the same nullif rule on _id. Unlike SleepData, wakeupTime and
        // revivetimes come before sleepDetail here, followed by uploadTime, the year, the month
        // and the five count columns.
        return "INSERT OR ABORT INTO `SleepDayData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`sleepDay`,`startTime`,`endTime`,`sleepTime`,`deepTime`,`lightTime`,`wakeupTime`,`revivetimes`,`sleepDetail`,`uploadTime`,`sleepYear`,`sleepMonth`,`countSleepTime`,`countDeepTime`,`countLightTime`,`countWakeupTime`,`countRevivetimes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDayDataTb value) {
        // Positions 1 to 12 match the SleepData layout. From position 13 on, the order follows the
        // SleepDayData column list instead.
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
        stmt.bindLong(7, value.getSleepDay());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getSleepTime());
        stmt.bindLong(11, value.getDeepTime());
        stmt.bindLong(12, value.getLightTime());
        // wakeupTime at 13 and revivetimes at 14 follow this table's column order. In the
        // SleepData adapter, revivetimes is bound last, at 15.
        stmt.bindLong(13, value.getWakeupTime());
        stmt.bindLong(14, value.getRevivetimes());
        if (value.getSleepDetail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSleepDetail());
        }
        stmt.bindLong(16, value.getUploadTime());
        // The year and month at 17 and 18 are the values that queryByMonthDayList and
        // querySleepYearForMonth filter and group on. A row stored without them will not show up
        // in those queries.
        stmt.bindLong(17, value.getSleepYear());
        stmt.bindLong(18, value.getSleepMonth());
        // The count totals at 19 to 23 are stored exactly as the caller set them. This insert does
        // not compute them from other rows.
        stmt.bindLong(19, value.getCountSleepTime());
        stmt.bindLong(20, value.getCountDeepTime());
        stmt.bindLong(21, value.getCountLightTime());
        stmt.bindLong(22, value.getCountWakeupTime());
        stmt.bindLong(23, value.getCountRevivetimes());
      }
    };
    // Update adapter for SleepData. handle binds one entity, runs the UPDATE and reports the
    // number of rows it changed.
    this.__updateAdapterOfSleepDataTb = new EntityDeletionOrUpdateAdapter<SleepDataTb>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, _id included, and picks the row by _id, which makes 16 placeholders:
        // 15 for SET and 1 for WHERE. OR ABORT stops the statement with an exception on a
        // constraint conflict.
        return "UPDATE OR ABORT `SleepData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`sleepDay` = ?,`startTime` = ?,`endTime` = ?,`sleepTime` = ?,`deepTime` = ?,`lightTime` = ?,`sleepDetail` = ?,`uploadTime` = ?,`revivetimes` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDataTb value) {
        // Binding _id at position 1 writes the same key back, so the matched row keeps its key.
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
        stmt.bindLong(7, value.getSleepDay());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getSleepTime());
        stmt.bindLong(11, value.getDeepTime());
        stmt.bindLong(12, value.getLightTime());
        if (value.getSleepDetail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSleepDetail());
        }
        stmt.bindLong(14, value.getUploadTime());
        stmt.bindLong(15, value.getRevivetimes());
        // Position 16 feeds the WHERE clause. With _id 7, only the row whose _id is 7 changes, and
        // none changes if no such row exists.
        stmt.bindLong(16, value._id);
      }
    };
    // Update adapter for SleepDayData with the same SET-everything, WHERE-by-_id shape as the
    // SleepData one, over 23 columns.
    this.__updateAdapterOfSleepDayDataTb = new EntityDeletionOrUpdateAdapter<SleepDayDataTb>(__db) {
      @Override
      public String createQuery() {
        // Takes 24 placeholders: 23 SET values in this table's column order and a final _id for
        // the WHERE clause.
        return "UPDATE OR ABORT `SleepDayData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`sleepDay` = ?,`startTime` = ?,`endTime` = ?,`sleepTime` = ?,`deepTime` = ?,`lightTime` = ?,`wakeupTime` = ?,`revivetimes` = ?,`sleepDetail` = ?,`uploadTime` = ?,`sleepYear` = ?,`sleepMonth` = ?,`countSleepTime` = ?,`countDeepTime` = ?,`countLightTime` = ?,`countWakeupTime` = ?,`countRevivetimes` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDayDataTb value) {
        // The same _id is bound at 1 and at 24, so the key in SET equals the key being matched and
        // the row is not moved to another key.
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
        stmt.bindLong(7, value.getSleepDay());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getSleepTime());
        stmt.bindLong(11, value.getDeepTime());
        stmt.bindLong(12, value.getLightTime());
        // Here too, wakeupTime and revivetimes sit at 13 and 14, before sleepDetail at 15, to
        // match the SET list of this SQL.
        stmt.bindLong(13, value.getWakeupTime());
        stmt.bindLong(14, value.getRevivetimes());
        if (value.getSleepDetail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSleepDetail());
        }
        stmt.bindLong(16, value.getUploadTime());
        stmt.bindLong(17, value.getSleepYear());
        stmt.bindLong(18, value.getSleepMonth());
        // The stored totals at 19 to 23 overwrite whatever the row held. Updating an object that
        // was read from querySleepYearForMonth would store that object's count values as they
        // stand.
        stmt.bindLong(19, value.getCountSleepTime());
        stmt.bindLong(20, value.getCountDeepTime());
        stmt.bindLong(21, value.getCountLightTime());
        stmt.bindLong(22, value.getCountWakeupTime());
        stmt.bindLong(23, value.getCountRevivetimes());
        // Position 24 selects the row. An _id of 0 matches a row only if one was stored with key
        // 0.
        stmt.bindLong(24, value._id);
      }
    };
  }

  // Inserts one SleepData row in its own transaction and returns its row id. For example, it
  // returns 42 when SQLite assigned key 42, or the caller's own nonzero _id when one was set.
  @Override
  public long insertSleep(SleepDataTb data) {
    // Room's check that this blocking call is not being made while a suspending (coroutine)
    // transaction is open on the database. It throws in that case.
    __db.assertNotSuspendingTransaction();
    // The transaction starts before the insert so that if the insert throws, endTransaction rolls
    // it back and nothing is committed.
    __db.beginTransaction();
    try {
      // On a conflict, OR ABORT makes this throw. The finally block then ends the transaction
      // without the success flag, and the exception reaches the caller.
      long _result = __insertionAdapterOfSleepDataTb.insertAndReturnId(data);
      // Success is marked only after the insert has returned, and endTransaction commits only when
      // this flag is set.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so this thread never leaves the
      // transaction open.
      __db.endTransaction();
    }
  }

  // Inserts one SleepDayData row in its own transaction and returns its row id. It follows the
  // same commit and rollback rules as insertSleep.
  @Override
  public long insertSleepDay(SleepDayDataTb data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An existing _id other than 0 causes an OR ABORT conflict and an exception here, and the
      // transaction is rolled back.
      long _result = __insertionAdapterOfSleepDayDataTb.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one user's SleepData rows whose endTime lies in the half-open range from strTime up to
  // but not including endTime, sorted by endTime ascending. With strTime 1000 and endTime 2000,
  // rows ending at 1000 and at 1999 are included and a row ending at 2000 is not, so back-to-back
  // ranges never return a row twice.
  @Override
  public List<SleepDataTb> getSleepDayList(long strTime, long endTime, String userId) {
    final String _sql = "SELECT * FROM SleepData WHERE userId = ? AND endTime >= ? AND endTime < ? ORDER BY endTime ASC";
    // Takes a pooled query object sized for three arguments. It goes back to the pool through
    // release in the finally block, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null userId is bound as NULL. Since userId = NULL is never true in SQL, the result is then
    // an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The lower bound at 2 and the upper bound at 3 follow the order of the question marks in the
    // SQL. The endTime parameter is the bound, not the column of the same name.
    _statement.bindLong(_argIndex, strTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // Blocking query, so it fails fast if it is called while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal. All
    // rows are therefore read before the cursor is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name, not once per row. getColumnIndexOrThrow throws
      // if the result lacks one of these 15 columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      // The list is presized to the row count. A query that matches nothing gives an empty list,
      // never null.
      final List<SleepDataTb> _result = new ArrayList<SleepDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataTb _item;
        _item = new SleepDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        // The text columns come back as null when the stored value is NULL, so these fields can be
        // null on the returned items.
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        // The durations are read with getInt and the day and time stamps with getLong, matching
        // the setter types.
        _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query is released. Both run even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's SleepDayData rows with sleepDay between sleepDayStart and sleepDayEnd, both
  // ends included, sorted by sleepDay. With bounds 10 and 16, days 10 through 16 can each yield a
  // row. GROUP BY sleepDay yields one row per day, and when several stored rows share a day,
  // SQLite chooses which row's columns are returned.
  @Override
  public List<SleepDayDataTb> getSleepWeekList(String userId, long sleepDayStart,
      long sleepDayEnd) {
    final String _sql = "SELECT * FROM SleepDayData WHERE userId = ? AND sleepDay >= ? AND sleepDay <= ? GROUP BY sleepDay ORDER BY sleepDay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Null is bound as NULL here too, which gives an empty list.
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Both bounds are inclusive (>= and <=), unlike the half-open endTime range of
    // getSleepDayList.
    _statement.bindLong(_argIndex, sleepDayStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sleepDayEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 23 SleepDayData columns are read, including the stored count totals, exactly as they
      // were saved.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
      final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
      final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
      final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
      final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
      final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
      final int _cursorIndexOfCountRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countRevivetimes");
      // The list is presized to the number of grouped rows, which is at most one per day in the
      // range.
      final List<SleepDayDataTb> _result = new ArrayList<SleepDayDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDayDataTb _item;
        _item = new SleepDayDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        // wakeupTime is present only in SleepDayData, so only the SleepDayData readers set it.
        _item.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
        _item.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
        _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        // The year, the month and the five totals are copied as stored. Nothing is summed in this
        // method.
        _item.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
        _item.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
        _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
        _item.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
        _item.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
        _item.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
        _item.setCountRevivetimes(_cursor.getInt(_cursorIndexOfCountRevivetimes));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in the same order in every query method: cursor first, then the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's SleepDayData rows stored with the given sleepYear and sleepMonth, one row
  // per sleepDay, sorted by day. The month is compared to the stored value as is, so it must use
  // the same numbering that was saved on insert.
  @Override
  public List<SleepDayDataTb> queryByMonthDayList(int year, int month, String userId) {
    final String _sql = "SELECT * FROM SleepDayData WHERE sleepYear = ? AND sleepMonth = ? AND userId = ? GROUP BY sleepDay ORDER BY sleepDay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The year and month are bound first and userId last, following the SQL rather than this
    // method's parameter order.
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    // A null userId here gives an empty list.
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
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
      final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
      final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
      final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
      final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
      final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
      final int _cursorIndexOfCountRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countRevivetimes");
      // A month with no stored days gives an empty list.
      final List<SleepDayDataTb> _result = new ArrayList<SleepDayDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDayDataTb _item;
        _item = new SleepDayDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _item.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
        _item.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
        _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
        _item.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
        _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
        _item.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
        _item.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
        _item.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
        _item.setCountRevivetimes(_cursor.getInt(_cursorIndexOfCountRevivetimes));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's SleepData row with the greatest endTime, or null if the user has none.
  // LIMIT 1 keeps the result to one row, and when two rows share the top endTime, the query does
  // not fix which of them is returned.
  @Override
  public SleepDataTb queryLastSleepDetail(String userId) {
    final String _sql = "SELECT * FROM SleepData WHERE userId = ? ORDER BY endTime DESC Limit 1";
    // A single argument, so the pooled query is sized 1.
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
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      final SleepDataTb _result;
      // moveToFirst returns false on an empty cursor, and that is how the null result comes about.
      if(_cursor.moveToFirst()) {
        _result = new SleepDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _result.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _result.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
      } else {
        // Callers must handle null here: no row, or a null userId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the latest SleepData row for the user whose endTime is at or before strTime, or null.
  // With rows ending at 100, 200 and 300 and strTime 250, the row ending at 200 is returned, and
  // with strTime 50 the result is null.
  @Override
  public SleepDataTb queryLastSleepDetail2(long strTime, String userId) {
    final String _sql = "SELECT * FROM SleepData WHERE userId = ? AND endTime <= ? ORDER BY endTime DESC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // strTime is bound to endTime <= ?, so it acts as an inclusive upper limit on endTime.
    _statement.bindLong(_argIndex, strTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      final SleepDataTb _result;
      // Only the first row of the descending order is read, and LIMIT 1 allows no other.
      if(_cursor.moveToFirst()) {
        _result = new SleepDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _result.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _result.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every SleepData row of the user with exactly this sleepDay value. There is no GROUP
  // BY, so several rows stored for one day all come back, and a day with none gives an empty list.
  @Override
  public List<SleepDataTb> querySleepByDay(long sleepDay, String userId) {
    // Only the rows of that one sleepDay are returned, sorted by endTime.
    final String _sql = "SELECT * FROM SleepData WHERE userId = ? AND sleepDay = ? ORDER BY endTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // sleepDay is matched with plain equality, so the value must equal the stored one exactly.
    _statement.bindLong(_argIndex, sleepDay);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      // Mapping matches getSleepDayList, with the same 15 columns and the same field types.
      final List<SleepDataTb> _result = new ArrayList<SleepDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataTb _item;
        _item = new SleepDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all SleepData rows of the user, newest startTime first. No limit or range is applied,
  // so the list holds the user's whole history in this table.
  @Override
  public List<SleepDataTb> querySleepDataAll(String userId) {
    final String _sql = "SELECT * FROM SleepData WHERE userId = ? ORDER BY startTime DESC";
    // userId is the only argument.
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
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      // The presized list holds every row of the user.
      final List<SleepDataTb> _result = new ArrayList<SleepDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataTb _item;
        _item = new SleepDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all SleepDayData rows of the user, newest startTime first. Without GROUP BY, every
  // stored row is returned, including several rows for one day.
  @Override
  public List<SleepDayDataTb> querySleepDayAll(String userId) {
    // This orders by startTime, while the grouped SleepDayData queries order by sleepDay.
    final String _sql = "SELECT * FROM SleepDayData WHERE userId = ? ORDER BY startTime DESC";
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
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
      final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
      final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
      final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
      final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
      final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
      final int _cursorIndexOfCountRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countRevivetimes");
      // Each row is mapped with all 23 fields, the stored totals included.
      final List<SleepDayDataTb> _result = new ArrayList<SleepDayDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDayDataTb _item;
        _item = new SleepDayDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _item.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
        _item.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
        _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
        _item.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
        _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
        _item.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
        _item.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
        _item.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
        _item.setCountRevivetimes(_cursor.getInt(_cursorIndexOfCountRevivetimes));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row per sleepMonth of the given year for the user, sorted by month. The SQL adds
  // SUM(sleepTime), SUM(deepTime), SUM(lightTime), SUM(wakeupTime) and SUM(revivetimes) over each
  // month's rows. The other columns of each result come from one SleepDayData row of that month
  // that SQLite picks.
  @Override
  public List<SleepDayDataTb> querySleepYearForMonth(int year, String userId) {
    // The sums carry the same names as the table's five count columns. For example, if March holds
    // two rows with sleepTime 400 and 380, SUM(sleepTime) for March is 780. Months with no rows
    // produce no result row.
    final String _sql = "SELECT * ,SUM(sleepTime) AS countSleepTime , SUM(deepTime) AS countDeepTime , SUM(lightTime) AS countLightTime , SUM(wakeupTime) AS countWakeupTime , SUM(revivetimes) AS countRevivetimes FROM SleepDayData WHERE sleepYear = ? AND userId = ? GROUP BY sleepMonth ORDER BY sleepMonth ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The year is bound first and userId second, matching the SQL.
    _statement.bindLong(_argIndex, year);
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
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
      final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
      final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
      final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
      final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
      final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
      final int _cursorIndexOfCountRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countRevivetimes");
      final int _cursorIndexOfCountSleepTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
      final int _cursorIndexOfCountDeepTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
      final int _cursorIndexOfCountLightTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
      final int _cursorIndexOfCountWakeupTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
      final int _cursorIndexOfCountRevivetimes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countRevivetimes");
      // There is at most one item per month, so the list can never hold more than the number of
      // distinct stored months.
      final List<SleepDayDataTb> _result = new ArrayList<SleepDayDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDayDataTb _item;
        _item = new SleepDayDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        // sleepDay, the times and sleepDetail on each item come from whichever single row SQLite
        // chose for that month.
        _item.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _item.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _item.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _item.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
        _item.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
        _item.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
        _item.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
        _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
        _item.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
        _item.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
        _item.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
        _item.setCountRevivetimes(_cursor.getInt(_cursorIndexOfCountRevivetimes));
        _item.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime1));
        _item.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime1));
        _item.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime1));
        _item.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime1));
        _item.setCountRevivetimes(_cursor.getInt(_cursorIndexOfCountRevivetimes1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the user's SleepData row whose endTime equals the argument exactly, and returns null
  // if there is none. Without ORDER BY or LIMIT, when several rows match, moveToFirst takes
  // whichever row SQLite returns first. The overload taking (String, long) reads SleepDayData by
  // sleepDay instead, so the argument order chooses the table.
  @Override
  public SleepDataTb quryBySleepDay(long endTime, String userId) {
    final String _sql = "SELECT * from SleepData where endTime = ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // endTime binds first and userId second, following the SQL.
    _statement.bindLong(_argIndex, endTime);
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
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      final SleepDataTb _result;
      // Only the first matching row is mapped, and any further rows in the cursor are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SleepDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _result.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _result.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites the SleepData row that has item's _id and returns how many rows changed: 1 when such
  // a row exists, or 0 when it does not, in which case nothing is inserted.
  @Override
  public int updateSleep(SleepDataTb item) {
    // _total starts at 0 and receives a single handle result, so the return value is exactly that
    // count.
    int _total = 0;
    // A blocking write, checked the same way as the inserts before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item's 15 values plus _id for the WHERE clause and runs the UPDATE. A
      // conflict throws, and the transaction then rolls back.
      _total +=__updateAdapterOfSleepDataTb.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Ends the transaction on both paths. It commits only if setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  // Rewrites the SleepDayData row with item's _id in its own transaction and returns the
  // changed-row count, 0 when no row has that _id.
  @Override
  public int updateSleepDay(SleepDayDataTb item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole row is overwritten, so fields left unset on item replace the stored values with
      // the item's current values.
      _total +=__updateAdapterOfSleepDayDataTb.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the user's SleepDayData row for the given sleepDay, or null. When several rows share
  // that day, the first one SQLite returns is taken. Unlike getSleepWeekList and
  // queryByMonthDayList, this query has no GROUP BY.
  @Override
  public SleepDayDataTb quryBySleepDay(String userId, long sleepDay) {
    final String _sql = "SELECT * FROM SleepDayData WHERE sleepDay = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // sleepDay binds first and userId second, following the SQL rather than this method's
    // parameter order.
    _statement.bindLong(_argIndex, sleepDay);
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
      final int _cursorIndexOfSleepDay = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deepTime");
      final int _cursorIndexOfLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTime");
      final int _cursorIndexOfWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupTime");
      final int _cursorIndexOfRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "revivetimes");
      final int _cursorIndexOfSleepDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDetail");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfSleepYear = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepYear");
      final int _cursorIndexOfSleepMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMonth");
      final int _cursorIndexOfCountSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countSleepTime");
      final int _cursorIndexOfCountDeepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDeepTime");
      final int _cursorIndexOfCountLightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countLightTime");
      final int _cursorIndexOfCountWakeupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countWakeupTime");
      final int _cursorIndexOfCountRevivetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "countRevivetimes");
      final SleepDayDataTb _result;
      // An empty cursor leads to the null branch below, and a match is mapped with all 23 fields.
      if(_cursor.moveToFirst()) {
        _result = new SleepDayDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSleepDay(_cursor.getLong(_cursorIndexOfSleepDay));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setSleepTime(_cursor.getInt(_cursorIndexOfSleepTime));
        _result.setDeepTime(_cursor.getInt(_cursorIndexOfDeepTime));
        _result.setLightTime(_cursor.getInt(_cursorIndexOfLightTime));
        _result.setWakeupTime(_cursor.getInt(_cursorIndexOfWakeupTime));
        _result.setRevivetimes(_cursor.getInt(_cursorIndexOfRevivetimes));
        _result.setSleepDetail(_cursor.getString(_cursorIndexOfSleepDetail));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setSleepYear(_cursor.getInt(_cursorIndexOfSleepYear));
        _result.setSleepMonth(_cursor.getInt(_cursorIndexOfSleepMonth));
        _result.setCountSleepTime(_cursor.getInt(_cursorIndexOfCountSleepTime));
        _result.setCountDeepTime(_cursor.getInt(_cursorIndexOfCountDeepTime));
        _result.setCountLightTime(_cursor.getInt(_cursorIndexOfCountLightTime));
        _result.setCountWakeupTime(_cursor.getInt(_cursorIndexOfCountWakeupTime));
        _result.setCountRevivetimes(_cursor.getInt(_cursorIndexOfCountRevivetimes));
      } else {
        // Null means no row for that day and user, or a null userId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
