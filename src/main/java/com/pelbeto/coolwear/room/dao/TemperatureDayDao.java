/*
 * Declares Room access to the TemperatureDayData table: it lists a user's day rows with the newest
 * day first, looks up one day for a user, and inserts or updates day rows.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.TemperatureDayDataTb;

import java.util.List;

@Dao
public interface TemperatureDayDao {
    @Query("SELECT * FROM TemperatureDayData WHERE userId = :userId ORDER BY measureDay DESC" )
    List<TemperatureDayDataTb> queryTempDayAll(String userId);

    /**
     * Returns the row for this exact user and day, for use before choosing between insert and
     * update.
     */
    @Query("SELECT * FROM TemperatureDayData WHERE userId = :userId AND measureDay == :measureDay")
    TemperatureDayDataTb queryByDay(String userId, long measureDay);

    @Insert
    long insert(TemperatureDayDataTb dataTb);

    @Update
    int update(TemperatureDayDataTb dataTb);
}
