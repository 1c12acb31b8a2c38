/*
 * Reads and writes rows of the HomeItem table as HomeItemTb objects through a RoomDatabase. The
 * constructor builds one insertion adapter and one update adapter. Each adapter holds its SQL and
 * maps every HomeItemTb field to a numbered placeholder. insert, insertItem and update run those
 * adapters inside a transaction that commits only if no exception escapes. The three queries bind
 * their arguments into a pooled RoomSQLiteQuery, copy the cursor's columns by name into new
 * HomeItemTb objects, and close the cursor and release the statement in a finally block. Both
 * adapters and all three readers handle the same thirteen columns, so a column added to the table
 * has to be added in each of them.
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

import com.pelbeto.coolwear.room.table.HomeItemTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database and the two adapters, which are created once in the
 * constructor and reused by every call.
 */
public final class HomeCarDao_Impl implements HomeCarDao {
  /**
   * Database that every call runs against; both adapters are built on this same instance, so their
   * statements and the transactions opened here share one connection source.
   */
  public final RoomDatabase __db;

  /**
   * Reusable INSERT statement for HomeItem, shared by insert and insertItem.
   */
  public final EntityInsertionAdapter<HomeItemTb> __insertionAdapterOfHomeItemTb;

  /**
   * Reusable UPDATE statement keyed on _id, used only by update.
   */
  public final EntityDeletionOrUpdateAdapter<HomeItemTb> __updateAdapterOfHomeItemTb;

