/*
 * Declares the Room access contract for per-day blood-oxygen rows: insert returns the new row id,
 * update returns the count of rows changed, and the two queries list all rows by descending boDay
 * or fetch one user's row for one boDay.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.BloodOxygenDayTb;

import java.util.List;

@Dao
public interface BloodOxygenDayDao {
    @Insert
    long insert(BloodOxygenDayTb bloodOxygenDayTb);

    @Update
    int update(BloodOxygenDayTb bloodOxygenDayTb);

    @Query("SELECT * FROM BloodOxygenDay ORDER BY boDay DESC")
    List<BloodOxygenDayTb> queryBloodOxygenDayAll();

    @Query("SELECT * FROM BloodOxygenDay WHERE boDay = :boDay AND userId = :userId")
    BloodOxygenDayTb queryByDay(String userId, long boDay);

}
