/*
 * Room DAO for per-day sport summary rows in the DevDaySport table; every query filters by userId.
 * Day ranges are compared on sportDay as the strings passed in, so the bounds only order correctly
 * if both sides share one fixed-width format. querySportYearForMonth groups a year's rows by
 * sportMonth and returns the sums, aliased countSteps, countDistance, countCalories and
 * countDuration, on each returned entity.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.DevDaySportTb;

import java.util.List;

@Dao
public interface DevDaySportDao {
    /**
     * Uses Room's default ABORT strategy, so inserting a row whose key already exists throws.
     */
    @Insert
    void insertDayDevSport(DevDaySportTb devSportTb);

    /**
     * 获取周统计数据表
     * @param startDate 开始时间
     * @param endDate 结束时间
     */
    @Query("SELECT * FROM DevDaySport WHERE sportDay >= :startDate AND sportDay <= :endDate AND userId = :userId GROUP BY sportDay ORDER BY sportDay ASC")
    List<DevDaySportTb> queryWeekDataList(String startDate, String endDate, String userId);

    /**
     * 更新数据
     * @param devDaySport
     */
    @Update
    void updateDaySport(DevDaySportTb... devDaySport);

    /**
     * 获取当前某天的数据
     */
    @Query("SELECT * FROM DevDaySport WHERE sportDay = :day and userId = :userId")
    DevDaySportTb queryDaySportByDay(String day,String userId);

    /**
     * 查询当年每月综合统计
     */
    @Query("SELECT * ,SUM(walkSteps) as countSteps , SUM(distance) as countDistance , SUM(calories) as countCalories , SUM(duration) as countDuration FROM DevDaySport WHERE sportYear = :year AND userId = :userId GROUP BY sportMonth ORDER BY sportDay ASC")
    List<DevDaySportTb> querySportYearForMonth(int year, String userId);

    /**
     * GROUP BY gives one row per sportDay, and the other columns come from one row of that day.
     */
    @Query("SELECT * FROM DevDaySport WHERE sportYear = :year AND sportMonth = :month AND userId = :userId GROUP BY sportDay ORDER BY sportDay ASC")
    List<DevDaySportTb> queryMonthDayDatas(int year,int month, String userId);

    /**
     * Both date bounds are inclusive. Unlike queryWeekDataList there is no GROUP BY, so several
     * rows for one sportDay all come back.
     */
    @Query("SELECT * FROM DevDaySport WHERE sportDay >= :startDate AND sportDay <= :currentTimeMillis AND userId = :userId ORDER BY sportDay ASC")
    List<DevDaySportTb> getDayDataList(String startDate, String currentTimeMillis, String userId);
}
