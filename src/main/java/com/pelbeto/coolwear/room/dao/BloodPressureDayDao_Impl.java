/*
 * Reads and writes daily blood-pressure summary rows in the BloodPressureDay table for the
 * BloodPressureDayDao interface, using Room's runtime classes directly. The constructor builds an
 * insert adapter and an update adapter that bind the same seventeen columns in the same order from
 * a BloodPressureDayTb. insert and update run those adapters inside a transaction on the shared
 * RoomDatabase. The two query methods bind userId (and a day value for the single-row lookup),
 * resolve every column index by name, then copy each cursor row into a new BloodPressureDayTb.
 * Both readers close the cursor and release the acquired query in finally, so neither leaks if
 * mapping throws.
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

import com.pelbeto.coolwear.room.table.BloodPressureDayTb;

import java.util.ArrayList;
import java.util.List;

public final class BloodPressureDayDao_Impl implements BloodPressureDayDao {
    /**
     * Database handle used by all four methods; each calls assertNotSuspendingTransaction on it
     * before touching the table.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<BloodPressureDayTb> __insertionAdapterOfBloodPressureDayTb;
    public final EntityDeletionOrUpdateAdapter<BloodPressureDayTb> __updateAdapterOfBloodPressureDayTb;

    public BloodPressureDayDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBloodPressureDayTb = new EntityInsertionAdapter<BloodPressureDayTb>(roomDatabase) {
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict abort the statement and throw
                // instead of replacing the row. nullif(?, 0) turns an _id of 0 into NULL, so when
                // _id is the integer primary key a new entity left at 0 gets a key chosen by
                // SQLite, while any other value, say 42, is stored as given.
                return "INSERT OR ABORT INTO `BloodPressureDay` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`bpDay`,`bpYear`,`bpMonth`,`minDiastolicPressure`,`maxDiastolicPressure`,`avgDiastolicPressure`,`minSystolicPressure`,`maxSystolicPressure`,`avgSystolicPressure`,`uploadTime`,`creationTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter numbers must line up with the column list in createQuery, 1 for _id
            // through 17 for creationTime; reordering only one side would write values into the
            // wrong columns. Each String field goes in as SQL NULL when it is null, because
            // bindString rejects null, and the numeric getters are bound with bindLong, so int
            // values are widened.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BloodPressureDayTb bloodPressureDayTb) {
                supportSQLiteStatement.bindLong(1, bloodPressureDayTb._id);
                if (bloodPressureDayTb.userId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bloodPressureDayTb.userId);
                }
                if (bloodPressureDayTb.devMac == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bloodPressureDayTb.devMac);
                }
                if (bloodPressureDayTb.devId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, bloodPressureDayTb.devId);
                }
                if (bloodPressureDayTb.customerId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, bloodPressureDayTb.customerId);
                }
                if (bloodPressureDayTb.bleName == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, bloodPressureDayTb.bleName);
                }
                // bpDay takes slot 7, ahead of bpYear and bpMonth, because the slots follow the
                // column order of the statement, not the order of the date parts.
                supportSQLiteStatement.bindLong(7, bloodPressureDayTb.getBpDay());
                supportSQLiteStatement.bindLong(8, bloodPressureDayTb.getBpYear());
                supportSQLiteStatement.bindLong(9, bloodPressureDayTb.getBpMonth());
                supportSQLiteStatement.bindLong(10, bloodPressureDayTb.getMinDiastolicPressure());
                supportSQLiteStatement.bindLong(11, bloodPressureDayTb.getMaxDiastolicPressure());
                supportSQLiteStatement.bindLong(12, bloodPressureDayTb.getAvgDiastolicPressure());
                supportSQLiteStatement.bindLong(13, bloodPressureDayTb.getMinSystolicPressure());
                supportSQLiteStatement.bindLong(14, bloodPressureDayTb.getMaxSystolicPressure());
                supportSQLiteStatement.bindLong(15, bloodPressureDayTb.getAvgSystolicPressure());
                supportSQLiteStatement.bindLong(16, bloodPressureDayTb.getUploadTime());
                supportSQLiteStatement.bindLong(17, bloodPressureDayTb.getCreationTime());
            }
        };
        this.__updateAdapterOfBloodPressureDayTb = new EntityDeletionOrUpdateAdapter<BloodPressureDayTb>(roomDatabase) {
            public String createQuery() {
                // Every column, _id included, is rewritten for the row whose _id equals the
                // entity's _id. OR ABORT turns a constraint conflict into an exception and undoes
                // the statement.
                return "UPDATE OR ABORT `BloodPressureDay` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`bpDay` = ?,`bpYear` = ?,`bpMonth` = ?,`minDiastolicPressure` = ?,`maxDiastolicPressure` = ?,`avgDiastolicPressure` = ?,`minSystolicPressure` = ?,`maxSystolicPressure` = ?,`avgSystolicPressure` = ?,`uploadTime` = ?,`creationTime` = ? WHERE `_id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, BloodPressureDayTb bloodPressureDayTb) {
                supportSQLiteStatement.bindLong(1, bloodPressureDayTb._id);
                if (bloodPressureDayTb.userId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bloodPressureDayTb.userId);
                }
                if (bloodPressureDayTb.devMac == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bloodPressureDayTb.devMac);
                }
                if (bloodPressureDayTb.devId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, bloodPressureDayTb.devId);
                }
                if (bloodPressureDayTb.customerId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, bloodPressureDayTb.customerId);
                }
                if (bloodPressureDayTb.bleName == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, bloodPressureDayTb.bleName);
                }
                supportSQLiteStatement.bindLong(7, bloodPressureDayTb.getBpDay());
                supportSQLiteStatement.bindLong(8, bloodPressureDayTb.getBpYear());
                supportSQLiteStatement.bindLong(9, bloodPressureDayTb.getBpMonth());
                supportSQLiteStatement.bindLong(10, bloodPressureDayTb.getMinDiastolicPressure());
                supportSQLiteStatement.bindLong(11, bloodPressureDayTb.getMaxDiastolicPressure());
                supportSQLiteStatement.bindLong(12, bloodPressureDayTb.getAvgDiastolicPressure());
                supportSQLiteStatement.bindLong(13, bloodPressureDayTb.getMinSystolicPressure());
                supportSQLiteStatement.bindLong(14, bloodPressureDayTb.getMaxSystolicPressure());
                supportSQLiteStatement.bindLong(15, bloodPressureDayTb.getAvgSystolicPressure());
                supportSQLiteStatement.bindLong(16, bloodPressureDayTb.getUploadTime());
                supportSQLiteStatement.bindLong(17, bloodPressureDayTb.getCreationTime());
                // Slot 18 feeds the WHERE clause. It repeats the value bound at slot 1, so the key
                // is written back unchanged and the row is found by the id the entity already
                // carries.
                supportSQLiteStatement.bindLong(18, bloodPressureDayTb._id);
            }
        };
    }

    /**
     * Returns the row id that insertAndReturnId reports for the new row. The transaction commits
     * only because setTransactionSuccessful runs before endTransaction. If the adapter throws, for
     * example on a constraint conflict, endTransaction rolls back and the exception reaches the
     * caller.
     */
    public long insert(BloodPressureDayTb bloodPressureDayTb) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfBloodPressureDayTb.insertAndReturnId(bloodPressureDayTb);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        }
        finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the first row whose userId equals s and whose bpDay equals n, or null when none
     * matches; any matches after the first are ignored. A null s is bound as SQL NULL, and because
     * userId = NULL is never true in SQL, that call returns null.
     */
    public BloodPressureDayTb queryBloodPressureByDay(final String s, final long n) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressureDay WHERE userId = ? AND bpDay = ?", 2);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        acquire.bindLong(2, n);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal; the returned cursor is closed in the finally
        // below.
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Indexes are looked up by name once, before any row is read, because SELECT * leaves
            // column positions to the table layout. A missing column makes getColumnIndexOrThrow
            // throw instead of reading the wrong slot.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "devMac");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "devId");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bleName");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "bpDay");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "bpYear");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "bpMonth");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "minDiastolicPressure");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "maxDiastolicPressure");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "avgDiastolicPressure");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "minSystolicPressure");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "maxSystolicPressure");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "avgSystolicPressure");
            final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "uploadTime");
            final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "creationTime");
            BloodPressureDayTb bloodPressureDayTb;
            // Only the first row is mapped. moveToFirst is false on an empty result, which leads
            // to the null return.
            if (query.moveToFirst()) {
                bloodPressureDayTb = new BloodPressureDayTb();
                bloodPressureDayTb._id = query.getInt(columnIndexOrThrow);
                bloodPressureDayTb.userId = query.getString(columnIndexOrThrow2);
                bloodPressureDayTb.devMac = query.getString(columnIndexOrThrow3);
                bloodPressureDayTb.devId = query.getString(columnIndexOrThrow4);
                bloodPressureDayTb.customerId = query.getString(columnIndexOrThrow5);
                bloodPressureDayTb.bleName = query.getString(columnIndexOrThrow6);
                // bpDay, uploadTime and creationTime are read as long, and year, month and
                // pressure columns as int, matching the setter types used here.
                bloodPressureDayTb.setBpDay(query.getLong(columnIndexOrThrow7));
                bloodPressureDayTb.setBpYear(query.getInt(columnIndexOrThrow8));
                bloodPressureDayTb.setBpMonth(query.getInt(columnIndexOrThrow9));
                bloodPressureDayTb.setMinDiastolicPressure(query.getInt(columnIndexOrThrow10));
                bloodPressureDayTb.setMaxDiastolicPressure(query.getInt(columnIndexOrThrow11));
                bloodPressureDayTb.setAvgDiastolicPressure(query.getInt(columnIndexOrThrow12));
                bloodPressureDayTb.setMinSystolicPressure(query.getInt(columnIndexOrThrow13));
                bloodPressureDayTb.setMaxSystolicPressure(query.getInt(columnIndexOrThrow14));
                bloodPressureDayTb.setAvgSystolicPressure(query.getInt(columnIndexOrThrow15));
                bloodPressureDayTb.setUploadTime(query.getLong(columnIndexOrThrow16));
                bloodPressureDayTb.setCreationTime(query.getLong(columnIndexOrThrow17));
            }
            else {
                bloodPressureDayTb = null;
            }
            return bloodPressureDayTb;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns every row for user s, newest bpDay first. No match, including a null s, yields an
     * empty list, never null.
     */
    public List<BloodPressureDayTb> queryBloodPressureDayAll(final String s) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BloodPressureDay WHERE userId = ? ORDER BY bpDay DESC", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "devMac");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "devId");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "customerId");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bleName");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "bpDay");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "bpYear");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "bpMonth");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "minDiastolicPressure");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "maxDiastolicPressure");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "avgDiastolicPressure");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "minSystolicPressure");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "maxSystolicPressure");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "avgSystolicPressure");
            final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "uploadTime");
            final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "creationTime");
            // Sizing the list to getCount avoids regrowth while copying. The cursor starts before
            // the first row, so moveToNext visits each row exactly once.
            final ArrayList<BloodPressureDayTb> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final BloodPressureDayTb bloodPressureDayTb = new BloodPressureDayTb();
                bloodPressureDayTb._id = query.getInt(columnIndexOrThrow);
                bloodPressureDayTb.userId = query.getString(columnIndexOrThrow2);
                bloodPressureDayTb.devMac = query.getString(columnIndexOrThrow3);
                bloodPressureDayTb.devId = query.getString(columnIndexOrThrow4);
                bloodPressureDayTb.customerId = query.getString(columnIndexOrThrow5);
                bloodPressureDayTb.bleName = query.getString(columnIndexOrThrow6);
                bloodPressureDayTb.setBpDay(query.getLong(columnIndexOrThrow7));
                bloodPressureDayTb.setBpYear(query.getInt(columnIndexOrThrow8));
                bloodPressureDayTb.setBpMonth(query.getInt(columnIndexOrThrow9));
                bloodPressureDayTb.setMinDiastolicPressure(query.getInt(columnIndexOrThrow10));
                bloodPressureDayTb.setMaxDiastolicPressure(query.getInt(columnIndexOrThrow11));
                bloodPressureDayTb.setAvgDiastolicPressure(query.getInt(columnIndexOrThrow12));
                bloodPressureDayTb.setMinSystolicPressure(query.getInt(columnIndexOrThrow13));
                bloodPressureDayTb.setMaxSystolicPressure(query.getInt(columnIndexOrThrow14));
                bloodPressureDayTb.setAvgSystolicPressure(query.getInt(columnIndexOrThrow15));
                bloodPressureDayTb.setUploadTime(query.getLong(columnIndexOrThrow16));
                bloodPressureDayTb.setCreationTime(query.getLong(columnIndexOrThrow17));
                list.add(bloodPressureDayTb);
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the number of rows changed as reported by the update adapter, 0 when no row has the
     * entity's _id. Like insert, it commits only after setTransactionSuccessful and rolls back if
     * handle throws.
     */
    public int update(BloodPressureDayTb bloodPressureDayTb) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final int handle = this.__updateAdapterOfBloodPressureDayTb.handle(bloodPressureDayTb) + 0;
            this.__db.setTransactionSuccessful();
            return handle;
        }
        finally {
            this.__db.endTransaction();
        }
    }
}
