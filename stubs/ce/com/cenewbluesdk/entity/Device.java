// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

import java.io.Serializable;

import ce.com.cenewbluesdk.scan.K6ManufacturerInfo;

/** A watch found by the scan, or the one to connect to; equal when the addresses are. */
public class Device implements Serializable {
    private String name;
    private String address;
    private int rssi;
    private K6ManufacturerInfo info;

    public Device(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public Device(String name, String address, int rssi, K6ManufacturerInfo info) {
        this(address, name);
        this.rssi = rssi;
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    public K6ManufacturerInfo getInfo() {
        return info;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && java.util.Objects.equals(address, ((Device) o).address);
    }

    @Override
    public int hashCode() {
        return address == null ? 0 : address.hashCode();
    }
}
