/*
 * Connects DailyGoalsActivity to its layout by finding the title bar, the five info text views and
 * the five goal rows. The views go into the activity's fields, and each row's clicks are routed to
 * the activity's onClick. Row views are kept in fields so unbind can remove their listeners, and
 * unbind then clears every reference and can run only once.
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

public class DailyGoalsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks bindings that have already been cleared.
     */
    public DailyGoalsActivity target;

    /**
     * These are the five clickable rows, kept only so unbind can detach their listeners.
     */
    public View view7f09033a;
    public View view7f09034b;
    public View view7f0902eb;
    public View view7f09033e;
    public View view7f0902fa;

    @UiThread
    public DailyGoalsActivity_ViewBinding(DailyGoalsActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyGoalsActivity_ViewBinding(final DailyGoalsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.mTvSleepgoalInfo = Utils.findRequiredViewAsType(source, R.id.tv_sleepgoal_Info, "field 'mTvSleepgoalInfo'", TextView.class);
        target.mTvDurationInfo = Utils.findRequiredViewAsType(source, R.id.tv_sporttime_info, "field 'mTvDurationInfo'", TextView.class);
        target.mTvWalkstepInfo = Utils.findRequiredViewAsType(source, R.id.tv_walkstep_Info, "field 'mTvWalkstepInfo'", TextView.class);
        target.mTvMovingdistanceInfo = Utils.findRequiredViewAsType(source, R.id.tv_Movingdistance_info, "field 'mTvMovingdistanceInfo'", TextView.class);
        target.mTvCalorieInfo = Utils.findRequiredViewAsType(source, R.id.tv_calorie_info, "field 'mTvCalorieInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sleep, "method 'onClick'");
        view7f09033a = view;
        // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
        // double tap opens a single dialog. All five rows forward to the same onClick, which
        // switches on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_walksteps, "method 'onClick'");
        view7f09034b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Movingdistance, "method 'onClick'");
        view7f0902eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sporttime, "method 'onClick'");
        view7f09033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_calorie, "method 'onClick'");
        view7f0902fa = view;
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
        DailyGoalsActivity target = this.target;
        // A second unbind throws instead of running again with null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields drops its references to the layout.
        target.llTitle = null;
        target.mTvSleepgoalInfo = null;
        target.mTvDurationInfo = null;
        target.mTvWalkstepInfo = null;
        target.mTvMovingdistanceInfo = null;
        target.mTvCalorieInfo = null;

        // Removing each listener stops the rows from holding the activity through their click
        // handlers.
        view7f09033a.setOnClickListener(null);
        view7f09033a = null;
        view7f09034b.setOnClickListener(null);
        view7f09034b = null;
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f09033e.setOnClickListener(null);
        view7f09033e = null;
        view7f0902fa.setOnClickListener(null);
        view7f0902fa = null;

    }
}
