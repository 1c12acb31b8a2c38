/*
 * Defines the Room row for table GpsStepInfoPoint: one timed sample of cadence, pace and stride,
 * tagged with a type. The only constructor passes the three floats through
 * ArithUtil.keepFloatCount with a count of 2, and Room also uses it when reading rows. Their
 * getters apply the same call again, while their setters store values unchanged. speed, step and
 * distance are @Ignore fields that live only in memory, and the reserve columns are spare storage
 * with no meaning assigned here.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.ArithUtil;

@Entity(tableName = "GpsStepInfoPoint")
public class GpsStepInfoPointTb extends BaseData {
    /**
     * Neither the constructor nor getDefault sets type, so new points hold 0, which matches
     * neither constant, until setType is called.
     */
    public static final int TYPE_CADENCE_STRIDE = 1;//步频、步长点
    public static final int TYPE_PACE = 2;//配速点
    @Ignore
    public float speed;
    @Ignore
    public int step;
    /**
     * 步频
     */
    @ColumnInfo(name = "cadence")
    public float cadence;
    /**
     * 配速
     */
    @ColumnInfo(name = "pace")
    public float pace;
    /**
     * 步长
     */
    @ColumnInfo(name = "stride")
    public float stride;
    @ColumnInfo(name = "time")
    public long time;
    @ColumnInfo(name = "uploadTime")
    public long uploadTime;
    @Ignore
    public int distance;

    @ColumnInfo(name = "type")
    public int type;

    /**
     * The reserve columns are stored and read like any other column, but no method here interprets
     * them.
     */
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
     * userId is a BaseData field. type, uploadTime and the reserve columns keep their Java default
     * of 0 until set.
     */
    public GpsStepInfoPointTb(String userId, long time, float cadence, float pace, float stride) {
        this.userId = userId;
        this.time = time;
        this.cadence = ArithUtil.keepFloatCount(cadence, 2);
        this.pace = ArithUtil.keepFloatCount(pace, 2);
        this.stride = ArithUtil.keepFloatCount(stride, 2);
    }

    /**
     * Builds an all-zero point for the current user. time is System.currentTimeMillis() divided by
     * 1000, so it is in whole seconds, truncated; for example, 5,999 ms gives 5.
     */
    public static GpsStepInfoPointTb getDefault() {
        return new GpsStepInfoPointTb(CEBlueSharedPreference.getUserId(),
                System.currentTimeMillis() / 1000, 0, 0, 0);
    }

    public float getCadence() {
        return ArithUtil.keepFloatCount(cadence, 2);
    }

    /**
     * Unlike the constructor, this stores the value as given, so the column can carry more digits
     * than getCadence returns. setPace and setStride behave the same way.
     */
    public void setCadence(float cadence) {
        this.cadence = cadence;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public float getPace() {
        return ArithUtil.keepFloatCount(pace, 2);
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public float getReserveFloat_1() {
        return reserveFloat_1;
    }

    public void setReserveFloat_1(float reserveFloat_1) {
        this.reserveFloat_1 = reserveFloat_1;
    }

    public float getReserveFloat_2() {
        return reserveFloat_2;
    }

    public void setReserveFloat_2(float reserveFloat_2) {
        this.reserveFloat_2 = reserveFloat_2;
    }

    public float getReserveFloat_3() {
        return reserveFloat_3;
    }

    public void setReserveFloat_3(float reserveFloat_3) {
        this.reserveFloat_3 = reserveFloat_3;
    }

    public int getReserveInt_1() {
        return reserveInt_1;
    }

    public void setReserveInt_1(int reserveInt_1) {
        this.reserveInt_1 = reserveInt_1;
    }

    public int getReserveInt_2() {
        return reserveInt_2;
    }

    public void setReserveInt_2(int reserveInt_2) {
        this.reserveInt_2 = reserveInt_2;
    }

    public int getReserveInt_3() {
        return reserveInt_3;
    }

    public void setReserveInt_3(int reserveInt_3) {
        this.reserveInt_3 = reserveInt_3;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getStride() {
        return ArithUtil.keepFloatCount(stride, 2);
    }

    public void setStride(float stride) {
        this.stride = stride;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
