/*
 * Tracks how many activities are started but not yet stopped. The change from zero to one counts
 * as the app coming to the foreground, and the change from one to zero as the app going to the
 * background. On each change, enableGsData sends the flag to the connected device when there is
 * one. It also writes the flag to a LiveData, to a shared preference as "1" or "0", and to SPUtils
 * under isForeground. Coming to the foreground while GPS is off also stores a flag for the GPS
 * dialog; this class shows no dialog itself.
 */
package com.pelbeto.coolwear;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemGpsUtils;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;

/**
 * app 前后台切换回调
 *
 */
public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities. Example: A starts (0 to 1, foreground sent), A opens B
     * (2), A stops (1, nothing sent); only when B also stops does it reach 0 and send background.
     */
    public int mVisibleActivityCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    /**
     * 发送前后台标志到 ble进程
     *
     * @param gotoFrontCmd true 表示 app 在前台
     */
    private void enableGsData(boolean gotoFrontCmd) {
        Lg.e("qob", "发送前后台标志到 ble进程 enableGsData " + gotoFrontCmd);
        // The device is told only while connected, but the LiveData and preference updates below
        // run either way, so they can differ from what the device last received.
        if (K6BlueTools.isConnectOk()){
            K6BlueTools.setEnableGsDataTrans(gotoFrontCmd);
        }
        MyLiveData.getInstance().isAppFront.setValue(gotoFrontCmd);
        if (gotoFrontCmd) {
            CEBlueSharedPreference.getInstance(MyApplication.getInstance()).setAppFrontState("1");
        } else {
            CEBlueSharedPreference.getInstance(MyApplication.getInstance()).setAppFrontState("0");
        }
        SPUtils.put("isForeground", gotoFrontCmd);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mVisibleActivityCount == 0) {
            //app回到前台
            enableGsData(true);
            // 如果GPS未打开，弹出对话框提示
            if (!SystemGpsUtils.isGpsOpen(MyApplication.getInstance())) {
                SPUtils.put("showOpenGpsSwitchDialog", true);
            }
        }
        mVisibleActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mVisibleActivityCount--;
        if (mVisibleActivityCount == 0) {
            //app进入后台
            enableGsData(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
