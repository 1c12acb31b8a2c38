/*
 * Connects RegisterActivity's eight clickable views to its onClick. The constructor finds each
 * required view by id under the given root, stores it, and installs a debouncing listener that
 * forwards the click to the activity. unbind undoes this by clearing every listener and reference.
 * The constructor must run after the activity's layout is in place, because a missing id makes the
 * lookup throw. unbind may be called only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null value is what marks the bindings as already cleared.
     */
    public RegisterActivity target;
    /**
     * The views are kept so that unbind can detach their listeners later.
     */
    public View btRegisterView;
    public View btRegisterExitView;
    public View btOpenclosepwdView;
    public View btOpenclosepwd2View;
    public View tvPolicyView;
    public View tvAgreementsView;
    public View tvPolicy2View;
    public View tvAgreements2View;


    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // The description string names what needed this view and ends up in the exception message
        // if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.bt_register, "method 'onClick'");
        btRegisterView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach
        // doClick, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_register_exit, "method 'onClick'");
        btRegisterExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_openclosepwd, "method 'onClick'");
        btOpenclosepwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_openclosepwd2, "method 'onClick'");
        btOpenclosepwd2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
        tvPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agreements, "method 'onClick'");
        tvAgreementsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_policy2, "method 'onClick'");
        tvPolicy2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agreements2, "method 'onClick'");
        tvAgreements2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Clearing each listener releases the anonymous classes that capture target, so the views
        // no longer keep the activity reachable.
        btRegisterView.setOnClickListener(null);
        btRegisterView = null;
        btRegisterExitView.setOnClickListener(null);
        btRegisterExitView = null;
        btOpenclosepwdView.setOnClickListener(null);
        btOpenclosepwdView = null;
        btOpenclosepwd2View.setOnClickListener(null);
        btOpenclosepwd2View = null;
        tvPolicyView.setOnClickListener(null);
        tvPolicyView = null;

        tvAgreementsView.setOnClickListener(null);
        tvAgreementsView = null;

        tvPolicy2View.setOnClickListener(null);
        tvPolicy2View = null;

        tvAgreements2View.setOnClickListener(null);
        tvAgreements2View = null;
    }
}
