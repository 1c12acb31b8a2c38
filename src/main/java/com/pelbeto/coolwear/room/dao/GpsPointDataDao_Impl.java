/*
 * Stores and reads per-user GPS track points in the GpsPoint table through one Room database
 * handle. The constructor builds an insertion adapter and an update adapter on that handle. insert
 * and update each run one of them inside a transaction and return the new row id or the
 * changed-row count. All three reads follow the same path: take a pooled query, bind arguments by
 * position, run it, resolve column indexes by name, then map rows into fresh GpsPointTb objects. A
 * null userId is bound as SQL NULL, which no stored userId equals, so those reads come back empty
 * or null.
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

import com.pelbeto.coolwear.room.table.GpsPointTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the GPS track points in GpsPoint. Each write runs in its own transaction, and each
 * read closes its cursor and releases its query before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsPointDataDao_Impl implements GpsPointDataDao {
  // The one database handle behind both adapters and all three queries.
  public final RoomDatabase __db;

  // INSERT adapter for GpsPoint. Only insert uses it, and it returns the new rowid.
  public final EntityInsertionAdapter<GpsPointTb> __insertionAdapterOfGpsPointTb;

  // UPDATE adapter that targets a row by _id. Only update uses it.
  public final EntityDeletionOrUpdateAdapter<GpsPointTb> __updateAdapterOfGpsPointTb;

  public GpsPointDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsPointTb = new EntityInsertionAdapter<GpsPointTb>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is sent as NULL, so the table assigns the key. OR ABORT makes a conflicting
        // row throw.
        return "INSERT OR ABORT INTO `GpsPoint` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`curTime`,`latitude`,`longitude`,`speed`,`heart`,`uploadTime`,`altitude`,`accuracy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 14 follow the column list in createQuery. Latitude, longitude, speed,
      // altitude and accuracy are bound as doubles, and the time, heart and uploadTime values as
      // longs.
      @Override
      public void bind(SupportSQLiteStatement stmt, GpsPointTb value) {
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
        stmt.bindLong(7, value.getCurTime());
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        stmt.bindDouble(10, value.getSpeed());
        stmt.bindLong(11, value.heart);
        stmt.bindLong(12, value.uploadTime);
        stmt.bindDouble(13, value.altitude);
        stmt.bindDouble(14, value.accuracy);
      }
    };
    this.__updateAdapterOfGpsPointTb = new EntityDeletionOrUpdateAdapter<GpsPointTb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GpsPoint` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`curTime` = ?,`latitude` = ?,`longitude` = ?,`speed` = ?,`heart` = ?,`uploadTime` = ?,`altitude` = ?,`accuracy` = ? WHERE `_id` = ?";
      }

      // The same fourteen positions as the insert. _id is also set to its own value, so the row's
      // key does not change.
      @Override
      public void bind(SupportSQLiteStatement stmt, GpsPointTb value) {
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
        stmt.bindLong(7, value.getCurTime());
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        stmt.bindDouble(10, value.getSpeed());
        stmt.bindLong(11, value.heart);
        stmt.bindLong(12, value.uploadTime);
        stmt.bindDouble(13, value.altitude);
        stmt.bindDouble(14, value.accuracy);
        // The last position feeds the WHERE clause: only the row with this _id changes.
        stmt.bindLong(15, value._id);
      }
    };
  }

  // Returns the rowid of the new point. When _id was 0, that rowid is the key the table just
  // assigned, and an entity carrying it can later be passed to update. A constraint failure under
  // OR ABORT throws before setTransactionSuccessful, so endTransaction rolls the insert back and
  // nothing is returned.
  @Override
  public long insert(final GpsPointTb gpsPointTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGpsPointTb.insertAndReturnId(gpsPointTb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed: 1 when a stored point has this _id, and 0 when none does. For
  // example, a point that was never inserted and still holds _id 0 gives 0.
  @Override
  public int update(final GpsPointTb gpsPointTb) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0, so an update that matches no row returns 0 rather than failing.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGpsPointTb.handle(gpsPointTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every GpsPoint row for the user, newest curTime first, with no time limit.
  @Override
  public List<GpsPointTb> queryGpsPointAll(final String userId) {
    final String _sql = "SELECT * FROM GpsPoint WHERE userId = ? ORDER BY curTime DESC";
    // Pooled query sized for one argument. It goes back to the pool through release in the finally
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
      final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "heart");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final List<GpsPointTb> _result = new ArrayList<GpsPointTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsPointTb _item;
        _item = new GpsPointTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        // curTime is read back with getInt, while the insert and update adapters bind it with
        // bindLong.
        _item.setCurTime(_cursor.getInt(_cursorIndexOfCurTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
        _item.setHeart(_cursor.getInt(_cursorIndexOfHeart));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both bounds are inclusive, unlike the half-open ranges in DevSportDao_Impl. With startTime 100
  // and endTime 200, points at 100 and at 200 are both returned, oldest first. The bounds are
  // compared directly with curTime, so they must use the same unit as the stored times.
  @Override
  public List<GpsPointTb> queryGpsPoints(final long startTime, final long endTime, final String userId) {
    final String _sql = "SELECT * FROM GpsPoint WHERE curTime >= ? AND curTime <= ? AND userId = ? ORDER BY curTime ASC";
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
    // Runs with no cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "heart");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      // Presized to the row count. An empty range gives an empty list, never null.
      final List<GpsPointTb> _result = new ArrayList<GpsPointTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsPointTb _item;
        _item = new GpsPointTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _item.devId = _cursor.getString(_cursorIndexOfDevId);
        _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _item.bleName = _cursor.getString(_cursorIndexOfBleName);
        _item.setCurTime(_cursor.getInt(_cursorIndexOfCurTime));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
        _item.setHeart(_cursor.getInt(_cursorIndexOfHeart));
        _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a point by exact equality on all four values. The doubles must equal the stored REAL
  // values bit for bit, so a latitude of 22.5431 does not match a stored 22.54310001. A non-null
  // result means a point with these exact values is already stored. If several match, the first
  // one the cursor yields is returned.
  @Override
  public GpsPointTb queryGpsPointByTimeAndLocation(final String userId, final int curTime, final double latitude, final double longitude) {
    final String _sql = "SELECT * FROM GpsPoint WHERE userId = ? AND curTime = ? AND latitude = ? AND longitude = ?";
    // Pooled query sized for four arguments. userId is bound first, matching its position in the
    // WHERE clause rather than the order used by the other reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, curTime);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, longitude);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
      final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "heart");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final GpsPointTb _result;
      // Only the first row is mapped, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GpsPointTb();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
        _result.devId = _cursor.getString(_cursorIndexOfDevId);
        _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
        _result.bleName = _cursor.getString(_cursorIndexOfBleName);
        _result.setCurTime(_cursor.getInt(_cursorIndexOfCurTime));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setSpeed(_cursor.getDouble(_cursorIndexOfSpeed));
        _result.setHeart(_cursor.getInt(_cursorIndexOfHeart));
        _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        _result.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _result.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
      } else {
        // This branch is taken when no point matches, which includes every call with a null
        // userId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
