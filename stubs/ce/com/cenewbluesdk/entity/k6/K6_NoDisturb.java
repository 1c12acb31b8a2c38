// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** Do-not-disturb: on/off u8, start hour/minute u8, end hour/minute u8. */
public class K6_NoDisturb implements Serializable {
    private int onoff, start_time_hour, start_time_min, end_time_hour, end_time_min;

    public K6_NoDisturb(int onoff, int start_time_hour, int start_time_min, int end_time_hour, int end_time_min) {
        setValue(onoff, start_time_hour, start_time_min, end_time_hour, end_time_min);
    }

    public K6_NoDisturb(byte[] d) {
        this(d[0] & 0xFF, d[1] & 0xFF, d[2] & 0xFF, d[3] & 0xFF, d[4] & 0xFF);
    }

    public void setValue(int onoff, int start_time_hour, int start_time_min, int end_time_hour, int end_time_min) {
        this.onoff = onoff;
        this.start_time_hour = start_time_hour;
        this.start_time_min = start_time_min;
        this.end_time_hour = end_time_hour;
        this.end_time_min = end_time_min;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) onoff, (byte) start_time_hour, (byte) start_time_min, (byte) end_time_hour,
                (byte) end_time_min};
    }

    public int getOnoff() { return onoff; }
    public int getStart_time_hour() { return start_time_hour; }
    public int getStart_time_min() { return start_time_min; }
    public int getEnd_time_hour() { return end_time_hour; }
    public int getEnd_time_min() { return end_time_min; }
}
