/*
 * Connects the record screen's five view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup throws, naming the field, if the id is missing or the view has the wrong type,
 * so a layout change surfaces when the binding is created.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.haibin.calendarview.CalendarView;

public class GpsSportRecordActivity_ViewBinding implements Unbinder {
    public GpsSportRecordActivity target;

    @UiThread
    public GpsSportRecordActivity_ViewBinding(GpsSportRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GpsSportRecordActivity_ViewBinding(GpsSportRecordActivity target, View source) {
        this.target = target;

        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    }

    /**
     * The target is cleared before the fields, so a second unbind throws IllegalStateException
     * instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        GpsSportRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.calendarView = null;
        target.tvDate = null;
        target.recyclerView = null;
        target.ivNodata = null;
    }
}
