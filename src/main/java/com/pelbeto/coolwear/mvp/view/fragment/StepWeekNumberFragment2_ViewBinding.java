/*
 * Butter Knife binding for StepWeekNumberFragment2. The constructor looks up each required view in
 * source, writes it into the fragment's public fields, and routes clicks on the range label, week
 * row and both arrows to target.onClick. unbind reverses this by nulling the fields and removing
 * the four listeners, and it can run only once per binding.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.BarChart;

public class StepWeekNumberFragment2_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null value marks the binding as already released.
     */
    public StepWeekNumberFragment2 target;

    /**
     * The click-bound views are kept here so unbind can remove their listeners after the
     * fragment's fields are nulled. tv_timerange is both a field and a click target, so it is held
     * in both places.
     */
    public View viewNext;
    public View viewTimeRange;
    public View viewWeek;
    public View viewPre;

    @UiThread
    public StepWeekNumberFragment2_ViewBinding(final StepWeekNumberFragment2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // class; the string names the field in that message.
        target.bc_step = Utils.findRequiredViewAsType(source, R.id.bc_step, "field 'bc_step'", BarChart.class);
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
        target.tv_targetValue = Utils.findRequiredViewAsType(source, R.id.tv_targetValue, "field 'tv_targetValue'", TextView.class);
        target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'",GestureRollView.class);
        View view;
        // The range label is found once and used both for the field cast and for the listener.
        view = Utils.findRequiredView(source, R.id.tv_timerange, "field 'tv_timerange' and method 'onClick'");
        target.tv_timerange = Utils.castView(view, R.id.tv_timerange, "field 'tv_timerange'", TextView.class);
        viewTimeRange = view;
        // The debouncing listeners drop rapid repeat taps. All four forward to the same onClick,
        // which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_week, "method 'onClick'");
        viewWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
        viewPre = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StepWeekNumberFragment2 target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bc_step = null;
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
        target.tv_targetValue = null;
        target.gestureRollView = null;
        target.tv_timerange = null;

        // Listeners are detached so these views no longer reference the fragment through their
        // anonymous listeners.
        viewTimeRange.setOnClickListener(null);
        viewTimeRange = null;
        viewWeek.setOnClickListener(null);
        viewWeek = null;
        viewPre.setOnClickListener(null);
        viewPre = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
