/*
 * Mutable, Serializable record of two ints (value and show), an optional showInWatch string and an
 * int bitmap. It has public fields plus accessors, and three constructors that fill progressively
 * more fields.
 */
package com.pelbeto.commonlib.bean;

import java.io.Serializable;

public class ClockDialOtherData implements Serializable {
    public int value, show;
    public String showInWatch;
    public int bitmap;

    /**
     * Leaves showInWatch null and bitmap 0 until a setter assigns them.
     */
    public ClockDialOtherData(int value, int show) {
        this.value = value;
        this.show = show;
    }

    public int getBitmap() {
        return bitmap;
    }

    public int getShow() {
        return show;
    }

    public String getShowInWatch() {
        return showInWatch;
    }

    public int getValue() {
        return value;
    }

    public void setBitmap(int bitmap) {
        this.bitmap = bitmap;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setShowInWatch(String showInWatch) {
        this.showInWatch = showInWatch;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * bitmap stays 0 here; use the four-argument constructor to set it.
     */
    public ClockDialOtherData(int value, int show, String showInWatch) {
        this.value = value;
        this.show = show;
        this.showInWatch = showInWatch;
    }

    public ClockDialOtherData(int value, int show, String showInWatch, int bitmap) {
        this.value = value;
        this.show = show;
        this.showInWatch = showInWatch;
        this.bitmap = bitmap;
    }
}
