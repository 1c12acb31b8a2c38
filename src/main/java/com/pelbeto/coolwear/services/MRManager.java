/*
 * Checks once whether a given service class is running; if it is not, it tells an optional
 * listener and asks the application to restart Bluetooth. init must be called before doWorkOnce,
 * because it builds the helpers that doWorkOnce needs, and until then doWorkOnce returns without
 * doing anything.
 */
package com.pelbeto.coolwear.services;

import ce.com.cenewbluesdk.uitl.Lg;

public class MRManager{

    public Class serviceName;//要保活的服务

    public MonitorHelper mMonitorHelper;

    public RestoreHelper mRestoreHelper;

    public static MRManager sMRManager;

    public long interval;//定时监听的时间

    public MRPROCESSListener listener;

    /**
     * Lazily creates one shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static MRManager getInstance() {
        if (sMRManager == null) {
            sMRManager = new MRManager();
        }
        return sMRManager;
    }

    public void doWorkOnce() {
        if (serviceName == null) {
            return;
        }
        if (mMonitorHelper == null) {
            return;
        }
        if (mRestoreHelper == null) {
            return;
        }
        // The listener is notified before the restore, so onServiceDead runs before startBlueTooth
        // is called.
        if (mMonitorHelper.isServiceLive()) {
            Lg.e("监听蓝牙进程:蓝牙进程还存活");
            if (listener != null) {
                listener.onServiceLive();
            }
        } else {
            Lg.e("监听蓝牙进程:蓝牙进程已经死亡");
            if (listener != null) {
                listener.onServiceDead();
            }
            mRestoreHelper.doWork();
        }
    }

    public void init(Class serviceName, long interval) {
        this.serviceName = serviceName;
        this.interval = interval;
        mMonitorHelper = new MonitorHelper(serviceName);
        mRestoreHelper = new RestoreHelper(serviceName);
    }

    public void setMRPROCESSListener(MRPROCESSListener listener) {
        this.listener = listener;
    }

    public interface MRPROCESSListener {

        public void onServiceLive();

        public void onServiceDead();
    }

}
