/*
 * Declares the Room access contract for single blood-pressure readings keyed by user and bpTime:
 * lookup of one reading, insert and update, range and full listings by descending bpTime, and one
 * aggregate query over a time range.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.BloodPressureTb;

import java.util.List;

@Dao
public interface BloodPressureDao {
    @Query("SELECT * FROM BloodPressure WHERE userId = :userId and bpTime = :time")
    BloodPressureTb queryBloodPressure(long time, String userId);

    @Insert
    long insertBloodPressure(BloodPressureTb bloodPressureTb);

    @Update
    int updateBloodPressure(BloodPressureTb bloodPressureTb);

    /**
     * Both bounds are inclusive, so a reading stamped exactly at endTime is returned.
     */
    @Query(
            "SELECT * FROM BloodPressure WHERE bpTime >= :startTime AND bpTime <= :endTime AND userId = :userId ORDER BY bpTime DESC")
    List<BloodPressureTb> queryBloodPressureDay(long startTime, long endTime, String userId);

    /**
     * Here endTime is excluded, unlike queryBloodPressureDay. With no GROUP BY, the MIN, MAX and
     * AVG calls collapse all matching readings into one row, and their aliases name the columns
     * Room reads back into the returned entity.
     */
    @Query(
            "SELECT *,MIN(diastolicPressure) AS minDiastolicPressure ,MAX(diastolicPressure) AS maxDiastolicPressure,AVG(diastolicPressure) AS avgDiastolicPressure,MIN(systolicPressure) AS minSystolicPressure ,MAX(systolicPressure) AS maxSystolicPressure,AVG(systolicPressure) AS avgSystolicPressure  FROM BloodPressure WHERE userId = :userId AND bpTime >= :startTime AND bpTime < :endTime ")
    BloodPressureTb queryBloodPressureByCount(String userId, long startTime, long endTime);

    //查询最后一条数据
    @Query("SELECT * FROM BloodPressure WHERE userId = :userId ORDER BY bpTime DESC LIMIT 1")
    BloodPressureTb queryLastBpData(String userId);

    @Query("SELECT * FROM BloodPressure WHERE userId = :userId ORDER BY bpTime DESC")
    List<BloodPressureTb> queryBloodPressureAll(String userId);

}
