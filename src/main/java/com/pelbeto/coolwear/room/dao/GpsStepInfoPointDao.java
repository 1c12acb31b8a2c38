package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;

import java.util.List;

/**
 * DAO for the cadence, stride and pace points in GpsStepInfoPoint. time is in seconds.
 */
@Dao
public interface GpsStepInfoPointDao {
    @Insert
    void insert(List<GpsStepInfoPointTb> list);

    @Query("SELECT * FROM GpsStepInfoPoint WHERE userId = :userId ORDER BY time DESC")
    List<GpsStepInfoPointTb> queryAll(String userId);

    /**
     * Points of one type (TYPE_CADENCE_STRIDE or TYPE_PACE) between two times, both inclusive,
     * oldest first.
     */
    @Query("SELECT * FROM GpsStepInfoPoint WHERE time >= :startTime AND time <= :endTime AND type = :type AND userId = :userId ORDER BY time ASC")
    List<GpsStepInfoPointTb> queryDataList(long startTime, long endTime, int type, String userId);
}
