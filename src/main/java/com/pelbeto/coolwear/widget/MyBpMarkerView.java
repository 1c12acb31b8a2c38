/*
 * Chart marker popup for blood-pressure points. It fills its texts from a BloodPressureEntry when
 * MPAndroidChart highlights one and is drawn centred above the point, with the same offset and
 * theme backgrounds as the blood-oxygen marker.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BloodPressureEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MyBpMarkerView extends MarkerView {
    public String TAG = "MyMarkerView";
    public TextView tvContent;
    public TextView tvTime;
    public FrameLayout fl_bg;

    public MyBpMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // Looked up in the layout given to the constructor, which must contain tv_content,
        // tvContent_time and fl_bg.
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTime = (TextView) findViewById(R.id.tvContent_time);
        fl_bg = (FrameLayout)findViewById(R.id.fl_bg);
    }

    @Override
    public MPPointF getOffset() {
        // Half the width to the left and the full height up, so the popup's bottom centre sits on
        // the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Any other entry type keeps the previous texts.
        if (e instanceof BloodPressureEntry) {
            BloodPressureEntry hrm = (BloodPressureEntry) e;
            tvTime.setText(hrm.bloodPressure.getTimeStr());
            // Systolic comes first, then diastolic, for example "120/80". Unlike the oxygen
            // marker, exceptions here are not caught.
            tvContent.setText(hrm.getSystolicPressure()+"/"+hrm.getDiastolicPressure());
        }
        // Popup background depends on the current theme; other themes keep the old one
        switch (ThemeStyleUtils.getThemeValue()){
            // Themes 0 and 2 use the same drawable.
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
        // The base call measures and lays out the marker after the new text is set, so the popup
        // fits it.
        super.refreshContent(e, highlight);
    }

}
