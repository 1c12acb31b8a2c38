// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.util.TimeZone;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * The watch's clock and its formats: time u32 (s), UTC offset s16 (min), time format u8
 * (index into the app's time formats, e.g. 24 h / 12 h), date format u8.
 */
public class K6_CESyncTime implements Serializable {
    private int time;
    private int zoneMinutes;
    private int format;
    private int mdFormat;

    public K6_CESyncTime(int time, int zoneMinutes, int format, int mdFormat) {
        this.time = time;
        this.zoneMinutes = zoneMinutes;
        this.format = format;
        this.mdFormat = mdFormat;
    }

    public K6_CESyncTime(byte[] d) {
        this(ByteUtil.byte4ToInt(d), (short) ByteUtil.byte2ToInt(new byte[]{d[4], d[5]}), d[6] & 0xFF, d[7] & 0xFF);
    }

    /** Now, in the phone's time zone, with the default formats (0, 0). */
    public static K6_CESyncTime getCurrentTime() {
        long now = System.currentTimeMillis();
        return new K6_CESyncTime((int) (now / 1000), TimeZone.getDefault().getOffset(now) / 60000, 0, 0);
    }

    public byte[] getBytes() {
        return ByteUtil.le(8).putInt(time).putShort((short) zoneMinutes).put((byte) format).put((byte) mdFormat).array();
    }

    public int getTime() { return time; }
    public int getZoneMinutes() { return zoneMinutes; }
    public int getFormat() { return format; }
    public void setFormat(int format) { this.format = format; }
    public int getMdFormat() { return mdFormat; }
    public void setMdFormat(int mdFormat) { this.mdFormat = mdFormat; }
}
