package com.talsaro.v2.gps.map.gpsutils;

import android.location.Location;

import com.talsaro.v2.gps.map.loc.PointData;

import java.util.List;

public class MapUtil {

    public static final int MAX_POINTS = 10000;

    /**
     * A fix as a track point: position, accuracy, speed, altitude and its time in seconds.
     */
    public static PointData Loc2Point(Location location) {
        return new PointData(location.getLatitude(), location.getLongitude(), location.getAccuracy(),
                location.getSpeed(), 0, (int) (location.getTime() / 1000), location.getAltitude());
    }

    /**
     * Keeps a track under 10000 points: once it reaches that size every second point is dropped
     * (the first and the last stay), so the whole route keeps its shape at half the resolution.
     */
    public static void limitPointsLessThan10000(List<PointData> points) {
        if (points == null || points.size() < MAX_POINTS) {
            return;
        }
        PointData last = points.get(points.size() - 1);
        int keep = 0;
        for (int i = 0; i < points.size(); i += 2) {
            points.set(keep++, points.get(i));
        }
        points.subList(keep, points.size()).clear();
        if (points.get(points.size() - 1) != last) {
            points.add(last);
        }
    }
}
