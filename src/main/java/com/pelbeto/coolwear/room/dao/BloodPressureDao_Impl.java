/*
 * Maps BloodPressureTb objects to rows of the BloodPressure table and back for Room. The
 * constructor builds two statement adapters on the shared database, one for inserts and one for
 * updates keyed by _id, and the two write methods run them. Each read binds its arguments to a
 * pooled RoomSQLiteQuery, runs it through DBUtil.query, finds every column by name, and copies
 * rows into new BloodPressureTb objects. Single-row reads return null on an empty cursor and list
 * reads return an empty list, but the aggregate read always gets one row back.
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

import com.pelbeto.coolwear.room.table.BloodPressureTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the BloodPressure table. Each write runs in its own transaction, and each read
 * closes its cursor and releases its query before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDao_Impl implements BloodPressureDao {
  // The one database every method works on: writes open and close transactions on it, and reads
  // pass it to DBUtil.query.
  public final RoomDatabase __db;

  // Holds the INSERT text and the binding of one entity to its 17 positions; insertBloodPressure
  // uses it inside a transaction.
  public final EntityInsertionAdapter<BloodPressureTb> __insertionAdapterOfBloodPressureTb;

  // Holds the UPDATE text and a binding with an 18th position for the WHERE key;
  // updateBloodPressure runs it once per call.
  public final EntityDeletionOrUpdateAdapter<BloodPressureTb> __updateAdapterOfBloodPressureTb;

  // Only builds the adapters; no SQL runs until a DAO method is called.
  public BloodPressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureTb = new EntityInsertionAdapter<BloodPressureTb>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is sent as NULL, so the table assigns the key. OR ABORT makes a conflicting
        // row throw.
        return "INSERT OR ABORT INTO `BloodPressure` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`bpTime`,`diastolicPressure`,`systolicPressure`,`uploadTime`,`creationTime`,`minDiastolicPressure`,`maxDiastolicPressure`,`avgDiastolicPressure`,`minSystolicPressure`,`maxSystolicPressure`,`avgSystolicPressure`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureTb value) {
        // Positions follow the column list in createQuery, so adding a column means changing the
        // query text and this binding together.
        stmt.bindLong(1, value._id);
        // bindString does not take null, so each nullable text field is bound through bindNull
        // instead, which stores SQL NULL.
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
        // The remaining fields come from primitive getters and are never null; int values widen to
        // long for bindLong.
        stmt.bindLong(7, value.getBpTime());
        stmt.bindLong(8, value.getDiastolicPressure());
        stmt.bindLong(9, value.getSystolicPressure());
        stmt.bindLong(10, value.getUploadTime());
        stmt.bindLong(11, value.getCreationTime());
        stmt.bindLong(12, value.getMinDiastolicPressure());
        stmt.bindLong(13, value.getMaxDiastolicPressure());
        stmt.bindLong(14, value.getAvgDiastolicPressure());
        stmt.bindLong(15, value.getMinSystolicPressure());
        stmt.bindLong(16, value.getMaxSystolicPressure());
        stmt.bindLong(17, value.getAvgSystolicPressure());
      }
    };
    // Rewrites every column of the row whose _id equals the entity's _id.
    this.__updateAdapterOfBloodPressureTb = new EntityDeletionOrUpdateAdapter<BloodPressureTb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. If no row has the given _id, nothing changes
        // and the count is 0.
        return "UPDATE OR ABORT `BloodPressure` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`bpTime` = ?,`diastolicPressure` = ?,`systolicPressure` = ?,`uploadTime` = ?,`creationTime` = ?,`minDiastolicPressure` = ?,`maxDiastolicPressure` = ?,`avgDiastolicPressure` = ?,`minSystolicPressure` = ?,`maxSystolicPressure` = ?,`avgSystolicPressure` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureTb value) {
        // _id is written back as its own value, since the WHERE clause uses the same key. Unlike
        // the insert, 0 stays 0 here, so an entity never inserted matches only a row whose key is
        // 0.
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
        // The bindings at positions 7 to 17 repeat the insert binding; both must list the columns
        // in the same order as their own query text.
        stmt.bindLong(7, value.getBpTime());
        stmt.bindLong(8, value.getDiastolicPressure());
        stmt.bindLong(9, value.getSystolicPressure());
        stmt.bindLong(10, value.getUploadTime());
        stmt.bindLong(11, value.getCreationTime());
        stmt.bindLong(12, value.getMinDiastolicPressure());
        stmt.bindLong(13, value.getMaxDiastolicPressure());
        stmt.bindLong(14, value.getAvgDiastolicPressure());
        stmt.bindLong(15, value.getMinSystolicPressure());
        stmt.bindLong(16, value.getMaxSystolicPressure());
        stmt.bindLong(17, value.getAvgSystolicPressure());
        // The last position feeds the WHERE clause: only the row with this _id changes.
        stmt.bindLong(18, value._id);
      }
    };
  }

  // Finds the reading of one user at one exact bpTime. A null userId is bound as NULL, and userId
  // = NULL is never true in SQL, so that case returns null. If several rows match, only the first
  // one the cursor yields is returned.
  @Override
  public BloodPressureTb queryBloodPressure(final long time, final String userId) {
    final String _sql = "SELECT * FROM BloodPressure WHERE userId = ? and bpTime = ?";
    // Takes a statement from Room's pool sized for 2 arguments; the numbered binds below must fill
    // positions 1 and 2 in the order of the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    // Room rejects a blocking query made from inside a suspending transaction on this thread; the
    // check throws before any database work.
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null gives no cancellation signal, so the rows are
    // read straight from the live cursor before it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result has no column of that name, so a schema without one of
      // these columns fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bpTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      final BloodPressureTb _result;
      // moveToFirst is false on an empty result, which is how the null return is chosen.
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureTb();
        // _id is read as an int, the bpTime, uploadTime and creationTime columns as longs, and the
        // pressure values as ints, matching the setters' types.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBpTime(_cursor.getLong(_cursorIndexOfBpTime));
        _result.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _result.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _result.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _result.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _result.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _result.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _result.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to the shared pool, so _statement must not be used after
      // this line.
      _statement.release();
    }
  }

  // Returns the rowid that SQLite reports for the new row. With _id 0 the table assigns the key,
  // so the caller learns the new id from this value.
  @Override
  public long insertBloodPressure(final BloodPressureTb bloodPressureTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws here, skipping setTransactionSuccessful, so endTransaction rolls the
      // transaction back and the exception reaches the caller.
      long _result = __insertionAdapterOfBloodPressureTb.insertAndReturnId(bloodPressureTb);
      // Marks the work for commit; without this call endTransaction rolls back and the insert is
      // lost even though an id was returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed: 1 when a row with that _id exists, 0 when none does.
  @Override
  public int updateBloodPressure(final BloodPressureTb bloodPressureTb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity and gives back its changed-row count, which is
      // added to the zero start.
      _total += __updateAdapterOfBloodPressureTb.handle(bloodPressureTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Lists one user's readings between two times, newest first. Both bounds are inclusive:
  // startTime 100 and endTime 200 take rows with bpTime 100 and 200 as well. When nothing matches,
  // or userId is null, the result is an empty list, never null.
  @Override
  public List<BloodPressureTb> queryBloodPressureDay(final long startTime, final long endTime, final String userId) {
    final String _sql = "SELECT * FROM BloodPressure WHERE bpTime >= ? AND bpTime <= ? AND userId = ? ORDER BY bpTime DESC";
    // Three positions, bound in the order of the ? marks: startTime, endTime, then userId.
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
    // Read in place, as in queryBloodPressure; the loop below must finish before the finally block
    // closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bpTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      // The list is sized to the row count, so adding items never makes it grow.
      final List<BloodPressureTb> _result = new ArrayList<BloodPressureTb>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one, and
      // the loop ends after the last row.
      while(_cursor.moveToNext()) {
        final BloodPressureTb _item;
        // A new object per row, so list items share no state with each other.
        _item = new BloodPressureTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setBpTime(_cursor.getLong(_cursorIndexOfBpTime));
        _item.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _item.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _item.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _item.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _item.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _item.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _item.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _item.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
        _result.add(_item);
      }
      // The list keeps the bpTime DESC order of the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums up one user's readings in a half-open range: bpTime 100 counts for startTime 100, but
  // bpTime 200 does not count for endTime 200. The query has aggregates and no GROUP BY, so SQLite
  // returns exactly one row even when nothing matches. Then every column is NULL, moveToFirst
  // still succeeds, and the method returns an object rather than null.
  @Override
  public BloodPressureTb queryBloodPressureByCount(final String userId, final long startTime, final long endTime) {
    // The aggregates run over all matched rows. For diastolic readings 70, 80 and 81, MIN gives
    // 70, MAX 81 and AVG about 77.0. The columns from SELECT * come from one of the matched rows.
    final String _sql = "SELECT *,MIN(diastolicPressure) AS minDiastolicPressure ,MAX(diastolicPressure) AS maxDiastolicPressure,AVG(diastolicPressure) AS avgDiastolicPressure,MIN(systolicPressure) AS minSystolicPressure ,MAX(systolicPressure) AS maxSystolicPressure,AVG(systolicPressure) AS avgSystolicPressure  FROM BloodPressure WHERE userId = ? AND bpTime >= ? AND bpTime < ? ";
    // Three positions: userId first here, then startTime and endTime, unlike the order in
    // queryBloodPressureDay.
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
    // Same cursor handling as the other reads; only the SQL and the bound values differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bpTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      final BloodPressureTb _result;
      // For this query the else branch is not reached, since the aggregate result always has its
      // one row.
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBpTime(_cursor.getLong(_cursorIndexOfBpTime));
        _result.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _result.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _result.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _result.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _result.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _result.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _result.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
      } else {
        _result = null;
      }
      // On an empty range the object holds only the values read from NULL columns, so callers need
      // more than a null check to tell an empty range from real data.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the reading with the largest bpTime for the user, or null when the user has none or
  // userId is null. When two rows share that bpTime, SQLite picks one of them.
  @Override
  public BloodPressureTb queryLastBpData(final String userId) {
    // LIMIT 1 after the descending sort keeps only the newest row, so moveToFirst below sees at
    // most one row.
    final String _sql = "SELECT * FROM BloodPressure WHERE userId = ? ORDER BY bpTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Read through the same path as queryBloodPressure; only the WHERE, ORDER BY and LIMIT parts
    // differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bpTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      final BloodPressureTb _result;
      // With LIMIT 1 the cursor holds zero or one row, and this branch picks between the object
      // and null.
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBpTime(_cursor.getLong(_cursorIndexOfBpTime));
        _result.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _result.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _result.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _result.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _result.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _result.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _result.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every reading of the user, newest first, with no limit, so the list grows with the
  // table. A null userId or a user with no rows gives an empty list.
  @Override
  public List<BloodPressureTb> queryBloodPressureAll(final String userId) {
    final String _sql = "SELECT * FROM BloodPressure WHERE userId = ? ORDER BY bpTime DESC";
    // One position: only the userId is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, as in queryBloodPressureDay, and is walked in full before it is
    // closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bpTime");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolicPressure");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolicPressure");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfMinDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minDiastolicPressure");
      final int _cursorIndexOfMaxDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiastolicPressure");
      final int _cursorIndexOfAvgDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgDiastolicPressure");
      final int _cursorIndexOfMinSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "minSystolicPressure");
      final int _cursorIndexOfMaxSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSystolicPressure");
      final int _cursorIndexOfAvgSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSystolicPressure");
      // Sized to the row count, as in queryBloodPressureDay.
      final List<BloodPressureTb> _result = new ArrayList<BloodPressureTb>(_cursor.getCount());
      // Starts before the first row and stops after the last, so an empty cursor leaves the list
      // empty.
      while(_cursor.moveToNext()) {
        final BloodPressureTb _item;
        _item = new BloodPressureTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setBpTime(_cursor.getLong(_cursorIndexOfBpTime));
        _item.setDiastolicPressure(_cursor.getInt(_cursorIndexOfDiastolicPressure));
        _item.setSystolicPressure(_cursor.getInt(_cursorIndexOfSystolicPressure));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _item.setMinDiastolicPressure(_cursor.getInt(_cursorIndexOfMinDiastolicPressure));
        _item.setMaxDiastolicPressure(_cursor.getInt(_cursorIndexOfMaxDiastolicPressure));
        _item.setAvgDiastolicPressure(_cursor.getInt(_cursorIndexOfAvgDiastolicPressure));
        _item.setMinSystolicPressure(_cursor.getInt(_cursorIndexOfMinSystolicPressure));
        _item.setMaxSystolicPressure(_cursor.getInt(_cursorIndexOfMaxSystolicPressure));
        _item.setAvgSystolicPressure(_cursor.getInt(_cursorIndexOfAvgSystolicPressure));
        _result.add(_item);
      }
      // The returned list keeps the bpTime DESC order from the query.
      return _result;
    } finally {
      _cursor.close();
      // After release the pooled statement may serve another query, so nothing here may touch it
      // again.
      _statement.release();
    }
  }
}
