package com.pelbeto.coolwear.services.receivedata;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.services.BlueToothService;

public class BluetoothTakePhoto {
    public static final String TAG = "BluetoothTakePhoto";

    /**
     * The watch's camera command (RCVD_TAKE_PHOTOS_k6: 1 open the camera or take a picture, 0 leave
     * it) in the service process. The same message goes on to the main process, where MainPresenter
     * opens the camera screen and SmartTakePhotoPresenter takes the picture, so here it is only
     * logged. Always returns false.
     */
    public static boolean process(Integer action, BlueToothService blueToothService) {
        Logger.e(TAG, "take photo command = " + action);
        return false;
    }
}
