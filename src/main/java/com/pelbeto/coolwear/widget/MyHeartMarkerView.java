/*
 * Chart marker that shows a highlighted point's value and a caption in a themed pop-up bubble. The
 * constructor finds the two text views, then picks the bubble's background drawable from
 * ThemeStyleUtils.getThemeValue(). The chart calls refreshContent each time the marker is redrawn,
 * and it formats the text according to the entry's runtime type: candle, bar, or heart-rate. For
 * bars, typeToUnit supplies the unit suffix. getOffset then centres the bubble on the touched
 * point.
 */
package com.pelbeto.coolwear.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BarExtraData;
import com.pelbeto.coolwear.bean.DataType;
import com.pelbeto.coolwear.bean.HeartEntry;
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
public class MyHeartMarkerView extends MarkerView {

    public TextView tvContent;
    public TextView tvTime;
    public FrameLayout rl_bg;

    public MyHeartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // find your layout components
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvTime = (TextView) findViewById(R.id.tvContent_time);
        rl_bg = (FrameLayout) findViewById(R.id.rl_bg);
        // Themes 0 and 2 share the same drawable, and any value outside 0 to 3 keeps the layout's
        // own background.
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
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {

        // Only the high of a candle is shown, rounded to no decimals, and the time view is left
        // untouched.
        if (entry instanceof CandleEntry) {
            CandleEntry h = (CandleEntry) entry;
            tvContent.setText(TextHelpers.newBuilderFromString("")
                    .append(Utils.formatNumber(h.getHigh(), 0, true)).toString());
        } else if (entry instanceof BarEntry) {
            BarEntry h = (BarEntry) entry;

            // The bar's data must be a BarExtraData: anything else fails the cast, and null data
            // throws on getDataType().
            BarExtraData data = (BarExtraData) h.getData();
            if (data.getDataType() == DataType.DURATION)
            {
                // For duration bars the minutes come from the bar height, and tvTime only shows
                // the minute label.
                tvContent.setText(DateUtils.tranMin(h.getY()));
                tvTime.setText(getResources().getString(R.string.Comment_Minute));
            } else {
                if (data.getDataType() == DataType.CALORIE)//卡路里
                {
                    // The height is truncated to int before cal2Kcal, so a fractional calorie
                    // value loses its fraction first.
                    tvContent.setText(TextHelpers.newBuilderFromString("")
                            .append(UnitUtil.cal2Kcal((int) entry.getY())).append(typeToUnit(data.getDataType())).toString());

                } else {

                    // For example, a DISTANCE bar with y 1234.7 shows "1234" followed by the
                    // distance unit, and an unknown type gets no suffix.
                    tvContent.setText(TextHelpers.newBuilderFromString("")
                            .append((int) entry.getY()).append(typeToUnit(data.getDataType())).toString());
                }
                // For non-duration bars, tvTime shows the bar's own duration from its extra data.
                tvTime.setText(DateUtils.tranMin(data.getDuration()) + getResources().getString(R.string.Comment_Minute));
            }
        } else {
            // Any entry that is neither a candle nor a bar is cast to HeartEntry, and the cast
            // fails for other types.
            tvContent.setText((int) entry.getY() + " bpm");
            HeartEntry heartEntry = (HeartEntry) entry;
            tvTime.setText(heartEntry.mHeartDate);
            // The text turns white only in this branch; the other branches keep whatever colour
            // the views already have.
            tvContent.setTextColor(getResources().getColor(R.color.white));
            tvTime.setTextColor(getResources().getColor(R.color.white));
        }
        // Runs after the text is set so the base MarkerView can measure and lay out with the new
        // content.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // With width 200 and height 80 the offset is (-100, -40), which centres the bubble over
        // the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() / 2);
    }

    /**
     * Maps a data type to its unit label: DISTANCE, CALORIE, DURATION and STEP each get one, and
     * every other type gets an empty string.
     */
    public String typeToUnit(DataType dataType) {
        return dataType == DataType.DISTANCE ? UnitUtil.getDistanceUnitm()
                : dataType == DataType.CALORIE ? getResources().getString(R.string.Comment_CalorieBig)
                : dataType == DataType.DURATION ? getResources().getString(R.string.Comment_Minute) :
                dataType == DataType.STEP ? getResources().getString(R.string.Comment_Step) : "";
    }
}
