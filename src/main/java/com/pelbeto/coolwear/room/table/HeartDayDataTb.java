/*
 * Defines the Room row for table HeartDayData: a per-day heart-rate summary with start and end
 * times, min, max and average rate, beat count, upload time, and separate year and month columns.
 * The accessors only copy fields. Nothing in this class computes the summary values from HeartData
 * rows.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * 天数据的汇总
 */
@Entity(tableName = "HeartDayData")
public class HeartDayDataTb extends BaseData {
    /**
     * Only uploadTime sets typeAffinity explicitly here; Room maps the other long and int columns
     * to INTEGER from their Java types.
     */
    @ColumnInfo(name = "heartDay")
    public long heartDay;

    /**
     * Here the column is named heartType, unlike HeartData, where the same field maps to a column
     * named type.
     */
    @ColumnInfo(name = "heartType")
    public int heartType;//可以看出测量的类型，还是自动测量的

    /**
     * 开始测量的时间(毫秒)
     */
    @ColumnInfo(name = "startTime")
    public long startTime;

    /**
     * 结束测量的时间(毫秒)
     */
    @ColumnInfo(name = "endTime")
    public long endTime;

    /**
     * 最小心率
     */
    @ColumnInfo(name = "minHeart")
    public int minHeart;

    /**
     * 最大心率
     */
    @ColumnInfo(name = "maxHeart")
    public int maxHeart;

    /**
     * 平均心率
     */
    @ColumnInfo(name = "avgHeart")
    public int avgHeart;
    /**
     * 心跳次数
     */
    @ColumnInfo(name = "count")
    public int count;

    /**
     * 硬件上传时间(毫秒)
     */
    @ColumnInfo(name = "uploadTime", typeAffinity = ColumnInfo.INTEGER)
    public long uploadTime;


    /**
     * heartMonth and heartYear are stored apart from heartDay, and no setter derives them from it,
     * so a caller changing heartDay must set both to match.
     */
    @ColumnInfo(name = "heartMonth")
    public int heartMonth;//心率的月份信息

    @ColumnInfo(name = "heartYear")
    public int heartYear;//心率的年份信息

    public long getHeartDay() {
        return heartDay;
    }

    public void setHeartDay(long heartDay) {
        this.heartDay = heartDay;
    }

    public int getHeartType() {
        return heartType;
    }

    public void setHeartType(int heartType) {
        this.heartType = heartType;
    }

    /**
     * _id comes from BaseData; these accessors expose it for this table.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getHeartMonth() {
        return heartMonth;
    }

    public void setHeartMonth(int heartMonth) {
        this.heartMonth = heartMonth;
    }

    public int getHeartYear() {
        return heartYear;
    }

    public void setHeartYear(int heartYear) {
        this.heartYear = heartYear;
    }
}
