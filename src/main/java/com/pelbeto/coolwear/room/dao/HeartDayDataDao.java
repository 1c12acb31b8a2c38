package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.HeartDayDataTb;

import java.util.List;

/**
 * DAO for the per-day heart summaries in HeartDayData.
 */
@Dao
public interface HeartDayDataDao {
    @Query("SELECT * FROM HeartDayData WHERE userId = :userId ORDER BY heartDay DESC")
    List<HeartDayDataTb> queryHeartDayAll(String userId);

    /**
     * Returns null when the user has no summary for that heartDay.
     */
    @Query("SELECT * FROM HeartDayData WHERE userId = :userId AND heartDay = :heartDay")
    HeartDayDataTb queryByHearDay(String userId, long heartDay);

    @Insert
    long insert(HeartDayDataTb heartDayDataTb);

    @Update
    int update(HeartDayDataTb heartDayDataTb);
}
