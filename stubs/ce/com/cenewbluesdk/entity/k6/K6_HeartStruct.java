// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/** A heart-rate reading. Record: time u32 (seconds), beats per minute u8. */
public class K6_HeartStruct implements Serializable {
    public static final int SIZE = 5;
    private final long time;
    private final int heartNums;

    /** @param time milliseconds */
    public K6_HeartStruct(long time, int heartNums) {
        this.time = time;
        this.heartNums = heartNums;
    }

    /** Milliseconds since the epoch (whole seconds). */
    public long getTime() {
        return time;
    }

    public int getHeartNums() {
        return heartNums;
    }

    public byte[] getBytes() {
        return ByteUtil.le(SIZE).putInt((int) (time / 1000)).put((byte) heartNums).array();
    }

    /** All whole records in the bytes; a short tail is left unread. */
    public static ArrayList<K6_HeartStruct> parse(byte[] records) {
        ArrayList<K6_HeartStruct> list = new ArrayList<>();
        ByteBuffer bb = ByteUtil.le(records);
        while (bb.remaining() >= SIZE) {
            list.add(new K6_HeartStruct((bb.getInt() & 0xFFFFFFFFL) * 1000, bb.get() & 0xFF));
        }
        return list;
    }

    @Override
    public String toString() {
        return "K6_HeartStruct{time=" + time + ", heart=" + heartNums + "}";
    }
}
