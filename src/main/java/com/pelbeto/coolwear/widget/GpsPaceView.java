package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.coolwear.databinding.ItemGpsPaceViewBinding;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The splits of a sport: one row per kilometre (per mile with imperial units) and one for the
 * part after the last whole one, each with its pace, the time on the clock when it was reached and
 * a bar (the fastest split fills it).
 */
public class GpsPaceView extends LinearLayout {

    public GpsPaceView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public GpsPaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param paceList  pace points of the sport: time (s) and running distance (m), which a saved
     *                  pace point keeps in reserveInt_2
     * @param startTime start of the sport (ms)
     * @param endTime   end of the sport (ms)
     */
    public void setDatas(List<GpsStepInfoPointTb> paceList, long startTime, long endTime) {
        removeAllViews();
        List<double[]> splits = splits(paceList, startTime / 1000, unitMeters());
        if (splits.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        double fastest = Double.MAX_VALUE;
        for (double[] split : splits) {
            fastest = Math.min(fastest, secondsPerUnit(split));
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        double covered = 0;
        long clock = 0;
        for (double[] split : splits) {
            ItemGpsPaceViewBinding row = ItemGpsPaceViewBinding.inflate(inflater, this, true);
            covered += split[0] / unitMeters();
            clock += Math.round(split[1]);
            row.llContent.setVisibility(View.GONE);
            row.tvDistance.setText(String.format(Locale.US, split[0] < unitMeters() ? "%.2f %s" : "%.0f %s",
                    covered, UnitUtil.getDistanceUnit()));
            row.tvPace.setText(UnitUtil.getPaceByTime((int) Math.round(secondsPerUnit(split))));
            row.tvTime.setText(String.format(Locale.US, "%02d:%02d:%02d", clock / 3600, clock / 60 % 60, clock % 60));
            row.progress.setProgress((int) Math.round(100 * fastest / secondsPerUnit(split)));
        }
    }

    private static double secondsPerUnit(double[] split) {
        return split[1] * unitMeters() / split[0];
    }

    private static double unitMeters() {
        return SPUtils.getInt("YDUnitLengthKey", 0) == 1 ? UnitUtil.m_mi : 1000;
    }

    /**
     * {metres, seconds} of each whole unit of distance and of the rest; the time a unit was
     * reached is taken between the pace points before and after it, in proportion to distance.
     */
    static List<double[]> splits(List<GpsStepInfoPointTb> paceList, long startSeconds, double unit) {
        List<double[]> splits = new ArrayList<>();
        if (paceList == null || paceList.isEmpty()) {
            return splits;
        }
        List<GpsStepInfoPointTb> points = new ArrayList<>(paceList);
        Collections.sort(points, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        double prevDistance = 0, prevTime = startSeconds, splitTime = startSeconds;
        int reached = 0;
        for (GpsStepInfoPointTb p : points) {
            while (p.getReserveInt_2() >= (reached + 1) * unit && p.getReserveInt_2() > prevDistance) {
                double at = prevTime + (p.getTime() - prevTime) * ((reached + 1) * unit - prevDistance) / (p.getReserveInt_2() - prevDistance);
                splits.add(new double[]{unit, Math.max(1, at - splitTime)});
                splitTime = at;
                reached++;
            }
            prevDistance = p.getReserveInt_2();
            prevTime = p.getTime();
        }
        double rest = prevDistance - reached * unit;
        if (rest >= 1 && prevTime > splitTime) {
            splits.add(new double[]{rest, prevTime - splitTime});
        }
        return splits;
    }
}
