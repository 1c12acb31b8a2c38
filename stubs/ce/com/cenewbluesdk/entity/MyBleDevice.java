// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

import android.bluetooth.BluetoothDevice;

import ce.com.cenewbluesdk.scan.K6ManufacturerInfo;

/** A scanned watch: the platform device, its signal and its advertised manufacturer info. */
public class MyBleDevice {
    private final BluetoothDevice mBluetoothDevice;
    private final String name;
    private int rssi;
    private final K6ManufacturerInfo mK6ManufacturerInfo;

    public MyBleDevice(BluetoothDevice device, String name, int rssi, K6ManufacturerInfo info) {
        this.mBluetoothDevice = device;
        this.name = name;
        this.rssi = rssi;
        this.mK6ManufacturerInfo = info;
    }

    public BluetoothDevice getmBluetoothDevice() {
        return mBluetoothDevice;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public K6ManufacturerInfo getmK6ManufacturerInfo() {
        return mK6ManufacturerInfo;
    }
}
