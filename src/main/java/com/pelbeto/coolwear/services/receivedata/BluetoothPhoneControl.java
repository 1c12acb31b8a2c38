/*
 * Handles call-control commands from the watch; any value other than the two below is ignored, and
 * the method returns false.
 */
package com.pelbeto.coolwear.services.receivedata;

import android.content.Context;
import android.media.AudioManager;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.utils.HangUpTelephonyUtil;

public class BluetoothPhoneControl {

    public static boolean process(Integer state) {
        // 3: silence the ringer, 2: reject the call
        if (state == 3){
            AudioManager manager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            // Switches the phone's ringer to silent, and nothing here restores the earlier mode
            // afterwards.
            manager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        }else if (state == 2){
            try {

                // Any exception from ending the call is printed and swallowed.
                HangUpTelephonyUtil.endCall1(MyApplication.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
