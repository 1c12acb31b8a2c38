/*
 * Declares Room access to the SwitchDev table: insert, update and delete single SwitchDevDataTb
 * objects, and read them by userId alone or by userId plus devId.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.SwitchDevDataTb;

import java.util.List;

@Dao
public interface SwitchDevDao
{
    @Insert
    long insert(SwitchDevDataTb switchDevData);

    @Update
    int update(SwitchDevDataTb switchDevData);

    /**
     * Deletes by primary key and returns the count removed, 0 when no row matched.
     */
    @Delete
    int delItem(SwitchDevDataTb switchDevData);

    /**
     * Returns null when the pair is absent, and the first row if several match.
     */
    @Query("SELECT * from SwitchDev where userId = :userId and devId = :devId")
    SwitchDevDataTb queryByDevId(String userId, String devId);

    @Query("SELECT * from SwitchDev where userId = :userId")
    List<SwitchDevDataTb> queryByUserId(String userId);
}
