/*
 * Room DAO for single sport segments in DevSport, looked up by userId and a startTime compared as
 * a long. getDayDetailList and getDayLastDevSport use a half-open window, start inclusive and end
 * exclusive, so a segment starting exactly at the end bound belongs to the next window.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;

import java.util.List;

@Dao
public interface DevSportDao {
    @Insert
    void insertDevSport(DevSportTb... devSportTb);

    /**
     * 获取时间段内的运动详情
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    @Query("SELECT * FROM DevSport WHERE startTime >= :startTime AND startTime < :endTime AND userId = :userId ORDER BY startTime ASC")
    List<DevSportTb> getDayDetailList(String userId, long startTime, long endTime);

    /**
     * 更新数据
     * @param devSport
     */
    @Update
    void updateDevSport(DevSportTb devSport);


    /**
     * Exact startTime match. Room returns null when no row matches and the first row when several
     * do.
     */
    @Query("SELECT * FROM DevSport WHERE startTime = :time AND userId = :userId")
    DevSportTb getDevSport(long time, String userId);

    /**
     * 获取某一天最后一个运动条
     * @param dayStart 当天开始时间点
     * @param dayEnd 当天结束时间点
     * @param userId
     */
    @Query("SELECT * FROM DevSport WHERE startTime >= :dayStart AND startTime < :dayEnd AND userId = :userId ORDER BY startTime DESC LIMIT 0,1")
    DevSportTb getDayLastDevSport(long dayStart, long dayEnd, String userId);

    @Query("SELECT * FROM DevSport WHERE startTime = :startTime AND userId = :userId ORDER BY startTime ASC")
    DevSportTb queryDevSportByStartTime(long startTime, String userId);

    /**
     * 获取所有详情数据
     */
    @Query("SELECT * FROM DevSport WHERE userId=:userId ORDER BY startTime DESC")
    List<DevSportTb> querySportDetailAll(String userId);


    /**
     * Reads DevDaySport rows rather than DevSport, newest sportDayTime first; SQLite table names
     * are case-insensitive.
     */
    @Query("SELECT * FROM devdaysport WHERE userId=:userId ORDER BY sportDayTime DESC")
    List<DevDaySportTb> querySportDayAll(String userId);
}
