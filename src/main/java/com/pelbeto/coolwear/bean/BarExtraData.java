/*
 * Carries the extra data for one chart bar: a duration, the DataType it shows, and optionally a
 * sport table row. Neither constructor fills devSportTb, so it is set only through setDevSportTb
 * and stays null otherwise.
 */
package com.pelbeto.coolwear.bean;

import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;

import java.io.Serializable;

public class BarExtraData implements Serializable {
    public int duration;
    public DataType dataType;
    public DevSportTb devSportTb;
    public DevDaySportTb devDaySportTb;

    public BarExtraData(int duration, DataType dataType) {
        this.duration = duration;
        this.dataType = dataType;
    }

    /**
     * The parameter is named devSportTb but is stored in devDaySportTb, so getDevSportTb still
     * returns null after this constructor.
     */
    public BarExtraData(int duration, DataType dataType, DevDaySportTb devSportTb) {
        this.duration = duration;
        this.dataType = dataType;
        this.devDaySportTb = devSportTb;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DevDaySportTb getDevDaySportTb() {
        return devDaySportTb;
    }

    public DevSportTb getDevSportTb() {
        return devSportTb;
    }

    public int getDuration() {
        return duration;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public void setDevDaySportTb(DevDaySportTb devDaySportTb) {
        this.devDaySportTb = devDaySportTb;
    }

    public void setDevSportTb(DevSportTb devSportTb) {
        this.devSportTb = devSportTb;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

}
