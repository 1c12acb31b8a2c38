/*
 * Relays a find-phone command from the watch by restarting the shared find-phone runnable with the
 * given state after 500 ms.
 */
package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.coolwear.services.phone.PhoneManager;

public class BluetoothFindPhone {


    public static boolean process(int state) {
        // Dropping a pending run first means rapid commands leave only the latest state scheduled.
        BluetoothHelper.getInstance().getBlueHandler().removeCallbacks(PhoneManager.getInstance().getFindPhoneControl());
        PhoneManager.getInstance().getFindPhoneControl().setControlState(state);
        BluetoothHelper.getInstance().getBlueHandler().postDelayed(PhoneManager.getInstance().getFindPhoneControl(), 500);
        return false;

    }
}
