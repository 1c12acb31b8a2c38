/*
 * Saves and reads fitness course data in a Room-managed SQLite database across four tables: saved
 * courses (FitnessCourse), finished-session records (FitnessCourseRecord), per-course detail rows
 * (FitnessCourseDetail), and FitnessAllCourse, which this class only reads. The constructor builds
 * one adapter per write statement; each adapter pairs an SQL string with a bind routine that
 * copies entity fields into positional parameters. Write methods run one adapter call inside a
 * transaction on the shared RoomDatabase. Read methods bind arguments to a pooled query, copy each
 * cursor row field by field into a new entity, and close the cursor and release the query in a
 * finally block. Several record queries return a COUNT, SUM or MAX under the name of an entity
 * field, so each total arrives as a field on an ordinary record object.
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

import com.pelbeto.coolwear.room.table.FitnessAllCourseTb;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the FitnessCourseDao contract against a single RoomDatabase. The object holds no
 * per-call state, only the database handle and the statement adapters built once in the
 * constructor. Every public method is blocking and runs its SQL on the calling thread.
 */
public final class FitnessCourseDao_Impl implements FitnessCourseDao {
    /**
     * The database shared by every adapter and query in this class. Transactions and cursors are
     * opened on it, and all adapters were built from it, so they work on the same connection pool.
     */
    public final RoomDatabase __db;

    /**
     * Runs the UPDATE statement for FitnessCourse rows, matching them by _id. Its handle(...)
     * returns how many rows changed, which updateMyCourse passes on to its caller.
     */
    public final EntityDeletionOrUpdateAdapter<FitnessCourseTb> __updateAdapterOfFitnessCourseTb;

    /**
     * Inserts FitnessCourse rows. Conflicts abort the statement rather than replacing the existing
     * row, which sets this apart from the detail adapter.
     */
    public final EntityInsertionAdapter<FitnessCourseTb> __insertionAdapterOfFitnessCourseTb;

    /**
     * Inserts FitnessCourseRecord rows. It uses the same column list and binding order as the
     * FitnessCourse insert, because both entities expose the same set of getters here.
     */
    public final EntityInsertionAdapter<FitnessCourseRecordTb> __insertionAdapterOfFitnessCourseRecordTb;

    /**
     * Inserts FitnessCourseDetail rows with INSERT OR REPLACE. A row whose key already exists is
     * overwritten instead of causing an error.
     */
    public final EntityInsertionAdapter<FitnessCourseDetailTb> __insertionAdapterOfFitnessCourseDetailTb;

    /**
     * Deletes FitnessCourse rows. It binds only _id, so the other fields of the entity passed in
     * have no effect on which row goes.
     */
    public final EntityDeletionOrUpdateAdapter<FitnessCourseTb> __deletionAdapterOfFitnessCourseTb;

