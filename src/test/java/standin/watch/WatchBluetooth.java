// Stand-in for the watch (a device), the host's part: joins stubs/standin/watch/Watch to Robolectric's Bluetooth shadows.
package standin.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Puts a stand-in Watch (stubs/standin/watch) within the app's reach under Robolectric, as the host
 * would: Bluetooth on, the watch's advertisement in the LE scanner's results (and handed to a scan
 * already running), its name on the platform device at its address, and the RFCOMM socket that the
 * app's transport (CEBlueTooth_3) opens (a new one each time, WatchDeviceShadow) joined to the watch
 * through ShadowBluetoothSocket's streams while the socket is connected.
 * close() (in a test's @After) takes the watch out of reach.
 */
public final class WatchBluetooth implements AutoCloseable {
    public final Watch watch;
    public final BluetoothDevice device;
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final Thread keeper;
    private volatile boolean open = true;
    private volatile BluetoothSocket socket;
    /** The watch installed last; one that a test left open gives way to it. */
    private static volatile WatchBluetooth current;

    private WatchBluetooth(Watch watch) {
        this.watch = watch;
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(watch.address);
        shadowOf(device).setName(watch.name);
        advertise();
        WatchDeviceShadow.opened.clear();
        current = this;
        keeper = new Thread(this::keep, "watch-socket");
        keeper.setDaemon(true);
        keeper.start();
    }

    public static WatchBluetooth install(Watch watch) {
        return new WatchBluetooth(watch);
    }

    /** Puts the watch's advertisement in the scanner's results, and gives it to the scans running now. */
    public void advertise() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(watch.advertisement()), -50,
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner shadow = shadowOf(scanner);
        shadow.addScanResult(result);
        for (ScanCallback c : new ArrayList<>(shadow.getScanCallbacks())) {
            c.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private static String state(BluetoothSocket s) {
        return String.valueOf((Object) ReflectionHelpers.getField(Shadow.extract(s), "state"));
    }

    /** Joins the watch to the socket that connects; parts them once it is closed. */
    private void keep() {
        while (open && current == this) {
            if (socket == null) {
                for (BluetoothSocket s : WatchDeviceShadow.opened) {
                    if ("CONNECTED".equals(state(s)) && s.getRemoteDevice().equals(device)) {
                        ShadowBluetoothSocket shadow = shadowOf(s);
                        watch.attach(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
                        socket = s;
                        break;
                    }
                }
            } else if ("CLOSED".equals(state(socket))) {
                watch.disconnect();
                WatchDeviceShadow.opened.remove(socket);
                socket = null;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    @Override
    public void close() {
        open = false;
        keeper.interrupt();
        watch.disconnect();
    }

    /** Waits (up to 10 s) until done, running the main looper's messages meanwhile. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
