/*
 * Carries one weather report: a summary made of city, temperature text, condition code and text,
 * and two times. It also holds a nested current-conditions object and a list of per-day entries.
 * The outer object owns both nested parts through nowWeather and dayList, and its toString prints
 * them by calling their own toString methods. Both nested types are inner (non-static) classes, so
 * each instance is bound to an enclosing WeatherBean and must be created from one.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the nested classes are inner classes, serializing a NowWeather or DayWeather also writes
 * the WeatherBean it is bound to.
 */
public class WeatherBean implements Serializable {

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

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object. The result is null if the list was never set.
     */
    public List<DayWeather> getDayList() {
        return dayList;
    }

    public NowWeather getNowWeather() {
        return nowWeather;
    }

    /**
     * Temperature is a String here but an int in NowWeather.tmp, so moving a value between the two
     * needs a conversion by the caller.
     */
    public String getTmp() {
        return tmp;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getWeatherCode() {
        return weatherCode;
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

    public void setDayList(List<DayWeather> dayList) {
        this.dayList = dayList;
    }

    public void setNowWeather(NowWeather nowWeather) {
        this.nowWeather = nowWeather;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public String tmp;
    public long updateTime;
    public String city;
    public int condCode;
    public String condTxt;
    public long createTime;
    public int weatherCode;
    /**
     * Null until set. toString then prints nowWeather=null rather than failing, because string
     * concatenation turns a null reference into the text null.
     */
    public NowWeather nowWeather;

    public List<DayWeather> dayList;

    /**
     * Example for a fresh instance: tmp and city are null and the numbers are 0. The result begins
     * WeatherBean{tmp='null', updateTime=0, city='null' and ends nowWeather=null, dayList=null}. A
     * list such as ArrayList prints as [..], calling DayWeather.toString for each entry.
     */
    @Override
    public String toString() {
        return "WeatherBean{" +
                "tmp='" + tmp + '\'' +
                ", updateTime=" + updateTime +
                ", city='" + city + '\'' +
                ", condCode=" + condCode +
                ", condTxt='" + condTxt + '\'' +
                ", createTime=" + createTime +
                ", weatherCode=" + weatherCode +
                ", nowWeather=" + nowWeather +
                ", dayList=" + dayList +
                '}';
    }

    /**
     * An inner class, so a new instance needs an enclosing object, as in bean.new NowWeather().
     * Its field names use underscores, and getters such as getCond_code keep them.
     */
    public class NowWeather implements Serializable {

        public int cond_code;
        public String cond_text;
        public String fl;
        /**
         * hum, tmp and wind_spd are ints. fl, pcpn, pres, vis and the other wind fields are
         * Strings, stored as given with no parsing.
         */
        public int hum;
        public String pcpn;
        public String pres;
        public int tmp;
        public String vis;
        public String wind_deg;
        public String wind_dir;
        public String wind_sc;
        public int wind_spd;

        public int getCond_code() {
            return cond_code;
        }

        public String getCond_text() {
            return cond_text;
        }

        public String getFl() {
            return fl;
        }

        public int getHum() {
            return hum;
        }

        public String getPcpn() {
            return pcpn;
        }

        public String getPres() {
            return pres;
        }

        public int getTmp() {
            return tmp;
        }

        public String getVis() {
            return vis;
        }

        public String getWind_deg() {
            return wind_deg;
        }

        public String getWind_dir() {
            return wind_dir;
        }

        public String getWind_sc() {
            return wind_sc;
        }

        public int getWind_spd() {
            return wind_spd;
        }

        public void setCond_code(int cond_code) {
            this.cond_code = cond_code;
        }

        public void setCond_text(String cond_text) {
            this.cond_text = cond_text;
        }

        public void setFl(String fl) {
            this.fl = fl;
        }

        public void setHum(int hum) {
            this.hum = hum;
        }

        public void setPcpn(String pcpn) {
            this.pcpn = pcpn;
        }

        public void setPres(String pres) {
            this.pres = pres;
        }

        public void setTmp(int tmp) {
            this.tmp = tmp;
        }

        public void setVis(String vis) {
            this.vis = vis;
        }

        public void setWind_deg(String wind_deg) {
            this.wind_deg = wind_deg;
        }

        public void setWind_dir(String wind_dir) {
            this.wind_dir = wind_dir;
        }

        public void setWind_sc(String wind_sc) {
            this.wind_sc = wind_sc;
        }

        public void setWind_spd(int wind_spd) {
            this.wind_spd = wind_spd;
        }

        /**
         * Prints only this object's own fields and not the enclosing WeatherBean, so calling it
         * from WeatherBean.toString cannot loop back.
         */
        @Override
        public String toString() {
            return "NowWeather{" +
                    "cond_code=" + cond_code +
                    ", cond_text='" + cond_text + '\'' +
                    ", fl='" + fl + '\'' +
                    ", hum=" + hum +
                    ", pcpn='" + pcpn + '\'' +
                    ", pres='" + pres + '\'' +
                    ", tmp=" + tmp +
                    ", vis='" + vis + '\'' +
                    ", wind_deg='" + wind_deg + '\'' +
                    ", wind_dir='" + wind_dir + '\'' +
                    ", wind_sc='" + wind_sc + '\'' +
                    ", wind_spd=" + wind_spd +
                    '}';
        }
    }

    /**
     * Another inner class bound to a WeatherBean, used for the entries of dayList. The list keeps
     * whatever order the caller supplies.
     */
    public class DayWeather implements Serializable {

        public String day;
        /**
         * dayCondCode is an int but nightCondCode is a String, so comparing day and night codes
         * needs a conversion.
         */
        public int dayCondCode;
        public String dayCondTxt;
        /**
         * max and min are set independently, and nothing checks that max is at least min.
         */
        public int max;
        public int min;
        public String nightCondCode;
        public String nightCondTxt;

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

        @Override
        public String toString() {
            return "DayWeather{" +
                    "day='" + day + '\'' +
                    ", dayCondCode=" + dayCondCode +
                    ", dayCondTxt='" + dayCondTxt + '\'' +
                    ", max=" + max +
                    ", min=" + min +
                    ", nightCondCode='" + nightCondCode + '\'' +
                    ", nightCondTxt='" + nightCondTxt + '\'' +
                    '}';
        }
    }
}
