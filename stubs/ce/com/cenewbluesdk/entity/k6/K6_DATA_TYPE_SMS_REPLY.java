// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * A quick reply picked on the watch during a call: reply number u8. getSmsContent gives the
 * string resource of that reply (ce_sms_reply_N in res/values/sdk_extra.xml), 0 if there is none.
 */
public class K6_DATA_TYPE_SMS_REPLY implements Serializable {
    private final int replyIndex;
    private final int smsContent;

    public K6_DATA_TYPE_SMS_REPLY(int replyIndex, int smsContent) {
        this.replyIndex = replyIndex;
        this.smsContent = smsContent;
    }

    public int getReplyIndex() { return replyIndex; }
    public int getSmsContent() { return smsContent; }
}
