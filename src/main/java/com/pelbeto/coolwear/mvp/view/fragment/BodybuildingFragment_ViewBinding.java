/*
 * Connects BodybuildingFragment's three tappable views (the total-time row, the all-courses link
 * and the my-course row) to its onClick through debounced listeners. Each view is kept so unbind
 * can detach it. The fragment gets no view fields from here, so unbind only clears the listeners
 * and the target, and a second call throws.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class BodybuildingFragment_ViewBinding implements Unbinder {
    public BodybuildingFragment target;

    public View viewRlTotalTime;
    public View viewTvAllCourse;
    public View viewRlMyCourse;

    @UiThread
    public BodybuildingFragment_ViewBinding(final BodybuildingFragment target, View source) {
        this.target = target;

        View view;
        // Throws if rl_totalTime is absent from source, and the quoted text names the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.rl_totalTime, "method 'onClick'");
        viewRlTotalTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_allCourse, "method 'onClick'");
        viewTvAllCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_myCourse, "method 'onClick'");
        viewRlMyCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BodybuildingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listeners drops the handlers' reference to the fragment once its views are
        // discarded.
        viewRlTotalTime.setOnClickListener(null);
        viewRlTotalTime = null;
        viewTvAllCourse.setOnClickListener(null);
        viewTvAllCourse = null;
        viewRlMyCourse.setOnClickListener(null);
        viewRlMyCourse = null;
    }
}
