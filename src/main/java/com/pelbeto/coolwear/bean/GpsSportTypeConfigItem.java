/*
 * Holds the display settings for one sport type: a Kvalue, whether a band must be connected, chart
 * switches, and lists of type/value flags for history summary, sensor and test screens. Callers
 * ask isDisplayBeanByType or the static hasConfig whether a named flag is on, and
 * isDisplaySportData whether sportType appears in showSportData. The nested ShowChartConfigBean
 * and HistorySummaryDisplayBean are the plain value parts.
 */
package com.pelbeto.coolwear.bean;

import android.util.Log;

import java.io.Serializable;
import java.util.List;

public class GpsSportTypeConfigItem implements Serializable {
    public int sportType;
    public double Kvalue;
    public boolean needConnectBand;

    public ShowChartConfigBean ShowChartConfig;
    public List<HistorySummaryDisplayBean> historySummaryDisplay;
    public List<HistorySummaryDisplayBean> sensor;
    public List<HistorySummaryDisplayBean> testInterfaceDisplay;
    public boolean isFromDev;
    /**
     * This defaults to one element, 1, so unless it is replaced, isDisplaySportData is true only
     * when sportType is 1.
     */
    public int[] showSportData = {1};

    public List<HistorySummaryDisplayBean> getHistorySummaryDisplay() {
        return historySummaryDisplay;
    }

    public double getKvalue() {
        return Kvalue;
    }

    public List<HistorySummaryDisplayBean> getSensor() {
        return sensor;
    }

    public ShowChartConfigBean getShowChartConfig() {
        return ShowChartConfig;
    }

    public int getSportType() {
        return sportType;
    }

    public List<HistorySummaryDisplayBean> getTestInterfaceDisplay() {
        return testInterfaceDisplay;
    }

    /**
     * Scans historySummaryDisplay and returns true as soon as an entry with an equal type has
     * value true; an earlier matching entry with value false does not stop the scan. A null list
     * or a null type gives false. With entries (run,false) and (run,true), "run" yields true.
     */
    public boolean isDisplayBeanByType(String type) {
        if (historySummaryDisplay != null && type != null) {
            for (HistorySummaryDisplayBean displayBean : historySummaryDisplay) {
                // Logs each compared pair under the "zhou" tag, once for every entry scanned.
                Log.d("zhou", "bean type =" + displayBean.getType() + " type=" + type);
                if (type.equals(displayBean.getType()) && displayBean.isValue()) {

                    return true;
                }
            }
        }
        return false;
    }

    public boolean isDisplaySportData() {
        // A linear scan, so an empty showSportData array always yields false.
        for (int i = 0; i < showSportData.length; i++) {
            if (sportType == showSportData[i]) {
                return true;
            }
        }
        return false;
    }

    public boolean isFromDev() {
        return isFromDev;
    }

    public boolean isNeedConnectBand() {
        return needConnectBand;
    }

    public void setFromDev(boolean fromDev) {
        isFromDev = fromDev;
    }

    public void setHistorySummaryDisplay(List<HistorySummaryDisplayBean> historySummaryDisplay) {
        this.historySummaryDisplay = historySummaryDisplay;
    }

    public void setKvalue(double kvalue) {
        Kvalue = kvalue;
    }

    public void setNeedConnectBand(boolean needConnectBand) {
        this.needConnectBand = needConnectBand;
    }

    public void setSensor(List<HistorySummaryDisplayBean> sensor) {
        this.sensor = sensor;
    }

    public void setShowChartConfig(ShowChartConfigBean showChartConfig) {
        ShowChartConfig = showChartConfig;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setTestInterfaceDisplay(List<HistorySummaryDisplayBean> testInterfaceDisplay) {
        this.testInterfaceDisplay = testInterfaceDisplay;
    }

    /**
     * Works on any list passed in and returns the value of the first entry whose type equals the
     * argument, stopping there. Entries with a null type are skipped, and a null list or no match
     * gives false. With entries (run,false) and (run,true), "run" yields false, unlike
     * isDisplayBeanByType.
     */
    public static boolean hasConfig(String type, List<HistorySummaryDisplayBean> list) {
        if (list == null) {
            return false;
        }
        for (HistorySummaryDisplayBean bean : list) {
            if (bean.getType() != null && bean.getType().equals(type)) {
                return bean.isValue();
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "GpsSportTypeConfigItem{" +
                "sportType=" + sportType +
                ", ShowChartConfig=" + ShowChartConfig +
                ", historySummaryDisplay=" + historySummaryDisplay +
                '}';
    }

    /**
     * Plain switches for which charts to show; each one defaults to false.
     */
    public static class ShowChartConfigBean implements Serializable {

        public boolean showMap;
        public boolean showPace;
        public boolean showStride;
        public boolean showHeart;
        public boolean showCadence;
        public boolean showAltitude;

    }

    /**
     * One named flag: type identifies it and value says whether it is on. Both lookups above match
     * on type.
     */
    public static class HistorySummaryDisplayBean implements Serializable {

        public String type;
        public boolean value;

        public String getType() {
            return type;
        }

        public boolean isValue() {
            return value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(boolean value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "HistorySummaryDisplayBean{" +
                    "type='" + type + '\'' +
                    ", value=" + value +
                    '}';
        }
    }
}
