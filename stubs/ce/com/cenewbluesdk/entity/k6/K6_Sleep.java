// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** One sleep state change: type (1 fell asleep, 2 deep, 3 light, 4 woke up) at a time in seconds. */
public class K6_Sleep implements Serializable {
    private final int sleepType;
    private final int sleepTime;

    public K6_Sleep(int sleepType, int sleepTime) {
        this.sleepType = sleepType;
        this.sleepTime = sleepTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    @Override
    public String toString() {
        return "K6_Sleep{type=" + sleepType + ", time=" + sleepTime + "}";
    }
}
