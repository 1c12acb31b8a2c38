// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import ce.com.cenewbluesdk.entity.MyBleDevice;
import ce.com.cenewbluesdk.uitl.BleSystemUtils;
import ce.com.cenewbluesdk.uitl.Lg;

/** The scan over the platform's Bluetooth LE scanner (Android 5 and later). */
public class CEScanDev_4_Android5 extends CEScanDevBase {
    private final BluetoothAdapter adapter;

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onResult(callbackType, result);
        }

        @Override
        public void onScanFailed(int errorCode) {
            Lg.e("scan failed: " + errorCode);
        }
    };

    public CEScanDev_4_Android5(Context context, FindBlueTooth5 finder) {
        super(finder);
        adapter = BleSystemUtils.getBluetoothAdapter(context);
    }

    void onResult(int callbackType, ScanResult result) {
        finder.findDev(callbackType, result);
        ScanRecord record = result.getScanRecord();
        if (record == null) return;
        K6ManufacturerInfo info = K6ManufacturerInfo.parse(record.getServiceUuids(), record.getManufacturerSpecificData());
        if (info == null) return;
        MyBleDevice found;
        synchronized (this) {
            for (MyBleDevice d : deviceList) {
                if (d.getmBluetoothDevice().getAddress().equals(result.getDevice().getAddress())) {
                    d.setRssi(result.getRssi());
                    return;
                }
            }
            String name = record.getDeviceName() != null ? record.getDeviceName() : result.getDevice().getName();
            found = new MyBleDevice(result.getDevice(), name, result.getRssi(), info);
            deviceList.add(found);
        }
        finder.findDevList(callbackType, result, deviceList, found);
    }

    @Override
    protected boolean startPlatformScan() {
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            Lg.e("Bluetooth is off: no scan");
            return false;
        }
        scanner.startScan(callback);
        return true;
    }

    @Override
    protected void stopPlatformScan() {
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) scanner.stopScan(callback);
    }
}
