// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * How the custom face draws the time: position u8 (0 top, 1 middle, 2 bottom), item above u8,
 * item below u8, colour u16 (BGR565).
 */
public class K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 implements Serializable {
    public static final int SIZE = 5;
    private final int time_pos, time_up, time_down, color;

    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2(int time_pos, int time_up, int time_down, int color) {
        this.time_pos = time_pos;
        this.time_up = time_up;
        this.time_down = time_down;
        this.color = color;
    }

    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2(byte[] d) {
        this(d[0] & 0xFF, d[1] & 0xFF, d[2] & 0xFF, (d[3] & 0xFF) | (d[4] & 0xFF) << 8);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) time_pos, (byte) time_up, (byte) time_down, (byte) color, (byte) (color >> 8)};
    }

    public int getTime_pos() { return time_pos; }
    public int getTime_up() { return time_up; }
    public int getTime_down() { return time_down; }
    /** BGR565. */
    public int getColor() { return color; }
}
