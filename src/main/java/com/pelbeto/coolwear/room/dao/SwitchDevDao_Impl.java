/*
 * Stores and reads SwitchDevDataTb rows in the SwitchDev table through Room. The constructor
 * builds three statement adapters once, for insert, delete and update, and all of them share one
 * RoomDatabase. Each write method runs its adapter inside a transaction that commits only if the
 * adapter returns normally. The two query methods bind their arguments, find column positions by
 * name, copy each cursor row into a new SwitchDevDataTb, and close the cursor and release the
 * statement even when mapping throws.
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

import com.pelbeto.coolwear.room.table.SwitchDevDataTb;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SwitchDevDao_Impl implements SwitchDevDao {
  // Shared database handle that every adapter and query runs against, and that also opens and ends
  // the transactions.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SwitchDevDataTb> __insertionAdapterOfSwitchDevDataTb;

  public final EntityDeletionOrUpdateAdapter<SwitchDevDataTb> __deletionAdapterOfSwitchDevDataTb;

  public final EntityDeletionOrUpdateAdapter<SwitchDevDataTb> __updateAdapterOfSwitchDevDataTb;

  public SwitchDevDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwitchDevDataTb = new EntityInsertionAdapter<SwitchDevDataTb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a new row id: an entity with
        // _id 0 gets a generated key, while one with _id 5 is stored as 5. OR ABORT makes a
        // constraint clash fail the statement, so the insert throws.
        return "INSERT OR ABORT INTO `SwitchDev` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`imgUrl`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwitchDevDataTb value) {
        // Parameter positions 1 to 9 must follow the column order in the INSERT text above, and
        // null string fields go through bindNull rather than bindString.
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
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        // createTime and updateTime are read as primitive longs, so these two columns are always
        // bound as numbers and never as NULL.
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindLong(9, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfSwitchDevDataTb = new EntityDeletionOrUpdateAdapter<SwitchDevDataTb>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by primary key, so the other fields of the passed entity have no
        // effect on what is deleted.
        return "DELETE FROM `SwitchDev` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwitchDevDataTb value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfSwitchDevDataTb = new EntityDeletionOrUpdateAdapter<SwitchDevDataTb>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including _id, and the row to change is found by the tenth
        // parameter.
        return "UPDATE OR ABORT `SwitchDev` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`imgUrl` = ?,`createTime` = ?,`updateTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwitchDevDataTb value) {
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
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindLong(9, value.getUpdateTime());
        // The WHERE key gets the same _id as position 1, so the row keeps its key while its other
        // columns are replaced.
        stmt.bindLong(10, value._id);
      }
    };
  }

  @Override
  public long insert(final SwitchDevDataTb switchDevDataTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row, which is the generated key when _id was 0.
      long _result = __insertionAdapterOfSwitchDevDataTb.insertAndReturnId(switchDevDataTb);
      // Marking success before returning lets endTransaction in the finally block commit. If the
      // insert throws, the flag is never set and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delItem(final SwitchDevDataTb dataTb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has this _id.
      _total +=__deletionAdapterOfSwitchDevDataTb.handle(dataTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SwitchDevDataTb dataTb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no stored row has the entity's _id.
      _total +=__updateAdapterOfSwitchDevDataTb.handle(dataTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SwitchDevDataTb queryByDevId(final String userId, final String devId) {
    final String _sql = "SELECT * from SwitchDev where userId = ? and devId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId is bound as NULL, and userId = NULL is never true in SQL, so such a call
    // matches no row and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (devId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, devId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before any row is read, and each lookup
      // throws if the result lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final SwitchDevDataTb _result;
      // Only the first matching row is used. When several rows share userId and devId, the rest
      // are ignored, and when none match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new SwitchDevDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setImgUrl(_cursor.getString(_cursorIndexOfImgUrl));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both are freed even
      // if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SwitchDevDataTb> queryByUserId(final String userId) {
    final String _sql = "SELECT * from SwitchDev where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in queryByDevId, a null userId binds NULL and matches no row, which yields an empty list.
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
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is sized to the row count up front. When nothing matches, the method returns an
      // empty list, not null.
      final List<SwitchDevDataTb> _result = new ArrayList<SwitchDevDataTb>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final SwitchDevDataTb _item;
        _item = new SwitchDevDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setImgUrl(_cursor.getString(_cursorIndexOfImgUrl));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
