package com.pelbeto.coolwear.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pelbeto.commonlib.TestApp;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BarExtraData;
import com.pelbeto.coolwear.bean.DataType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The step charts (day, week, month, year) show a MyStepMarkerView over the bar the user taps: its
 * steps and its minutes, taken from the bar's BarExtraData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StepMarkerSelectionTest {

    @Test
    public void tappingABarShowsItsStepsAndMinutes() {
        Context context = RuntimeEnvironment.getApplication();
        BarChart chart = new BarChart(context);
        // the step charts' wiring: one bar a slot, each with its duration (seconds) and data type
        ArrayList<BarEntry> bars = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            bars.add(new BarEntry(i, 1000 + 100 * i, new BarExtraData(600 + 60 * i, DataType.STEP)));
        }
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(new BarDataSet(bars, ""));
        BarData data = new BarData(sets);
        data.setBarWidth(0.2f);
        MyStepMarkerView marker = new MyStepMarkerView(context, R.layout.custom_marker_view, TimeEnum.HOUR);
        marker.setChartView(chart);
        chart.setMarker(marker);
        chart.setData(data);
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 400);

        // a tap in the middle of the chart lands on the middle bar (x = 3: 1300 steps, 780 s)
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 350, 200, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 350, 200, 0));

        assertEquals("1300" + context.getString(R.string.Comment_Step), marker.tvContent.getText().toString());
        assertEquals("13" + context.getString(R.string.Comment_Minute), marker.tvTime.getText().toString());
    }
}
