/*
 * Mutable pairing of an int color with a choice flag.
 */
package com.pelbeto.commonlib.bean;

public class ClockDialTextColorBean {
    public int color;
    public boolean choice;

    public int getColor() {
        return color;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * choice starts false, so a selected entry needs setChoice(true).
     */
    public ClockDialTextColorBean(int color) {
        this.color = color;
    }
}
