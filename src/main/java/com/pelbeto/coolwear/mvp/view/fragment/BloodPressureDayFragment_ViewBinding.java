/*
 * Wires a BloodPressureDayFragment to its inflated layout. The constructor looks up each required
 * view in the source hierarchy, stores it in the fragment's fields, and attaches click listeners
 * that all forward to the fragment's single onClick. Views that only need a listener are kept in
 * this object's own fields so unbind can detach them later. unbind reverses this work by nulling
 * the fragment's view fields and listeners, and it may only run once per binding.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.LineChart;
import com.necer.calendar.WeekCalendar;

public class BloodPressureDayFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public BloodPressureDayFragment target;

    /**
     * Held only so unbind can remove the listener; the fragment itself never gets references to
     * the ll_data and date-arrow views.
     */
    public View viewBtnCheck;
    public View viewLlData;
    public View viewIvDateFront;

    @UiThread
    public BloodPressureDayFragment_ViewBinding(final BloodPressureDayFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is of another type, and
        // the quoted text names the field in that error.
        target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.tv_topCountTime = Utils.findRequiredViewAsType(source, R.id.tv_topCountTime, "field 'tv_topCountTime'", TextView.class);
        target.tvMinValue = Utils.findRequiredViewAsType(source, R.id.tv_minValue, "field 'tvMinValue'", TextView.class);
        target.tvMinTime = Utils.findRequiredViewAsType(source, R.id.tv_minTime, "field 'tvMinTime'", TextView.class);
        target.tvMaxValue = Utils.findRequiredViewAsType(source, R.id.tv_maxValue, "field 'tvMaxValue'", TextView.class);
        target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_maxTime, "field 'tvMaxTime'", TextView.class);
        // btn_check is both stored as a field and given a click handler, so it is found once as a
        // plain View and then cast.
        view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onClick'");
        target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", StateButton.class);
        viewBtnCheck = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gestureRollView = Utils.findRequiredViewAsType(source, R.id.gestureRollView, "field 'gestureRollView'", GestureRollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // These three views have no fragment field, so onClick tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
        viewLlData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dateFront, "method 'onClick'");
        viewIvDateFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dateNext, "method 'onClick'");
        viewIvDateNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public View viewIvDateNext;

    @Override
    @CallSuper
    public void unbind() {
        BloodPressureDayFragment target = this.target;
        // A second unbind on the same object fails here instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's references lets the old view hierarchy be collected once the
        // fragment's view is gone.
        target.weekCalendar = null;
        target.tv_date = null;
        target.lineChart = null;
        target.tv_topCountTime = null;
        target.tvMinValue = null;
        target.tvMinTime = null;
        target.tvMaxValue = null;
        target.tvMaxTime = null;
        target.btnCheck = null;
        target.gestureRollView = null;
        target.recyclerView = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // hold the fragment through the anonymous handlers.
        viewBtnCheck.setOnClickListener(null);
        viewBtnCheck = null;
        viewLlData.setOnClickListener(null);
        viewLlData = null;
        viewIvDateFront.setOnClickListener(null);
        viewIvDateFront = null;
        viewIvDateNext.setOnClickListener(null);
        viewIvDateNext = null;

    }
}
