/*
 * Pairs a device's bleName with its MAC address so that both can be passed as one Serializable
 * object; neither field is checked.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class ConnectBean implements Serializable {
    public  String bleName;
    public  String  devMac;  //设备mac地址

    public String getBleName() {
        return bleName;
    }

    public String getDevMac() {
        return devMac;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }
}
