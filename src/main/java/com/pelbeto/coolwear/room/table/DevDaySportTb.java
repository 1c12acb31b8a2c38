/*
 * Room entity for the DevDaySport table, holding one day of sport totals. It stores walking steps,
 * distance, calories and duration, a parallel set of count totals, the day as both a sportDay
 * string and a sportDayTime long, and month and year columns. Room builds rows through the
 * no-argument constructor, because the three other constructors carry @Ignore. toMap and toString
 * export a fixed subset of fields, so the count totals, sportDayTime, sportMonth and sportYear
 * appear in neither.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Hashtable;
import java.util.Map;

/**
 * 运动数据日统计表
 */
@Entity(tableName="DevDaySport")
public class DevDaySportTb extends BaseData {
    /**
     * 日期
     */
    @ColumnInfo(name = "sportDay")
    public String sportDay;

    public String getSportDay() {
        return sportDay;
    }

    public void setSportDay(String sportDay) {
        this.sportDay = sportDay;
    }

    /**
     * 运动日期
     */
    @ColumnInfo(name = "sportDayTime")
    public long sportDayTime;

    public long getSportDayTime() {
        return sportDayTime;
    }

    public void setSportDayTime(long sportDayTime) {
        this.sportDayTime = sportDayTime;
    }

    /**
     * 行走步数
     */
    @ColumnInfo(name = "walkSteps")
    public int walkSteps;

    public int getWalkSteps() {
        return walkSteps;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
    }

    /**
     * 距离
     */
    @ColumnInfo(name = "distance")
    public int distance;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * 热量
     */
    @ColumnInfo(name = "calories")
    public int calories;

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    /**
     * 运动时长
     */
    @ColumnInfo(name = "duration")
    public int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 上传时间
     */
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }




    /**
     * Fills the per-day fields including sportDayTime; devId, customerId, bleName, the count
     * totals, sportMonth and sportYear keep their defaults.
     */
    @Ignore
    public DevDaySportTb(String sportDay, long sportDayTime, String userId, int walkSteps, int distance, int calories, int duration, long uploadTime, String devMac) {
        this.sportDay = sportDay;
        this.sportDayTime = sportDayTime;
        this.userId = userId;
        this.walkSteps = walkSteps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.uploadTime = uploadTime;
        this.devMac = devMac;
    }

    /**
     * Same as the constructor above but without sportDayTime, which stays 0.
     */
    @Ignore
    public DevDaySportTb(String sportDay, String userId, int walkSteps, int distance, int calories, int duration, long uploadTime, String devMac) {
        this.sportDay = sportDay;
        this.userId = userId;
        this.walkSteps = walkSteps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.uploadTime = uploadTime;
        this.devMac = devMac;
    }

    /**
     * Room uses this constructor when it loads rows; every field starts at null or 0 until Room
     * assigns the column values.
     */
    public DevDaySportTb() {
    }
    /**
     * 天的步数统计
     */
    @ColumnInfo(name = "countSteps")
    public int countSteps;

    public int getCountSteps() {
        return countSteps;
    }

    public void setCountSteps(int countSteps) {
        this.countSteps = countSteps;
    }

    /**
     * 记步里程
     */
    @ColumnInfo(name = "countDistance")
    public int countDistance;

    public int getCountDistance() {
        return countDistance;
    }

    public void setCountDistance(int countDistance) {
        this.countDistance = countDistance;
    }

    /**
     * 记步热量
     */
    @ColumnInfo(name = "countCalories")
    public int countCalories;

    public int getCountCalories() {
        return countCalories;
    }

    public void setCountCalories(int countCalories) {
        this.countCalories = countCalories;
    }

    /**
     * 记步时长
     */
    @ColumnInfo(name = "countDuration")
    public int countDuration;

    public int getCountDuration() {
        return countDuration;
    }

    public void setCountDuration(int countDuration) {
        this.countDuration = countDuration;
    }

    /**
     * Fills only userId, devMac, sportMonth and countSteps. sportDay stays null, so calling toMap
     * on an object built this way throws NullPointerException.
     */
    @Ignore
    public DevDaySportTb(String userId, String devMac, int sportMonth, int countSteps) {
        this.userId = userId;
        this.devMac = devMac;
        this.sportMonth = sportMonth;
        this.countSteps = countSteps;
    }

    /**
     * Builds a new Hashtable on each call, so changes made to the returned map do not affect this
     * object.
     */
    @Override
    public Map<String, Object> toMap() {
        // Hashtable rejects null values, so sportDay, userId and devMac must all be non-null or
        // put throws NullPointerException. The int and long fields are boxed and are never null.
        Hashtable<String, Object> resultMap = new Hashtable<>();
        resultMap.put("sportDay", getSportDay());
        resultMap.put("walkSteps", getWalkSteps());
        resultMap.put("calories", getCalories());
        resultMap.put("distance", getDistance());
        resultMap.put("userId", getUserId());
        resultMap.put("duration", getDuration());
        resultMap.put("uploadTime", getUploadTime());
        resultMap.put("devMac", getDevMac());
        return resultMap;
    }

    /**
     * Lists five fields; userId and devMac, which appear in toMap, are left out here.
     */
    @Override
    public String toString() {
        return "DevDaySport:{sportDay:" + getSportDay() + ",walkSteps:"
                + getWalkSteps() + ",calories:" + getCalories() + ",distance:"
                + getDistance() + ",uploadTime:"
                + getUploadTime() + "}";
    }

    /**
     * 月份
     */
    @ColumnInfo(name = "sportMonth")
    public int sportMonth;

    /**
     * sportMonth is declared after the constructor that sets it, which Java allows. In this class
     * only the four-argument constructor and this setter write it.
     */
    public int getSportMonth() {
        return sportMonth;
    }

    public void setSportMonth(int sportMonth) {
        this.sportMonth = sportMonth;
    }

    /**
     * 年
     */
    @ColumnInfo(name = "sportYear")
    public int sportYear;

    public int getSportYear() {
        return sportYear;
    }

    public void setSportYear(int sportYear) {
        this.sportYear = sportYear;
    }

    /**
     * Objects built by any constructor here start with _id 0, which Room replaces with a generated
     * id on insert.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int id) {
        _id = id;
    }

}
