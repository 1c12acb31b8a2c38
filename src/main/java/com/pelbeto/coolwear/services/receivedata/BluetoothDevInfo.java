/*
 * Applies device info from the watch by looking up its customer id in PageShowDevSystemIdUtils.
 * When a match exists, it sets the global maximum message length used by K6_MessageNoticeStruct.
 * Returns false on every path.
 */
package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.services.BlueToothService;
import com.pelbeto.coolwear.utils.PageShowDevSystemIdUtils;

public class BluetoothDevInfo {
    public static final String TAG = "BluetoothDevInfo";
    /**
     * Created lazily on the first call with the service passed then, and kept for the life of the
     * class.
     */
    public static  PageShowDevSystemIdUtils pageShowBaseDevSystemIdUtils = null;

    public static boolean process(K6_DevInfoStruct devInfoStruct, BlueToothService blueToothService) {
        Logger.e(TAG, "设备信息 = " + devInfoStruct);
        if (devInfoStruct == null)return false;
        if (pageShowBaseDevSystemIdUtils == null){
            pageShowBaseDevSystemIdUtils = new PageShowDevSystemIdUtils(blueToothService);
        }
        // Without a match, the previous maximum length stays in force.
        if(pageShowBaseDevSystemIdUtils.getByCustomId(devInfoStruct.getCustomer_id()) != null) {
            K6_MessageNoticeStruct.setMESSAGE_CONTENT_MAX_LENGTH(pageShowBaseDevSystemIdUtils.getByCustomId(devInfoStruct.getCustomer_id()).getMsgLength());
        }
        return false;
    }


}
