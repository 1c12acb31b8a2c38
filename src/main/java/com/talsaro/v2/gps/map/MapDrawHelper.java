package com.talsaro.v2.gps.map;

import android.graphics.Color;

import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a track into a map wrapper: the route line, a start dot and, once it has two points, an
 * end dot.
 */
public class MapDrawHelper {

    public static final int COLOR_GREEN = Color.rgb(56, 200, 110);
    public static final int COLOR_YELLOW = Color.rgb(250, 200, 40);
    public static final int COLOR_RED = Color.rgb(235, 70, 60);

    /**
     * Line of one colour, or coloured by speed.
     */
    public static final int LINE_PLAIN = 1;
    public static final int LINE_SPEED = 2;

    public IMapWrapper mapWrapper;

    public MapDrawHelper(IMapWrapper mapWrapper) {
        this.mapWrapper = mapWrapper;
    }

    /**
     * Redraws the whole track (what was drawn before is cleared). With LINE_SPEED each point gets
     * a colour by its speed within the track's own range: the slowest red, the middle yellow, the
     * fastest green.
     */
    public void draw(List<PointData> points, int lineMode) {
        if (mapWrapper == null || points == null) {
            return;
        }
        mapWrapper.clear();
        if (points.isEmpty()) {
            return;
        }
        if (points.size() > 1) {
            if (lineMode == LINE_SPEED) {
                mapWrapper.drawLine(speedColors(points), points);
            } else {
                mapWrapper.drawLine(COLOR_GREEN, points);
            }
        }
        mapWrapper.drawDot(points.get(0), IMapWrapper.DotType.START);
        if (points.size() > 1) {
            mapWrapper.drawDot(points.get(points.size() - 1), IMapWrapper.DotType.END);
        }
    }

    public static List<Integer> speedColors(List<PointData> points) {
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (PointData p : points) {
            min = Math.min(min, p.getSpeed());
            max = Math.max(max, p.getSpeed());
        }
        List<Integer> colors = new ArrayList<>();
        for (PointData p : points) {
            float f = max > min ? (float) ((p.getSpeed() - min) / (max - min)) : 1f;
            colors.add(f < 0.5f ? blend(COLOR_RED, COLOR_YELLOW, f * 2) : blend(COLOR_YELLOW, COLOR_GREEN, f * 2 - 1));
        }
        return colors;
    }

    static int blend(int from, int to, float f) {
        return Color.rgb(Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }
}
