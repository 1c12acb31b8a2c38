package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * The watch binding that event 10007 reports to the server: the customer id, the watch's
 * address and its device id, as stored when the event was built.
 */
public class BindStatusBean implements Serializable {
    public String customerId;
    public String macAddress;
    public String deviceId;

    public BindStatusBean(String customerId, String macAddress, String deviceId) {
        this.customerId = customerId;
        this.macAddress = macAddress;
        this.deviceId = deviceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
