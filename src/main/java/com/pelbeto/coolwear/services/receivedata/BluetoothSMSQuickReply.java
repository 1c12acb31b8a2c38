/*
 * Sends a quick SMS reply chosen on the watch. The reply content arrives as a string resource id,
 * is resolved through the service's resources, and goes to the number last recorded by
 * MyPhoneStateListener.
 */
package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_SMS_REPLY;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.coolwear.services.BlueToothService;
import com.pelbeto.coolwear.services.MyPhoneStateListener;
import com.pelbeto.coolwear.services.SendMessageService;

public class BluetoothSMSQuickReply {
    /**
     * Created on the first call with the service passed then, and reused for later calls.
     */
    public static SendMessageService sendMessageService;

    public static boolean process(K6_DATA_TYPE_SMS_REPLY k6_data_type_sms_reply, BlueToothService systemNotificationServer) {
        if (sendMessageService == null) {
            sendMessageService = new SendMessageService(systemNotificationServer);
        }
        // The SMS goes out only while the K6 proxy reports a connection; the log below runs either
        // way.
        if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
            // getString throws Resources.NotFoundException if the id is not a resource in the app.
            sendMessageService.sendSMS(MyPhoneStateListener.phoneNumber, systemNotificationServer.getResources().getString(k6_data_type_sms_reply.getSmsContent()));
        }
        Logger.e(new StringBuilder("phoneNumber=").append(MyPhoneStateListener.phoneNumber).append(" content=").append(systemNotificationServer.getResources().getString(k6_data_type_sms_reply.getSmsContent())).toString());
        return false;
    }
}
