/*
 * Declares the Room access contract for per-day blood-pressure rows: list one user's days by
 * descending bpDay, fetch one user's row for a given bpDay, insert returning the new row id, and
 * update returning the count of rows changed.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.BloodPressureDayTb;

import java.util.List;

@Dao
public interface BloodPressureDayDao {
    @Query("SELECT * FROM BloodPressureDay WHERE userId = :userId ORDER BY bpDay DESC")
    List<BloodPressureDayTb> queryBloodPressureDayAll(String userId);

    @Query("SELECT * FROM BloodPressureDay WHERE userId = :userId AND bpDay = :bpDay")
    BloodPressureDayTb queryBloodPressureByDay(String userId, long bpDay);


    @Insert
    long insert(BloodPressureDayTb bloodPressureDayTb);

    @Update
    int update(BloodPressureDayTb bloodPressureDayTb);
}
