/*
 * Stores and reads cadence, stride and pace points of the GpsStepInfoPoint table through Room.
 * insert hands a whole list to one insertion adapter inside a single transaction. The two reads
 * bind their arguments into a pooled RoomSQLiteQuery, run it, and turn each cursor row back into a
 * GpsStepInfoPointTb. Both reads build items the same way: five values go through the constructor
 * and every other column is set on the item afterwards. The RoomDatabase given to the constructor
 * is kept for the object's lifetime, and every method and the adapter go through it.
 */
package com.pelbeto.coolwear.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the cadence, stride and pace points in GpsStepInfoPoint. Each write runs in its own
 * transaction, and each read closes its cursor and releases its query before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsStepInfoPointDao_Impl implements GpsStepInfoPointDao {
  // Shared by the three methods and by the insertion adapter, which prepares its statement against
  // this same database.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by each insert call, so the INSERT text from
  // createQuery is not rebuilt per call.
  public final EntityInsertionAdapter<GpsStepInfoPointTb> __insertionAdapterOfGpsStepInfoPointTb;

  public GpsStepInfoPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsStepInfoPointTb = new EntityInsertionAdapter<GpsStepInfoPointTb>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is sent as NULL, so the table assigns the key. OR ABORT makes a conflicting
        // row throw.
        return "INSERT OR ABORT INTO `GpsStepInfoPoint` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`time`,`type`,`cadence`,`pace`,`stride`,`uploadTime`,`reserveInt_1`,`reserveInt_2`,`reserveInt_3`,`reserveFloat_1`,`reserveFloat_2`,`reserveFloat_3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions follow the column list in createQuery one for one: 1 is _id, 2 to 6 are the
      // nullable strings, and 7 to 18 are the numbers read through getters. Adding or reordering a
      // column means changing both in step, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, GpsStepInfoPointTb value) {
        stmt.bindLong(1, value._id);
        // Each string field is tested for null so that a null field is stored as SQL NULL instead
        // of being passed to bindString.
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
        stmt.bindLong(7, value.getTime());
        stmt.bindLong(8, value.getType());
        // Cadence, pace and stride are bound as doubles. The reads take them back with getFloat,
        // so they return at float precision.
        stmt.bindDouble(9, value.getCadence());
        stmt.bindDouble(10, value.getPace());
        stmt.bindDouble(11, value.getStride());
        stmt.bindLong(12, value.getUploadTime());
        stmt.bindLong(13, value.getReserveInt_1());
        stmt.bindLong(14, value.getReserveInt_2());
        stmt.bindLong(15, value.getReserveInt_3());
        stmt.bindDouble(16, value.getReserveFloat_1());
        stmt.bindDouble(17, value.getReserveFloat_2());
        stmt.bindDouble(18, value.getReserveFloat_3());
      }
    };
  }

  @Override
  public void insert(final List<GpsStepInfoPointTb> list) {
    // This is Room's check that the blocking call is not made from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row fails, endTransaction runs without
    // setTransactionSuccessful, and no row of the list is kept.
    __db.beginTransaction();
    try {
      // Each element is bound and run in turn through the adapter's one statement, in list order.
      __insertionAdapterOfGpsStepInfoPointTb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GpsStepInfoPointTb> queryAll(final String userId) {
    // Rows come newest first. A null userId is bound as NULL, and because userId = NULL is never
    // true in SQL the result is then an empty list.
    final String _sql = "SELECT * FROM GpsStepInfoPoint WHERE userId = ? ORDER BY time DESC";
    // Takes a query object with one argument slot from Room's pool; the finally block gives it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied, and the null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A column missing from the result
      // throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStride = CursorUtil.getColumnIndexOrThrow(_cursor, "stride");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      // Capacity is the row count. A query with no matches gives an empty list, never null.
      final List<GpsStepInfoPointTb> _result = new ArrayList<GpsStepInfoPointTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsStepInfoPointTb _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final float _tmpCadence;
        _tmpCadence = _cursor.getFloat(_cursorIndexOfCadence);
        final float _tmpPace;
        _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        final float _tmpStride;
        _tmpStride = _cursor.getFloat(_cursorIndexOfStride);
        // Only userId, time and the three measures go through the constructor; _id, the device
        // strings, type, uploadTime and the reserve columns are set on the item below.
        _item = new GpsStepInfoPointTb(_tmpUserId,_tmpTime,_tmpCadence,_tmpPace,_tmpStride);
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _item.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _item.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _item.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _item.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _item.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GpsStepInfoPointTb> queryDataList(final long startTime, final long endTime, final int type, final String userId) {
    // Both bounds are inclusive: startTime 100 and endTime 200 match rows at 100, 150 and 200, but
    // not at 201. Type and userId must also match, and rows come oldest first.
    final String _sql = "SELECT * FROM GpsStepInfoPoint WHERE time >= ? AND time <= ? AND type = ? AND userId = ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // The int type is widened to long for binding.
    _statement.bindLong(_argIndex, type);
    _argIndex = 4;
    // As in queryAll, a null userId binds NULL and matches no row.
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
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfStride = CursorUtil.getColumnIndexOrThrow(_cursor, "stride");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfReserveInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_1");
      final int _cursorIndexOfReserveInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_2");
      final int _cursorIndexOfReserveInt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveInt_3");
      final int _cursorIndexOfReserveFloat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_1");
      final int _cursorIndexOfReserveFloat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_2");
      final int _cursorIndexOfReserveFloat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveFloat_3");
      // Rows are mapped exactly as in queryAll, so a change to the columns must be made in both
      // loops.
      final List<GpsStepInfoPointTb> _result = new ArrayList<GpsStepInfoPointTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsStepInfoPointTb _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final float _tmpCadence;
        _tmpCadence = _cursor.getFloat(_cursorIndexOfCadence);
        final float _tmpPace;
        _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        final float _tmpStride;
        _tmpStride = _cursor.getFloat(_cursorIndexOfStride);
        _item = new GpsStepInfoPointTb(_tmpUserId,_tmpTime,_tmpCadence,_tmpPace,_tmpStride);
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.setReserveInt_1(_cursor.getInt(_cursorIndexOfReserveInt1));
        _item.setReserveInt_2(_cursor.getInt(_cursorIndexOfReserveInt2));
        _item.setReserveInt_3(_cursor.getInt(_cursorIndexOfReserveInt3));
        _item.setReserveFloat_1(_cursor.getFloat(_cursorIndexOfReserveFloat1));
        _item.setReserveFloat_2(_cursor.getFloat(_cursorIndexOfReserveFloat2));
        _item.setReserveFloat_3(_cursor.getFloat(_cursorIndexOfReserveFloat3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The close and release order matches queryAll: first the cursor, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
