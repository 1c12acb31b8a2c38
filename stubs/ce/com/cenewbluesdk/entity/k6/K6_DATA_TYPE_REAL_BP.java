// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/** Blood pressure reading. Record: end flag u8, time u32 (seconds), systolic u8, diastolic u8 (mmHg). */
public class K6_DATA_TYPE_REAL_BP implements Serializable {
    public static final int SIZE = 7;
    private final boolean end;
    private final long time;
    private final int bp_sbp;
    private final int bp_dbp;

    public K6_DATA_TYPE_REAL_BP(boolean end, long time, int bp_sbp, int bp_dbp) {
        this.end = end;
        this.time = time;
        this.bp_sbp = bp_sbp;
        this.bp_dbp = bp_dbp;
    }

    public static ArrayList<K6_DATA_TYPE_REAL_BP> parse(byte[] records) {
        ArrayList<K6_DATA_TYPE_REAL_BP> list = new ArrayList<>();
        ByteBuffer bb = ByteUtil.le(records);
        while (bb.remaining() >= SIZE) {
            list.add(new K6_DATA_TYPE_REAL_BP(bb.get() == 1, bb.getInt() & 0xFFFFFFFFL, bb.get() & 0xFF, bb.get() & 0xFF));
        }
        return list;
    }

    public byte[] getBytes() {
        return ByteUtil.le(SIZE).put((byte) (end ? 1 : 0)).putInt((int) time).put((byte) bp_sbp).put((byte) bp_dbp).array();
    }

    public boolean isEnd() { return end; }
    /** Seconds. */
    public long getTime() { return time; }
    public int getBp_sbp() { return bp_sbp; }
    public int getBp_dbp() { return bp_dbp; }
}
