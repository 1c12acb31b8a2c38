/*
 * Describes one device connection: its name, MAC address, a numeric status and a display label.
 * The label is derived from status each time getStatusName runs, so for known codes setting status
 * is enough.
 */
package com.pelbeto.coolwear.bean;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;

import java.io.Serializable;

public class ConnectStatusBean implements Serializable {
    public int status;  //0 断开, 1 已连接, 2 连接中
    public String devName;
    public String statusName;
    public String devMac;  //设备mac地址

    public String getDevMac() {
        return devMac;
    }

    public String getDevName() {
        return devName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Codes 0, 1 and 2 each overwrite statusName with the matching localized string; any other
     * code leaves the field as last set or computed, so status 5 after setStatusName("x") returns
     * "x".
     */
    public String getStatusName() {
        if (status == 1) {
            statusName = WordUtil.getString(R.string.CE_Connected);

        } else if (status == 2) {
            statusName = WordUtil.getString(R.string.CE_Connecting);
        } else if (status == 0) {
            statusName = WordUtil.getString(R.string.CE_Disconnected);
        }
        return statusName;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public String toString() {
        // Prints the stored statusName field without recomputing it, so the text can lag behind
        // status until getStatusName is called.
        return "ConnectStatusBean{" +
                "status=" + status +
                ", devName='" + devName + '\'' +
                ", statusName='" + statusName + '\'' +
                ", devMac='" + devMac + '\'' +
                '}';
    }
}
