// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.interfaces;

import android.bluetooth.le.ScanResult;

import java.util.List;

import ce.com.cenewbluesdk.entity.MyBleDevice;

/**
 * Scan results: onFindDev for every advertisement, onFindDevList once per newly found watch (one
 * whose advertisement K6ManufacturerInfo reads), with the list found so far.
 */
public interface OnScanDevListener {
    void onFindDev(ScanResult scanResult);

    void onFindDevList(ScanResult scanResult, List<MyBleDevice> deviceList, MyBleDevice device);
}
