package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.HeartDataTb;

import java.util.List;

/**
 * DAO for the single heart-rate readings in HeartData. The heart type lives in the column type.
 */
@Dao
public interface HeartDataDao {
    @Insert
    long insertHeart(HeartDataTb heartDataTb);

    @Update
    int updateHeart(HeartDataTb heartDataTb);

    @Query("SELECT * FROM HeartData WHERE userId = :userId ORDER BY startTime DESC")
    List<HeartDataTb> queryHeartAll(String userId);

    //查询最后一条数据
    @Query("SELECT * FROM HeartData WHERE userId = :userId ORDER BY startTime DESC LIMIT 1")
    HeartDataTb getHeartLastData(String userId);

    /**
     * The reading of one user with this start time and heart type, or null.
     */
    @Query("SELECT * FROM HeartData WHERE startTime = :startTime AND type = :heartType AND userId = :userId")
    HeartDataTb getHeartByStartTime(long startTime, int heartType, String userId);

    /**
     * Summary of the readings in [startTime, endTime): min, max and average heart number, the number
     * of readings, and the first and last start time. The aliases come after * and win over the
     * stored columns of the same name.
     */
    @Query("SELECT *,MIN(heartNumber) AS minHeart,MAX(heartNumber) AS maxHeart,AVG(heartNumber) AS avgHeart,COUNT(heartNumber) AS count,MIN(startTime) AS startTime,MAX(startTime) AS endTime FROM HeartData WHERE userId = :userId AND startTime >= :startTime AND startTime < :endTime")
    HeartDataTb queryHeartByCount(String userId, long startTime, long endTime);

    /**
     * Readings of every type in [startTime, endTime), oldest first.
     */
    @Query("SELECT * FROM HeartData WHERE userId = :userId AND startTime >= :startTime AND startTime < :endTime ORDER BY startTime ASC")
    List<HeartDataTb> getHeartDataList(String userId, long startTime, long endTime);

    /**
     * Readings of the given types in [startTime, endTime), oldest first.
     */
    @Query("SELECT * FROM HeartData WHERE userId = :userId AND startTime >= :startTime AND startTime < :endTime AND type IN (:heartTypes) ORDER BY startTime ASC")
    List<HeartDataTb> getHeartDataList(String userId, long startTime, long endTime, int... heartTypes);

    /**
     * Readings of these two types in [startTime, endTime), latest first: the day screen shows the first as the
     * current reading.
     */
    @Query("SELECT * FROM HeartData WHERE userId = :userId AND startTime >= :startTime AND startTime < :endTime AND type IN (:heartType, :heartType2) ORDER BY startTime DESC")
    List<HeartDataTb> getHeartDataList(String userId, long startTime, long endTime, int heartType, int heartType2);
}
