/*
 * Extends the chart library's Entry so that a blood-oxygen point can carry its table row; the
 * two-argument constructor leaves bloodOxygen null.
 */
package com.pelbeto.coolwear.bean;

import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.github.mikephil.charting.data.Entry;

import java.io.Serializable;

public class BloodOxygenEntry extends Entry implements Serializable {
    public BloodOxygenTb bloodOxygen;

    public BloodOxygenEntry(float x, float y) {
        super(x, y);
    }

    public BloodOxygenEntry(float x, float y, BloodOxygenTb bloodOxygen) {
        super(x, y);
        this.bloodOxygen = bloodOxygen;
    }
}
