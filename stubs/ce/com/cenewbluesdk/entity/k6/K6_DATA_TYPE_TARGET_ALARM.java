// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** Goal-reached reminder switch: on/off u8. */
public class K6_DATA_TYPE_TARGET_ALARM implements Serializable {
    private int onoff;

    public K6_DATA_TYPE_TARGET_ALARM(int onoff) {
        this.onoff = onoff;
    }

    public K6_DATA_TYPE_TARGET_ALARM(byte[] data) {
        this(data[0] & 0xFF);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) onoff};
    }

    public int getOnoff() { return onoff; }
    public void setOnoff(int onoff) { this.onoff = onoff; }
}
