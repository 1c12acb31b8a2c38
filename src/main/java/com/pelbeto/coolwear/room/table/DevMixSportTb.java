/*
 * Holds one mixed sport session as a Room row in table DevMixSport. The row covers sport type,
 * start and end times, heart rate, speed, distance and calories, plus aggregate count columns and
 * three reserve int and float columns, on top of the _id, userId and devMac that BaseData
 * supplies. Room reads and writes the public fields directly, and the accessors mirror them.
 * getTotalTime fills in a duration when the stored one is 0. toMap copies a subset of the columns
 * into a string-keyed map and takes the duration through that same getter.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.HashMap;
import java.util.Map;

@Entity(tableName = "DevMixSport")
public class DevMixSportTb extends BaseData {

    @ColumnInfo(name = "sportType")
    public int sportType;// 运动类型
    @ColumnInfo(name = "startTime")
    public long startTime;// 开始时间
    @ColumnInfo(name = "endTime")
    public long endTime;// 结束时间
    @ColumnInfo(name = "totalTime")
    public int totalTime;// 有效时间，为0时按结束时间减开始时间计算
    @ColumnInfo(name = "avgHeart")
    public int avgHeart;
    @ColumnInfo(name = "calorie")
    public int calorie;
    @ColumnInfo(name = "speed")
    public float speed;
    @ColumnInfo(name = "count")
    public int count;
    @ColumnInfo(name = "distance")
    public int distance;
    @ColumnInfo(name = "maxHeart")
    public float maxHeart;
    @ColumnInfo(name = "maxSpeed")
    public float maxSpeed;
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;// 上传时间
    @ColumnInfo(name = "sportDate")
    public long sportDate;
    @ColumnInfo(name = "countSport")
    public int countSport;
    @ColumnInfo(name = "countStep")
    public int countStep;
    @ColumnInfo(name = "countDistance")
    public int countDistance;
    @ColumnInfo(name = "countDuration")
    public int countDuration;
    @ColumnInfo(name = "countCalorie")
    public int countCalorie;
    @ColumnInfo(name = "countDay")
    public int countDay;
    @ColumnInfo(name = "dataSources")
    public int dataSources;
    @ColumnInfo(name = "reserveInt_1")
    public int reserveInt_1;
    @ColumnInfo(name = "reserveInt_2")
    public int reserveInt_2;
    @ColumnInfo(name = "reserveInt_3")
    public int reserveInt_3;
    @ColumnInfo(name = "reserveFloat_1")
    public float reserveFloat_1;
    @ColumnInfo(name = "reserveFloat_2")
    public float reserveFloat_2;
    @ColumnInfo(name = "reserveFloat_3")
    public float reserveFloat_3;

    /**
     * This is the only constructor, so Room builds instances with it and then assigns the public
     * fields.
     */
    public DevMixSportTb() {
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getCount() {
        return count;
    }

    public int getCountCalorie() {
        return countCalorie;
    }

    public int getCountDay() {
        return countDay;
    }

    public int getCountDistance() {
        return countDistance;
    }

    public int getCountDuration() {
        return countDuration;
    }

    public int getCountSport() {
        return countSport;
    }

    public int getCountStep() {
        return countStep;
    }

    public int getDataSources() {
        return dataSources;
    }

    public int getDistance() {
        return distance;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getMaxHeart() {
        return maxHeart;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getReserveFloat_1() {
        return reserveFloat_1;
    }

    public float getReserveFloat_2() {
        return reserveFloat_2;
    }

    public float getReserveFloat_3() {
        return reserveFloat_3;
    }

    public int getReserveInt_1() {
        return reserveInt_1;
    }

    public int getReserveInt_2() {
        return reserveInt_2;
    }

    public int getReserveInt_3() {
        return reserveInt_3;
    }

    public float getSpeed() {
        return speed;
    }

    public long getSportDate() {
        return sportDate;
    }

    public int getSportType() {
        return sportType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTotalTime() {
        // Only exactly 0 triggers the fallback: with startTime 1000 and endTime 4600 it returns
        // 3600, in the same units as the two timestamps. Any nonzero stored value, negative
        // included, is returned unchanged.
        if (totalTime == 0) {
            // The long difference is narrowed to int by this cast, so it is exact only while end
            // minus start fits in an int.
            return (int) (getEndTime() - getStartTime());
        }
        return totalTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    /**
     * _id is inherited from BaseData; this class only exposes it.
     */
    public int get_id() {
        return _id;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountCalorie(int countCalorie) {
        this.countCalorie = countCalorie;
    }

    public void setCountDay(int countDay) {
        this.countDay = countDay;
    }

    public void setCountDistance(int countDistance) {
        this.countDistance = countDistance;
    }

    public void setCountDuration(int countDuration) {
        this.countDuration = countDuration;
    }

    public void setCountSport(int countSport) {
        this.countSport = countSport;
    }

    public void setCountStep(int countStep) {
        this.countStep = countStep;
    }

    public void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMaxHeart(float maxHeart) {
        this.maxHeart = maxHeart;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setReserveFloat_1(float reserveFloat_1) {
        this.reserveFloat_1 = reserveFloat_1;
    }

    public void setReserveFloat_2(float reserveFloat_2) {
        this.reserveFloat_2 = reserveFloat_2;
    }

    public void setReserveFloat_3(float reserveFloat_3) {
        this.reserveFloat_3 = reserveFloat_3;
    }

    public void setReserveInt_1(int reserveInt_1) {
        this.reserveInt_1 = reserveInt_1;
    }

    public void setReserveInt_2(int reserveInt_2) {
        this.reserveInt_2 = reserveInt_2;
    }

    public void setReserveInt_3(int reserveInt_3) {
        this.reserveInt_3 = reserveInt_3;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSportDate(long sportDate) {
        this.sportDate = sportDate;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public Map<String,Object> toMap(){
        // A new HashMap is built on each call, so a caller can change the result without touching
        // this entity.
        Map<String, Object> map = new HashMap<>();
        // The map has 21 keys; sportDate and the countSport, countStep, countDistance,
        // countDuration and countCalorie columns are not included.
        map.put("userId", getUserId());
        map.put("sportType", getSportType());
        map.put("startTime", getStartTime());
        map.put("endTime", getEndTime());
        // This goes through getTotalTime, so a row stored with totalTime 0 yields endTime minus
        // startTime here instead of 0.
        map.put("totalTime", getTotalTime());
        map.put("avgHeart", getAvgHeart());
        map.put("calorie", getCalorie());
        // The primitive values are autoboxed, so readers of the map get Integer, Long or Float
        // objects that match each field's type.
        map.put("speed",getSpeed());
        map.put("count", getCount());
        map.put("distance", getDistance());
        map.put("maxHeart", getMaxHeart());
        map.put("maxSpeed", getMaxSpeed());
        map.put("uploadTime", getUploadTime());
        // devMac and userId come from BaseData getters rather than fields declared in this class.
        map.put("devMac", getDevMac());
        // The key is "dataSource", without the trailing s of the column and getter, so map
        // consumers must use this spelling.
        map.put("dataSource", getDataSources());
        // The reserve columns go out under their own column names, in order 1 to 3, ints before
        // floats.
        map.put("reserveInt_1",getReserveInt_1());
        map.put("reserveInt_2",getReserveInt_2());
        map.put("reserveInt_3",getReserveInt_3());
        map.put("reserveFloat_1",getReserveFloat_1());
        map.put("reserveFloat_2",getReserveFloat_2());
        map.put("reserveFloat_3",getReserveFloat_3());
        return map;
    }
}
