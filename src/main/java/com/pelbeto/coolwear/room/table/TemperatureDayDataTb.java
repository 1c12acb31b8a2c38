/*
 * Room entity for the TemperatureDayData table that holds one day's summary of temperature
 * readings. It stores the average, maximum and minimum in Celsius and in Fahrenheit, tagged with
 * tempYear, tempMonth and measureDay. Unlike TemperatureDataTb, it has no per-reading value, no
 * list and no ordering. Room builds it through the implicit no-argument constructor and then fills
 * the public fields.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * All fields declared here are primitives, so whether Java serialization succeeds depends only on
 * the fields inherited from BaseData.
 */
@Entity(tableName = "TemperatureDayData")
public class TemperatureDayDataTb extends BaseData implements Serializable {

    /**
     * 体温年
     */
    @ColumnInfo(name = "tempYear")
    public int tempYear;

    /**
     * 体温月
     */
    @ColumnInfo(name = "tempMonth")
    public int tempMonth;

    /**
     * 体温日
     */
    @ColumnInfo(name ="measureDay",typeAffinity = ColumnInfo.INTEGER )
    public long measureDay;

    /**
     * 体温平均值
     */
    @ColumnInfo(name ="tempAverage")
    public float tempAverage;

    /**
     * 华氏英平均值
     */
    @ColumnInfo(name = "fahrenheitAverage")
    public float fahrenheitAverage;

    /**
     * 最大数据
     */
    @ColumnInfo(name = "maxTempValue")
    public float maxTempValue;

    /**
     * 最小数据
     */
    @ColumnInfo(name = "minTempValue")
    public float minTempValue;

    /**
     * 最大数据
     */
    @ColumnInfo(name = "maxFahrenheitValue")
    public float maxFahrenheitValue;

    /**
     * 最小数据
     */
    @ColumnInfo(name = "minFahrenheitValue")
    public float minFahrenheitValue;

    /**
     * 记录时间上传时间
     */
    @ColumnInfo(name ="uploadTime",typeAffinity = ColumnInfo.INTEGER)
    public long uploadTime;


    /**
     * Fahrenheit figures are stored beside the Celsius ones rather than computed from them, so
     * each pair is set through separate setters.
     */
    public float getFahrenheitAverage() {
        return fahrenheitAverage;
    }

    public float getMaxFahrenheitValue() {
        return maxFahrenheitValue;
    }

    public float getMaxTempValue() {
        return maxTempValue;
    }

    public long getMeasureDay() {
        return measureDay;
    }

    public float getMinFahrenheitValue() {
        return minFahrenheitValue;
    }

    public float getMinTempValue() {
        return minTempValue;
    }

    public float getTempAverage() {
        return tempAverage;
    }

    public int getTempMonth() {
        return tempMonth;
    }

    public int getTempYear() {
        return tempYear;
    }

    /**
     * uploadTime, like measureDay, declares INTEGER affinity for its long value.
     */
    public long getUploadTime() {
        return uploadTime;
    }

    /**
     * _id is declared in BaseData; get_id and set_id expose it from this class.
     */
    public int get_id() {
        return _id;
    }

    public void setFahrenheitAverage(float fahrenheitAverage) {
        this.fahrenheitAverage = fahrenheitAverage;
    }

    public void setMaxFahrenheitValue(float maxFahrenheitValue) {
        this.maxFahrenheitValue = maxFahrenheitValue;
    }

    public void setMaxTempValue(float maxTempValue) {
        this.maxTempValue = maxTempValue;
    }

    /**
     * measureDay is a long column, while tempYear and tempMonth are ints stored beside it.
     */
    public void setMeasureDay(long measureDay) {
        this.measureDay = measureDay;
    }

    public void setMinFahrenheitValue(float minFahrenheitValue) {
        this.minFahrenheitValue = minFahrenheitValue;
    }

    public void setMinTempValue(float minTempValue) {
        this.minTempValue = minTempValue;
    }

    public void setTempAverage(float tempAverage) {
        this.tempAverage = tempAverage;
    }

    public void setTempMonth(int tempMonth) {
        this.tempMonth = tempMonth;
    }

    public void setTempYear(int tempYear) {
        this.tempYear = tempYear;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

}
