/*
 * Sets up the application in each process it runs in. onCreate initialises the UI library and
 * publishes the static instance. Then init chooses by process name: the main process runs create,
 * and the BLE service process only starts the service. create builds the Bluetooth handler mk6h,
 * starts and binds BlueToothService, and registers the activity lifecycle callbacks and a local
 * receiver for COM.ACTION.BLUESTATUS. addBlueListen, removeBlueListen and rxBlueListen work only
 * after create has set mk6h.
 */
package com.pelbeto.coolwear;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.utils.DarkModeUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.bluetooth.K6BlueHandler;
import com.pelbeto.coolwear.services.BlueToothService;
import com.pelbeto.coolwear.services.ForceExitReceiver;
import com.pelbeto.coolwear.services.K6DevManager;
import com.pelbeto.coolwear.services.MRManager;
import com.pelbeto.coolwear.services.UpdateRwBroadcastReceiver;
import com.pelbeto.coolwear.utils.AppUtils;
import com.xuexiang.xui.XUI;

import io.reactivex.Observable;

import org.xutils.x;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Application入口
 *
 */

public class MyApplication extends BaseApplication {

    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    public static MyApplication mInstance;
    /**
     * Set by registMyExsitReceiver, which first unregisters any earlier instance so that at most
     * one is registered; the error when none was registered is printed and ignored.
     */
    public ForceExitReceiver receiver;

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }
    public K6DevManager k6DevManager = new K6DevManager();

    public UpdateRwBroadcastReceiver updateRwBroadcastReceiver;

    /**
     * Created only by startBlueTooth, so it stays null outside the main process and if the
     * constructor throws.
     */
    public K6BlueHandler mk6h;

    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Looks up a hidden platform constructor by reflection and marks it accessible without calling
     * it; any failure is printed and ignored.
     */
    private void closeAndroidPDialog() {
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor instance = clazz.getDeclaredConstructor(new Class[]{String.class});
            instance.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XUI.init(this);
        XUI.debug(false);
        // Set before init so that create and the lifecycle callbacks can reach the instance
        // through getInstance.
        mInstance = this;

        // 适配9.0
        closeAndroidPDialog();
        init();
        // 初始化数据库
        initDataBase();
        //夜间模式（黑暗模式）：初始化 DarkModeUtils
        DarkModeUtils.init();
    }

    private void init() {
        // intent 与 devMessenger 由 BaseApplication 声明
        intent = new Intent(MyApplication.this, BlueToothService.class);
        // Runs in every process. Only the ":talsaro" process starts the BLE service, and no other
        // process goes further. The main process runs create(). intent is assigned first because
        // startBleService uses it in both paths.
        if (!getPackageName().equals(SystemUtils.getCurProcessName(this))) {
            Logger.e("不是主进程, 不需要初始化");
            String s1 = getPackageName() + ":talsaro";
            String s2 = SystemUtils.getCurProcessName(this);
            if (s1.equals(s2)) {
                startBleService();
            }
            return;
        }
        {
            create();
        }
    }

    private void initDataBase() {
    }

    private void registMyExsitReceiver() {

        try {
            if (receiver != null)
                unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        receiver = new ForceExitReceiver();
        IntentFilter filter = new IntentFilter("com.pelbeto.coolwear.services.FORCE_EXIT");
        registerReceiver(receiver, filter);

    }

    /**
     * Calls mk6h directly, so it throws NullPointerException when mk6h was never created.
     */
    public void addBlueListen(K6BlueHandler.ReceiveBlueDataListener blueDataListener) {
        Logger.e("YAN_AddBlueListen", "addBlueListen");
        mk6h.addReceiveBlueDataListen(blueDataListener);
    }

    /**
     * Main-process setup; startBlueTooth runs first so that mk6h exists before the bind can hand
     * it to the service.
     */
    public void create() {
        // 初始化蓝牙handler并启动蓝牙服务
        startBlueTooth();

        MRManager.getInstance().init(BlueToothService.class, 10000);

        x.Ext.init(this);
        //注册 activity生命周期回调
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks());
        //注册蓝牙接收器
        updateRwBroadcastReceiver = new UpdateRwBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("COM.ACTION.BLUESTATUS");
        // Registered with the in-process LocalBroadcastManager, so only broadcasts sent through it
        // in this process reach the receiver.
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).registerReceiver(updateRwBroadcastReceiver, intentFilter);
    }

    public int getMapType() {
        return AppUtils.getMapType();
    }

    public K6DevManager getK6DevManager() {
        return k6DevManager;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public K6BlueHandler getMk6h() {
        return mk6h;
    }

    /**
     * 初始化蓝牙管理器
     */
    public void startBlueTooth() {
        // Any exception from building the handler or starting the service is printed and
        // swallowed; if the constructor throws, mk6h stays null and the service is not started.
        try {
            mk6h = new K6BlueHandler();
            startBlueToothService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startBlueToothService() {
        //通过activity管理器查询所有运行的service，若存在则返回
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running services and returns early on a class-name match, skipping both the
        // start and the bind.
        List<ActivityManager.RunningServiceInfo> list = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : list) {
            if (info.service.getClassName().equals(BlueToothService.class.getSimpleName())) {
                Logger.i("BlueToothService 已经在运行不再重复创建");
                return;
            }
        }
        // Started before binding, so the service keeps running as a started service and not only
        // while bound.
        startBleService();

        boolean b = false;
        try {
            b = bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    Logger.e("zwk_ble", "-- BlueToothService 绑定成功 --");
                    // Kept in the base-class field so later code can send messages to the service.
                    devMessenger = new Messenger(binder);
                    Message message = new Message();
                    message.what = -10000;
                    // Replies from the service go to mk6h because replyTo wraps it; the message
                    // code sent is -10000.
                    message.replyTo = new Messenger(mk6h);
                    try {
                        Messenger messenger = devMessenger;
                        messenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Logger.e("zwk_ble", "-- BlueToothService 服务断开连接 --");

                }
            }, BIND_AUTO_CREATE);
            Logger.e("zwk_ble", "b= " + b);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startBleService() {
        try {
            // From API 26 a service started from the background must use startForegroundService,
            // and the service must then call startForeground soon or the system raises an error.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeBlueListen(K6BlueHandler.ReceiveBlueDataListener blueDataListener) {
        mk6h.removeReceiveBlueDataListen(blueDataListener);
        Logger.e("YAN_AddBlueListen", "removeReceiveBlueDataListen");
    }

    /**
     * 监听BLE回调
     */
    public Observable<Message> rxBlueListen() {
        // Each subscription registers its own listener and forwards every message with onNext;
        // disposing removes that listener. The stream never completes or errors on its own.
        return Observable.create(e -> {
            K6BlueHandler.ReceiveBlueDataListener blueDataListener = msg -> e.onNext(msg);
            addBlueListen(blueDataListener);
            e.setCancellable(() -> removeBlueListen(blueDataListener));
        });
    }
}
