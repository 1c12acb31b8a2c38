package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.talsaro.v2.gps.map.loc.PointData;

/**
 * Room entity for GpsPoint: one point of a GPS sport's track. curTime is in seconds, as in
 * PointData.
 */
@Entity(tableName = "GpsPoint")
public class GpsPointTb extends BaseData {
    @ColumnInfo(name = "curTime")
    public int curTime;

    @ColumnInfo(name = "latitude")
    public double latitude;

    @ColumnInfo(name = "longitude")
    public double longitude;

    @ColumnInfo(name = "speed")
    public double speed;

    @ColumnInfo(name = "heart")
    public int heart;

    @ColumnInfo(name = "uploadTime")
    public long uploadTime;

    @ColumnInfo(name = "altitude")
    public double altitude;

    @ColumnInfo(name = "accuracy")
    public double accuracy;

    /**
     * The point as the map draws it. The route index is not stored, so it comes back as 0.
     */
    public PointData getGpsPoint() {
        return new PointData(latitude, longitude, accuracy, speed, 0, curTime, altitude);
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getCurTime() {
        return curTime;
    }

    public void setCurTime(int curTime) {
        this.curTime = curTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
