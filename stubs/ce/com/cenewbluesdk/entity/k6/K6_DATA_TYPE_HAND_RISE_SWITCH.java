// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** Raise-to-wake: on/off u8, start hour u8, start minute u8, end hour u8, end minute u8. */
public class K6_DATA_TYPE_HAND_RISE_SWITCH implements Serializable {
    private int onoff, start_hour, start_min, end_hour, end_min;

    public K6_DATA_TYPE_HAND_RISE_SWITCH(int onoff, int start_hour, int start_min, int end_hour, int end_min) {
        this.onoff = onoff;
        this.start_hour = start_hour;
        this.start_min = start_min;
        this.end_hour = end_hour;
        this.end_min = end_min;
    }

    public K6_DATA_TYPE_HAND_RISE_SWITCH(byte[] d) {
        this(d[0] & 0xFF, d[1] & 0xFF, d[2] & 0xFF, d[3] & 0xFF, d[4] & 0xFF);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) onoff, (byte) start_hour, (byte) start_min, (byte) end_hour, (byte) end_min};
    }

    public int getOnoff() { return onoff; }
    public void setOnoff(int onoff) { this.onoff = onoff; }
    public int getStart_hour() { return start_hour; }
    public void setStart_hour(int v) { start_hour = v; }
    public int getStart_min() { return start_min; }
    public void setStart_min(int v) { start_min = v; }
    public int getEnd_hour() { return end_hour; }
    public void setEnd_hour(int v) { end_hour = v; }
    public int getEnd_min() { return end_min; }
    public void setEnd_min(int v) { end_min = v; }
}
