/*
 * Chart marker for step bars that shows the step count and the bar's duration in a themed bubble.
 * The constructor binds the views, picks the background from the current theme value, and stores
 * the time granularity it was given. On each redraw refreshContent fills the text for candle or
 * bar entries and then hands over to the base class. getOffset centres the bubble and lifts it a
 * little above the point.
 */
package com.pelbeto.coolwear.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.MeasureUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BarExtraData;
import com.pelbeto.coolwear.bean.DataType;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import app.text.util.TextHelpers;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
@SuppressWarnings("unused")
public class MyStepMarkerView extends MarkerView {

    public TextView tvContent;
    public TextView tvTime;
    public FrameLayout rl_bg;
    public TimeEnum timeEnum;
    public String TAG = "MyMarkerView";

    public MyStepMarkerView(Context context, int layoutResource,TimeEnum timeEnum) {
        super(context, layoutResource);

        // find your layout components
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTime = (TextView) findViewById(R.id.tvContent_time);
        rl_bg=(FrameLayout)findViewById(R.id.rl_bg);
        // Themes 0 and 2 use the same drawable, and any other value leaves the layout background
        // unchanged.
        switch (ThemeStyleUtils.getThemeValue()) {
            case 0:
                rl_bg.setBackgroundResource(R.drawable.shape_chart_pop_c25);
                break;
            case 1:
                rl_bg.setBackgroundResource(R.drawable.shape_chart_pop_c66);
                break;
            case 2:
                rl_bg.setBackgroundResource(R.drawable.shape_chart_pop_c25);
                break;
            case 3:
                rl_bg.setBackgroundResource(R.drawable.shape_chart_pop_c67);
                break;
        }
        this.timeEnum=timeEnum;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {

        // Candle text is the literal prefix "CandleEntry" followed by the high, formatted with no
        // decimals.
        if (entry instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) entry;
            tvContent.setText(TextHelpers.newBuilderFromString("CandleEntry").append(
                    Utils.formatNumber(ce.getHigh(),0, true)).toString());
        } else if (entry instanceof BarEntry) {
            BarEntry barEntry = (BarEntry) entry;

            // The bar data must be a BarExtraData, or the cast or the getDuration() call fails.
            BarExtraData data = (BarExtraData) barEntry.getData();
            tvTime.setText(DateUtils.tranMin(data.getDuration()) + getResources().getString(R.string.Comment_Minute));
            // The height is truncated, so y 1234.9 shows "1234" followed by the step label.
            tvContent.setText((int) entry.getY() + typeToUnit(data.getDataType()));

        }
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // On top of centring, the bubble is raised by MeasureUtils.px2dip(30) so it sits higher
        // than the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() / 2-MeasureUtils.px2dip(30));
    }

    /**
     * Ignores its argument and always returns the step label.
     */
    public String typeToUnit(DataType dataType) {
        return getResources().getString(R.string.Comment_Step);
    }
}
