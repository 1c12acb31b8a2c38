// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * Drink reminder: on/off u8, start hour/minute u8, end hour/minute u8, interval u8 in minutes on
 * the wire. In the app the interval is an index into INTERVAL_ARR.
 */
public class K6_DATA_TYPE_DRINK_ALARM implements Serializable {
    public static final String[] INTERVAL_ARR = {"30", "60", "90", "120", "150", "180"};
    private int onoff, start_hour, start_min, end_hour, end_min, interval;

    public K6_DATA_TYPE_DRINK_ALARM(int onoff, int start_hour, int start_min, int end_hour, int end_min, int interval) {
        this.onoff = onoff;
        this.start_hour = start_hour;
        this.start_min = start_min;
        this.end_hour = end_hour;
        this.end_min = end_min;
        this.interval = interval;
    }

    public K6_DATA_TYPE_DRINK_ALARM(byte[] d) {
        this(d[0] & 0xFF, d[1] & 0xFF, d[2] & 0xFF, d[3] & 0xFF, d[4] & 0xFF, getIntervalByShowStr(String.valueOf(d[5] & 0xFF)));
    }

    public byte[] getBytes() {
        return new byte[]{(byte) onoff, (byte) start_hour, (byte) start_min, (byte) end_hour, (byte) end_min,
                (byte) Integer.parseInt(getShowInterVal(interval))};
    }

    /** The minutes shown for an interval index; an index out of range shows the first. */
    public static String getShowInterVal(int interval) {
        return INTERVAL_ARR[interval >= 0 && interval < INTERVAL_ARR.length ? interval : 0];
    }

    /** The interval index of the minutes shown; unknown text gives 0. */
    public static int getIntervalByShowStr(String minutes) {
        for (int i = 0; i < INTERVAL_ARR.length; i++) {
            if (INTERVAL_ARR[i].equals(minutes == null ? null : minutes.trim())) return i;
        }
        return 0;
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
    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }
}
