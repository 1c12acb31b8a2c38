/*
 * Implements BloodOxygenDayDao over a RoomDatabase by binding entity fields to SQL statements and
 * mapping cursor rows back to BloodOxygenDayTb objects. The constructor builds one insertion
 * adapter and one update adapter, which insert and update reuse on every call. Each write opens a
 * transaction, marks it successful only after the statement returns, and ends it in finally, so a
 * thrown error rolls it back. Each read acquires a pooled query, copies columns by name into new
 * entities, and in finally closes the cursor before releasing the query.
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

import com.pelbeto.coolwear.room.table.BloodOxygenDayTb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodOxygenDayDao_Impl implements BloodOxygenDayDao {
  // Database that the adapters are bound to and that runs every transaction and query in this
  // class.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by insert to compile and bind the INSERT statement.
  public final EntityInsertionAdapter<BloodOxygenDayTb> __insertionAdapterOfBloodOxygenDayTb;

  public final EntityDeletionOrUpdateAdapter<BloodOxygenDayTb> __updateAdapterOfBloodOxygenDayTb;

  public BloodOxygenDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes the bind positions below, so a new column must be
    // added to both at the same index or its value lands in the wrong column.
    this.__insertionAdapterOfBloodOxygenDayTb = new EntityInsertionAdapter<BloodOxygenDayTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an _id of 0 as NULL, so an entity that has not been stored yet never
        // inserts a literal key of 0; OR ABORT makes a constraint clash throw instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `BloodOxygenDay` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`boDay`,`boYear`,`boMonth`,`minBoValue`,`maxBoValue`,`avgBoValue`,`uploadTime`,`creationTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenDayTb value) {
        // _id is bound as it stands; the SQL above is what turns 0 into NULL.
        stmt.bindLong(1, value._id);
        // A null String field is bound with bindNull, because passing null to bindString is not
        // accepted.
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
        // Numeric fields are read through getters and always bound as longs, so int values such as
        // boYear widen without loss.
        stmt.bindLong(7, value.getBoDay());
        stmt.bindLong(8, value.getBoYear());
        stmt.bindLong(9, value.getBoMonth());
        stmt.bindLong(10, value.getMinBoValue());
        stmt.bindLong(11, value.getMaxBoValue());
        stmt.bindLong(12, value.getAvgBoValue());
        stmt.bindLong(13, value.getUploadTime());
        stmt.bindLong(14, value.getCreationTime());
      }
    };
    // Binds the same 14 columns in the same order as the insertion adapter, then binds the key a
    // second time for the WHERE clause.
    this.__updateAdapterOfBloodOxygenDayTb = new EntityDeletionOrUpdateAdapter<BloodOxygenDayTb>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, _id included, on the row matched by the entity's _id; if no
        // row has that _id, nothing changes.
        return "UPDATE OR ABORT `BloodOxygenDay` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`boDay` = ?,`boYear` = ?,`boMonth` = ?,`minBoValue` = ?,`maxBoValue` = ?,`avgBoValue` = ?,`uploadTime` = ?,`creationTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenDayTb value) {
        // Position 1 rewrites _id with its current value while position 15 selects the row, so
        // both must come from the same field.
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
        stmt.bindLong(7, value.getBoDay());
        stmt.bindLong(8, value.getBoYear());
        stmt.bindLong(9, value.getBoMonth());
        stmt.bindLong(10, value.getMinBoValue());
        stmt.bindLong(11, value.getMaxBoValue());
        stmt.bindLong(12, value.getAvgBoValue());
        stmt.bindLong(13, value.getUploadTime());
        stmt.bindLong(14, value.getCreationTime());
        stmt.bindLong(15, value._id);
      }
    };
  }

  @Override
  public long insert(BloodOxygenDayTb bloodOxygenDayTb) {
    // Room check that throws if a suspending transaction is in progress on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; a constraint failure throws here, which skips
      // setTransactionSuccessful so that endTransaction rolls back.
      long _result = __insertionAdapterOfBloodOxygenDayTb.insertAndReturnId(bloodOxygenDayTb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path and commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public int update(BloodOxygenDayTb bloodOxygenDayTb) {
    // handle returns the number of rows changed, so the total is 0 when no row carries the
    // entity's _id.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBloodOxygenDayTb.handle(bloodOxygenDayTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodOxygenDayTb> queryBloodOxygenDayAll() {
    final String _sql = "SELECT * FROM BloodOxygenDay ORDER BY boDay DESC";
    // Takes no bind arguments; the pooled query is handed back in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their position in the table does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfBoDay = CursorUtil.getColumnIndexOrThrow(_cursor, "boDay");
      final int _cursorIndexOfBoYear = CursorUtil.getColumnIndexOrThrow(_cursor, "boYear");
      final int _cursorIndexOfBoMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "boMonth");
      final int _cursorIndexOfMinBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minBoValue");
      final int _cursorIndexOfMaxBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBoValue");
      final int _cursorIndexOfAvgBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBoValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<BloodOxygenDayTb> _result = new ArrayList<BloodOxygenDayTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodOxygenDayTb _item;
        _item = new BloodOxygenDayTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        // A NULL string column comes back as a null field.
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setBoDay(_cursor.getLong(_cursorIndexOfBoDay));
        _item.setBoYear(_cursor.getInt(_cursorIndexOfBoYear));
        _item.setBoMonth(_cursor.getInt(_cursorIndexOfBoMonth));
        _item.setMinBoValue(_cursor.getInt(_cursorIndexOfMinBoValue));
        _item.setMaxBoValue(_cursor.getInt(_cursorIndexOfMaxBoValue));
        _item.setAvgBoValue(_cursor.getInt(_cursorIndexOfAvgBoValue));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BloodOxygenDayTb queryByDay(String userId, long boDay) {
    // The placeholders run boDay then userId, the reverse of the method's parameters, which is why
    // boDay binds at index 1.
    final String _sql = "SELECT * FROM BloodOxygenDay WHERE boDay = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, boDay);
    _argIndex = 2;
    // A null userId binds NULL, and because userId = NULL is never true in SQL, no row matches and
    // the method returns null.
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
      final int _cursorIndexOfBoDay = CursorUtil.getColumnIndexOrThrow(_cursor, "boDay");
      final int _cursorIndexOfBoYear = CursorUtil.getColumnIndexOrThrow(_cursor, "boYear");
      final int _cursorIndexOfBoMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "boMonth");
      final int _cursorIndexOfMinBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minBoValue");
      final int _cursorIndexOfMaxBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBoValue");
      final int _cursorIndexOfAvgBoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBoValue");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final BloodOxygenDayTb _result;
      // Only the first matching row is read; if several rows share this user and day, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenDayTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setBoDay(_cursor.getLong(_cursorIndexOfBoDay));
        _result.setBoYear(_cursor.getInt(_cursorIndexOfBoYear));
        _result.setBoMonth(_cursor.getInt(_cursorIndexOfBoMonth));
        _result.setMinBoValue(_cursor.getInt(_cursorIndexOfMinBoValue));
        _result.setMaxBoValue(_cursor.getInt(_cursorIndexOfMaxBoValue));
        _result.setAvgBoValue(_cursor.getInt(_cursorIndexOfAvgBoValue));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.setCreationTime(_cursor.getLong(_cursorIndexOfCreationTime));
      } else {
        // When no row matches, the method returns null rather than an empty entity, so callers
        // must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
