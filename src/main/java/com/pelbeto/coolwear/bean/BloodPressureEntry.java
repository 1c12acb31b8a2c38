/*
 * A chart point for one blood-pressure reading that keeps its table row and copies the diastolic
 * and systolic values out of that row when it is built.
 */
package com.pelbeto.coolwear.bean;

import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.github.mikephil.charting.data.Entry;

import java.io.Serializable;

public class BloodPressureEntry extends Entry implements Serializable {
    public BloodPressureTb bloodPressure;
    public int diastolicPressure;
    public int systolicPressure;

    /**
     * bloodPressure must be non-null, since both pressures are read from it here; later changes to
     * the row do not reach the copied ints, and the setters change only those copies.
     */
    public BloodPressureEntry(float x, float y, BloodPressureTb bloodPressure) {
        super(x, y);
        this.bloodPressure = bloodPressure;
        this.diastolicPressure = bloodPressure.getDiastolicPressure();
        this.systolicPressure = bloodPressure.getSystolicPressure();
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }
}
