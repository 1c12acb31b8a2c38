/*
 * Room entity for the BloodPressure table. Each row holds one systolic and diastolic reading taken
 * at bpTime, plus average, minimum and maximum columns for both pressures. The systolic and
 * diastolic getters map a negative stored value into the range 0..255 and write the result back
 * into the field. Every other accessor passes values through unchanged.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * 血压实体
 */

@Entity(tableName = "BloodPressure")
public class BloodPressureTb extends BaseData {

    /**收缩压*/
    @ColumnInfo(name = "systolicPressure")
    public int systolicPressure;

    /**
     * Reading also changes the field: after the first call it holds the corrected value, so a
     * later Room update of this object stores 140 where -116 had been saved (-116 + 256 = 140).
     * Values from -128 to -1 become 128 to 255, and non-negative values are returned as they are.
     */
    public int getSystolicPressure() {
        // values stored as signed bytes are mapped back to 0..255
        if (systolicPressure < 0) {
            systolicPressure = systolicPressure + 256;
        }
        return systolicPressure;
    }

    /**
     * Stores the value exactly as given; the correction happens only when the value is read.
     */
    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    /**舒张压*/
    @ColumnInfo(name = "diastolicPressure")
    public int diastolicPressure;

    /**
     * Uses the same read-time mapping as the systolic getter: a stored -166 is returned as 90, and
     * 90 is kept in the field.
     */
    public int getDiastolicPressure() {
        // values stored as signed bytes are mapped back to 0..255
        if (diastolicPressure < 0) {
            diastolicPressure = diastolicPressure + 256;
        }
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    /** 时间 */
    @ColumnInfo(name = "bpTime")
    public long bpTime;

    /**
     * bpTime is the time of the reading itself; uploadTime and creationTime are separate longs
     * left at 0 until they are set.
     */
    public long getBpTime() {
        return bpTime;
    }

    public void setBpTime(long bpTime) {
        this.bpTime = bpTime;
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
    @ColumnInfo(name = "avgSystolicPressure")
    public int avgSystolicPressure;

    /**
     * The average, minimum and maximum getters apply no signed-byte correction, so a negative
     * stored average stays negative.
     */
    public int getAvgSystolicPressure() {
        return avgSystolicPressure;
    }

    public void setAvgSystolicPressure(int avgSystolicPressure) {
        this.avgSystolicPressure = avgSystolicPressure;
    }

    @ColumnInfo(name = "avgDiastolicPressure")
    public int avgDiastolicPressure;

    public int getAvgDiastolicPressure() {
        return avgDiastolicPressure;
    }

    public void setAvgDiastolicPressure(int avgDiastolicPressure) {
        this.avgDiastolicPressure = avgDiastolicPressure;
    }

    /**最小值*/
    @ColumnInfo(name = "minSystolicPressure")
    public int minSystolicPressure;

    public int getMinSystolicPressure() {
        return minSystolicPressure;
    }

    public void setMinSystolicPressure(int minSystolicPressure) {
        this.minSystolicPressure = minSystolicPressure;
    }

    @ColumnInfo(name = "minDiastolicPressure")
    public int minDiastolicPressure;

    public int getMinDiastolicPressure() {
        return minDiastolicPressure;
    }

    public void setMinDiastolicPressure(int minDiastolicPressure) {
        this.minDiastolicPressure = minDiastolicPressure;
    }

    /**最大值*/
    @ColumnInfo(name = "maxSystolicPressure")
    public int maxSystolicPressure;

    public int getMaxSystolicPressure() {
        return maxSystolicPressure;
    }

    public void setMaxSystolicPressure(int maxSystolicPressure) {
        this.maxSystolicPressure = maxSystolicPressure;
    }

    @ColumnInfo(name = "maxDiastolicPressure")
    public int maxDiastolicPressure;

    public int getMaxDiastolicPressure() {
        return maxDiastolicPressure;
    }

    public void setMaxDiastolicPressure(int maxDiastolicPressure) {
        this.maxDiastolicPressure = maxDiastolicPressure;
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
     * timeStr is not persisted, so loaded rows get "00:00" from the initializer.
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
     * Expose the inherited _id that Room uses to match this row on update or delete.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int id) {
        _id = id;
    }
}
