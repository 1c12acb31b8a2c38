/*
 * Serializable, mutable holder of one int, switchTime, readable directly or through its accessors.
 */
package com.pelbeto.commonlib.bean;

import java.io.Serializable;

public class SwitchTimeBean implements Serializable {
    public int switchTime;

    public int getSwitchTime() {
        return switchTime;
    }

    public void setSwitchTime(int switchTime) {
        this.switchTime = switchTime;
    }

    /**
     * Leaves switchTime at 0.
     */
    public SwitchTimeBean() {
    }

    public SwitchTimeBean(int switchTime) {
        this.switchTime = switchTime;
    }
}
