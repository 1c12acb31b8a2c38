/*
 * Stores one step and sport summary per Room row in table DevSport: start time, walk steps,
 * distance, calories, duration, device time and upload time. Identity and device fields come from
 * BaseData. Room builds rows through the no-arg constructor, while the @Ignore'd constructor lets
 * code fill a complete record in one call.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(tableName = "DevSport")
public class DevSportTb extends BaseData {

    @ColumnInfo(name = "startTime")
    public long startTime;// 开始时间
    @ColumnInfo(name = "walkSteps")
    public int walkSteps;
    @ColumnInfo(name = "distance")
    public int distance;
    @ColumnInfo(name = "calories")
    public int calories;// 卡路里
    @ColumnInfo(name = "duration")
    public int duration;// 持续时间
    @ColumnInfo(name = "devTime")
    public long devTime;// 设备时间
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;// 上传时间

    public DevSportTb() {
    }

    @Ignore
    public DevSportTb(long startTime, String userId, int walkSteps, int distance, int calories, int duration, int devTime,
                      int uploadTime, String devMac) {
        this.startTime = startTime;
        // userId and devMac are inherited fields, written directly rather than through setters.
        this.userId = userId;
        this.walkSteps = walkSteps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.devTime = devTime;
        this.uploadTime = uploadTime;
        this.devMac = devMac;
    }

    public int getCalories() {
        return calories;
    }

    /**
     * Overrides the BaseData accessor and returns the inherited devId field directly.
     */
    @Override
    public String getDevId() {
        return devId;
    }

    public long getDevTime() {
        return devTime;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public int get_id() {
        return _id;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    /**
     * Writes the inherited devId field directly; it pairs with getDevId above.
     */
    @Override
    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevTime(long devTime) {
        this.devTime = devTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
