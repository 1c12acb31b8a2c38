// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * Steps of one time slot. Record (18 bytes): start u32 (seconds), steps u32, distance u32 (m),
 * calories u32 (kcal), active time u16 (seconds, as the step pages show it).
 */
public class K6_Sport implements Serializable {
    public static final int SIZE = 18;
    private final long starTime;
    private final int walkSteps;
    private final int distance;
    private final int calories;
    private final int duration;

    /** @param starTime seconds */
    public K6_Sport(long starTime, int walkSteps, int distance, int calories, int duration) {
        this.starTime = starTime;
        this.walkSteps = walkSteps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
    }

    public static ArrayList<K6_Sport> parse(byte[] records) {
        ArrayList<K6_Sport> list = new ArrayList<>();
        ByteBuffer bb = ByteUtil.le(records);
        while (bb.remaining() >= SIZE) {
            list.add(new K6_Sport(bb.getInt() & 0xFFFFFFFFL, bb.getInt(), bb.getInt(), bb.getInt(),
                    bb.getShort() & 0xFFFF));
        }
        return list;
    }

    public byte[] getBytes() {
        return ByteUtil.le(SIZE).putInt((int) starTime).putInt(walkSteps).putInt(distance).putInt(calories)
                .putShort((short) duration).array();
    }

    /** Seconds, as DevSportDataManager reads it. */
    public long getStarTime() { return starTime; }
    public int getWalkSteps() { return walkSteps; }
    public int getDistance() { return distance; }
    public int getCalories() { return calories; }
    /** Seconds. */
    public int getDuration() { return duration; }

    @Override
    public String toString() {
        return "K6_Sport{start=" + starTime + ", steps=" + walkSteps + ", distance=" + distance + "}";
    }
}
