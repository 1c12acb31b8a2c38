/*
 * Implements the heart-day DAO against a RoomDatabase by binding HeartDayDataTb fields to SQLite
 * statements and copying result rows back into new HeartDayDataTb objects. The constructor builds
 * two adapters that share __db: the insert adapter binds seventeen columns, and the update adapter
 * binds the same seventeen plus the key for its WHERE clause. Both queries bind userId, look up
 * each column index by name once, then fill objects through public fields and setters. Every
 * public method first calls __db.assertNotSuspendingTransaction() before it touches the database.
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

import com.pelbeto.coolwear.room.table.HeartDayDataTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the per-day heart summaries in HeartDayData. Each write runs in its own transaction,
 * and each read closes its cursor and releases its query before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartDayDataDao_Impl implements HeartDayDataDao {
  // Shared by both adapters and all four methods; every statement, cursor and transaction here
  // goes through it.
  public final RoomDatabase __db;

  // Created once in the constructor and reused by each insert call; its bind positions must follow
  // the column order in its createQuery.
  public final EntityInsertionAdapter<HeartDayDataTb> __insertionAdapterOfHeartDayDataTb;

  // Created once and reused by each update call; its handle call returns how many rows the UPDATE
  // changed.
  public final EntityDeletionOrUpdateAdapter<HeartDayDataTb> __updateAdapterOfHeartDayDataTb;

  public HeartDayDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartDayDataTb = new EntityInsertionAdapter<HeartDayDataTb>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is sent as NULL, so the table assigns the key. OR ABORT makes a conflicting
        // row throw.
        return "INSERT OR ABORT INTO `HeartDayData` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`heartDay`,`startTime`,`endTime`,`heartYear`,`heartMonth`,`avgHeart`,`maxHeart`,`minHeart`,`heartType`,`count`,`uploadTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 17 follow the INSERT column list; reordering a column in one place but not
      // the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, HeartDayDataTb value) {
        // Example: an _id of 0 is bound as 0, nullif turns it into NULL, and the table assigns the
        // key; an _id of 7 is written as 7.
        stmt.bindLong(1, value._id);
        // Each nullable string field in positions 2 to 6 is bound as SQL NULL when the field is
        // null, and as its text otherwise.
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
        // These values come from getters and are bound without a null check, so this insert never
        // writes NULL into these columns.
        stmt.bindLong(7, value.getHeartDay());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getHeartYear());
        stmt.bindLong(11, value.getHeartMonth());
        stmt.bindLong(12, value.getAvgHeart());
        stmt.bindLong(13, value.getMaxHeart());
        stmt.bindLong(14, value.getMinHeart());
        stmt.bindLong(15, value.getHeartType());
        stmt.bindLong(16, value.getCount());
        stmt.bindLong(17, value.getUploadTime());
      }
    };
    this.__updateAdapterOfHeartDayDataTb = new EntityDeletionOrUpdateAdapter<HeartDayDataTb>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, _id included; because positions 1 and 18 both take the
        // object's own _id, the key stays the same. When no row has that _id, nothing changes and
        // handle returns 0.
        return "UPDATE OR ABORT `HeartDayData` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`heartDay` = ?,`startTime` = ?,`endTime` = ?,`heartYear` = ?,`heartMonth` = ?,`avgHeart` = ?,`maxHeart` = ?,`minHeart` = ?,`heartType` = ?,`count` = ?,`uploadTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartDayDataTb value) {
        // Position 1 sets _id to its current value; it must match position 18, or the matched row
        // would have its key changed.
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
        // Same order and getters as the insert adapter, so a row written by one and then the other
        // gets identical values in positions 7 to 17.
        stmt.bindLong(7, value.getHeartDay());
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getHeartYear());
        stmt.bindLong(11, value.getHeartMonth());
        stmt.bindLong(12, value.getAvgHeart());
        stmt.bindLong(13, value.getMaxHeart());
        stmt.bindLong(14, value.getMinHeart());
        stmt.bindLong(15, value.getHeartType());
        stmt.bindLong(16, value.getCount());
        stmt.bindLong(17, value.getUploadTime());
        // The last position feeds the WHERE clause: only the row with this _id changes.
        stmt.bindLong(18, value._id);
      }
    };
  }

  // Returns all summaries for userId, largest heartDay first, as a new list that is empty when
  // nothing matches. A null userId binds NULL, and userId = NULL is never true in SQL, so that
  // call also returns an empty list.
  @Override
  public List<HeartDayDataTb> queryHeartDayAll(final String userId) {
    final String _sql = "SELECT * FROM HeartDayData WHERE userId = ? ORDER BY heartDay DESC";
    // The second argument is the number of placeholders in _sql; the pooled statement is handed
    // back by release in the finally block.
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
      // Indexes are resolved by name once, before the loop; getColumnIndexOrThrow throws when a
      // column is absent, so a missing column fails here instead of reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfHeartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "heartDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfHeartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "heartYear");
      final int _cursorIndexOfHeartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "heartMonth");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfHeartType = CursorUtil.getColumnIndexOrThrow(_cursor, "heartType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      // Presized to the cursor's row count, so adding every row never grows the list.
      final List<HeartDayDataTb> _result = new ArrayList<HeartDayDataTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartDayDataTb _item;
        _item = new HeartDayDataTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        // heartDay, startTime, endTime and uploadTime are read with getLong; year, month, the
        // three heart values, heartType and count with getInt.
        _item.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setHeartYear(_cursor.getInt(_cursorIndexOfHeartYear));
        _item.setHeartMonth(_cursor.getInt(_cursorIndexOfHeartMonth));
        _item.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _item.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _item.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _item.setHeartType(_cursor.getInt(_cursorIndexOfHeartType));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after a normal return and after any exception from the loop; the cursor is closed
      // before the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one summary for the user and day, or null when none matches. Without ORDER BY, if
  // several rows match, only the first row the cursor yields is used, and the query does not fix
  // which one that is.
  @Override
  public HeartDayDataTb queryByHearDay(final String userId, final long heartDay) {
    final String _sql = "SELECT * FROM HeartDayData WHERE userId = ? AND heartDay = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // heartDay is a primitive long, so it is bound directly with no null branch.
    _argIndex = 2;
    _statement.bindLong(_argIndex, heartDay);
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
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfHeartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "heartYear");
      final int _cursorIndexOfHeartMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "heartMonth");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOfMinHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "minHeart");
      final int _cursorIndexOfHeartType = CursorUtil.getColumnIndexOrThrow(_cursor, "heartType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final HeartDayDataTb _result;
      // moveToFirst is false on an empty cursor, which is the only path that yields null.
      if(_cursor.moveToFirst()) {
        _result = new HeartDayDataTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setHeartDay(_cursor.getLong(_cursorIndexOfHeartDay));
        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.setHeartYear(_cursor.getInt(_cursorIndexOfHeartYear));
        _result.setHeartMonth(_cursor.getInt(_cursorIndexOfHeartMonth));
        _result.setAvgHeart(_cursor.getInt(_cursorIndexOfAvgHeart));
        _result.setMaxHeart(_cursor.getInt(_cursorIndexOfMaxHeart));
        _result.setMinHeart(_cursor.getInt(_cursorIndexOfMinHeart));
        _result.setHeartType(_cursor.getInt(_cursorIndexOfHeartType));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
      } else {
        _result = null;
      }
      // Only one row is read; any further matching rows are left in the cursor and dropped when it
      // closes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row id SQLite reports for the new row. If the insert throws, for example on an
  // ABORT conflict, setTransactionSuccessful is skipped and endTransaction rolls the transaction
  // back.
  @Override
  public long insert(final HeartDayDataTb heartDayDataTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHeartDayDataTb.insertAndReturnId(heartDayDataTb);
      // Marking success before endTransaction is what lets the transaction commit; without it, the
      // insert would be rolled back even when it succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed, matched by _id, so 0 means no row with that key
  // existed.
  @Override
  public int update(final HeartDayDataTb heartDayDataTb) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and takes one handle result, so with a single entity the total is that one
    // count.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfHeartDayDataTb.handle(heartDayDataTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Commits when success was marked and rolls back otherwise, including when handle throws.
      __db.endTransaction();
    }
  }
}
