// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * Menstrual cycle: stage u8 (1 period tracking), last period start u32 (s), period days u8,
 * cycle days u8, reminder switch u8, reminder time (minute u8, hour u8), reminder kinds u8 each
 * (period, ovulation, ovulation peak, end of ovulation).
 */
public class K6_DATA_TYPE_WOMAN_STAGE_INFO implements Serializable {
    private int stage;
    private long start_time;
    private int day_num, peroid, remind_onoff;
    private int[] remind_time;
    private int remind_mode_menstrual, remind_mode_ovulation, remind_mode_ovulation_peak, remind_mode_end_ovulation;

    /**
     * @param start_time milliseconds
     * @param remind_time {minute, hour}
     */
    public K6_DATA_TYPE_WOMAN_STAGE_INFO(int stage, long start_time, int day_num, int peroid, int remind_onoff,
                                         byte[] remind_time, int menstrual, int ovulation, int ovulationPeak,
                                         int endOvulation) {
        this.stage = stage;
        this.start_time = start_time;
        this.day_num = day_num;
        this.peroid = peroid;
        this.remind_onoff = remind_onoff;
        this.remind_time = new int[]{remind_time[0], remind_time[1]};
        this.remind_mode_menstrual = menstrual;
        this.remind_mode_ovulation = ovulation;
        this.remind_mode_ovulation_peak = ovulationPeak;
        this.remind_mode_end_ovulation = endOvulation;
    }

    public K6_DATA_TYPE_WOMAN_STAGE_INFO(byte[] d) {
        ByteBuffer bb = ByteUtil.le(d);
        stage = bb.get() & 0xFF;
        start_time = (bb.getInt() & 0xFFFFFFFFL) * 1000;
        day_num = bb.get() & 0xFF;
        peroid = bb.get() & 0xFF;
        remind_onoff = bb.get() & 0xFF;
        remind_time = new int[]{bb.get() & 0xFF, bb.get() & 0xFF};
        remind_mode_menstrual = bb.get() & 0xFF;
        remind_mode_ovulation = bb.get() & 0xFF;
        remind_mode_ovulation_peak = bb.get() & 0xFF;
        remind_mode_end_ovulation = bb.get() & 0xFF;
    }

    public byte[] getBytes() {
        return ByteUtil.le(14).put((byte) stage).putInt((int) (start_time / 1000)).put((byte) day_num).put((byte) peroid)
                .put((byte) remind_onoff).put((byte) remind_time[0]).put((byte) remind_time[1]).put((byte) remind_mode_menstrual)
                .put((byte) remind_mode_ovulation).put((byte) remind_mode_ovulation_peak)
                .put((byte) remind_mode_end_ovulation).array();
    }

    private static List<String> range(int from, int to) {
        List<String> l = new ArrayList<>();
        for (int i = from; i <= to; i++) l.add(String.valueOf(i));
        return l;
    }

    /** Choices for the period length, in days. */
    public static List<String> getDurationDay() { return range(2, 15); }
    /** Choices for the cycle length, in days. */
    public static List<String> getCycleDay() { return range(15, 60); }
    public static List<String> getHourData() { return range(0, 23); }
    public static List<String> getMinData() { return range(0, 59); }

    public int getStage() { return stage; }
    /** Milliseconds. */
    public long getStart_time() { return start_time; }
    public void setStart_time(long v) { start_time = v; }
    public int getDay_num() { return day_num; }
    public void setDay_num(int v) { day_num = v; }
    public int getPeroid() { return peroid; }
    public void setPeroid(int v) { peroid = v; }
    public int getRemind_onoff() { return remind_onoff; }
    public void setRemind_onoff(int v) { remind_onoff = v; }
    /** {minute, hour}. */
    public int[] getRemind_time() { return remind_time; }
    public void setRemind_time(int[] v) { remind_time = v; }
    public int getRemind_mode_menstrual() { return remind_mode_menstrual; }
    public void setRemind_mode_menstrual(int v) { remind_mode_menstrual = v; }
    public int getRemind_mode_ovulation() { return remind_mode_ovulation; }
    public void setRemind_mode_ovulation(int v) { remind_mode_ovulation = v; }
    public int getRemind_mode_ovulation_peak() { return remind_mode_ovulation_peak; }
    public void setRemind_mode_ovulation_peak(int v) { remind_mode_ovulation_peak = v; }
    public int getRemind_mode_end_ovulation() { return remind_mode_end_ovulation; }
    public void setRemind_mode_end_ovulation(int v) { remind_mode_end_ovulation = v; }
}
