/*
 * A chart point with a date string. mHeartType defaults to 3 and only the four-argument
 * constructor changes it, and toString adds the date to Entry's text.
 */
package com.pelbeto.coolwear.bean;

import com.github.mikephil.charting.data.Entry;

import java.io.Serializable;

public class HeartEntry extends Entry implements Serializable {
    public String mHeartDate;
    public int mHeartType = 3;

    @Override
    public String toString() {
        return super.toString() + " mHeartDate " + mHeartDate;
    }

    public HeartEntry(float x, float y, String date, int type) {
        super(x, y);
        mHeartDate = date;
        this.mHeartType = type;
    }

    public HeartEntry(float x, float y, String date) {
        super(x, y);
        mHeartDate = date;
    }

}
