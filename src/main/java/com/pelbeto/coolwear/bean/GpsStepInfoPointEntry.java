/*
 * A chart point that also carries a date string and an mHeartType. mHeartType stays 3 unless the
 * four-argument constructor sets it, and toString appends the date to the library's own text.
 */
package com.pelbeto.coolwear.bean;

import com.github.mikephil.charting.data.Entry;

import java.io.Serializable;

public class GpsStepInfoPointEntry extends Entry implements Serializable {
    public String mHeartDate;
    public int mHeartType = 3;

    @Override
    public String toString() {
        return super.toString() + " mHeartDate " + mHeartDate;
    }

    public GpsStepInfoPointEntry(float x, float y, String date, int type) {
        super(x, y);
        mHeartDate = date;
        this.mHeartType = type;
    }

    public GpsStepInfoPointEntry(float x, float y, String date) {
        super(x, y);
        mHeartDate = date;
    }


}
