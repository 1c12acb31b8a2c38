package standin.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.MyBleDevice;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.proxy.K6DataType;
import ce.com.cenewbluesdk.proxy.interfaces.OnScanDevListener;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

/** The watch jobs through the app's Bluetooth calls, with the stand-in watch at the other end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchJobsTest {
    private final Watch watch = new Watch();
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private WatchBluetooth bluetooth;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        bluetooth = WatchBluetooth.install(watch);
        BluetoothHelper.getInstance().setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Message copy = Message.obtain();
                copy.copyFrom(msg);
                messages.add(copy);
            }
        });
    }

    @After
    public void tearDown() {
        BluetoothHelper.getInstance().disConnect();
        bluetooth.close();
    }

    private boolean heard(int what, int arg1) {
        for (Message m : messages) if (m.what == what && m.arg1 == arg1) return true;
        return false;
    }

    @Test
    public void theScanFindsTheWatchAndAnAlarmListSetInTheAppArrivesAtIt() {
        // the search screen: scan, and bind the watch it lists
        List<MyBleDevice> found = new CopyOnWriteArrayList<>();
        BluetoothHelper.getInstance().scanningDeviceInit(RuntimeEnvironment.getApplication(), new OnScanDevListener() {
            @Override
            public void onFindDevList(ScanResult result, List<MyBleDevice> list, MyBleDevice dev) {
                found.add(dev);
            }

            @Override
            public void onFindDev(ScanResult result) {
            }
        });
        BluetoothHelper.getInstance().startScan();
        WatchBluetooth.await(() -> !found.isEmpty());
        MyBleDevice dev = found.get(0);
        assertEquals(watch.name, dev.getName());
        assertEquals("0021", dev.getmK6ManufacturerInfo().name);
        assertEquals(0x0618, dev.getmK6ManufacturerInfo().pid);
        BluetoothHelper.getInstance().stopScan();

        BluetoothHelper.getInstance().connectDev(dev.getmBluetoothDevice().getAddress(), dev.getName());
        WatchBluetooth.await(() -> heard("RCVD_BLUE_CONNECT_STATE_CHANGE".hashCode(), 1) && watch.isLinked());
        BluetoothHelper.getInstance().startPairSynData();
        WatchBluetooth.await(() -> messages.stream().anyMatch(m -> m.what == K6DataType.MSG_SYNC_FINISH));
        assertEquals(String.valueOf(watch.customerId), CEBlueSharedPreference.getCustomerId());

        ArrayList<K6_SendAlarmInfoStruct> alarms = new ArrayList<>();
        alarms.add(new K6_SendAlarmInfoStruct((byte) 0x3E, 7, 30, 1, "Work"));
        alarms.add(new K6_SendAlarmInfoStruct((byte) 0x41, 9, 5, 0, "Weekend"));
        BluetoothHelper.getInstance().getSendBlueData().sendAlarmInfo(alarms);
        WatchBluetooth.await(() -> heard(906713296, 1));
        List<K6_SendAlarmInfoStruct> atWatch = watch.last(K6DataType.ALARM);
        assertNotNull(atWatch);
        assertEquals(alarms.toString(), atWatch.toString());
    }
}
