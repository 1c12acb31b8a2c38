/*
 * Reads a Bluetooth state from the bluestatus int extra of each received intent and dispatches it
 * to one private handler per BluetoothAdapter state; the handlers have empty bodies.
 */
package com.pelbeto.coolwear.services;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateRwBroadcastReceiver extends BroadcastReceiver {

	public int blueStatus;
	@Override
	public void onReceive(Context context, Intent intent) {
		
	    // A missing extra yields 0, which matches none of the four cases, so no handler runs; the
	    // value stays in blueStatus.
	    blueStatus = intent.getIntExtra("bluestatus", 0);
		
		switch (blueStatus)
	    {
	    case BluetoothAdapter.STATE_OFF: //蓝牙关闭
	    	bluetoothStateOFF();
	    	break;
	    case BluetoothAdapter.STATE_ON: //蓝牙打开
	    	bluetoothStateON();
	    	break;
	    case BluetoothAdapter.STATE_TURNING_OFF: //蓝牙正在关闭
	    	bluetoothStateTURNING_OFF();
	    	break;
	    case BluetoothAdapter.STATE_TURNING_ON: //蓝牙正在打开
	    	bluetoothStateURNING_ON();
	    	break;
	    }
	}

	private void bluetoothStateOFF(){
	}

	private void bluetoothStateON(){
	}

	private void bluetoothStateTURNING_OFF(){
	}

	private void bluetoothStateURNING_ON(){
	}
}
