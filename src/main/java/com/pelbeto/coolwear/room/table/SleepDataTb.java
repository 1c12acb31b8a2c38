/*
 * Defines the Room row for table SleepData: one sleep record with its day, start and end times,
 * total, deep and light durations in seconds, a detail string, upload time and wake-up count.
 * toString and toMap each render a subset of these fields, the second as a key-value map.
 * awakeningDuration is @Ignore and lives only in memory.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Hashtable;
import java.util.Map;

@Entity(tableName = "SleepData")
public class SleepDataTb extends BaseData {
    @ColumnInfo(name = "sleepDay")
    public long sleepDay;

    /**
     * 睡眠开始时间
     */
    @ColumnInfo(name = "startTime")
    public long startTime;

    /**
     * 睡眠结束时间
     */
    @ColumnInfo(name = "endTime")
    public long endTime;

    /**
     * 睡眠总时长(秒)(包含清醒、深睡、 浅睡)
     */
    @ColumnInfo(name = "sleepTime")
    public int sleepTime;

    /**
     * 深睡时长（秒）
     */
    @ColumnInfo(name = "deepTime")
    public int deepTime;

    /**
     * 浅睡时长（秒）
     */
    @ColumnInfo(name = "lightTime")
    public int lightTime;

    /**
     * 硬件上传时间(毫秒)
     */
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;

    /**
     * 睡眠详细数据
     */
    @ColumnInfo(name = "sleepDetail")
    public String sleepDetail;

    /**
     * Not stored and not computed here, so after a read it stays 0 until setAwakeningDuration is
     * called. The stored durations are not checked against each other. With sleepTime 28800,
     * deepTime 7200 and lightTime 18000, the remaining 3600 s is what the total counts beyond deep
     * and light sleep.
     */
    @Ignore
    public int awakeningDuration;//清醒的时长

    @ColumnInfo(name = "revivetimes")
    public int revivetimes;//醒来的次数


    public int getAwakeningDuration() {
        return awakeningDuration;
    }

    public void setAwakeningDuration(int awakeningDuration) {
        this.awakeningDuration = awakeningDuration;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getRevivetimes() {
        return revivetimes;
    }

    public void setRevivetimes(int revivetimes) {
        this.revivetimes = revivetimes;
    }

    public long getSleepDay() {
        return sleepDay;
    }

    public void setSleepDay(long sleepDay) {
        this.sleepDay = sleepDay;
    }

    public String getSleepDetail() {
        return sleepDetail;
    }

    public void setSleepDetail(String sleepDetail) {
        this.sleepDetail = sleepDetail;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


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

    /**
     * Leaves out revivetimes, awakeningDuration, _id and devMac.
     */
    @Override
    public String toString() {
        return "SleepData{" +
                "sleepDay=" + sleepDay +
                ", userId='" + userId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", sleepTime=" + sleepTime +
                ", deepTime=" + deepTime +
                ", lightTime=" + lightTime +
                ", sleepDetail='" + sleepDetail + '\'' +
                ", uploadTime=" + uploadTime +
                '}';
    }

    /**
     * Builds a Hashtable of ten entries keyed by the column names, with numbers boxed as Long or
     * Integer. Hashtable throws NullPointerException on a null value, so userId, sleepDetail and
     * devMac must be non-null before this is called. revivetimes and _id are not included.
     */
    @Override
    public Map<String, Object> toMap() {
        Hashtable<String, Object> hashtable = new Hashtable<>();
        hashtable.put("userId", getUserId());
        hashtable.put("sleepDay", getSleepDay());
        hashtable.put("startTime", getStartTime());
        hashtable.put("endTime", getEndTime());
        hashtable.put("sleepTime", getSleepTime());
        hashtable.put("deepTime", getDeepTime());
        hashtable.put("lightTime", getLightTime());
        hashtable.put("sleepDetail", getSleepDetail());
        hashtable.put("uploadTime", getUploadTime());
        hashtable.put("devMac", getDevMac());
        return hashtable;
    }

}
