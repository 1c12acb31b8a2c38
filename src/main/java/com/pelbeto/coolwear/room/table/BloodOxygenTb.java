/*
 * Room entity for the BloodOxygen table. A row holds a reading (boValue with its boDate and time)
 * and also average, minimum and maximum columns, so one row can carry both a value and summary
 * figures. None of these are derived inside the class.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * 血氧实体
 */

@Entity(tableName = "BloodOxygen")
public class BloodOxygenTb extends BaseData {

    /**血氧值*/
    @ColumnInfo(name = "boValue")
    public int boValue;

    public int getBoValue() {
        return boValue;
    }

    public void setBoValue(int boValue) {
        this.boValue = boValue;
    }

    /** 日期 */
    @ColumnInfo(name = "boDate")
    public long boDate;

    public long getBoDate() {
        return boDate;
    }

    public void setBoDate(long boDate) {
        this.boDate = boDate;
    }

    /** 时间 */
    @ColumnInfo(name = "time")
    public long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @ColumnInfo(name = "uploadTime")
    public long uploadTime;

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**平均值*/
    @ColumnInfo(name = "boAverage")
    public int boAverage;

    public int getBoAverage() {
        return boAverage;
    }

    public void setBoAverage(int boAverage) {
        this.boAverage = boAverage;
    }

    /**
     * minBo and maxBo are independent ints; nothing here keeps minBo no larger than maxBo or ties
     * either of them to boValue.
     */
    @ColumnInfo(name = "minBo")
    public int minBo;
    @ColumnInfo(name = "maxBo")
    public int maxBo;

    public int getMinBo() {
        return minBo;
    }

    public void setMinBo(int minBo) {
        this.minBo = minBo;
    }

    public int getMaxBo() {
        return maxBo;
    }

    public void setMaxBo(int maxBo) {
        this.maxBo = maxBo;
    }
    @ColumnInfo(name = "creationTime")
    public long creationTime;

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * timeStr is not a column: rows loaded by Room get "00:00" from the initializer, and a value
     * set on it is not saved.
     */
    @Ignore
    public String timeStr = "00:00";
    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * Expose the inherited _id, the key Room uses to match this row on update and delete.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int id) {
        _id = id;
    }

}
