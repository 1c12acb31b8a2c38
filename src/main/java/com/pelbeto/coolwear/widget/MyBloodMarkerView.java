/*
 * Chart marker popup for blood-oxygen points. MPAndroidChart calls refreshContent with the
 * highlighted entry; the view fills its value and time texts, picks a theme background and lets
 * the base class finish, then the chart draws it at getOffset relative to the point.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BloodOxygenEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MyBloodMarkerView extends MarkerView {
    public String TAG = "MyMarkerView";
    /**
     * Looked up in the layout given to the constructor, which must contain tvBlood, tvBlood_time
     * and fl_bg.
     */
    public TextView tvContent;
    public TextView tvTime;
    public FrameLayout fl_bg;

    public MyBloodMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvBlood);
        tvTime = (TextView) findViewById(R.id.tvBlood_time);
        fl_bg = (FrameLayout)findViewById(R.id.fl_bg);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the popup over the point and lifts it by its full height; a 120 by 60 view gets
        // offset (-60, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A failure while reading the entry is printed and swallowed, so the background and base
        // refresh still run.
        try {
            // Other entry types keep the previous texts. The value gets a percent sign, so 97
            // becomes 97%.
            if (e instanceof BloodOxygenEntry) {
                tvContent.setText(((BloodOxygenEntry) e).bloodOxygen.getBoValue() + "%");
                tvTime.setText(((BloodOxygenEntry) e).bloodOxygen.getTimeStr());

            }
        } catch (Exception em) {
            em.printStackTrace();
        }
        // Popup background depends on the current theme; other themes keep the old one
        switch (ThemeStyleUtils.getThemeValue()){
            case 0:
                fl_bg.setBackgroundResource(R.drawable.shape_chart_pop_c25);
                break;
            case 1:
                fl_bg.setBackgroundResource(R.drawable.shape_chart_pop_c66);
                break;
            case 2:
                fl_bg.setBackgroundResource(R.drawable.shape_chart_pop_c25);
                break;
            case 3:
                fl_bg.setBackgroundResource(R.drawable.shape_chart_pop_c67);
                break;
        }
        // The base call measures and lays out the marker, so it comes after the text and
        // background changes to size the popup to the new content.
        super.refreshContent(e, highlight);
    }

}
