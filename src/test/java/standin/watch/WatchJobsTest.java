/*
 * Drives the app's own scan, connect and send calls under Robolectric against the installed Watch.
 * Each test gets a fresh WatchBluetooth from AppHost.startWatch in setUp. The test scans until the
 * listener reports a device and checks the fields the app read from the advertisement. It then
 * connects, waits until both sides report the link, sends two alarms and compares them with what
 * the watch received. tearDown disconnects, waits for the watch to drop the link and only then
 * closes it, so the next install starts unlinked.
 */
package standin.watch;

import static org.junit.Assert.assertEquals;

import android.bluetooth.le.ScanResult;

import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ce.com.cenewbluesdk.entity.MyBleDevice;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.proxy.K6DataType;
import ce.com.cenewbluesdk.proxy.interfaces.OnScanDevListener;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

/** The watch jobs through the app's Bluetooth calls, with the stand-in watch at the other end. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {
    private WatchBluetooth bluetooth;
    private Watch watch;

    @Before
    public void setUp() {
        bluetooth = AppHost.startWatch();
        watch = bluetooth.watch;
    }

    @After
    public void tearDown() {
        // Disconnecting before close lets the keeper thread see the socket go CLOSED and part it
        // from the watch; close would stop that thread first.
        BluetoothHelper.getInstance().disConnect();
        WatchBluetooth.await(() -> !watch.isLinked());
        bluetooth.close();
    }

    @Test
    public void theScanFindsTheWatchAndAnAlarmListSetInTheAppArrivesAtIt() {
        // the search screen: scan, and connect to the watch it lists through the service
        List<MyBleDevice> found = new CopyOnWriteArrayList<>();
        BluetoothHelper.getInstance().scanningDeviceInit(AppHost.app(), new OnScanDevListener() {
            @Override
            public void onFindDevList(ScanResult result, List<MyBleDevice> list, MyBleDevice dev) {
                found.add(dev);
            }

            @Override
            public void onFindDev(ScanResult result) {
            }
        });
        BluetoothHelper.getInstance().startScan();
        // await runs the main looper while polling, so scan callbacks posted there are delivered;
        // after 10 s it fails with an AssertionError.
        WatchBluetooth.await(() -> !found.isEmpty());
        BluetoothHelper.getInstance().stopScan();
        MyBleDevice dev = found.get(0);
        assertEquals(watch.name, dev.getName());
        assertEquals("0021", dev.getmK6ManufacturerInfo().name);
        assertEquals(0x0618, dev.getmK6ManufacturerInfo().pid);
        K6BlueTools.connectDev(dev.getmBluetoothDevice().getAddress(), dev.getName());
        // isLinked turns true once the keeper attaches the connected socket; isConnectOk is the
        // app's own view, and both must hold before sending.
        WatchBluetooth.await(() -> watch.isLinked() && K6BlueTools.isConnectOk());

        ArrayList<K6_SendAlarmInfoStruct> alarms = new ArrayList<>();
        alarms.add(new K6_SendAlarmInfoStruct((byte) 0x3E, 7, 30, 1, "Work"));
        alarms.add(new K6_SendAlarmInfoStruct((byte) 0x41, 9, 5, 0, "Weekend"));
        K6BlueTools.sendAlarmInfo(alarms);
        WatchBluetooth.await(() -> watch.last(K6DataType.ALARM) != null);
        // Compared as text, so the check holds when the watch's decoded alarms print the same as
        // the sent list.
        assertEquals(alarms.toString(), watch.last(K6DataType.ALARM).toString());
    }
}
