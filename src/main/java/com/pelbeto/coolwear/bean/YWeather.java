/*
 * Holds a weather summary and a list of per-day entries as a Serializable object. Its fields are
 * public, and its getters and setters only read or write them. Unlike WeatherBean, it has no
 * current-conditions part and no toString, so printing it gives Object's default class-and-hash
 * text. Its day entries use a static nested class, so they can be created without a YWeather
 * instance.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>天气</pre>
 */

public class YWeather implements Serializable {


    public String getCity() {
        return city;
    }

    public int getCondCode() {
        return condCode;
    }

    public String getCondTxt() {
        return condTxt;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTmp() {
        return tmp;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * The spelling weatcherCode is the same in the field, getter and setter, so a JavaBeans-style
     * property lookup finds weatcherCode, not weatherCode.
     */
    public int getWeatcherCode() {
        return weatcherCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCondCode(int condCode) {
        this.condCode = condCode;
    }

    public void setCondTxt(String condTxt) {
        this.condTxt = condTxt;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeatcherCode(int weatcherCode) {
        this.weatcherCode = weatcherCode;
    }

    public int condCode;
    public String city;
    public String tmp;
    public long updateTime;
    public String condTxt;
    public long createTime;
    public int weatcherCode;

    public List<DayListBean> dayList;

    /**
     * Returns the stored list rather than a copy. The result is null until setDayList runs or the
     * field is assigned.
     */
    public List<DayListBean> getDayList() {
        return dayList;
    }

    public void setDayList(List<DayListBean> dayList) {
        this.dayList = dayList;
    }

    /**
     * Static, so it can be built on its own with new YWeather.DayListBean(). Unlike
     * WeatherBean.DayWeather, serializing it writes no enclosing object.
     */
    public static class DayListBean implements Serializable {
        public String day;
        public int dayCondCode;
        public String dayCondTxt;
        public int max;
        public int min;
        public String nightCondCode;

        public String getDay() {
            return day;
        }

        public int getDayCondCode() {
            return dayCondCode;
        }

        public String getDayCondTxt() {
            return dayCondTxt;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public String getNightCondCode() {
            return nightCondCode;
        }

        public String getNightCondTxt() {
            return nightCondTxt;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDayCondCode(int dayCondCode) {
            this.dayCondCode = dayCondCode;
        }

        public void setDayCondTxt(String dayCondTxt) {
            this.dayCondTxt = dayCondTxt;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setNightCondCode(String nightCondCode) {
            this.nightCondCode = nightCondCode;
        }

        public void setNightCondTxt(String nightCondTxt) {
            this.nightCondTxt = nightCondTxt;
        }

        /**
         * Declared after the accessors, yet getNightCondTxt and setNightCondTxt above use it,
         * because Java allows class members in any order.
         */
        public String nightCondTxt;
    }
}
