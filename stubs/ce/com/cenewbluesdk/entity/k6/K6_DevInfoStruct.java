// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * The watch's identity: customer id u16, code id u16, hardware id u16, picture id u16, firmware
 * version u32, battery % u8.
 */
public class K6_DevInfoStruct implements Serializable {
    private final int customer_id, code_id, hardware_id, picture_id, softwareVersion, battery;

    public K6_DevInfoStruct(int customer_id, int code_id, int hardware_id, int picture_id, int softwareVersion, int battery) {
        this.customer_id = customer_id;
        this.code_id = code_id;
        this.hardware_id = hardware_id;
        this.picture_id = picture_id;
        this.softwareVersion = softwareVersion;
        this.battery = battery;
    }

    public K6_DevInfoStruct(byte[] d) {
        ByteBuffer bb = ByteUtil.le(d);
        customer_id = bb.getShort() & 0xFFFF;
        code_id = bb.getShort() & 0xFFFF;
        hardware_id = bb.getShort() & 0xFFFF;
        picture_id = bb.getShort() & 0xFFFF;
        softwareVersion = bb.getInt();
        battery = bb.get() & 0xFF;
    }

    public byte[] getBytes() {
        return ByteUtil.le(13).putShort((short) customer_id).putShort((short) code_id).putShort((short) hardware_id)
                .putShort((short) picture_id).putInt(softwareVersion).put((byte) battery).array();
    }

    public int getCustomer_id() { return customer_id; }
    public int getCode_id() { return code_id; }
    public int getHardware_id() { return hardware_id; }
    public int getPicture_id() { return picture_id; }
    public int getBattery() { return battery; }

    /** The firmware version as the app shows it (the OTA screen) and sends it to the update server. */
    public String getSoftwareVer() {
        return getHexSoftWareVer();
    }

    /** The firmware version as shown to the user: its bytes in hex, high first (0x010203 is "1.2.3"). */
    public String getHexSoftWareVer() {
        return Integer.toHexString(softwareVersion >> 16 & 0xFF) + "." + Integer.toHexString(softwareVersion >> 8 & 0xFF)
                + "." + Integer.toHexString(softwareVersion & 0xFF);
    }

    @Override
    public String toString() {
        return "K6_DevInfoStruct{customer=" + customer_id + ", code=" + code_id + ", hardware=" + hardware_id
                + ", picture=" + picture_id + ", version=" + getHexSoftWareVer() + ", battery=" + battery + "}";
    }
}
