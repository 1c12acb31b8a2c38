/*
 * Builds a workout summary grid of up to six equal-width cells, arranged in two rows of three, and
 * fills them with values. configSummaryDisplay must run before the setters. It inflates a cell for
 * each metric the config enables, keeps that cell's value TextView in a field, and pads the rows
 * with blank cells. Each setter then writes into its stored TextView. A setter does nothing when
 * its metric's cell was never created.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;

public class GpsSportDetailSummaryView extends LinearLayout {
    public LayoutInflater mInflater;
    /**
     * Top row; receives the cells at positions 0 to 2 as counted by configSummaryDisplay.
     */
    public LinearLayout ll_line1;
    /**
     * Bottom row; receives cells from position 3 onward, including blank padding.
     */
    public LinearLayout ll_line2;
    /**
     * The value fields stay null until configSummaryDisplay creates the matching cell, and the
     * setters rely on that null to skip metrics that are not shown.
     */
    public TextView textTime;
    public TextView tvPace;
    public TextView tvCalurio;
    public TextView tvHeart;
    public TextView tvStepFrequency;
    public TextView tvStep;

    public GpsSportDetailSummaryView(Context context) {
        this(context, null);
    }

    public GpsSportDetailSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GpsSportDetailSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);

        // The layout is inflated without a parent and then added with MATCH_PARENT params, so it
        // fills this view.
        View view = mInflater.inflate(R.layout.view_sport_detail_summary, null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view,layoutParams);

        // Both rows must exist in view_sport_detail_summary, because configSummaryDisplay adds
        // every cell to one of them.
        ll_line1 = (LinearLayout) view.findViewById(R.id.ll_line1);
        ll_line2 = (LinearLayout) view.findViewById(R.id.ll_line2);

    }

    /**
     * Cells are added in a fixed order: time, pace, calories, heart rate, cadence, steps. count
     * holds how many cells exist so far and picks the row: positions 0 to 2 go to the top row and
     * 3 onward to the bottom row. Each call appends to the rows without clearing them.
     */
    public void configSummaryDisplay(GpsSportTypeConfigItem displayBeanList) {
        int count = 0;
        Log.d("sportdev", "displayBeanList = " + displayBeanList);
        Log.d("sportdev", "displayBeanList.isDisplayBeanByType(SPORT_SHOW_TIME) = " + displayBeanList.isDisplayBeanByType("time"));
        // Time depends only on its own type flag, unlike the later cells. When shown it is always
        // the first cell, so it goes straight to the top row.
        if (displayBeanList.isDisplayBeanByType("time")) {
            LinearLayout inflate = (LinearLayout) mInflater.inflate(R.layout.view_sport_detail_summary_item, null);
            // A zero width with weight 1 gives every cell in a row an equal share of the row's
            // width.
            LayoutParams llItemParams = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            llItemParams.weight = 1;

            textTime = (TextView) inflate.findViewById(R.id.tv_content);
            TextView tv = (TextView) inflate.findViewById(R.id.tv_content_unit);
            // The unit label is fixed per metric; only tv_content changes later, through the
            // setters.
            tv.setText(R.string.Comment_Time);
            ll_line1.addView(inflate, llItemParams);
            count++;
        }

        // isDisplaySportData turns on all five remaining cells whatever their own type flags say.
        if (displayBeanList.isDisplayBeanByType("speed") || displayBeanList.isDisplaySportData()) {
            LinearLayout inflate = (LinearLayout) mInflater.inflate(R.layout.view_sport_detail_summary_item, null);
            LayoutParams llItemParams = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            llItemParams.weight = 1;

            tvPace = (TextView) inflate.findViewById(R.id.tv_content);
            TextView tv = (TextView) inflate.findViewById(R.id.tv_content_unit);
            tv.setText(R.string.Comment_Avepace);
            // Example: time plus pace, calories and heart gives count 1 before pace and 2 before
            // calories, so both join the top row; count is 3 before heart, so heart starts the
            // bottom row.
            if (count < 3) {
                ll_line1.addView(inflate, llItemParams);
            } else {
                ll_line2.addView(inflate, llItemParams);
            }
            count++;
        }

        if (displayBeanList.isDisplayBeanByType("calorie") || displayBeanList.isDisplaySportData()) {
            LinearLayout inflate = (LinearLayout) mInflater.inflate(R.layout.view_sport_detail_summary_item, null);
            LayoutParams llItemParams = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            llItemParams.weight = 1;

            tvCalurio = (TextView) inflate.findViewById(R.id.tv_content);
            TextView tv = (TextView) inflate.findViewById(R.id.tv_content_unit);
            tv.setText(R.string.home_burned);
            if (count < 3) {
                ll_line1.addView(inflate, llItemParams);
            } else {
                ll_line2.addView(inflate, llItemParams);
            }
            count++;
        }

        if (displayBeanList.isDisplayBeanByType("heart") || displayBeanList.isDisplaySportData()) {
            LinearLayout inflate = (LinearLayout) mInflater.inflate(R.layout.view_sport_detail_summary_item, null);
            LayoutParams llItemParams = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            llItemParams.weight = 1;

            tvHeart = (TextView) inflate.findViewById(R.id.tv_content);
            TextView tv = (TextView) inflate.findViewById(R.id.tv_content_unit);
            tv.setText(R.string.Comment_AveHeart);
            if (count < 3) {
                ll_line1.addView(inflate, llItemParams);
            } else {
                ll_line2.addView(inflate, llItemParams);
            }
            count++;
        }

        if (displayBeanList.isDisplayBeanByType("stepfrequency") || displayBeanList.isDisplaySportData()) {
            LinearLayout inflate = (LinearLayout) mInflater.inflate(R.layout.view_sport_detail_summary_item, null);
            LayoutParams llItemParams = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            llItemParams.weight = 1;

            tvStepFrequency = (TextView) inflate.findViewById(R.id.tv_content);
            TextView tv = (TextView) inflate.findViewById(R.id.tv_content_unit);
            tv.setText(R.string.cadence);
            if (count < 3) {
                ll_line1.addView(inflate, llItemParams);
            } else {
                ll_line2.addView(inflate, llItemParams);
            }
            count++;
        }

        if (displayBeanList.isDisplayBeanByType("steps") || displayBeanList.isDisplaySportData()) {
            LinearLayout inflate = (LinearLayout) mInflater.inflate(R.layout.view_sport_detail_summary_item, null);
            LayoutParams llItemParams = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
            llItemParams.weight = 1;

            tvStep = (TextView) inflate.findViewById(R.id.tv_content);
            TextView tv = (TextView) inflate.findViewById(R.id.tv_content_unit);
            tv.setText(R.string.watch_face_step);
            if (count < 3) {
                ll_line1.addView(inflate, llItemParams);
            } else {
                ll_line2.addView(inflate, llItemParams);
            }
            count++;
        }

        // Pad the two rows with empty cells up to six
        if (count < 6) {
            // Padding starts at the next free position, so blanks follow the same row rule. With
            // four cells, positions 4 and 5 get blanks in the bottom row.
            for (int i = count; i < 6; i++) {
                LinearLayout inflate = (LinearLayout) mInflater.inflate(R.layout.view_sport_detail_summary_item, null);
                LayoutParams llItemParams = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
                llItemParams.weight = 1;

                TextView tv = (TextView) inflate.findViewById(R.id.tv_content);
                // Only the value text is cleared; the unit label keeps whatever the item layout
                // defines.
                tv.setText("");
                if (i < 3) {
                    ll_line1.addView(inflate, llItemParams);
                } else {
                    ll_line2.addView(inflate, llItemParams);
                }
            }
        }

    }

    /**
     * Takes a SpannableString, unlike the other setters, so styled calorie text keeps its spans.
     */
    public void setCalurio(SpannableString calurio) {
        if (this.tvCalurio != null) {
            this.tvCalurio.setText(calurio);
        }
    }

    public void setHeart(String heart) {
        if (this.tvHeart != null) {
            this.tvHeart.setText(heart);
        }
    }

    public void setPace(String pace) {
        if (this.tvPace != null) {
            this.tvPace.setText(pace);
        }
    }

    public void setStep(String step) {
        if (this.tvStep != null) {
            this.tvStep.setText(step);
        }
    }

    public void setStepFrequency(String stepFrequency) {
        if (this.tvStepFrequency != null) {
            this.tvStepFrequency.setText(stepFrequency);
        }
    }

    public void setTime(String time) {
        if (this.textTime != null) {
            this.textTime.setText(time);
        }
    }
}
