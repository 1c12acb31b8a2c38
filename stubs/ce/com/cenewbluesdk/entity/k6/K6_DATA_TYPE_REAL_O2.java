// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/** Blood oxygen reading. Record: end flag u8 (1 = end of the measurement), time u32 (seconds), SpO2 % u8. */
public class K6_DATA_TYPE_REAL_O2 implements Serializable {
    public static final int SIZE = 6;
    private final boolean end;
    private final long time;
    private final int value;

    public K6_DATA_TYPE_REAL_O2(boolean end, long time, int value) {
        this.end = end;
        this.time = time;
        this.value = value;
    }

    public static ArrayList<K6_DATA_TYPE_REAL_O2> parse(byte[] records) {
        ArrayList<K6_DATA_TYPE_REAL_O2> list = new ArrayList<>();
        ByteBuffer bb = ByteUtil.le(records);
        while (bb.remaining() >= SIZE) {
            list.add(new K6_DATA_TYPE_REAL_O2(bb.get() == 1, bb.getInt() & 0xFFFFFFFFL, bb.get() & 0xFF));
        }
        return list;
    }

    public byte[] getBytes() {
        return ByteUtil.le(SIZE).put((byte) (end ? 1 : 0)).putInt((int) time).put((byte) value).array();
    }

    public boolean isEnd() { return end; }
    /** Seconds. */
    public long getTime() { return time; }
    public int getValue() { return value; }
}
