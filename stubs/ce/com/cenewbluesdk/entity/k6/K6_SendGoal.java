// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/** Daily goals, u32 each: steps, distance (m), calories (kcal), sleep (s), active time (s). */
public class K6_SendGoal implements Serializable {
    private final int targetStep, targetDistance, targetCalories, targetSleep, targetDuration;

    public K6_SendGoal(int targetStep, int targetDistance, int targetCalories, int targetSleep, int targetDuration) {
        this.targetStep = targetStep;
        this.targetDistance = targetDistance;
        this.targetCalories = targetCalories;
        this.targetSleep = targetSleep;
        this.targetDuration = targetDuration;
    }

    public K6_SendGoal(byte[] d) {
        java.nio.ByteBuffer bb = ByteUtil.le(d);
        targetStep = bb.getInt();
        targetDistance = bb.getInt();
        targetCalories = bb.getInt();
        targetSleep = bb.getInt();
        targetDuration = bb.getInt();
    }

    public byte[] getBytes() {
        return ByteUtil.le(20).putInt(targetStep).putInt(targetDistance).putInt(targetCalories)
                .putInt(targetSleep).putInt(targetDuration).array();
    }

    public int getTargetStep() { return targetStep; }
    public int getTargetDistance() { return targetDistance; }
    public int getTargetCalories() { return targetCalories; }
    public int getTargetSleep() { return targetSleep; }
    public int getTargetDuration() { return targetDuration; }
}
