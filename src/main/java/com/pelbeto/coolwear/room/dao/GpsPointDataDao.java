package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.GpsPointTb;

import java.util.List;

/**
 * DAO for the GPS track points in GpsPoint. curTime is in seconds.
 */
@Dao
public interface GpsPointDataDao {
    @Insert
    long insert(GpsPointTb gpsPointTb);

    @Update
    int update(GpsPointTb gpsPointTb);

    @Query("SELECT * FROM GpsPoint WHERE userId = :userId ORDER BY curTime DESC")
    List<GpsPointTb> queryGpsPointAll(String userId);

    /**
     * The track between two times, both inclusive, in the order it was walked.
     */
    @Query("SELECT * FROM GpsPoint WHERE curTime >= :startTime AND curTime <= :endTime AND userId = :userId ORDER BY curTime ASC")
    List<GpsPointTb> queryGpsPoints(long startTime, long endTime, String userId);

    /**
     * The stored point with this time and position, or null.
     */
    @Query("SELECT * FROM GpsPoint WHERE userId = :userId AND curTime = :curTime AND latitude = :latitude AND longitude = :longitude")
    GpsPointTb queryGpsPointByTimeAndLocation(String userId, int curTime, double latitude, double longitude);
}
