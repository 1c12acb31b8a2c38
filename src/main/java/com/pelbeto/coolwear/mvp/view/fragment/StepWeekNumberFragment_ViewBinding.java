/*
 * Butter Knife binding for StepWeekNumberFragment. The constructor copies each required view from
 * source into the fragment's fields, including a RecyclerView, and unbind clears them. No click
 * listeners are bound here, so unbind only nulls fields.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Description 步数周界面的布局绑定
 */
public class StepWeekNumberFragment_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind; a null value means this binding was already released.
     */
    public StepWeekNumberFragment target;

    @UiThread
    public StepWeekNumberFragment_ViewBinding(StepWeekNumberFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different class, and
        // the string names the field in that message.
        target.bc_step = Utils.findRequiredViewAsType(source, R.id.bc_step, "field 'bc_step'", BarChart.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_stepCount = Utils.findRequiredViewAsType(source, R.id.tv_stepCount, "field 'tv_stepCount'", TextView.class);
        target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
        target.tv_sportTime = Utils.findRequiredViewAsType(source, R.id.tv_sportTime, "field 'tv_sportTime'", TextView.class);
        target.pb_percentage = Utils.findRequiredViewAsType(source, R.id.pb_percentage, "field 'pb_percentage'", ProgressBar.class);
        target.pb_percentage2 = Utils.findRequiredViewAsType(source, R.id.pb_percentage2, "field 'pb_percentage2'", ProgressBar.class);
        target.pb_percentage3 = Utils.findRequiredViewAsType(source, R.id.pb_percentage3, "field 'pb_percentage3'", ProgressBar.class);
        target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
        target.tv_calorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tv_calorie'", TextView.class);
        target.tv_unitCal = Utils.findRequiredViewAsType(source, R.id.tv_unitCal, "field 'tv_unitCal'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_distanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distanceUnit, "field 'tv_distanceUnit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StepWeekNumberFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled through the local copy, since this.target is already cleared.
        target.bc_step = null;
        target.recyclerView = null;
        target.tv_stepCount = null;
        target.tv_step = null;
        target.tv_sportTime = null;
        target.pb_percentage = null;
        target.pb_percentage2 = null;
        target.pb_percentage3 = null;
        target.tv_percent = null;
        target.tv_calorie = null;
        target.tv_unitCal = null;
        target.tv_distance = null;
        target.tv_date = null;
        target.tv_distanceUnit = null;
    }
}
