// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * Starts or stops a measurement on the watch, and the watch's answer: kind u8 (KIND_*), on/off u8.
 */
public class K6_DATA_TYPE_HR_CONTROL implements Serializable {
    public static final int KIND_HEART = 0;
    public static final int KIND_O2 = 1;
    public static final int KIND_BP = 2;
    private final int kind;
    private final int onoff;

    public K6_DATA_TYPE_HR_CONTROL(int kind, int onoff) {
        this.kind = kind;
        this.onoff = onoff;
    }

    public K6_DATA_TYPE_HR_CONTROL(byte[] data) {
        this(data[0] & 0xFF, data[1] & 0xFF);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) kind, (byte) onoff};
    }

    public int getKind() { return kind; }
    public int getOnoff() { return onoff; }
}
