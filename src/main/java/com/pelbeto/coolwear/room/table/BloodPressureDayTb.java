/*
 * Room entity for the BloodPressureDay table. Each row holds per-day systolic and diastolic
 * minimum, maximum and average as ints, with bpDay, bpYear and bpMonth as separate columns plus
 * upload and creation times. Every getter returns the stored field unchanged, so unlike
 * BloodPressureTb, no signed-byte correction is applied to any value read from this table.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * 天血压实体
 */

@Entity(tableName = "BloodPressureDay")
public class BloodPressureDayTb extends BaseData {

    /**
     *  'minSystolicPressure'	int,	本地	最小的收缩压
     */
    @ColumnInfo(name = "minSystolicPressure")
    public int minSystolicPressure;

    /**
     * Returns the raw stored value, so a negative number saved here comes back negative. For
     * example, a stored -116 reads as -116 here, whereas BloodPressureTb.getSystolicPressure would
     * return 140.
     */
    public int getMinSystolicPressure() {
        return minSystolicPressure;
    }

    public void setMinSystolicPressure(int minSystolicPressure) {
        this.minSystolicPressure = minSystolicPressure;
    }

    /**
     *  'maxSystolicPressure'	int,	本地	最大的收缩压
     */
    @ColumnInfo(name = "maxSystolicPressure")
    public int maxSystolicPressure;

    public int getMaxSystolicPressure() {
        return maxSystolicPressure;
    }

    public void setMaxSystolicPressure(int maxSystolicPressure) {
        this.maxSystolicPressure = maxSystolicPressure;
    }

    /**
     *  'avgSystolicPressure'	int,	本地	平均的收缩压
     */
    @ColumnInfo(name = "avgSystolicPressure")
    public int avgSystolicPressure;

    /**
     * The average columns are ints, so any fractional average has to be rounded or truncated by
     * whoever fills them, before the setter is called.
     */
    public int getAvgSystolicPressure() {
        return avgSystolicPressure;
    }

    public void setAvgSystolicPressure(int avgSystolicPressure) {
        this.avgSystolicPressure = avgSystolicPressure;
    }

    /**
     * 'minDiastolicPressure'	int,	本地	最小的舒张压
     */
    @ColumnInfo(name = "minDiastolicPressure")
    public int minDiastolicPressure;

    public int getMinDiastolicPressure() {
        return minDiastolicPressure;
    }

    public void setMinDiastolicPressure(int minDiastolicPressure) {
        this.minDiastolicPressure = minDiastolicPressure;
    }

    /**
     * 'maxDiastolicPressure'	int,	本地	最大的舒张压
     */
    @ColumnInfo(name = "maxDiastolicPressure")
    public int maxDiastolicPressure;

    public int getMaxDiastolicPressure() {
        return maxDiastolicPressure;
    }

    public void setMaxDiastolicPressure(int maxDiastolicPressure) {
        this.maxDiastolicPressure = maxDiastolicPressure;
    }

    /**
     *  'avgDiastolicPressure'	int,	本地	平均的舒张压
     */
    @ColumnInfo(name = "avgDiastolicPressure")
    public int avgDiastolicPressure;

    public int getAvgDiastolicPressure() {
        return avgDiastolicPressure;
    }

    public void setAvgDiastolicPressure(int avgDiastolicPressure) {
        this.avgDiastolicPressure = avgDiastolicPressure;
    }

    /** 日期 */
    @ColumnInfo(name = "bpDay")
    public long bpDay;

    /**
     * bpDay is a long, while bpYear and bpMonth are separate ints that nothing in this class keeps
     * consistent with it.
     */
    public long getBpDay() {
        return bpDay;
    }

    public void setBpDay(long bpDay) {
        this.bpDay = bpDay;
    }

    /** 年 */
    @ColumnInfo(name = "bpYear")
    public int bpYear;

    public int getBpYear() {
        return bpYear;
    }

    public void setBpYear(int bpYear) {
        this.bpYear = bpYear;
    }

    /** 月*/
    @ColumnInfo(name = "bpMonth")
    public int bpMonth;

    public int getBpMonth() {
        return bpMonth;
    }

    public void setBpMonth(int bpMonth) {
        this.bpMonth = bpMonth;
    }

    /**
     * uploadTime and creationTime stay 0 on a new object until they are set.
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

    /**
     * timeStr is not stored, so each loaded row shows "00:00" until a caller sets it again.
     */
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
