// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.scan;

import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ce.com.cenewbluesdk.entity.MyBleDevice;

/**
 * A scan for watches that stops by itself after SCAN_TIME_MS and then tells its complete
 * listener. Each advertisement goes to findDev; each newly seen watch (K6ManufacturerInfo reads
 * its advertisement) joins the device list and goes to findDevList.
 */
public abstract class CEScanDevBase {
    public static final long SCAN_TIME_MS = 15000;

    public interface FindBlueTooth5 {
        void findDev(int callbackType, ScanResult result);

        void findDevList(int callbackType, ScanResult result, List<MyBleDevice> deviceList, MyBleDevice device);
    }

    protected final FindBlueTooth5 finder;
    protected final List<MyBleDevice> deviceList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable onComplete;
    private boolean scanning;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            stopScan();
            if (onComplete != null) onComplete.run();
        }
    };

    protected CEScanDevBase(FindBlueTooth5 finder) {
        this.finder = finder;
    }

    public void setOnScanComplete(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public synchronized void startScan() {
        if (scanning) return;
        deviceList.clear();
        scanning = startPlatformScan();
        if (scanning) handler.postDelayed(timeout, SCAN_TIME_MS);
    }

    public synchronized void stopScan() {
        handler.removeCallbacks(timeout);
        if (scanning) stopPlatformScan();
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    protected abstract boolean startPlatformScan();

    protected abstract void stopPlatformScan();
}
