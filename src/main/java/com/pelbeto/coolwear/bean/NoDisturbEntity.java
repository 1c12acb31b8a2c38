/*
 * Holds a do-not-disturb window as four strings: start hour, start minute, end hour and end
 * minute. Values are stored exactly as given with no parsing or range checks, and the no-argument
 * constructor leaves all four null.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class NoDisturbEntity implements Serializable {

    public NoDisturbEntity() {}

    public String start_hour;
    public String start_min;
    public String end_hour;
    public String end_min;

    public String getEnd_hour() {
        return end_hour;
    }

    public String getEnd_min() {
        return end_min;
    }

    public String getStart_hour() {
        return start_hour;
    }

    public String getStart_min() {
        return start_min;
    }

    public void setEnd_hour(String end_hour) {
        this.end_hour = end_hour;
    }

    public void setEnd_min(String end_min) {
        this.end_min = end_min;
    }

    public void setStart_hour(String start_hour) {
        this.start_hour = start_hour;
    }

    public void setStart_min(String start_min) {
        this.start_min = start_min;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' inside the
        // quotes.
        return "NoDisturbEntity{" +
                "start_hour='" + start_hour + '\'' +
                ", start_min='" + start_min + '\'' +
                ", end_hour='" + end_hour + '\'' +
                ", end_min='" + end_min + '\'' +
                '}';
    }

    /**
     * Argument order matches field order, start before end and hour before minute; swapping them
     * still compiles because all four are String.
     */
    public NoDisturbEntity(String start_hour, String start_min, String end_hour, String end_min) {
        this.start_hour = start_hour;
        this.start_min = start_min;
        this.end_hour = end_hour;
        this.end_min = end_min;
    }

}
