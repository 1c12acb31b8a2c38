// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * A phone-led sport session, both ways: sport type u8, status u8 (1 running, 2 paused, 3 resumed,
 * 4 ended, 5 asks for the figures), elapsed time u32 (s), distance u32 (m).
 */
public class K6_SEND_APP_SPORT_STRUCT implements Serializable {
    private final int type, status, time, distance;

    public K6_SEND_APP_SPORT_STRUCT(int type, int status, int time, int distance) {
        this.type = type;
        this.status = status;
        this.time = time;
        this.distance = distance;
    }

    public K6_SEND_APP_SPORT_STRUCT(byte[] d) {
        this(d[0] & 0xFF, d[1] & 0xFF, ByteUtil.byte4ToInt(d, 2), ByteUtil.byte4ToInt(d, 6));
    }

    public byte[] getBytes() {
        return ByteUtil.le(10).put((byte) type).put((byte) status).putInt(time).putInt(distance).array();
    }

    public int getType() { return type; }
    public int getStatus() { return status; }
    public int getTime() { return time; }
    public int getDistance() { return distance; }
}
