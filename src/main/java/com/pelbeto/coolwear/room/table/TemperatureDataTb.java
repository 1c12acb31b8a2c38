/*
 * Room entity for single temperature readings in the TemperatureData table. Each row holds Celsius
 * and Fahrenheit values, with average, maximum and minimum figures in both scales. compareTo
 * orders readings by their Celsius or Fahrenheit value, depending on a stored unit setting, so
 * sorting a list of these records follows that setting. Implementing Serializable lets Java
 * serialization write a record, including the non-column list field.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.pelbeto.commonlib.utils.SPUtils;

import java.io.Serializable;
import java.util.List;

/**
 * This class never converts between scales. tempValue and fahrenheitValue are set independently
 * through their own setters, and compareTo reads only one of them.
 */
@Entity(tableName = "TemperatureData")
public class TemperatureDataTb extends BaseData implements Serializable,Comparable<TemperatureDataTb> {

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
     * 体温时间
     */
    @ColumnInfo(name = "measureTime",typeAffinity = ColumnInfo.INTEGER)
    public long measureTime;

    /**
     * 体温值
     */
    @ColumnInfo(name = "tempValue")
    public float tempValue;

    /**
     * 华氏体温值
     */
    @ColumnInfo(name = "fahrenheitValue")
    public float fahrenheitValue;

    /**
     * 体温平均值
     */
    @ColumnInfo(name ="tempAverage")
    public float tempAverage;

    /**
     * 记录时间上传时间
     */
    @ColumnInfo(name ="uploadTime",typeAffinity = ColumnInfo.INTEGER)
    public long uploadTime;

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
     * 华氏英平均值
     */
    @ColumnInfo(name = "fahrenheitAverage")
    public float fahrenheitAverage;

    /**
     * 数据来源
     */
    @ColumnInfo(name = "dataSource")
    public int dataSource;


    @Ignore
    public List<TemperatureDataTb> list;


    public int getDataSource() {
        return dataSource;
    }

    public float getFahrenheitAverage() {
        return fahrenheitAverage;
    }

    public float getFahrenheitValue() {
        return fahrenheitValue;
    }

    /**
     * Returns the list reference itself, so changes made through it change this record's list.
     */
    public List<TemperatureDataTb> getList() {
        return list;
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

    public long getMeasureTime() {
        return measureTime;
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

    public float getTempValue() {
        return tempValue;
    }

    public int getTempYear() {
        return tempYear;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    /**
     * _id is declared in BaseData.
     */
    public int get_id() {
        return _id;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setFahrenheitAverage(float fahrenheitAverage) {
        this.fahrenheitAverage = fahrenheitAverage;
    }

    public void setFahrenheitValue(float fahrenheitValue) {
        this.fahrenheitValue = fahrenheitValue;
    }

    public void setList(List<TemperatureDataTb> list) {
        this.list = list;
    }

    public void setMaxFahrenheitValue(float maxFahrenheitValue) {
        this.maxFahrenheitValue = maxFahrenheitValue;
    }

    public void setMaxTempValue(float maxTempValue) {
        this.maxTempValue = maxTempValue;
    }

    public void setMeasureDay(long measureDay) {
        this.measureDay = measureDay;
    }

    public void setMeasureTime(long measureTime) {
        this.measureTime = measureTime;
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

    public void setTempValue(float tempValue) {
        this.tempValue = tempValue;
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

    /**
     * The unit flag is read from SPUtils on every comparison. When the key is missing, the default
     * 0 selects Celsius, and any other value, such as 1, selects fahrenheitValue.
     */
    @Override
    public int compareTo(TemperatureDataTb o) {
        //如果单位是摄氏度，按摄氏度值比较，否则按华氏度值比较
        if (SPUtils.getInt("YDUnitTemperatureKey", 0) == 0) {
            // The difference is mapped to -1, 0 or 1 rather than cast to int, so a gap below one
            // degree still counts: 36.5 against 37.2 gives -0.7, which returns -1.
            if (tempValue - o.getTempValue() > 0) {
                return 1;
            } else if (tempValue - o.getTempValue() < 0) {
                return -1;
            } else {
                // Equal values return 0. Any comparison involving NaN also returns 0, because both
                // tests above are false for NaN.
                return 0;
            }
        }
        // Reached only when the stored unit is not 0. The same sign mapping applies to Fahrenheit:
        // 98.6 against 97.9 gives 0.7 and returns 1.
        if (fahrenheitValue - o.getFahrenheitValue() > 0) {
            return 1;
        } else if (fahrenheitValue - o.getFahrenheitValue() < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
