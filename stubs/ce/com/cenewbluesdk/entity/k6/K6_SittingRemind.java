// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * Sedentary reminder: switch u8, lunch-break switch u8, weekday mask u8 (bit 0 Sunday .. bit 6
 * Saturday), start hour/minute u8, end hour/minute u8.
 */
public class K6_SittingRemind implements Serializable {
    private int switch_flag, noon_onoff, repeat, start_time_hour, start_time_min, end_time_hour, end_time_min;

    public K6_SittingRemind(int switch_flag, int noon_onoff, int repeat, int start_time_hour, int start_time_min,
                            int end_time_hour, int end_time_min) {
        this.switch_flag = switch_flag;
        this.noon_onoff = noon_onoff;
        this.repeat = repeat;
        this.start_time_hour = start_time_hour;
        this.start_time_min = start_time_min;
        this.end_time_hour = end_time_hour;
        this.end_time_min = end_time_min;
    }

    public K6_SittingRemind(byte[] d) {
        this(d[0] & 0xFF, d[1] & 0xFF, d[2] & 0xFF, d[3] & 0xFF, d[4] & 0xFF, d[5] & 0xFF, d[6] & 0xFF);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) switch_flag, (byte) noon_onoff, (byte) repeat, (byte) start_time_hour,
                (byte) start_time_min, (byte) end_time_hour, (byte) end_time_min};
    }

    public int getSwitch_flag() { return switch_flag; }
    public void setSwitch_flag(int v) { switch_flag = v; }
    public int getNoon_onoff() { return noon_onoff; }
    public void setNoon_onoff(int v) { noon_onoff = v; }
    public byte getRepeat() { return (byte) repeat; }
    public void setRepeat(int v) { repeat = v; }
    public int getStart_time_hour() { return start_time_hour; }
    public void setStart_time_hour(int v) { start_time_hour = v; }
    public int getStart_time_min() { return start_time_min; }
    public void setStart_time_min(int v) { start_time_min = v; }
    public int getEnd_time_hour() { return end_time_hour; }
    public void setEnd_time_hour(int v) { end_time_hour = v; }
    public int getEnd_time_min() { return end_time_min; }
    public void setEnd_time_min(int v) { end_time_min = v; }
}
