package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.BloodOxygenTb;

import java.util.List;

/**
 * Every query compares userId with =, so a null userId matches no row. Single-row queries then
 * return null, and list queries return an empty list. queryBloodOxygenDay matches time exactly,
 * not a range. queryBloodOxygenByCount groups on one fixed boDate, so it yields at most one row.
 * The range query includes both ends.
 */
@Dao
public interface BloodOxygenDao {

    /**
     * 插入一条血氧记录
     * @param tb 血氧记录
     * @return 血氧的对应自增_Id
     */
    @Insert
    long insertBloodOxygen(BloodOxygenTb tb);

    /**
     * 更新血氧记录
     * @param tb 更新血氧的数据组
     * @return 更新的行数
     */
    @Update
    int updateBloodOxygen(BloodOxygenTb tb);

    /**
     * 根据时间查询用户的血氧信息
     * @param userId 用户id
     * @param time 时间
     * @return 血氧对象
     */
    @Query("SELECT * FROM BloodOxygen WHERE time = :time AND userId = :userId")
    BloodOxygenTb queryBloodOxygenDay(String userId, long time);

    /**
     * 按时间降序查询所有血氧记录
     * @return 血氧信息组
     */
    @Query("SELECT * FROM BloodOxygen ORDER BY time DESC")
    List<BloodOxygenTb> queryBloodOxygenAll();

    /**
     * 获取用户最后一条血氧数据，按时间降序后查第一条
     * @param userId 用户id
     * @return 血氧信息
     */
    @Query("SELECT * FROM BloodOxygen WHERE userId = :userId ORDER BY time DESC LIMIT 1")
    BloodOxygenTb queryLastBloodOxygenData(String userId);

    /**
     * 按天统计血氧数据
     * @param userId 用户id
     * @param boDate 天时间戳
     * @return 当天的血氧数据，附带平均值、最低值和最高值
     */
    @Query("SELECT *,AVG(boValue) AS boAverage ,MIN(boValue) minBo ,MAX(boValue) maxBo FROM BloodOxygen WHERE userId = :userId AND boDate = :boDate GROUP BY boDate")
    BloodOxygenTb queryBloodOxygenByCount(String userId, long boDate);

    /**
     * 按时间降序查询时间范围内的血氧数据列表
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @param userId 用户id
     * @return 血氧数据列表
     */
    @Query("SELECT * FROM BloodOxygen WHERE time >= :startTime AND time <= :endTime AND userId = :userId ORDER BY time DESC")
    List<BloodOxygenTb> getBloodOxygenDayList(long startTime, long endTime, String userId);
}
