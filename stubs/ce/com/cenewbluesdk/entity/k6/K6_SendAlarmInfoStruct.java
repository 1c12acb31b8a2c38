// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * An alarm. Record (4 + NAME_SIZE bytes): weekday mask u8 (bit 0 Sunday .. bit 6 Saturday), hour
 * u8, minute u8, switch u8 (1 on), name (NAME_SIZE bytes of UTF-8, zero padded). The alarm list
 * is a record-list payload (CEDevData.records).
 */
public class K6_SendAlarmInfoStruct implements Serializable {
    public static final int NAME_SIZE = 16;
    public static final int SIZE = 4 + NAME_SIZE;
    /** The kind of watch being bound (the pid it advertises at least); set by the pairing screens. */
    public static int pidType;
    private byte week_repeat;
    private final byte hour;
    private final byte min;
    private byte switchState;
    private final byte[] name;

    public K6_SendAlarmInfoStruct(byte week_repeat, int hour, int min, int switchState, String name) {
        this.week_repeat = week_repeat;
        this.hour = (byte) hour;
        this.min = (byte) min;
        this.switchState = (byte) switchState;
        this.name = Arrays.copyOf((name == null ? "" : name).getBytes(StandardCharsets.UTF_8), NAME_SIZE);
    }

    public K6_SendAlarmInfoStruct(byte[] r) {
        week_repeat = r[0];
        hour = r[1];
        min = r[2];
        switchState = r[3];
        name = Arrays.copyOfRange(r, 4, SIZE);
    }

    public byte[] getBytes() {
        return ByteUtil.le(SIZE).put(week_repeat).put(hour).put(min).put(switchState).put(name).array();
    }

    public static byte[] listBytes(List<K6_SendAlarmInfoStruct> alarms) {
        List<byte[]> r = new ArrayList<>();
        for (K6_SendAlarmInfoStruct a : alarms) r.add(a.getBytes());
        return ce.com.cenewbluesdk.entity.CEDevData.records(r);
    }

    /** The alarms of a record-list payload. */
    public static ArrayList<K6_SendAlarmInfoStruct> parseList(byte[] payload) {
        ArrayList<K6_SendAlarmInfoStruct> list = new ArrayList<>();
        ByteBuffer bb = ByteUtil.le(payload);
        bb.position(3);
        byte[] r = new byte[SIZE];
        while (bb.remaining() >= SIZE) {
            bb.get(r);
            list.add(new K6_SendAlarmInfoStruct(r));
        }
        return list;
    }

    public byte getWeek_repeat() { return week_repeat; }
    public void setWeek_repeat(byte week_repeat) { this.week_repeat = week_repeat; }
    public byte getHour() { return hour; }
    public byte getMin() { return min; }
    public byte getSwitchState() { return switchState; }
    public void setSwitchState(byte switchState) { this.switchState = switchState; }
    /** The name's bytes, zero padded to NAME_SIZE. */
    public byte[] getName() { return name; }

    @Override
    public String toString() {
        return "K6_SendAlarmInfoStruct{repeat=" + (week_repeat & 0xFF) + ", " + hour + ":" + min + ", switch="
                + switchState + ", name=" + new String(name, StandardCharsets.UTF_8).trim() + "}";
    }
}
