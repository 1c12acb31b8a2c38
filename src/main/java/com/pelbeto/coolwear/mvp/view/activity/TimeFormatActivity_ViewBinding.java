/*
 * Wires TimeFormatActivity's views for ButterKnife. The constructor finds the title layout and the
 * two format labels in the source view and assigns them to the activity's fields. It then attaches
 * a debouncing click listener to the time row and to the date row, and both call the activity's
 * onClick. The two rows are held only in this binding so that unbind can detach their listeners.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class TimeFormatActivity_ViewBinding implements Unbinder {
    public TimeFormatActivity target;

    public View timeFormatView;
    public View dateFormatView;

    @UiThread
    public TimeFormatActivity_ViewBinding(TimeFormatActivity target) {
        // Uses the activity window's decor view as the search root, so the layout must be set
        // before binding or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeFormatActivity_ViewBinding(final TimeFormatActivity target, View source) {
        this.target = target;

        View view;
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.tvTimeFormat = Utils.findRequiredViewAsType(source, R.id.tv_time_format, "field 'tvTimeFormat'", TextView.class);
        target.tvDateFormat = Utils.findRequiredViewAsType(source, R.id.tv_date_format, "field 'tvDateFormat'", TextView.class);
        // The rows are looked up only to receive clicks; they are not assigned to any activity
        // field.
        view = Utils.findRequiredView(source, R.id.ll_time_format, "method 'onClick'");
        timeFormatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date_format, "method 'onClick'");
        dateFormatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeFormatActivity target = this.target;
        // target doubles as the bound flag: it is cleared here, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.tvTimeFormat = null;
        target.tvDateFormat = null;

        // The labels are cleared in the activity first; the rows then lose their listeners so the
        // activity's onClick is no longer reachable through them.
        timeFormatView.setOnClickListener(null);
        timeFormatView = null;
        dateFormatView.setOnClickListener(null);
        dateFormatView = null;
    }
}
