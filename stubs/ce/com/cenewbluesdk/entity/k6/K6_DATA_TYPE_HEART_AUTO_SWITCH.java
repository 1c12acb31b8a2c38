// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** Automatic heart-rate measuring: interval switch u8, all-day (24 h) switch u8. */
public class K6_DATA_TYPE_HEART_AUTO_SWITCH implements Serializable {
    private int autoHROnoff;
    private int hr24hOnoff;

    public K6_DATA_TYPE_HEART_AUTO_SWITCH(int autoHROnoff, int hr24hOnoff) {
        this.autoHROnoff = autoHROnoff;
        this.hr24hOnoff = hr24hOnoff;
    }

    public K6_DATA_TYPE_HEART_AUTO_SWITCH(byte[] data) {
        this(data[0] & 0xFF, data[1] & 0xFF);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) autoHROnoff, (byte) hr24hOnoff};
    }

    public int getAutoHROnoff() { return autoHROnoff; }
    public void setAutoHROnoff(int v) { autoHROnoff = v; }
    public int getHr24hOnoff() { return hr24hOnoff; }
    public void setHr24hOnoff(int v) { hr24hOnoff = v; }
}
