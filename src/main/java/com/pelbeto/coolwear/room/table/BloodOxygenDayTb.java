/*
 * Room entity for the BloodOxygenDay table. Each row holds blood-oxygen summary figures for one
 * day (the minimum, maximum and average as ints) along with boDay and separate boYear and boMonth
 * columns. Nothing in the class computes or checks these values; the getters and setters pass them
 * straight through.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * 天血氧实体
 */

@Entity(tableName = "BloodOxygenDay")
public class BloodOxygenDayTb extends BaseData {

    /**
     *  'minBoValue'	int,	本地	最小的血氧值：MIN<=X%O2的值<=MAX
     */
    @ColumnInfo(name = "minBoValue")
    public int minBoValue;

    public int getMinBoValue() {
        return minBoValue;
    }

    public void setMinBoValue(int minBoValue) {
        this.minBoValue = minBoValue;
    }

    /**
     *  'maxBoValue'	int,	本地	最大的血氧值
     */
    @ColumnInfo(name = "maxBoValue")
    public int maxBoValue;

    public int getMaxBoValue() {
        return maxBoValue;
    }

    public void setMaxBoValue(int maxBoValue) {
        this.maxBoValue = maxBoValue;
    }

    /**
     *  'avgBoValue'	int,	本地	平均值
     */
    @ColumnInfo(name = "avgBoValue")
    public int avgBoValue;

    public int getAvgBoValue() {
        return avgBoValue;
    }

    public void setAvgBoValue(int avgBoValue) {
        this.avgBoValue = avgBoValue;
    }

    /** 日期 */
    @ColumnInfo(name = "boDay")
    public long boDay;

    public long getBoDay() {
        return boDay;
    }

    public void setBoDay(long boDay) {
        this.boDay = boDay;
    }

    /** 年 */
    @ColumnInfo(name = "boYear")
    public int boYear;

    public int getBoYear() {
        return boYear;
    }

    public void setBoYear(int boYear) {
        this.boYear = boYear;
    }

    /** 月*/
    @ColumnInfo(name = "boMonth")
    public int boMonth;

    public int getBoMonth() {
        return boMonth;
    }

    public void setBoMonth(int boMonth) {
        this.boMonth = boMonth;
    }

    /**
     * uploadTime and creationTime are plain longs that stay 0 on a new object until a caller sets
     * them.
     */
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    @ColumnInfo(name = "creationTime")
    public long creationTime;

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    @Ignore
    public String timeStr = "00:00";
    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int id) {
        _id = id;
    }
}
