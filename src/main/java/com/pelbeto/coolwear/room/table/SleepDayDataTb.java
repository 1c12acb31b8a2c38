/*
 * Room entity that stores one sleep record per row in the SleepDayData table. Each record holds
 * nightly durations, count totals and a detail string, plus the userId, devMac and _id fields
 * inherited from BaseData. Room builds rows through the no-argument constructor and fills the
 * public fields. The two @Ignore constructors are for code that creates records by hand. toMap
 * turns a subset of the fields into a key-value map, and toString prints a shorter subset.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Hashtable;
import java.util.Map;

@Entity(tableName = "SleepDayData")
public class SleepDayDataTb extends BaseData {

    @ColumnInfo(name = "sleepDay")
    public long sleepDay;

    /**
     * Only the int-argument constructor sets this field; otherwise Room or setSleepMonth fills it.
     */
    @ColumnInfo(name = "sleepMonth")
    public int sleepMonth;

    @ColumnInfo(name = "startTime")
    public long startTime;

    @ColumnInfo(name = "endTime")
    public long endTime;

    @ColumnInfo(name = "sleepTime")
    public int sleepTime;

    @ColumnInfo(name = "deepTime")
    public int deepTime;

    @ColumnInfo(name = "lightTime")
    public int lightTime;

    @ColumnInfo(name = "wakeupTime")
    public int wakeupTime;

    @ColumnInfo(name = "revivetimes")
    public int revivetimes;

    /**
     * No constructor sets uploadTime, sleepYear, the count fields or sleepDetail, so they stay 0
     * or null until a setter or Room fills them.
     */
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;

    @ColumnInfo(name = "sleepYear")
    public int sleepYear;

    /**
     * The count fields are stored in the table and have getters and setters, but neither toMap nor
     * toString writes them.
     */
    @ColumnInfo(name = "countSleepTime")
    public int countSleepTime;

    @ColumnInfo(name = "countDeepTime")
    public int countDeepTime;

    @ColumnInfo(name = "countLightTime")
    public int countLightTime;

    @ColumnInfo(name = "countWakeupTime")
    public int countWakeupTime;

    @ColumnInfo(name = "countRevivetimes")
    public int countRevivetimes;

    @ColumnInfo(name = "sleepDetail")
    public String sleepDetail;


    public SleepDayDataTb() {
        super();
    }

    /**
     * The static type of the first argument picks the overload. A long such as 20L or a long
     * variable runs this constructor and sets sleepDay. A plain int such as 5 runs the next one
     * and sets sleepMonth instead.
     */
    @Ignore
    public SleepDayDataTb(long sleepDay, String userId, String devMac, long startTime, long endTime, int sleepTime, int deepTime, int lightTime, int wakeupTime, int revivetimes) {
        this.sleepDay = sleepDay;
        this.userId = userId;
        this.devMac = devMac;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepTime = sleepTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeupTime = wakeupTime;
        this.revivetimes = revivetimes;

    }

    /**
     * Sets sleepMonth in place of sleepDay; otherwise it copies the same fields as the previous
     * constructor, and sleepDay stays 0.
     */
    @Ignore
    public SleepDayDataTb(int sleepMonth, String userId, String devMac, long startTime, long endTime, int sleepTime, int deepTime, int lightTime, int wakeupTime, int revivetimes) {
        this.sleepMonth = sleepMonth;
        this.userId = userId;
        this.devMac = devMac;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepTime = sleepTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.wakeupTime = wakeupTime;
        this.revivetimes = revivetimes;

    }

    public int getCountDeepTime() {
        return countDeepTime;
    }

    public int getCountLightTime() {
        return countLightTime;
    }

    public int getCountRevivetimes() {
        return countRevivetimes;
    }

    public int getCountSleepTime() {
        return countSleepTime;
    }

    public int getCountWakeupTime() {
        return countWakeupTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public int getRevivetimes() {
        return revivetimes;
    }

    public long getSleepDay() {
        return sleepDay;
    }

    public String getSleepDetail() {
        return sleepDetail;
    }

    public int getSleepMonth() {
        return sleepMonth;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public int getSleepYear() {
        return sleepYear;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public int getWakeupTime() {
        return wakeupTime;
    }

    /**
     * _id is declared in BaseData, not in this class.
     */
    public int get_id() {
        return _id;
    }

    public void setCountDeepTime(int countDeepTime) {
        this.countDeepTime = countDeepTime;
    }

    public void setCountLightTime(int countLightTime) {
        this.countLightTime = countLightTime;
    }

    public void setCountRevivetimes(int countRevivetimes) {
        this.countRevivetimes = countRevivetimes;
    }

    public void setCountSleepTime(int countSleepTime) {
        this.countSleepTime = countSleepTime;
    }

    public void setCountWakeupTime(int countWakeupTime) {
        this.countWakeupTime = countWakeupTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public void setRevivetimes(int revivetimes) {
        this.revivetimes = revivetimes;
    }

    public void setSleepDay(long sleepDay) {
        this.sleepDay = sleepDay;
    }

    public void setSleepDetail(String sleepDetail) {
        this.sleepDetail = sleepDetail;
    }

    public void setSleepMonth(int sleepMonth) {
        this.sleepMonth = sleepMonth;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSleepYear(int sleepYear) {
        this.sleepYear = sleepYear;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setWakeupTime(int wakeupTime) {
        this.wakeupTime = wakeupTime;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Values come from the getters, so primitive fields are boxed: sleepTime 420 becomes Integer
     * 420 and sleepDay becomes a Long. sleepMonth, sleepYear, wakeupTime, revivetimes and the
     * count fields are never put in the map.
     */
    @Override
    public Map<String, Object> toMap() {
        // Hashtable accepts no null values. put throws NullPointerException if getUserId() or
        // getDevMac() is null. A null sleepDetail is left out of the map.
        Map<String, Object> map = new Hashtable<>();
        map.put("userId", getUserId());
        map.put("sleepDay", getSleepDay());
        map.put("startTime",getStartTime());
        map.put("endTime", getEndTime());
        map.put("sleepTime", getSleepTime());
        map.put("deepTime", getDeepTime());
        map.put("lightTime",getLightTime());
        // This guard keeps Hashtable.put from throwing on a record with no detail string. The key
        // is then absent rather than mapped to null.
        if (getSleepDetail() != null) {
            map.put("sleepDetail", getSleepDetail());
        }
        map.put("uploadTime", getUploadTime());
        map.put("devMac", getDevMac());

        return map;

    }

    /**
     * The string includes sleepDay, userId, the start and end times, the sleep durations,
     * sleepDetail and uploadTime. devMac, month, year, wakeupTime, revivetimes and the counts are
     * left out. String concatenation prints a null userId or sleepDetail as "null".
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
}
