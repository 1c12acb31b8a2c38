/*
 * Called by MRManager.doWorkOnce when the monitored service is not running; asks the application
 * to start Bluetooth again and always returns true.
 */
package com.pelbeto.coolwear.services;

import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.coolwear.MyApplication;

public class RestoreHelper {

    public Class serviceName;

    public RestoreHelper(Class name) {
        serviceName = name;
    }

    /*
     * 进程死亡时重新启动蓝牙
     * */
    public boolean doWork() {
        MyApplication.getInstance().startBlueTooth();
        Lg.e("监听蓝牙进程:蓝牙进程开始重启!!!");
        return true;
    }
}
