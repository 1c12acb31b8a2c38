/*
 * Room DAO for recorded mixed sport sessions in DevMixSport, one row per session, read per user as
 * time ranges, pages or aggregates. The aggregate queries return their sums and counts through
 * extra aliased columns, such as countDistance and countCalorie, on the returned entity.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

@Dao
public interface GpsMixSportDao {
    @Insert
    long insertMixSport(DevMixSportTb sport);

    /**
     * The startTime window is start-inclusive and end-exclusive, newest first.
     */
    @Query("SELECT * FROM DevMixSport WHERE startTime >= :startTime AND startTime < :now AND userId = :userId ORDER BY startTime DESC")
    List<DevMixSportTb> queryMixSportList(long startTime, long now, String userId);

    @Query("SELECT * FROM DevMixSport WHERE userId = :userId ORDER BY startTime DESC")
    List<DevMixSportTb> queryMixSportAll(String userId);

    @Query("SELECT * FROM DevMixSport WHERE userId = :userId and sportType = :sportType and startTime = :startTime")
    DevMixSportTb queryMixSport(int sportType,long startTime,String userId);

    /**
     * Newest session whose totalTime is at least 60, skipping shorter ones; null when none
     * qualifies.
     */
    @Query("SELECT * FROM DevMixSport WHERE userId = :userId AND totalTime >= 60 ORDER BY startTime DESC LIMIT 0,1")
    DevMixSportTb queryLastMixSport(String userId);

    @Query("SELECT * FROM DevMixSport WHERE userId = :userId AND startTime = :startTime AND endTime = :endTime")
    DevMixSportTb queryToday(long startTime,long endTime,String userId);

    @Update
    int updateMixSport(DevMixSportTb sport);

    @Delete
    int deleteToday(DevMixSportTb sport);

    /**
     * Fixing sportType and grouping by it yields at most one row, so no matching session gives
     * null. queryMixSportByAllCount differs: it has no GROUP BY and always returns a row.
     */
    @Query("SELECT *,SUM(distance) AS countDistance,SUM(count) AS countStep,SUM(totalTime) AS countDuration,SUM(calorie) AS countCalorie FROM DevMixSport WHERE userId = :userId AND sportType = :sportType AND dataSources = :dataSources GROUP BY sportType")
    DevMixSportTb queryMixSportByAllDistance(String userId, int sportType, int dataSources);

    @Query("SELECT * FROM DevMixSport WHERE userId = :userId ORDER BY startTime DESC LIMIT :index,:count")
    List<DevMixSportTb> queryMixSportByPage(String userId, int index, int count);

    /**
     * One row per sportDate, with countDay holding the number of sessions on that date.
     */
    @Query("SELECT *,COUNT(*) AS countDay FROM DevMixSport WHERE userId = :userId GROUP BY sportDate ")
    List<DevMixSportTb> queryMixSportGroupBySportDate(String userId);

    @Query("SELECT *,SUM(totalTime) AS countDuration,COUNT(*) AS countSport ,SUM(calorie) AS countCalorie FROM DevMixSport WHERE userId = :userId ")
    DevMixSportTb queryMixSportByAllCount(String userId);


    /**
     * Same totals as queryMixSportByAllDistance, but across all dataSources values.
     */
    @Query("SELECT *,SUM(distance) AS countDistance,SUM(count) AS countStep,SUM(totalTime) AS countDuration,SUM(calorie) AS countCalorie FROM DevMixSport WHERE userId = :userId AND sportType = :sportType GROUP BY sportType")
    DevMixSportTb queryMixSportByTypeCount(int sportType, String userId);
}
