/*
 * Logs the process id when constructed and returns the connection state read from the BLE SDK's
 * CEBlueSharedPreference.
 */
package com.pelbeto.coolwear.services;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.log.Logger;

public class K6DevManager {


    public K6DevManager() {

        Logger.e("K6DevManager new pid: ", "" + android.os.Process.myPid());

    }


    public int getDevConnState() {
        return CEBlueSharedPreference.getkey_connect_states();
    }
}
