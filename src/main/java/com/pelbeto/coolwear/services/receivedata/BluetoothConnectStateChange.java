/*
 * Reacts to connection-status changes reported by the Bluetooth layer. On status 1 it starts the
 * pairing data sync, pushes the phone's current music volume once pairing has finished, and checks
 * the notification service. On any other status it clears the shared connected flag and the stored
 * A2DP address and shuts down a running find-phone alert. The static isConnected flag is set true
 * by BluetoothFunctionControl and is only cleared here.
 */
package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import ce.com.cenewbluesdk.pushmessage.MyNotificationUtil;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.services.BlueToothService;
import com.pelbeto.coolwear.services.phone.PhoneManager;
import com.pelbeto.coolwear.services.phone.VolumeChangeObserver;

public class BluetoothConnectStateChange {
    public static final String TAG = "BluetoothConnectStateChange";

    /**
     * Set true by BluetoothFunctionControl when auto-connect is reported, and set false here on
     * any status other than 1.
     */
    public static boolean isConnected =false;


    public static boolean process(Integer integer, BlueToothService blueToothService) {
        try {
            Logger.e(TAG, "mK6AnalysiDevRcvDataManager blestatus = " + integer);
            // 1: connected
            if (integer == 1) {
                BluetoothHelper.getInstance().startPairSynData();
                // Volume is sent only when the pairing-finished preference equals 1, so before
                // pairing completes the device is not sent a volume.
                if (CEBlueSharedPreference.getAppPairFinish() == 1) {
                    BluetoothHelper.getInstance().getSendBlueData().setVolume(VolumeChangeObserver.getVolumeNum(blueToothService.getVolumeChangeObserver().getCurrentMusicVolume()));
                }


                MyNotificationUtil.isServiceRunning(blueToothService);

            } else {
                isConnected = false;
                // Clears the saved A2DP address so a stale one is not kept after the disconnect.
                CEBlueSharedPreference.setA2dpMac("");
                // Removing any queued find-phone runnable first keeps an earlier delayed run from
                // firing with an old state.
                BluetoothHelper.getInstance().getBlueHandler().removeCallbacks(PhoneManager.getInstance().getFindPhoneControl());

                // stop a running find-phone alert when the device disconnects
                if (PhoneManager.getInstance().getFindPhoneControl().getControlState() == 1) {
                    PhoneManager.getInstance().getFindPhoneControl().setControlState(0);
                    // Posting after 500 ms lets the runnable act on state 0 and end the alert.
                    BluetoothHelper.getInstance().getBlueHandler().postDelayed(PhoneManager.getInstance().getFindPhoneControl(), 500);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isIsConnected() {
        return isConnected;
    }

    public static void setIsConnected(boolean isConnected) {
        BluetoothConnectStateChange.isConnected = isConnected;
    }


}
