/*
 * Maps DevDaySportTb objects to rows of the DevDaySport table and back, using Room's statement
 * helpers. The constructor builds an insertion adapter and an update adapter over the shared
 * database handle. Each of the two write methods wraps one adapter call in begin, mark-successful
 * and end. The five read methods share one pattern: bind the arguments to a pooled query, run it,
 * find each column index by name, then copy each cursor row field by field into a new
 * DevDaySportTb. Every method first checks that no suspending Room transaction is open.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the per-day sport summaries in DevDaySport. Each write runs in its own transaction,
 * and each read closes its cursor and releases its query before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DevDaySportDao_Impl implements DevDaySportDao {
  // Database handle shared by both adapters and by every query here; all transactions and cursors
  // come from it.
  public final RoomDatabase __db;

  // Builds the INSERT statement once and reuses it for later inserts, binding the entity's 19
  // columns in the order listed in its SQL.
  public final EntityInsertionAdapter<DevDaySportTb> __insertionAdapterOfDevDaySportTb;

  // Issues the UPDATE keyed on _id, so the entity passed in must carry the _id of a stored row or
  // nothing changes.
  public final EntityDeletionOrUpdateAdapter<DevDaySportTb> __updateAdapterOfDevDaySportTb;

  // Only stores the handle and creates the adapters; no SQL runs until one of the DAO methods is
  // called.
  public DevDaySportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevDaySportTb = new EntityInsertionAdapter<DevDaySportTb>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is sent as NULL, so the table assigns the key. OR ABORT makes a conflicting
        // row throw.
        return "INSERT OR ABORT INTO `DevDaySport` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`sportDay`,`sportDayTime`,`sportMonth`,`sportYear`,`walkSteps`,`distance`,`calories`,`duration`,`countSteps`,`countDistance`,`countCalories`,`countDuration`,`uploadTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 19 follow the column list of the INSERT exactly, so adding or reordering a
      // column means changing the SQL and every bind index together.
      @Override
      public void bind(SupportSQLiteStatement stmt, DevDaySportTb value) {
        // Bound as a plain number. A non-zero _id is inserted as given, so inserting an _id that
        // is already stored aborts.
        stmt.bindLong(1, value._id);
        // Each string column binds NULL explicitly when the field is null. The statement object is
        // reused between calls, so leaving a position unbound could carry over the previous
        // entity's value.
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
        // sportDay is the text key that every query below filters, groups or orders by. A row
        // stored with a NULL sportDay never satisfies those comparisons.
        if (value.getSportDay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSportDay());
        }
        // Numeric getters are bound with bindLong, so int fields widen without loss; sportDayTime
        // and uploadTime are read back with getLong and keep their full 64-bit range.
        stmt.bindLong(8, value.getSportDayTime());
        stmt.bindLong(9, value.getSportMonth());
        stmt.bindLong(10, value.getSportYear());
        stmt.bindLong(11, value.getWalkSteps());
        stmt.bindLong(12, value.getDistance());
        stmt.bindLong(13, value.getCalories());
        stmt.bindLong(14, value.getDuration());
        stmt.bindLong(15, value.getCountSteps());
        stmt.bindLong(16, value.getCountDistance());
        stmt.bindLong(17, value.getCountCalories());
        stmt.bindLong(18, value.getCountDuration());
        stmt.bindLong(19, value.getUploadTime());
      }
    };
    // Same column order as the insertion adapter, plus one extra position for the key in the WHERE
    // clause.
    this.__updateAdapterOfDevDaySportTb = new EntityDeletionOrUpdateAdapter<DevDaySportTb>(__db) {
      @Override
      public String createQuery() {
        // SET writes _id back to the value it is matched on, so the key stays the same; OR ABORT
        // makes a constraint failure throw rather than skip the row.
        return "UPDATE OR ABORT `DevDaySport` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`sportDay` = ?,`sportDayTime` = ?,`sportMonth` = ?,`sportYear` = ?,`walkSteps` = ?,`distance` = ?,`calories` = ?,`duration` = ?,`countSteps` = ?,`countDistance` = ?,`countCalories` = ?,`countDuration` = ?,`uploadTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevDaySportTb value) {
        // Position 1 sets _id and position 20 selects the row; both take the same field, so the
        // update cannot move a row to another key.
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
        if (value.getSportDay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSportDay());
        }
        stmt.bindLong(8, value.getSportDayTime());
        stmt.bindLong(9, value.getSportMonth());
        stmt.bindLong(10, value.getSportYear());
        stmt.bindLong(11, value.getWalkSteps());
        stmt.bindLong(12, value.getDistance());
        stmt.bindLong(13, value.getCalories());
        stmt.bindLong(14, value.getDuration());
        stmt.bindLong(15, value.getCountSteps());
        stmt.bindLong(16, value.getCountDistance());
        stmt.bindLong(17, value.getCountCalories());
        stmt.bindLong(18, value.getCountDuration());
        stmt.bindLong(19, value.getUploadTime());
        // The last position feeds the WHERE clause: only the row with this _id changes.
        stmt.bindLong(20, value._id);
      }
    };
  }

  // Writes one row. The new key is not copied back into devSportTb, so a caller that passed _id 0
  // must query again to learn the key.
  @Override
  public void insertDayDevSport(final DevDaySportTb devSportTb) {
    // Room throws here if a suspending transaction is open, because this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevDaySportTb.insert(devSportTb);
      // Skipped when insert throws, for example on an OR ABORT conflict. endTransaction below then
      // rolls the insert back, and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran first; otherwise the work inside the
      // transaction is discarded.
      __db.endTransaction();
    }
  }

  // Returns at most one row per sportDay between startDate and endDate, both bounds inclusive, for
  // the given user, in ascending day order.
  @Override
  public List<DevDaySportTb> queryWeekDataList(final String startDate, final String endDate, final String userId) {
    // sportDay is compared as text, character by character. The range therefore follows calendar
    // order only when stored days and both bounds share one fixed-width, zero-padded format; for
    // example "9" sorts after "10". GROUP BY with no aggregate collapses rows that share a day,
    // and for each group SQLite decides which row supplies the other columns.
    final String _sql = "SELECT * FROM DevDaySport WHERE sportDay >= ? AND sportDay <= ? AND userId = ? GROUP BY sportDay ORDER BY sportDay ASC";
    // Takes a statement with 3 argument slots from Room's pool. It is given back in the finally
    // block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as NULL. A comparison with NULL is never true in SQL, so a null
    // startDate, endDate or userId yields an empty list rather than an open range.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked after binding and before the query runs.
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory, and null passes no cancellation signal,
    // so rows are read straight from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name before the loop. getColumnIndexOrThrow throws if a name
      // is missing from the result, which surfaces a schema that no longer matches these names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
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
      // getCount() presizes the list to the number of result rows. An empty result gives an empty
      // list, never null.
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
        // Public fields are assigned directly and the rest go through setters; each value is read
        // with the Java type its field or setter takes.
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
      // The list is fully built before the finally block closes the cursor, so the returned
      // objects do not depend on it.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Updates every entity given inside one transaction, so if one update throws, the earlier ones
  // are rolled back too.
  @Override
  public void updateDaySport(final DevDaySportTb... devDaySport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element, matching each by its _id. An element with no matching
      // row changes nothing and raises no error, and an empty argument list commits an empty
      // transaction. The changed-row count that handleMultiple returns is dropped.
      __updateAdapterOfDevDaySportTb.handleMultiple(devDaySport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the stored row for one day and one user, or returns null when there is none.
  @Override
  public DevDaySportTb queryDaySportByDay(final String day, final String userId) {
    // A null day or userId is bound as NULL and so matches no row, which makes the method return
    // null.
    final String _sql = "SELECT * FROM DevDaySport WHERE sportDay = ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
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
      final DevDaySportTb _result;
      // Only the first row is read. If several rows share this day and user, the query has no
      // ORDER BY, so SQLite decides which one comes back.
      if(_cursor.moveToFirst()) {
        _result = new DevDaySportTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setSportDay(_cursor.getString(_cursorIndexOfSportDay));
        _result.setSportDayTime(_cursor.getLong(_cursorIndexOfSportDayTime));
        _result.setSportMonth(_cursor.getInt(_cursorIndexOfSportMonth));
        _result.setSportYear(_cursor.getInt(_cursorIndexOfSportYear));
        _result.setWalkSteps(_cursor.getInt(_cursorIndexOfWalkSteps));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCountSteps(_cursor.getInt(_cursorIndexOfCountSteps));
        _result.setCountDistance(_cursor.getInt(_cursorIndexOfCountDistance));
        _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
        _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
      } else {
        // No matching row: the caller receives null, not an empty object, and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row per sportMonth of the given year for the user, with the four SUM totals taken
  // over that month's rows.
  @Override
  public List<DevDaySportTb> querySportYearForMonth(final int year, final String userId) {
    // The four SUM columns carry the same names as the stored count columns, so the lookups below
    // by those names must keep agreeing with these aliases if either side changes. Worked case:
    // three rows in one month with walkSteps 1000, 2500 and 500 sum to 4000 for that month. The
    // other columns, including the sportDay used for ordering, come from one row of the group
    // chosen by SQLite.
    final String _sql = "SELECT * ,SUM(walkSteps) as countSteps , SUM(distance) as countDistance , SUM(calories) as countCalories , SUM(duration) as countDuration FROM DevDaySport WHERE sportYear = ? AND userId = ? GROUP BY sportMonth ORDER BY sportDay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int year widens to a long for binding and must equal sportYear exactly; there is no
    // range here.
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
      // With no rows for that year and user, the loop never runs and an empty list is returned.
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one row per sportDay for one month of one year and user, in ascending day
  // order.
  @Override
  public List<DevDaySportTb> queryMonthDayDatas(final int year, final int month, final String userId) {
    // Filters on the numeric year and month columns rather than on sportDay text, so the format of
    // sportDay matters here only for grouping and ordering.
    final String _sql = "SELECT * FROM DevDaySport WHERE sportYear = ? AND sportMonth = ? AND userId = ? GROUP BY sportDay ORDER BY sportDay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, year);
    _argIndex = 2;
    // month is bound exactly as passed, with no conversion, so the caller must use the same
    // numbering that is stored in sportMonth.
    _statement.bindLong(_argIndex, month);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike queryWeekDataList, this query has no GROUP BY. Every row whose sportDay lies in the
  // range is returned, including several rows for the same day.
  @Override
  public List<DevDaySportTb> getDayDataList(final String startDate, final String currentTimeMillis, final String userId) {
    // currentTimeMillis is the inclusive upper bound and is compared as text against sportDay. It
    // must use the same format as the stored day strings for the range to select the intended
    // days.
    final String _sql = "SELECT * FROM DevDaySport WHERE sportDay >= ? AND sportDay <= ? AND userId = ? ORDER BY sportDay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    // A null currentTimeMillis is bound as NULL, so the upper-bound test is never true and the
    // result is empty.
    if (currentTimeMillis == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTimeMillis);
    }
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
      // The cursor starts before the first row, so moveToNext visits every row once, in ascending
      // sportDay order.
      while(_cursor.moveToNext()) {
        final DevDaySportTb _item;
        _item = new DevDaySportTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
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
      // Returned from inside try; the finally block below still runs and closes the cursor after
      // the list is complete.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