    /**
     * Builds each adapter once from the given database, so later calls reuse the same SQL text and
     * bind logic instead of rebuilding them. The database has to be set up before these adapters
     * are used, because each one is bound to it here.
     */
    public FitnessCourseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The update adapter binds every column, including _id, and then binds _id a second time
        // for the WHERE clause. Changing the column list means renumbering every bind index below
        // in step with it.
        this.__updateAdapterOfFitnessCourseTb = new EntityDeletionOrUpdateAdapter<FitnessCourseTb>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation stops this one statement and raises an
                // exception. The surrounding transaction in updateMyCourse then ends without being
                // marked successful, so nothing is kept. If no row has the bound _id, nothing is
                // updated and no row is created.
                return "UPDATE OR ABORT `FitnessCourse` SET `_id` = ?,`userId` = ?,`devMac` = ?,`devId` = ?,`customerId` = ?,`bleName` = ?,`courseId` = ?,`courseName` = ?,`videoDuration` = ?,`videoCalories` = ?,`level` = ?,`coverUrl` = ?,`downloadUrl` = ?,`localUrl` = ?,`courseType` = ?,`introduction` = ?,`bodyBuildDay` = ?,`bodyBuildDayTime` = ?,`duration` = ?,`calories` = ?,`createTime` = ?,`uploadTime` = ?,`countDuration` = ?,`countCalories` = ?,`countBodyBuild` = ?,`countDayDuration` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FitnessCourseTb value) {
                // Parameter 1 is the value assigned to _id, and parameter 27 at the end repeats
                // the same value for the WHERE match. Because of that, the key never changes
                // through this update. String fields that are null are bound as SQL NULL, while
                // numeric getters are bound directly with no null check.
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
                // Parameters 7 to 26 follow the column order in the SET clause exactly. For
                // example, index 18 is bodyBuildDayTime, the column the list queries sort by.
                // Reordering a single bind silently writes values into the wrong columns.
                stmt.bindLong(7, value.getCourseId());
                if (value.getCourseName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCourseName());
                }
                stmt.bindLong(9, value.getVideoDuration());
                stmt.bindLong(10, value.getVideoCalories());
                stmt.bindLong(11, value.getLevel());
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCoverUrl());
                }
                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDownloadUrl());
                }
                if (value.getLocalUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLocalUrl());
                }
                stmt.bindLong(15, value.getCourseType());
                if (value.getIntroduction() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getIntroduction());
                }
                if (value.getBodyBuildDay() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBodyBuildDay());
                }
                stmt.bindLong(18, value.getBodyBuildDayTime());
                stmt.bindLong(19, value.getDuration());
                stmt.bindLong(20, value.getCalories());
                stmt.bindLong(21, value.getCreateTime());
                stmt.bindLong(22, value.getUploadTime());
                stmt.bindLong(23, value.getCountDuration());
                stmt.bindLong(24, value.getCountCalories());
                stmt.bindLong(25, value.getCountBodyBuild());
                stmt.bindLong(26, value.getCountDayDuration());
                // This final parameter feeds "WHERE `_id` = ?". An entity whose _id is 0 or
                // missing from the table matches no row, and handle(...) reports 0.
                stmt.bindLong(27, value._id);
            }
        };
        // Binds 26 parameters, one per column, in the order they appear in the INSERT column list.
        // There is no WHERE clause, so the extra _id bind used by the update adapter is absent.
        this.__insertionAdapterOfFitnessCourseTb = new EntityInsertionAdapter<FitnessCourseTb>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL. For an integer primary key column this
                // lets SQLite assign a fresh rowid instead of storing 0. For example, a new entity
                // with _id 0 is stored under the next free rowid, while _id 42 is inserted as 42
                // and aborts if 42 already exists.
                return "INSERT OR ABORT INTO `FitnessCourse` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`courseId`,`courseName`,`videoDuration`,`videoCalories`,`level`,`coverUrl`,`downloadUrl`,`localUrl`,`courseType`,`introduction`,`bodyBuildDay`,`bodyBuildDayTime`,`duration`,`calories`,`createTime`,`uploadTime`,`countDuration`,`countCalories`,`countBodyBuild`,`countDayDuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FitnessCourseTb value) {
                // The _id bound here is the raw field value. The SQL, not this binding, decides
                // whether 0 becomes NULL.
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
                stmt.bindLong(7, value.getCourseId());
                if (value.getCourseName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCourseName());
                }
                stmt.bindLong(9, value.getVideoDuration());
                stmt.bindLong(10, value.getVideoCalories());
                stmt.bindLong(11, value.getLevel());
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCoverUrl());
                }
                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDownloadUrl());
                }
                if (value.getLocalUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLocalUrl());
                }
                stmt.bindLong(15, value.getCourseType());
                if (value.getIntroduction() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getIntroduction());
                }
                if (value.getBodyBuildDay() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBodyBuildDay());
                }
                stmt.bindLong(18, value.getBodyBuildDayTime());
                stmt.bindLong(19, value.getDuration());
                stmt.bindLong(20, value.getCalories());
                stmt.bindLong(21, value.getCreateTime());
                stmt.bindLong(22, value.getUploadTime());
                stmt.bindLong(23, value.getCountDuration());
                stmt.bindLong(24, value.getCountCalories());
                stmt.bindLong(25, value.getCountBodyBuild());
                stmt.bindLong(26, value.getCountDayDuration());
            }
        };
        // Mirrors the FitnessCourse insert adapter but targets FitnessCourseRecord. Each finished
        // session is written as a new row, and the aggregate queries further down count and sum
        // these rows.
        this.__insertionAdapterOfFitnessCourseRecordTb = new EntityInsertionAdapter<FitnessCourseRecordTb>(__db) {
            @Override
            public String createQuery() {
                // Also uses OR ABORT together with nullif on _id. Passing a record that already
                // carries an existing nonzero _id throws instead of overwriting the stored
                // session.
                return "INSERT OR ABORT INTO `FitnessCourseRecord` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`courseId`,`courseName`,`videoDuration`,`videoCalories`,`level`,`coverUrl`,`downloadUrl`,`localUrl`,`courseType`,`introduction`,`bodyBuildDay`,`bodyBuildDayTime`,`duration`,`calories`,`createTime`,`uploadTime`,`countDuration`,`countCalories`,`countBodyBuild`,`countDayDuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FitnessCourseRecordTb value) {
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
                stmt.bindLong(7, value.getCourseId());
                if (value.getCourseName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCourseName());
                }
                stmt.bindLong(9, value.getVideoDuration());
                stmt.bindLong(10, value.getVideoCalories());
                stmt.bindLong(11, value.getLevel());
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCoverUrl());
                }
                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDownloadUrl());
                }
                if (value.getLocalUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLocalUrl());
                }
                stmt.bindLong(15, value.getCourseType());
                if (value.getIntroduction() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getIntroduction());
                }
                if (value.getBodyBuildDay() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBodyBuildDay());
                }
                stmt.bindLong(18, value.getBodyBuildDayTime());
                stmt.bindLong(19, value.getDuration());
                stmt.bindLong(20, value.getCalories());
                stmt.bindLong(21, value.getCreateTime());
                stmt.bindLong(22, value.getUploadTime());
                stmt.bindLong(23, value.getCountDuration());
                stmt.bindLong(24, value.getCountCalories());
                stmt.bindLong(25, value.getCountBodyBuild());
                stmt.bindLong(26, value.getCountDayDuration());
            }
        };
        // The detail adapter has its own 18-column layout. It shares only the first seven identity
        // and course columns with the other tables.
        this.__insertionAdapterOfFitnessCourseDetailTb = new EntityInsertionAdapter<FitnessCourseDetailTb>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that conflicts on a unique or primary key and inserts
                // the new one in its place. Saving a course's detail list again therefore
                // refreshes those rows instead of failing. A 0 _id still becomes NULL through
                // nullif, so such rows are always added as new ones.
                return "INSERT OR REPLACE INTO `FitnessCourseDetail` (`_id`,`userId`,`devMac`,`devId`,`customerId`,`bleName`,`courseId`,`detailName`,`grouping`,`groupName`,`operationTimes`,`pictureUrl`,`videoDownloadUrl`,`videoDuration`,`videoName`,`videoOrder`,`uploadTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FitnessCourseDetailTb value) {
                // String columns bind NULL when the getter returns null. The numeric columns at 7,
                // 9, 11, 14 and 16 to 18 are bound without any null check.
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
                // The courseId bound here is the column that queryFitnessDetailByCourseId filters
                // on. A detail row saved with the wrong courseId will not show up for its course.
                stmt.bindLong(7, value.getCourseId());
                if (value.getDetailName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDetailName());
                }
                stmt.bindLong(9, value.getGrouping());
                if (value.getGroupName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGroupName());
                }
                stmt.bindLong(11, value.getOperationTimes());
                if (value.getPictureUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPictureUrl());
                }
                if (value.getVideoDownloadUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getVideoDownloadUrl());
                }
                stmt.bindLong(14, value.getVideoDuration());
                if (value.getVideoName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getVideoName());
                }
                stmt.bindLong(16, value.getVideoOrder());
                stmt.bindLong(17, value.getUploadTime());
                stmt.bindLong(18, value.getCreateTime());
            }
        };
        // Only the key matters for deletion. The caller can pass an entity that holds nothing but
        // a valid _id.
        this.__deletionAdapterOfFitnessCourseTb = new EntityDeletionOrUpdateAdapter<FitnessCourseTb>(__db) {
            @Override
            public String createQuery() {
                // Deletes at most the rows whose _id equals the bound value. With _id as the table
                // key that means zero or one row.
                return "DELETE FROM `FitnessCourse` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FitnessCourseTb value) {
                // Parameter 1 is the only placeholder in the DELETE statement.
                stmt.bindLong(1, value._id);
            }
        };
    }

    /**
     * Updates the stored FitnessCourse row that has the same _id as the argument and returns the
     * number of rows changed. For example, it returns 1 when the row exists and 0 when no row has
     * that _id.
     */
    @Override
    public int updateMyCourse(FitnessCourseTb fitnessCourseTb) {
        // Guards against running this blocking write from inside a suspending Room transaction.
        // The check is made before a new transaction is opened.
        __db.assertNotSuspendingTransaction();
        // The begin, mark-successful and end steps must stay in this order. If anything throws
        // before setTransactionSuccessful, endTransaction rolls the update back.
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle(...) binds the entity into the UPDATE and executes it, returning the count of
            // affected rows. Adding it to _total keeps the same pattern that would sum several
            // entities.
            _total += __updateAdapterOfFitnessCourseTb.handle(fitnessCourseTb);
            // Marks the work for commit. The actual commit happens in endTransaction inside the
            // finally block, after the return value has already been computed.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            // Always runs, whether or not an exception was thrown. It commits if
            // setTransactionSuccessful was reached and rolls back otherwise.
            __db.endTransaction();
        }
    }

    /**
     * Returns one page of FitnessAllCourse rows, newest bodyBuildDayTime first. pageStart is a row
     * offset, not a page number, so the caller must multiply by pageSize when paging. An offset
     * past the end gives an empty list, never null.
     */
    @Override
    public List<FitnessAllCourseTb> queryLocalAllCourse(int pageStart, int pageSize) {
        // In SQLite, "LIMIT a,b" skips a rows and then returns up to b rows. For example,
        // pageStart 20 with pageSize 10 returns rows 21 to 30 of the sorted result, and pageStart
        // 0 with pageSize 10 returns the first ten. Rows with equal bodyBuildDayTime have no
        // defined order, so paging can repeat or skip them.
        final String _sql = "SELECT * FROM FitnessAllCourse ORDER BY bodyBuildDayTime DESC LIMIT ?,?";
        // Takes a query object from Room's shared pool sized for two arguments. It must be handed
        // back with release() once the cursor is finished, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pageStart);
        _argIndex = 2;
        _statement.bindLong(_argIndex, pageSize);
        // The query runs on the calling thread, so it blocks until SQLite returns a cursor.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory before returning, and null means the
        // query cannot be cancelled. The cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop rather than once per row.
            // getColumnIndexOrThrow fails at once if the table lacks a column this mapping
            // expects, so a schema that drifts from the entity shows up here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalories");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            final int _cursorIndexOfBodyBuildDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDay");
            final int _cursorIndexOfBodyBuildDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDayTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final int _cursorIndexOfCountBodyBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountDayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            // Presizing the list with getCount() avoids growing it while rows are added. The count
            // is also the exact size of the returned list.
            final List<FitnessAllCourseTb> _result = new ArrayList<FitnessAllCourseTb>(_cursor.getCount());
            // moveToNext starts before the first row, so an empty cursor skips the loop and
            // returns an empty list.
            while (_cursor.moveToNext()) {
                final FitnessAllCourseTb _item;
                _item = new FitnessAllCourseTb();
                // Public fields are assigned directly, while the remaining fields go through
                // setters. Text columns holding NULL come back as null strings.
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _item.devId = _cursor.getString(_cursorIndexOfDevId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.bleName = _cursor.getString(_cursorIndexOfBleName);
                _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _item.setCourseName(_cursor.getString(_cursorIndexOfCourseName));
                _item.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _item.setVideoCalories(_cursor.getLong(_cursorIndexOfVideoCalories));
                _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _item.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                _item.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                _item.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
                _item.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
                _item.setBodyBuildDay(_cursor.getString(_cursorIndexOfBodyBuildDay));
                _item.setBodyBuildDayTime(_cursor.getLong(_cursorIndexOfBodyBuildDayTime));
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _item.setCalories(_cursor.getLong(_cursorIndexOfCalories));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
                _item.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
                _item.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild));
                _item.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both happen even when
            // mapping throws. Leaving either step out leaks a database cursor or keeps the pooled
            // query from being reused.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same paging rules as queryLocalAllCourse, but over FitnessCourse and limited to one user's
     * rows. Rows belonging to other users never appear.
     */
    @Override
    public List<FitnessCourseTb> queryMyCourse(String userId, int pageStart, int pageSize) {
        // The three placeholders are bound in order as userId, then offset, then count.
        final String _sql = "SELECT * FROM FitnessCourse WHERE userId = ? ORDER BY bodyBuildDayTime DESC LIMIT ?,?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null userId binds SQL NULL. Because "userId = NULL" is never true in SQL, a null
        // argument returns an empty list rather than rows with no user.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, pageStart);
        _argIndex = 3;
        _statement.bindLong(_argIndex, pageSize);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalories");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            final int _cursorIndexOfBodyBuildDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDay");
            final int _cursorIndexOfBodyBuildDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDayTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final int _cursorIndexOfCountBodyBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountDayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            // Each matching row becomes its own FitnessCourseTb. Changes to these objects stay in
            // memory until they are passed to updateMyCourse.
            final List<FitnessCourseTb> _result = new ArrayList<FitnessCourseTb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FitnessCourseTb _item;
                _item = new FitnessCourseTb();
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _item.devId = _cursor.getString(_cursorIndexOfDevId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.bleName = _cursor.getString(_cursorIndexOfBleName);
                _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _item.setCourseName(_cursor.getString(_cursorIndexOfCourseName));
                _item.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _item.setVideoCalories(_cursor.getLong(_cursorIndexOfVideoCalories));
                _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _item.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                _item.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                _item.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
                _item.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
                _item.setBodyBuildDay(_cursor.getString(_cursorIndexOfBodyBuildDay));
                _item.setBodyBuildDayTime(_cursor.getLong(_cursorIndexOfBodyBuildDayTime));
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _item.setCalories(_cursor.getLong(_cursorIndexOfCalories));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
                _item.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
                _item.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild));
                _item.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one saved course for a user by courseId. It returns null when nothing matches.
     */
    @Override
    public FitnessCourseTb queryByCourseId(String userId, int courseId) {
        // Nothing in this SQL limits how many rows match. If the table holds two rows for the same
        // user and courseId, only the first row the cursor returns is used, and SQL does not
        // define which one that is.
        final String _sql = "SELECT * FROM FitnessCourse WHERE userId = ? AND courseId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, courseId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalories");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            final int _cursorIndexOfBodyBuildDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDay");
            final int _cursorIndexOfBodyBuildDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDayTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final int _cursorIndexOfCountBodyBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountDayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            final FitnessCourseTb _result;
            // moveToFirst returns false on an empty cursor, which leads to the null result below.
            // Callers must check for null before using the returned course.
            if (_cursor.moveToFirst()) {
                _result = new FitnessCourseTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _result.setCourseName(_cursor.getString(_cursorIndexOfCourseName));
                _result.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _result.setVideoCalories(_cursor.getLong(_cursorIndexOfVideoCalories));
                _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _result.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                _result.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                _result.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
                _result.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
                _result.setBodyBuildDay(_cursor.getString(_cursorIndexOfBodyBuildDay));
                _result.setBodyBuildDayTime(_cursor.getLong(_cursorIndexOfBodyBuildDayTime));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.setCalories(_cursor.getLong(_cursorIndexOfCalories));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
                _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
                _result.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild));
                _result.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration));
            } else {
                // A null userId also ends here, since the "userId = ?" comparison against NULL
                // matches no row.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts a new FitnessCourse row and returns its rowid. Passing _id 0 lets the table assign
     * the key, and the returned id is that assigned value. A key conflict throws, and the
     * transaction is rolled back.
     */
    @Override
    public long insertMyCourse(FitnessCourseTb fitnessCourseTb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId runs the INSERT and returns the rowid SQLite reports for it.
            // Callers can store this value in _id so that later update and delete calls match the
            // row.
            long _result = __insertionAdapterOfFitnessCourseTb.insertAndReturnId(fitnessCourseTb);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Appends one finished-session record and returns its rowid. Each call adds a row, so calling
     * it twice for the same session counts that session twice in the aggregate queries.
     */
    @Override
    public long insertFitness(FitnessCourseRecordTb fitnessCourseRecordTb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the record adapter's OR ABORT insert. A nonzero _id that already exists throws
            // instead of overwriting the stored row.
            long _result = __insertionAdapterOfFitnessCourseRecordTb.insertAndReturnId(fitnessCourseRecordTb);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Pages through one user's session records, newest bodyBuildDayTime first. pageStart is a row
     * offset. For example, (userId, 0, 15) returns at most the 15 most recent records.
     */
    @Override
    public List<FitnessCourseRecordTb> getFitnessRecord(String userId, int pageStart, int pageSize) {
        // Same ordering and LIMIT offset,count form as queryMyCourse, applied to the record table
        // instead of saved courses.
        final String _sql = "SELECT * FROM FitnessCourseRecord WHERE userId = ? ORDER BY bodyBuildDayTime DESC LIMIT ?,?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, pageStart);
        _argIndex = 3;
        _statement.bindLong(_argIndex, pageSize);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalories");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            final int _cursorIndexOfBodyBuildDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDay");
            final int _cursorIndexOfBodyBuildDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDayTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final int _cursorIndexOfCountBodyBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountDayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            final List<FitnessCourseRecordTb> _result = new ArrayList<FitnessCourseRecordTb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FitnessCourseRecordTb _item;
                _item = new FitnessCourseRecordTb();
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _item.devId = _cursor.getString(_cursorIndexOfDevId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.bleName = _cursor.getString(_cursorIndexOfBleName);
                _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _item.setCourseName(_cursor.getString(_cursorIndexOfCourseName));
                _item.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _item.setVideoCalories(_cursor.getLong(_cursorIndexOfVideoCalories));
                _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _item.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                _item.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                _item.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                _item.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
                _item.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
                _item.setBodyBuildDay(_cursor.getString(_cursorIndexOfBodyBuildDay));
                _item.setBodyBuildDayTime(_cursor.getLong(_cursorIndexOfBodyBuildDayTime));
                _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _item.setCalories(_cursor.getLong(_cursorIndexOfCalories));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _item.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
                _item.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
                _item.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild));
                _item.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts a user's records for one course whose bodyBuildDayTime is at or before the given
     * time. The count is returned in countBodyBuild on a single record object whose other fields
     * come from one of the matched rows.
     */
    @Override
    public FitnessCourseRecordTb queryCompleteNumberByCurrentDay(String userId, int courseId,
            long currentDayStartTime) {
        // An aggregate with no GROUP BY always yields exactly one row. With matches, COUNT(*) is
        // the number of matched rows and the bare * columns come from one row SQLite picks among
        // them. With no matches, the count is 0 and the other columns are NULL. For example, three
        // sessions at or before the bound time give countBodyBuild 3.
        final String _sql = "SELECT * , COUNT(*) AS countBodyBuild FROM FitnessCourseRecord WHERE userId = ? AND courseId = ? AND bodyBuildDayTime <= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, courseId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, currentDayStartTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalories");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            final int _cursorIndexOfBodyBuildDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDay");
            final int _cursorIndexOfBodyBuildDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDayTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final int _cursorIndexOfCountBodyBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountDayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            // The table's own countBodyBuild column and the COUNT alias share one name. This
            // lookup uses the same name as the one above it, so both resolve to the same cursor
            // index.
            final int _cursorIndexOfCountBodyBuild1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final FitnessCourseRecordTb _result;
            // Because of the single aggregate row, the cursor is not empty here, even when no
            // record matched the filters.
            if (_cursor.moveToFirst()) {
                _result = new FitnessCourseRecordTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _result.setCourseName(_cursor.getString(_cursorIndexOfCourseName));
                _result.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _result.setVideoCalories(_cursor.getLong(_cursorIndexOfVideoCalories));
                _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _result.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                _result.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                _result.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
                _result.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
                _result.setBodyBuildDay(_cursor.getString(_cursorIndexOfBodyBuildDay));
                _result.setBodyBuildDayTime(_cursor.getLong(_cursorIndexOfBodyBuildDayTime));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.setCalories(_cursor.getLong(_cursorIndexOfCalories));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
                _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
                _result.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild));
                _result.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration));
                // Writes countBodyBuild again from the same index as the earlier setter. The final
                // value is whatever that index holds, not a sum of the two reads.
                _result.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild1));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a lifetime summary of a user's sessions in one record object. countDuration holds the
     * total duration, countBodyBuild the number of sessions, and countCalories the total calories.
     * The remaining fields come from one matched row, or are empty when the user has no records.
     */
    @Override
    public FitnessCourseRecordTb getTotalBodyBuilding(String userId) {
        // All three aggregates cover the same filtered rows. For example, two records with
        // durations 300 and 600 and calories 20 and 35 give countDuration 900, countBodyBuild 2
        // and countCalories 55. With no records, COUNT gives 0 and both SUMs give NULL.
        final String _sql = "SELECT *,SUM(duration) AS countDuration ,COUNT(*) AS countBodyBuild ,SUM(calories) AS countCalories FROM FitnessCourseRecord WHERE userId = ?";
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
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalories");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            final int _cursorIndexOfBodyBuildDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDay");
            final int _cursorIndexOfBodyBuildDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDayTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final int _cursorIndexOfCountBodyBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountDayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            // These three lookups repeat names already resolved above. Each one returns the same
            // index as its earlier twin, because a column is found by its name.
            final int _cursorIndexOfCountDuration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountBodyBuild1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountCalories1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final FitnessCourseRecordTb _result;
            if (_cursor.moveToFirst()) {
                _result = new FitnessCourseRecordTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _result.setCourseName(_cursor.getString(_cursorIndexOfCourseName));
                _result.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _result.setVideoCalories(_cursor.getLong(_cursorIndexOfVideoCalories));
                _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _result.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                _result.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                _result.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
                _result.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
                _result.setBodyBuildDay(_cursor.getString(_cursorIndexOfBodyBuildDay));
                _result.setBodyBuildDayTime(_cursor.getLong(_cursorIndexOfBodyBuildDayTime));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.setCalories(_cursor.getLong(_cursorIndexOfCalories));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                // This first set of count fields is overwritten a few lines down with values from
                // the same indexes. What ends up in the object is the aggregate read at those
                // positions.
                _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
                _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
                _result.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild));
                _result.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration));
                // The setters after the base mapping decide the final count fields, so they must
                // come after the plain column setters to take effect.
                _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration1));
                _result.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild1));
                _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories1));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds a user's longest session by duration and returns it as a record with countDayDuration
     * set to that maximum. If the user has no records, the record's fields read as empty or null.
     */
    @Override
    public FitnessCourseRecordTb getDayByLongTime(String userId) {
        // When MAX is the only aggregate, SQLite takes the bare * columns from the row that holds
        // the maximum. For example, durations 300, 900 and 600 give countDayDuration 900, with
        // courseName and the other fields taken from the 900 record. When several rows tie for the
        // maximum, one of them is used.
        final String _sql = "SELECT *,MAX(duration) AS countDayDuration FROM FitnessCourseRecord WHERE userId = ? ";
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
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalories");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            final int _cursorIndexOfBodyBuildDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDay");
            final int _cursorIndexOfBodyBuildDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDayTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final int _cursorIndexOfCountBodyBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountDayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            // Same column name as the lookup just above, so it resolves to the same index. The
            // setter that follows rewrites countDayDuration with an identical value.
            final int _cursorIndexOfCountDayDuration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            final FitnessCourseRecordTb _result;
            if (_cursor.moveToFirst()) {
                _result = new FitnessCourseRecordTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _result.setCourseName(_cursor.getString(_cursorIndexOfCourseName));
                _result.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _result.setVideoCalories(_cursor.getLong(_cursorIndexOfVideoCalories));
                _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _result.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                _result.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                _result.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
                _result.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
                _result.setBodyBuildDay(_cursor.getString(_cursorIndexOfBodyBuildDay));
                _result.setBodyBuildDayTime(_cursor.getLong(_cursorIndexOfBodyBuildDayTime));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.setCalories(_cursor.getLong(_cursorIndexOfCalories));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
                _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
                _result.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild));
                _result.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration));
                // Leaves countDayDuration holding the MAX(duration) aggregate as read from the
                // shared column name.
                _result.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration1));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL as queryCompleteNumberByCurrentDay, differing only in whitespace. It
     * returns the same one-row result: countBodyBuild holds how many of the user's records for
     * courseId have bodyBuildDayTime at or before the bound time.
     */
    @Override
    public FitnessCourseRecordTb getCountNumberByNow(String userId, int courseId,
            long currentDayStartTime) {
        // The time filter is inclusive. A record whose bodyBuildDayTime equals the bound value is
        // counted, and a record one unit later is not.
        final String _sql = "SELECT *,COUNT(*) AS countBodyBuild  FROM FitnessCourseRecord WHERE userId = ? AND courseId = ? AND bodyBuildDayTime <= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, courseId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, currentDayStartTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalories");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
            final int _cursorIndexOfBodyBuildDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDay");
            final int _cursorIndexOfBodyBuildDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyBuildDayTime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCountDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDuration");
            final int _cursorIndexOfCountCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "countCalories");
            final int _cursorIndexOfCountBodyBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final int _cursorIndexOfCountDayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayDuration");
            // Another lookup by the same aliased name. It yields the index already found for
            // countBodyBuild.
            final int _cursorIndexOfCountBodyBuild1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countBodyBuild");
            final FitnessCourseRecordTb _result;
            if (_cursor.moveToFirst()) {
                _result = new FitnessCourseRecordTb();
                _result._id = _cursor.getInt(_cursorIndexOfId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _result.devId = _cursor.getString(_cursorIndexOfDevId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.bleName = _cursor.getString(_cursorIndexOfBleName);
                _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _result.setCourseName(_cursor.getString(_cursorIndexOfCourseName));
                _result.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _result.setVideoCalories(_cursor.getLong(_cursorIndexOfVideoCalories));
                _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                _result.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
                _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
                _result.setLocalUrl(_cursor.getString(_cursorIndexOfLocalUrl));
                _result.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
                _result.setIntroduction(_cursor.getString(_cursorIndexOfIntroduction));
                _result.setBodyBuildDay(_cursor.getString(_cursorIndexOfBodyBuildDay));
                _result.setBodyBuildDayTime(_cursor.getLong(_cursorIndexOfBodyBuildDayTime));
                _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                _result.setCalories(_cursor.getLong(_cursorIndexOfCalories));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _result.setCountDuration(_cursor.getInt(_cursorIndexOfCountDuration));
                _result.setCountCalories(_cursor.getInt(_cursorIndexOfCountCalories));
                _result.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild));
                _result.setCountDayDuration(_cursor.getInt(_cursorIndexOfCountDayDuration));
                _result.setCountBodyBuild(_cursor.getInt(_cursorIndexOfCountBodyBuild1));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Saves a course's detail rows together, so either all of them are stored or none are. An
     * empty list commits a transaction that writes nothing.
     */
    @Override
    public void insertFitnessDetail(List<FitnessCourseDetailTb> details) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert(...) runs the OR REPLACE statement once per element, reusing one prepared
            // statement. An exception partway through skips setTransactionSuccessful, so rows
            // inserted earlier in the same call are rolled back as well.
            __insertionAdapterOfFitnessCourseDetailTb.insert(details);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the FitnessCourse row with the given entity's _id and returns how many rows were
     * deleted. That is 1 when the row existed and 0 otherwise. Related detail and record rows are
     * not touched by this method.
     */
    @Override
    public int delCourseById(FitnessCourseTb fitnessCourseTb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle(...) binds _id into the DELETE statement and returns SQLite's count of
            // changed rows, which is then passed back to the caller.
            _total += __deletionAdapterOfFitnessCourseTb.handle(fitnessCourseTb);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every detail row saved under courseId, from all users, because the query filters on
     * nothing else. No match gives an empty list.
     */
    @Override
    public List<FitnessCourseDetailTb> queryFitnessDetailByCourseId(int courseId) {
        // There is no ORDER BY, so SQL does not define the row order. Callers who need exercises
        // in sequence must sort by videoOrder themselves.
        final String _sql = "SELECT * FROM FitnessCourseDetail WHERE courseId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, courseId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDevMac = CursorUtil.getColumnIndexOrThrow(_cursor, "devMac");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfDetailName = CursorUtil.getColumnIndexOrThrow(_cursor, "detailName");
            final int _cursorIndexOfGrouping = CursorUtil.getColumnIndexOrThrow(_cursor, "grouping");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfOperationTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "operationTimes");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfVideoDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadUrl");
            final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
            final int _cursorIndexOfVideoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "videoOrder");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            // Detail rows use their own 18-column mapping. It shares only the first seven fields
            // with the course and record entities.
            final List<FitnessCourseDetailTb> _result = new ArrayList<FitnessCourseDetailTb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FitnessCourseDetailTb _item;
                _item = new FitnessCourseDetailTb();
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.devMac = _cursor.getString(_cursorIndexOfDevMac);
                _item.devId = _cursor.getString(_cursorIndexOfDevId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.bleName = _cursor.getString(_cursorIndexOfBleName);
                _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
                _item.setDetailName(_cursor.getString(_cursorIndexOfDetailName));
                _item.setGrouping(_cursor.getInt(_cursorIndexOfGrouping));
                _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
                _item.setOperationTimes(_cursor.getInt(_cursorIndexOfOperationTimes));
                _item.setPictureUrl(_cursor.getString(_cursorIndexOfPictureUrl));
                _item.setVideoDownloadUrl(_cursor.getString(_cursorIndexOfVideoDownloadUrl));
                _item.setVideoDuration(_cursor.getLong(_cursorIndexOfVideoDuration));
                _item.setVideoName(_cursor.getString(_cursorIndexOfVideoName));
                _item.setVideoOrder(_cursor.getInt(_cursorIndexOfVideoOrder));
                _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
