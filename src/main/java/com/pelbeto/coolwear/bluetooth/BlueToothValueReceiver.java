/*
 * Turns system Bluetooth adapter state broadcasts into a local broadcast with action BLUESTATUS,
 * carrying the new state as the int extra "bluestatus"; other actions are ignored.
 */
package com.pelbeto.coolwear.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;

public class BlueToothValueReceiver extends BroadcastReceiver {
    /**
     * Fallback when EXTRA_STATE is missing; it matches no case, so it ends in the default branch.
     */
    public static int DEFAULT_VALUE_BULUETOOTH=1000;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();

        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            int state=intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH);
            Intent intentn=new Intent(BLUESTATUS);
            // The extra repeats the BluetoothAdapter constants (STATE_OFF 10, TURNING_ON 11, ON
            // 12, TURNING_OFF 13); e.g. STATE_ON puts 12.
            switch(state){
                case BluetoothAdapter.STATE_OFF:
                    Logger.d("蓝牙已关闭");
                    intentn.putExtra("bluestatus",10);
                    break;
                case BluetoothAdapter.STATE_ON:
                    Logger.d("蓝牙已打开");
                    intentn.putExtra("bluestatus",12);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    Logger.d("正在关闭蓝牙");
                    intentn.putExtra("bluestatus",13);
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    Logger.d("正在打开蓝牙");
                    intentn.putExtra("bluestatus",11);
                    break;
                default:
                    Logger.d("未知状态");
            }
            // Sent for every state change, including unknown ones, which arrive with no
            // "bluestatus" extra, so receivers need a default when reading it.
            LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intentn);

        }

    }
    public static final String BLUESTATUS="COM.ACTION.BLUESTATUS";
}