  public HomeCarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered from 1 in the column order of the INSERT text, so bind must write
    // the fields in exactly that order.
    this.__insertionAdapterOfHomeItemTb = new EntityInsertionAdapter<HomeItemTb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw rather than skip or replace the row.
        // nullif(?, 0) stores NULL in _id when the object still has _id 0: a new HomeItemTb with
        // _id 0 is inserted with NULL there, while one with _id 7 is stored as 7. For an integer
        // primary key, that NULL lets SQLite choose the id.
        return "INSERT OR ABORT INTO `HomeItem` (`_id`,`type`,`name`,`icon`,`iconDetail`,`valueStr`,`valueInt`,`bgInt`,`sort`,`isShow`,`isFunction`,`userId`,`devMac`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeItemTb value) {
        // Int properties go through bindLong; each of the three String columns gets an explicit
        // bindNull when its getter returns null.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getName());
        stmt.bindLong(4, value.getIcon());
        stmt.bindLong(5, value.getIconDetail());
        if (value.getValueStr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValueStr());
        }
        stmt.bindLong(7, value.getValueInt());
        stmt.bindLong(8, value.getBgInt());
        stmt.bindLong(9, value.getSort());
        stmt.bindLong(10, value.getIsShow());
        stmt.bindLong(11, value.getIsFunction());
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        if (value.getDevMac() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDevMac());
        }
      }
    };
    // Placeholders 1 to 13 set every column, including _id, and placeholder 14 picks the row to
    // change.
    this.__updateAdapterOfHomeItemTb = new EntityDeletionOrUpdateAdapter<HomeItemTb>(__db) {
      @Override
      public String createQuery() {
        // The match is on _id alone, so an object whose _id is not in the table changes nothing,
        // and OR ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `HomeItem` SET `_id` = ?,`type` = ?,`name` = ?,`icon` = ?,`iconDetail` = ?,`valueStr` = ?,`valueInt` = ?,`bgInt` = ?,`sort` = ?,`isShow` = ?,`isFunction` = ?,`userId` = ?,`devMac` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeItemTb value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getName());
        stmt.bindLong(4, value.getIcon());
        stmt.bindLong(5, value.getIconDetail());
        if (value.getValueStr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValueStr());
        }
        stmt.bindLong(7, value.getValueInt());
        stmt.bindLong(8, value.getBgInt());
        stmt.bindLong(9, value.getSort());
        stmt.bindLong(10, value.getIsShow());
        stmt.bindLong(11, value.getIsFunction());
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        if (value.getDevMac() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDevMac());
        }
        // Binds the same _id as placeholder 1, so the SET rewrites the key to itself and only the
        // other twelve columns actually change.
        stmt.bindLong(14, value._id);
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row. For example, a list of three whose second row
   * conflicts leaves none of the three stored.
   */
  @Override
  public void insert(final List<HomeItemTb> homeItemTbList) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeItemTb.insert(homeItemTbList);
      // Marks the transaction for commit; it must run after the work and before endTransaction in
      // finally, which otherwise rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one row and returns the row id from insertAndReturnId, taken inside the transaction
   * before it is ended.
   */
  @Override
  public long insertItem(final HomeItemTb dataTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHomeItemTb.insertAndReturnId(dataTb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed, which is 0 when no row has dataTb._id.
   */
  @Override
  public int update(final HomeItemTb dataTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfHomeItemTb.handle(dataTb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row with the given type and userId, or null when none matches. With no ORDER
   * BY, which of several matching rows comes first is left to SQLite.
   */
  @Override
  public HomeItemTb queryForType(final int type, final String userId) {
    final String _sql = "SELECT * FROM HomeItem WHERE type=? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null userId is bound as NULL, and since userId = NULL is never true in SQL, such a call
    // always returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place rather than copied first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; getColumnIndexOrThrow throws if a column is
      // missing, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDetail");
      final int _cursorIndexOfValueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "valueStr");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfBgInt = CursorUtil.getColumnIndexOrThrow(_cursor, "bgInt");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfIsFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "isFunction");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final HomeItemTb _result;
      // Only the first row is read; moveToFirst returns false for an empty result, which leads to
      // the null return.
      if(_cursor.moveToFirst()) {
        _result = new HomeItemTb();
        // _id is written as a field and the other columns through setters; getString yields null
        // for a NULL text column.
        _result._id = _cursor.getInt(_cursorIndexOfId);
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setName(_cursor.getInt(_cursorIndexOfName));
        _result.setIcon(_cursor.getInt(_cursorIndexOfIcon));
        _result.setIconDetail(_cursor.getInt(_cursorIndexOfIconDetail));
        _result.setValueStr(_cursor.getString(_cursorIndexOfValueStr));
        _result.setValueInt(_cursor.getInt(_cursorIndexOfValueInt));
        _result.setBgInt(_cursor.getInt(_cursorIndexOfBgInt));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setIsShow(_cursor.getInt(_cursorIndexOfIsShow));
        _result.setIsFunction(_cursor.getInt(_cursorIndexOfIsFunction));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setDevMac(_cursor.getString(_cursorIndexOfDevMac));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to RoomSQLiteQuery's pool even when
      // reading throws, and the statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of userId ordered by sort ascending. Rows with equal sort come back in no
   * fixed order, and no match gives an empty list, not null.
   */
  @Override
  public List<HomeItemTb> queryHomeItemList(final String userId) {
    final String _sql = "SELECT * FROM HomeItem WHERE userId = ? ORDER BY sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in queryForType, a null userId matches no row, so the list comes back empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDetail");
      final int _cursorIndexOfValueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "valueStr");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfBgInt = CursorUtil.getColumnIndexOrThrow(_cursor, "bgInt");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfIsFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "isFunction");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      // getCount sizes the list up front, so adding one item per row never makes it grow.
      final List<HomeItemTb> _result = new ArrayList<HomeItemTb>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and none when the
      // result is empty.
      while(_cursor.moveToNext()) {
        final HomeItemTb _item;
        _item = new HomeItemTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setName(_cursor.getInt(_cursorIndexOfName));
        _item.setIcon(_cursor.getInt(_cursorIndexOfIcon));
        _item.setIconDetail(_cursor.getInt(_cursorIndexOfIconDetail));
        _item.setValueStr(_cursor.getString(_cursorIndexOfValueStr));
        _item.setValueInt(_cursor.getInt(_cursorIndexOfValueInt));
        _item.setBgInt(_cursor.getInt(_cursorIndexOfBgInt));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setIsShow(_cursor.getInt(_cursorIndexOfIsShow));
        _item.setIsFunction(_cursor.getInt(_cursorIndexOfIsFunction));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDevMac(_cursor.getString(_cursorIndexOfDevMac));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as queryHomeItemList but with no userId filter, so rows of all users are ordered
   * by sort alone. A row with sort 1 from one user therefore comes before a row with sort 2 from
   * another.
   */
  @Override
  public List<HomeItemTb> queryHomeItemAll() {
    final String _sql = "SELECT * FROM HomeItem ORDER BY sort ASC";
    // Acquired with 0 arguments because this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDetail");
      final int _cursorIndexOfValueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "valueStr");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfBgInt = CursorUtil.getColumnIndexOrThrow(_cursor, "bgInt");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfIsFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "isFunction");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
      final List<HomeItemTb> _result = new ArrayList<HomeItemTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeItemTb _item;
        _item = new HomeItemTb();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setName(_cursor.getInt(_cursorIndexOfName));
        _item.setIcon(_cursor.getInt(_cursorIndexOfIcon));
        _item.setIconDetail(_cursor.getInt(_cursorIndexOfIconDetail));
        _item.setValueStr(_cursor.getString(_cursorIndexOfValueStr));
        _item.setValueInt(_cursor.getInt(_cursorIndexOfValueInt));
        _item.setBgInt(_cursor.getInt(_cursorIndexOfBgInt));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setIsShow(_cursor.getInt(_cursorIndexOfIsShow));
        _item.setIsFunction(_cursor.getInt(_cursorIndexOfIsFunction));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDevMac(_cursor.getString(_cursorIndexOfDevMac));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
