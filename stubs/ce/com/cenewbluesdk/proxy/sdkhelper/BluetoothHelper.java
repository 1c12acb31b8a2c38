// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.sdkhelper;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.K6SendHelper;
import ce.com.cenewbluesdk.proxy.K6Transfer;
import ce.com.cenewbluesdk.proxy.MusicControl;
import ce.com.cenewbluesdk.proxy.interfaces.IK6AnalysiDevRcvDataManager;
import ce.com.cenewbluesdk.proxy.interfaces.IK6SendDataManager;
import ce.com.cenewbluesdk.proxy.interfaces.OnBlueScanCompleteListener;
import ce.com.cenewbluesdk.proxy.interfaces.OnScanDevListener;
import ce.com.cenewbluesdk.scan.CEScanDevBase;
import ce.com.cenewbluesdk.scan.CEScanDev_4_Android5;

/** The app's entry to the SDK: scanning, the connection and its proxy, sending, transfers, music. */
public class BluetoothHelper {
    private static final BluetoothHelper INSTANCE = new BluetoothHelper();
    private final Handler blueHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private MusicControl musicControl;
    private BluetoothPersistent persistent;
    private CEScanDevBase scanner;
    private OnBlueScanCompleteListener scanComplete;

    public static BluetoothHelper getInstance() {
        return INSTANCE;
    }

    /** Binds the helper to the process's application. */
    public synchronized void init() {
        Context app = ActivityThread.currentApplication();
        if (app != null && app != context) {
            context = app;
            musicControl = new MusicControl(app);
            persistent = new BluetoothPersistent(musicControl);
        }
    }

    /** Creates the connection proxy of this process. */
    public void initProxy(Context context) {
        init();
        BleFactory.getInstance(context);
    }

    private CEDevK6Proxy proxy() {
        init();
        return BleFactory.getInstance(context).getK6Proxy();
    }

    public void setHandler(Handler handler) {
        proxy().setHandler(handler);
    }

    public IK6AnalysiDevRcvDataManager getRcvDataManager() {
        return proxy();
    }

    public IK6SendDataManager getSendDataManager() {
        return proxy().getSendHelper();
    }

    public K6SendHelper getSendBlueData() {
        return proxy().getSendHelper();
    }

    public K6Transfer getTransfer() {
        return proxy().getTransfer();
    }

    public MusicControl getMusicControl() {
        init();
        return musicControl;
    }

    public BluetoothPersistent getPersistent() {
        init();
        return persistent;
    }

    /** A main-thread Handler for the app's delayed work (the find-phone alert). */
    public Handler getBlueHandler() {
        return blueHandler;
    }

    public void connectDev(String address) {
        proxy().connect(address);
    }

    public void connectDev(String address, String name) {
        proxy().connect(address);
    }

    public void reConnectDirect() {
        proxy().reConnectDirect(getPersistent().getBlueAddress());
    }

    public void disConnect() {
        proxy().disConnect();
    }

    public boolean isConnectOk() {
        return proxy().isConnectOK();
    }

    /** Starts pairing with the connected watch (its PAIR answer then syncs the data). */
    public void startPairSynData() {
        proxy().getSendHelper().sendPairStart();
    }

    public void setEnableGsDataTrans() {
        setEnableGsDataTrans(true);
    }

    /** Tells the watch whether the app is in front. */
    public void setEnableGsDataTrans(boolean front) {
        proxy().getSendHelper().sendAppFront(front);
    }

    public void scanningDeviceInit(Context context, final OnScanDevListener listener) {
        stopScan();
        scanner = new CEScanDev_4_Android5(context, new CEScanDevBase.FindBlueTooth5() {
            @Override
            public void findDev(int callbackType, android.bluetooth.le.ScanResult result) {
                listener.onFindDev(result);
            }

            @Override
            public void findDevList(int callbackType, android.bluetooth.le.ScanResult result,
                                    java.util.List<ce.com.cenewbluesdk.entity.MyBleDevice> list,
                                    ce.com.cenewbluesdk.entity.MyBleDevice device) {
                listener.onFindDevList(result, list, device);
            }
        });
        scanner.setOnScanComplete(new Runnable() {
            @Override
            public void run() {
                if (scanComplete != null) scanComplete.onBlueScanComplete();
            }
        });
    }

    public void setBlueScanComplete(OnBlueScanCompleteListener listener) {
        scanComplete = listener;
    }

    public void startScan() {
        if (scanner != null) scanner.startScan();
    }

    public void stopScan() {
        if (scanner != null) scanner.stopScan();
    }
}
