/*
 * Serializable wrapper around one log text string, set through the constructor and replaceable
 * through setLoginfo.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class LogBean implements Serializable {
    public String loginfo;

    public LogBean(String loginfo) {
        this.loginfo = loginfo;
    }

    public String getLoginfo() {
        return loginfo;
    }

    public void setLoginfo(String loginfo) {
        this.loginfo = loginfo;
    }
}
