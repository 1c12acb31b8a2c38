/*
 * Runs as an Android Service that owns the watch SDK's lifetime and keeps the process in the
 * foreground with a persistent notification. onCreate starts the SDK, posts the notification,
 * builds the Messenger that binding clients receive, registers the receive listeners through
 * BlueToothDataReceive, resets the stored connection state and asks for a direct reconnect. After
 * that it creates the volume observer, location service and time broadcast once each. The client's
 * own Messenger is stored through setMessenger and cleared on unbind, and sendMsgToMain forwards
 * handler messages to it. The built notification is kept so that every onStartCommand can re-enter
 * the foreground.
 */
package com.pelbeto.coolwear.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.proxy.interfaces.IK6SendDataManager;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import ce.com.cenewbluesdk.pushmessage.MyNotificationUtil;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BlueToothHandler;
import com.pelbeto.coolwear.bluetooth.ToMainThreadHandler;
import com.pelbeto.coolwear.services.phone.PhoneManager;
import com.pelbeto.coolwear.services.phone.PhoneStatReceiver;
import com.pelbeto.coolwear.services.phone.VolumeChangeObserver;

/**
 * K6蓝牙服务
 */

public class BlueToothService extends Service {
    public static final String TAG = "BlueToothService";
    /* 广播*/
    public TimeChangedBroadcast timeChangedBroadcast;
    public PhoneStatReceiver phoneStatReceiver;
    public VolumeChangeObserver volumeChangeObserver;
    public SystemLocationService systemLocationService;


    //Messenger
    public ToMainThreadHandler toMainThreadHandler;
    // 消息处理类
    public BlueToothHandler blueToothHandler;
    // K6收到数据后回调到这里的 处理事件
    public BlueToothDataReceive blueToothDataReceive;
    /**
     * Wraps toMainThreadHandler; its binder is what onBind returns, so initCommunication must have
     * run in onCreate first.
     */
    public Messenger messenger;
    //传递过来
    public Messenger mainMessenger;

