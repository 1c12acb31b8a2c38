// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * A contact on the watch: position u16 (1-based; 0 = no more contacts), name and number as text
 * fields (length u8 + UTF-8).
 */
public class K6_DATA_TYPE_CONTACT_SYNC implements Serializable {
    private int position;
    private String phoneName;
    private String phoneNumber;

    public K6_DATA_TYPE_CONTACT_SYNC() {
    }

    public K6_DATA_TYPE_CONTACT_SYNC(int position, String phoneName, String phoneNumber) {
        this.position = position;
        this.phoneName = phoneName;
        this.phoneNumber = phoneNumber;
    }

    public K6_DATA_TYPE_CONTACT_SYNC(byte[] d) {
        ByteBuffer bb = ByteUtil.le(d);
        position = bb.getShort() & 0xFFFF;
        phoneName = ByteUtil.getString(bb);
        phoneNumber = ByteUtil.getString(bb);
    }

    public byte[] getBytes() {
        ByteBuffer bb = ByteUtil.le(2 + ByteUtil.stringSize(phoneName, 32) + ByteUtil.stringSize(phoneNumber, 32));
        bb.putShort((short) position);
        ByteUtil.putString(bb, phoneName, 32);
        ByteUtil.putString(bb, phoneNumber, 32);
        return bb.array();
    }

    public int getPosition() { return position; }
    public String getPhoneName() { return phoneName; }
    public void setPhoneName(String phoneName) { this.phoneName = phoneName; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
}
