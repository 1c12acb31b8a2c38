/*
 * Serializable, mutable pair of ints, switchMode and switchContent. The fields are public, so
 * callers can also bypass the getters and setters.
 */
package com.pelbeto.commonlib.bean;

import java.io.Serializable;

public class SwitchModeBean implements Serializable {
    public int switchMode;
    public int switchContent;

    public int getSwitchContent() {
        return switchContent;
    }

    public int getSwitchMode() {
        return switchMode;
    }

    public void setSwitchContent(int switchContent) {
        this.switchContent = switchContent;
    }

    public void setSwitchMode(int switchMode) {
        this.switchMode = switchMode;
    }

    /**
     * Both values default to 0.
     */
    public SwitchModeBean() {
    }

    public SwitchModeBean(int switchMode, int switchContent) {
        this.switchMode = switchMode;
        this.switchContent = switchContent;
    }
}