    /**
     * Assigned only on the Android O and later path of startNotification; closeNotification uses
     * it on that same path.
     */
    public NotificationManagerCompat notificationManager;
    /**
     * The same id is used by both startForeground calls and by the pre-O cancel in
     * closeNotification.
     */
    public static final int NOTIFY_ID = 200;
    /**
     * Stays null if startNotification fails before build(); onStartCommand then skips
     * startForeground.
     */
    public Notification notification;
    public String channelId;
    public String channelName;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger.e(TAG, "BlueToothService--onBind");
        // onCreate has already run by the time Android calls onBind, so messenger is set.
        return messenger.getBinder();
    }

    private void initCommunication() {
        toMainThreadHandler = new ToMainThreadHandler(this);
        messenger = new Messenger(toMainThreadHandler);
    }


    /**
     * 初始化K6SDK
     */
    private void initK6Proxy() {
        blueToothHandler = new BlueToothHandler(this);
        // The handler is given to the SDK before the data listeners are registered.
        BluetoothHelper.getInstance().setHandler(blueToothHandler);
        // k6手环，所有数据回调和事件通知，都在这里处理
        blueToothDataReceive = new BlueToothDataReceive(BluetoothHelper.getInstance().getRcvDataManager());
        // The returned manager is ignored; a null SDK manager simply leaves no listeners
        // registered.
        blueToothDataReceive.setBlueToothDataReceiveListener(BlueToothService.this);
        //发送数据后返回事件
        setBlueToothDataSendResultListener(BluetoothHelper.getInstance().getSendDataManager());
    }

    private void setBlueToothDataSendResultListener(IK6SendDataManager K6SendDataManager) {
        //目前不监听发送结果
    }


    @Override
    public void onCreate() {
        super.onCreate();

        Logger.i(TAG, "onCreate");
        // init() is called before initProxy(this); the rest of onCreate uses the SDK after both
        // have run.
        BluetoothHelper.getInstance().init();
        BluetoothHelper.getInstance().initProxy(this);
        //init notification
        startNotification();
        //init Messenger
        initCommunication();
        //初始化Proxy
        initK6Proxy();
        // The stored connection state is reset to "0" before reconnectDirect starts a new attempt.
        CEBlueSharedPreference.set_key_connect_states("0");
        PhoneManager.getInstance().init(this);

        BluetoothHelper.getInstance().reConnectDirect();

        // 音量键广播
        if (volumeChangeObserver == null) {
            volumeChangeObserver = new VolumeChangeObserver(this);
            volumeChangeObserver.registerReceiver();
        }

        if (systemLocationService == null) {
            systemLocationService = new SystemLocationService(this);
            // Created after initK6Proxy, so a function-control message that arrives earlier
            // receives a null location service.
            systemLocationService.initLocation();
        }
        // 时间变化广播
        if (timeChangedBroadcast == null) {
            timeChangedBroadcast = new TimeChangedBroadcast(this);
            timeChangedBroadcast.register();
        }
    }



    public VolumeChangeObserver getVolumeChangeObserver() {
        return volumeChangeObserver;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Disconnects only an open link. Any exception is printed so that the volume observer
            // is still unregistered.
            if (BluetoothHelper.getInstance().isConnectOk()) {
                BluetoothHelper.getInstance().disConnect();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (volumeChangeObserver != null) {
            volumeChangeObserver.unregisterReceiver();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG, "onStartCommand");
        if (notification != null) {
            // Re-enters the foreground on every start with the kept notification.
            startForeground(NOTIFY_ID, notification);
        }
        // Both paths return START_STICKY. An intent that carries an action only skips the
        // MyNotificationUtil.isServiceRunning call.
        if (intent != null && intent.getAction() != null) {
            return START_STICKY;
        }
        MyNotificationUtil.isServiceRunning(BlueToothService.this);
        return START_STICKY;
    }

    public void sendMsgToMain(Message msg) {
        // what 6 with arg1 1 is only logged, so connectState is always 1 there. The message is
        // forwarded unchanged in every case.
        if (msg.what == 6) {
            if (msg.arg1 == 1) {
                int connectState = msg.arg1;
                Logger.e(TAG, "BlueToothService sendMsgToMain " + connectState);
            }
        }

        // With no client Messenger registered, the message is logged and dropped.
        if (mainMessenger != null) {
            Logger.e(TAG, "  mainMessenger != null ");
            try {
                // A RemoteException, for example when the client's process has gone, is logged and
                // swallowed.
                mainMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
                Logger.e(TAG, " mainMessenger error:" + e.getMessage());
            }
        } else {
            Logger.e(TAG, "  mainMessenger == null ");
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.e(TAG, "BlueToothService--onUnbind");
        // Clears the client Messenger so later sendMsgToMain calls drop messages instead of
        // sending to an unbound client.
        setMessenger(null);
        return super.onUnbind(intent);
    }

    public void setMessenger(Messenger messenger) {
        this.mainMessenger = messenger;
    }


    private void startNotification() {
        // The channel id and the channel name are both the app-name string.
        channelId = getString(R.string.app_name);
        channelName = getString(R.string.app_name);

        try {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_nitification);
            Intent intent = new Intent("com.kewo.pelbeto");
            intent.setClass(this, NotificationBroadcast.class);
            // Request code 1 with FLAG_IMMUTABLE. Tapping tv_close in the custom view sends this
            // broadcast to NotificationBroadcast.
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.tv_close, broadcast);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null, null);
                notificationManager = NotificationManagerCompat.from(this);

                // The channel is created only when no channel with this id exists.
                if (notificationManager.getNotificationChannel(channelId) == null) {
                    //如果已有这个通道则不处理
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(WordUtil.getString(R.string.app_name) + " " + getString(R.string.app_running))
                        .setSmallIcon(R.mipmap.app_icon)
                        .setChannelId(channelId);
                // The custom layout is attached only when this SystemUtils check returns true;
                // otherwise remoteViews is built but unused.
                if (SystemUtils.isHuaWei()) {
                    builder.setCustomContentView(remoteViews);
                }
                notification = builder.build();

            } else {
                notification = new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(WordUtil.getString(R.string.app_name) + " " + getString(R.string.app_running))
                        .setSmallIcon(R.mipmap.app_icon)
                        .build();
            }
            // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all action.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            //startForeground会在持有Notification提升进程优先级
            startForeground(NOTIFY_ID, notification);
        } catch (Exception | Error e) {
            // Errors as well as Exceptions are caught and printed, so onCreate continues even when
            // notification setup fails.
            e.printStackTrace();
        }
    }

    public SystemLocationService getSystemLocationService() {
        return systemLocationService;
    }

    public void closeNotification() {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the whole channel is deleted, which removes its notification. If
                // notificationManager was never assigned, the resulting NullPointerException is
                // caught below.
                notificationManager.deleteNotificationChannel(channelId);
            } else {
                // Before O, the notification is cancelled by its id.
                NotificationManagerCompat.from(this).cancel(NOTIFY_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
