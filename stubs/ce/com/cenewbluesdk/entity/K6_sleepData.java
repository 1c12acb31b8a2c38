// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.TimeUtil;

/**
 * Sleep from the watch. Payload: the 3-byte record-list header (byte 2 = segment count), then per
 * segment a state count u8 and 15 slots of (type u8, time u32 in seconds), of which the first
 * count are used.
 * Parsed into: the raw state changes (k6_sleeps) and, in k6SleepData, one entry per
 * night (start, end and sleep day in seconds, light/deep/total minutes, detail JSON).
 */
public class K6_sleepData implements Serializable {
    private ArrayList<K6_Sleep> k6_sleeps = new ArrayList<>();
    private final ArrayList<K6_sleepData> k6SleepData = new ArrayList<>();
    private long startTime;
    private long endTime;
    private long sleepDay;
    private int deepTime;
    private int lightTime;
    private int sleepTime;
    private int revivetimes;
    private String sleepDetail;
    private String devId;
    private long uploadTime;

    public List<K6_Sleep> getK6_sleeps() { return k6_sleeps; }
    public void setK6_sleeps(ArrayList<K6_Sleep> k6_sleeps) { this.k6_sleeps = k6_sleeps; }
    public List<K6_sleepData> getK6SleepData() { return k6SleepData; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public long getSleepDay() { return sleepDay; }
    public void setSleepDay(long sleepDay) { this.sleepDay = sleepDay; }
    public int getDeepTime() { return deepTime; }
    public void setDeepTime(int deepTime) { this.deepTime = deepTime; }
    public int getLightTime() { return lightTime; }
    public void setLightTime(int lightTime) { this.lightTime = lightTime; }
    public int getSleepTime() { return sleepTime; }
    public void setSleepTime(int sleepTime) { this.sleepTime = sleepTime; }
    public int getRevivetimes() { return revivetimes; }
    public String getSleepDetail() { return sleepDetail; }
    public void setSleepDetail(String sleepDetail) { this.sleepDetail = sleepDetail; }
    public void setDevId(String devId) { this.devId = devId; }
    public void setUploadTime(long uploadTime) { this.uploadTime = uploadTime; }

    public static final int SLOTS = 15;

    public static K6_sleepData parse(byte[] payload) {
        K6_sleepData all = new K6_sleepData();
        int segments = payload[2] & 0xFF;
        int a = 3;
        for (int i = 0; i < segments; i++) {
            int items = payload[a++] & 0xFF;
            for (int j = 0; j < SLOTS; j++, a += 5) {
                if (j < items) {
                    all.k6_sleeps.add(new K6_Sleep(payload[a] & 0xFF, ByteUtil.byte4ToInt(payload, a + 1)));
                }
            }
        }
        ArrayList<K6_Sleep> night = null;
        for (K6_Sleep s : all.k6_sleeps) {
            if (s.getSleepType() == 1) night = new ArrayList<>();
            if (night == null) continue;
            night.add(s);
            if (s.getSleepType() == 4) {
                all.k6SleepData.add(night(night));
                night = null;
            }
        }
        return all;
    }

    /**
     * One night from fall-asleep (1) to wake-up (4): each interval counts to the state that opens
     * it (1 and 3 light, 2 deep); the night is filed under the day it ends, or the next day when it
     * ends from 20:00 on.
     */
    private static K6_sleepData night(List<K6_Sleep> states) {
        K6_sleepData d = new K6_sleepData();
        d.k6_sleeps = new ArrayList<>(states);
        JSONArray detail = new JSONArray();
        for (int i = 1; i < states.size(); i++) {
            int type = states.get(i - 1).getSleepType() == 1 ? 3 : states.get(i - 1).getSleepType();
            int minutes = (states.get(i).getSleepTime() - states.get(i - 1).getSleepTime()) / 60;
            if (type == 3) d.lightTime += minutes;
            if (type == 2) d.deepTime += minutes;
            try {
                detail.put(new JSONObject().put(String.valueOf(type), minutes));
            } catch (JSONException ignored) {
            }
        }
        d.startTime = states.get(0).getSleepTime();
        d.endTime = states.get(states.size() - 1).getSleepTime();
        d.sleepTime = (int) ((d.endTime - d.startTime) / 60);
        d.sleepDetail = detail.toString();
        long endDay = TimeUtil.long2longDayStart(d.endTime * 1000);
        d.sleepDay = (d.endTime * 1000 >= endDay + 20 * 3600 * 1000L
                ? TimeUtil.long2longDayStart(endDay + 36 * 3600 * 1000L) : endDay) / 1000;
        return d;
    }

    @Override
    public String toString() {
        return "K6_sleepData{start=" + startTime + ", end=" + endTime + ", day=" + sleepDay + ", deep=" + deepTime
                + ", light=" + lightTime + ", total=" + sleepTime + ", nights=" + k6SleepData.size()
                + ", records=" + k6_sleeps.size() + "}";
    }
}
