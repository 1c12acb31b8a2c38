/*
 * Defines the Room row for table HeartData: one heart-rate measurement with its day, type, value,
 * start and end times, duration, min, max and average rate, beat count and upload time. Each
 * method only reads or writes one field. Nothing derives sustainTime, the min/max/avg values or
 * count from the other columns.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "HeartData")
public class HeartDataTb extends BaseData {
    /**
     * typeAffinity INTEGER makes Room declare these columns as SQLite INTEGER. Columns without it,
     * such as endTime and minHeart, get the affinity Room picks from the Java type, which is also
     * INTEGER for int and long.
     */
    @ColumnInfo(name = "heartDay", typeAffinity = ColumnInfo.INTEGER)
    public long heartDay;

    /**
     * The Java field is heartType but the column is named type, so SQL queries must use type.
     * HeartDayData names its matching column heartType.
     */
    @ColumnInfo(name = "type", typeAffinity = ColumnInfo.INTEGER)
    public int heartType;//可以看出测量的类型，还是自动测量的

    @ColumnInfo(name = "heartNumber", typeAffinity = ColumnInfo.INTEGER)
    public int heartNumber;//这次测的心率

    /**
     * 开始测量的时间(毫秒)
     */
    @ColumnInfo(name = "startTime", typeAffinity = ColumnInfo.INTEGER)
    public long startTime;

    /**
     * 结束测量的时间(毫秒)
     */
    @ColumnInfo(name = "endTime")
    public long endTime;

    /**
     * 持续时长
     */
    @ColumnInfo(name = "sustainTime", typeAffinity = ColumnInfo.INTEGER)
    public long sustainTime;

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


    public long getHeartDay() {
        return heartDay;
    }

    public void setHeartDay(long heartDay) {
        this.heartDay = heartDay;
    }


    public int getHeartNumber() {
        return heartNumber;
    }

    public void setHeartNumber(int heartNumber) {
        this.heartNumber = heartNumber;
    }


    public int getHeartType() {
        return heartType;
    }

    public void setHeartType(int heartType) {
        this.heartType = heartType;
    }


    /**
     * _id is declared in BaseData; these accessors expose it for this table.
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

    public long getSustainTime() {
        return sustainTime;
    }

    public void setSustainTime(long sustainTime) {
        this.sustainTime = sustainTime;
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
}
