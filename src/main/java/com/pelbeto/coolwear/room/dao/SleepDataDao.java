/*
 * Declares Room reads and writes over two tables, SleepData and SleepDayData, with Room supplying
 * the implementation. SleepData rows are selected by userId together with endTime, an endTime
 * range or sleepDay. SleepDayData rows are selected by sleepDay, sleepYear or sleepMonth, and
 * several reads collapse them with GROUP BY. Single-row reads return null when nothing matches,
 * and list reads return an empty list.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;

import java.util.List;

@Dao
public interface SleepDataDao {

    /**
     * Returns the row id SQLite assigned to the new row.
     */
    @Insert
    long insertSleep(SleepDataTb sleepDataTb);

    @Insert
    long insertSleepDay(SleepDayDataTb dataTb);

    /**
     * Both updates match the row by primary key and return how many rows changed, 0 when the key
     * is absent.
     */
    @Update
    int updateSleep(SleepDataTb sleepDataTb);

    @Update
    int updateSleepDay(SleepDayDataTb dataTb);

    /*查询自己是否已存在数据*/
    @Query("SELECT * from SleepData where endTime = :endTime and userId = :userId")
    SleepDataTb quryBySleepDay(long endTime,String userId);

    /**
     * Overload of the SleepData lookup above, told apart by argument types: here sleepDay is a
     * String and userId a long. If several rows match, the first one returned is used.
     */
    @Query("SELECT * FROM SleepDayData WHERE sleepDay = :sleepDay AND userId = :userId")
    SleepDayDataTb quryBySleepDay(String sleepDay,long userId);


    /**
     * Half-open range on endTime: startTime is included and endTime excluded. With startTime 100
     * and endTime 200, rows ending at 100 through 199 are kept, so back-to-back ranges never share
     * a row.
     */
    @Query("SELECT * FROM SleepData WHERE userId = :userId AND endTime >= :startTime AND endTime < :endTime ORDER BY endTime ASC")
    List<SleepDataTb> getSleepDayList(long startTime,long endTime,String userId);

    /**
     * Both bounds are inclusive; GROUP BY sleepDay keeps one row per day, taking the other columns
     * from one row of that day's group.
     */
    @Query("SELECT * FROM SleepDayData WHERE userId = :userId AND sleepDay >= :startDay AND sleepDay <= :endDay GROUP BY sleepDay ORDER BY sleepDay ASC")
    List<SleepDayDataTb> getSleepWeekList(String userId, long startDay, long endDay);

    @Query("SELECT * FROM SleepDayData WHERE sleepYear = :year AND sleepMonth = :month AND userId = :userId GROUP BY sleepDay ORDER BY sleepDay ASC")
    List<SleepDayDataTb> queryByMonthDayList(int year,int month,String userId);

    /**
     * Newest SleepData row by endTime; queryLastSleepDetail2 adds an upper limit and returns the
     * newest row whose endTime is at or before the given value.
     */
    @Query("SELECT * FROM SleepData WHERE userId = :userId ORDER BY endTime DESC Limit 1")
    SleepDataTb queryLastSleepDetail(String userId);

    @Query("SELECT * FROM SleepData WHERE userId = :userId AND endTime <= :endTime ORDER BY endTime DESC Limit 1")
    SleepDataTb queryLastSleepDetail2(long endTime,String userId);

    /*按天查询睡眠统计*/
    @Query("SELECT * FROM SleepData WHERE userId = :userId AND sleepDay = :sleepDay ORDER BY endTime ASC")
    List<SleepDataTb> querySleepByDay(long sleepDay, String userId);

    /**
     * Both full lists come back newest first by startTime.
     */
    @Query("SELECT * FROM SleepDayData WHERE userId = :userId ORDER BY startTime DESC")
    List<SleepDayDataTb> querySleepDayAll(String userId);

    @Query("SELECT * FROM SleepData WHERE userId = :userId ORDER BY startTime DESC")
    List<SleepDataTb> querySleepDataAll(String userId);
    /**
     * Returns one row per sleepMonth of sleepYear. The * columns come from one row of each month,
     * while the count aliases hold that month's totals. For example, two days with sleepTime 400
     * and 500 give countSleepTime 900.
     */
    @Query("SELECT * ," +
            "SUM(sleepTime) AS countSleepTime , SUM(deepTime) AS countDeepTime , SUM(lightTime) AS countLightTime , SUM(wakeupTime) AS countWakeupTime , SUM(revivetimes) AS countRevivetimes " +
            "FROM SleepDayData WHERE sleepYear = :sleepYear AND userId = :userId GROUP BY sleepMonth ORDER BY sleepMonth ASC")
    List<SleepDayDataTb> querySleepYearForMonth(int sleepYear,String userId);
}
