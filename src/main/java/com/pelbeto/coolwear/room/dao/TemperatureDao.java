/*
 * Declares the Room queries and writes for the TemperatureData table. It reads per-user readings
 * by time range, by day and by latest reading, computes averages and minimum and maximum values
 * per day, and inserts, updates and deletes rows by entity.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.List;

@Dao
public interface TemperatureDao {
    @Query("SELECT * FROM TemperatureData ORDER BY measureTime DESC")
    List<TemperatureDataTb> queryAll();

    /**
     * The row must match both measureTime and dataSource exactly, and the method returns a single
     * row for that pair.
     */
    @Query("SELECT * FROM TemperatureData WHERE measureTime = :measureTime AND dataSource = :dataSource")
    TemperatureDataTb queryForTime(long measureTime, int dataSource);

    /**
     * GROUP BY collapses the rows to one per distinct measureDay, listed with the newest day
     * first, so this gives one row for each day the user has readings.
     */
    @Query("SELECT * FROM TemperatureData WHERE userId = :userId GROUP BY measureDay ORDER BY measureDay DESC")
    List<TemperatureDataTb> queryByDataAll(String userId);

    /**
     * The range is half-open: with startTime 1000 and endTime 2000, a reading at 1000 is included
     * and one at 2000 is not, so back-to-back ranges never count a reading twice.
     */
    @Query("SELECT * FROM TemperatureData WHERE userId = :userId AND measureTime >= :startTime AND measureTime < :endTime ORDER BY measureTime ASC")
    List<TemperatureDataTb> queryByDayList(String userId,long startTime,long endTime);

    /**
     * The average covers the same half-open time range as queryByDayList.
     */
    @Query("SELECT AVG(tempValue) AS tempAverage  FROM TemperatureData WHERE userId = :userId AND measureTime >= :startTime AND measureTime < :endTime")
    float getTempAverage(String userId, long startTime, long endTime);

    @Query("SELECT AVG(fahrenheitValue) AS fahrenheitAverage  FROM TemperatureData WHERE userId = :userId AND measureTime >= :startTime AND measureTime < :endTime")
    float getFahrenheitAverage(String userId, long startTime, long endTime);

    //AVG(column1) 平均数,MIN(column2) 最小数,MAX(column3) 最大数
    @Query("SELECT *,AVG(tempValue) AS tempAverage ," +
            "AVG(fahrenheitValue) AS fahrenheitAverage ," +
            "MIN(tempValue) AS minTempValue ," +
            "MAX(tempValue) AS maxTempValue ," +
            "MIN(fahrenheitValue) AS minFahrenheitValue ," +
            "MAX(fahrenheitValue) AS maxFahrenheitValue " +
            "FROM TemperatureData WHERE userId = :userId AND measureDay = :measureDay GROUP BY measureDay"
    )
    TemperatureDataTb queryTempGroupByDay(String userId, long measureDay);

    @Query("SELECT * FROM TemperatureData WHERE userId = :userId AND measureDay = :measureDay ORDER BY measureTime DESC")
    List<TemperatureDataTb> queryTempByDay(String userId, long measureDay);

    /**
     * Sorting by measureTime descending and keeping one row yields the user's most recent reading.
     */
    @Query("SELECT * FROM TemperatureData WHERE userId = :userId ORDER BY measureTime DESC LIMIT 1")
    TemperatureDataTb queryLastTemp(String userId);

    /**
     * Returns the row id of the inserted row.
     */
    @Insert
    long insert(TemperatureDataTb dataTb);

    /**
     * Returns how many rows were changed, found by the entity's primary key.
     */
    @Update
    int update(TemperatureDataTb dataTb);

    /**
     * Returns how many rows were removed, which is 0 when the primary key is not stored.
     */
    @Delete
    int delete(TemperatureDataTb dataTb);
}
