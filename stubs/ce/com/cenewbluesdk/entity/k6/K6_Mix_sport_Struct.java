// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * A sport session recorded on the watch. Record (26 bytes): sport type u8, start u32 and end u32
 * (seconds), steps u32, distance u32 (m), calories u16 (kcal), average and maximum heart rate u8,
 * average and maximum speed u16 (0.01 km/h).
 */
public class K6_Mix_sport_Struct implements Serializable {
    public static final int SIZE = 26;
    private int sport_type;
    private long startTime;
    private long endTime;
    private int step;
    private int distance;
    private int calories;
    private int avgHr;
    private int maxHr;
    private float avgSpeed;
    private float maxSpeed;

    /** @param startTime milliseconds, @param endTime milliseconds */
    public K6_Mix_sport_Struct(int sport_type, long startTime, long endTime, int step, int distance, int calories,
                               int avgHr, int maxHr, float avgSpeed, float maxSpeed) {
        this.sport_type = sport_type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.avgHr = avgHr;
        this.maxHr = maxHr;
        this.avgSpeed = avgSpeed;
        this.maxSpeed = maxSpeed;
    }

    public static K6_Mix_sport_Struct parse(byte[] r) {
        ByteBuffer bb = ByteUtil.le(r);
        return new K6_Mix_sport_Struct(bb.get() & 0xFF, (bb.getInt() & 0xFFFFFFFFL) * 1000,
                (bb.getInt() & 0xFFFFFFFFL) * 1000, bb.getInt(), bb.getInt(), bb.getShort() & 0xFFFF,
                bb.get() & 0xFF, bb.get() & 0xFF, (bb.getShort() & 0xFFFF) / 100f, (bb.getShort() & 0xFFFF) / 100f);
    }

    public byte[] getBytes() {
        return ByteUtil.le(SIZE).put((byte) sport_type).putInt((int) (startTime / 1000)).putInt((int) (endTime / 1000))
                .putInt(step).putInt(distance).putShort((short) calories).put((byte) avgHr).put((byte) maxHr)
                .putShort((short) Math.round(avgSpeed * 100)).putShort((short) Math.round(maxSpeed * 100)).array();
    }

    public int getSport_type() { return sport_type; }
    /** Milliseconds. */
    public long getStartTime() { return startTime; }
    /** Milliseconds. */
    public long getEndTime() { return endTime; }
    public int getStep() { return step; }
    public int getDistance() { return distance; }
    public int getCalories() { return calories; }
    public int getAvgHr() { return avgHr; }
    public int getMaxHr() { return maxHr; }
    public float getAvgSpeed() { return avgSpeed; }
    public float getMaxSpeed() { return maxSpeed; }

    @Override
    public String toString() {
        return "K6_Mix_sport_Struct{type=" + sport_type + ", " + startTime + "-" + endTime + ", step=" + step
                + ", distance=" + distance + ", cal=" + calories + ", hr=" + avgHr + "/" + maxHr + "}";
    }
}
