/*
 * Forwards each message it handles to the service's sendMsgToMain as a copy, and only logs when no
 * service is set.
 */
package com.pelbeto.coolwear.bluetooth;

import android.os.Handler;
import android.os.Message;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.services.BlueToothService;

public class BlueToothHandler extends Handler {

    public BlueToothService service;

    public BlueToothHandler(BlueToothService service) {
        this.service = service;
    }


    @Override
    public void handleMessage(Message msg) {
        // Android recycles msg once handleMessage returns, so a fresh copy is sent on; only what,
        // arg1, arg2 and the bundle carry over, not obj or replyTo.
        Message temp = Message.obtain();
        temp.arg1 = msg.arg1;
        temp.arg2 = msg.arg2;
        temp.what = msg.what;
        temp.setData(msg.getData());

        if(service !=null){
            Logger.e("zwk_ble","service  != null");
            service.sendMsgToMain(temp);
        }else{
            Logger.e("zwk_ble","service  == null");
        }

    }
}
