/*
 * Binds RegistrationMattersActivity. It finds five required views by id, casts the agree button to
 * StateButton and stores it in the activity's field, and gives each view a debouncing listener
 * that calls the activity's onClick. unbind clears that field, every listener and every stored
 * view, and throws if called a second time.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public class RegistrationMattersActivity_ViewBinding implements Unbinder {
    public RegistrationMattersActivity target;
    public View agreeView;
    public View exitView;
    public View disagreeView;
    public View policyView;
    public View agreementsView;


    @UiThread
    public RegistrationMattersActivity_ViewBinding(RegistrationMattersActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationMattersActivity_ViewBinding(final RegistrationMattersActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler. The description names both uses,
        // so the error says what is missing if the id is absent.
        view = Utils.findRequiredView(source, R.id.bt_regwelcome_agree, "field 'bt_regwelcome_agree' and method 'onClick'");
        // castView throws if the view found is not a StateButton, with a message that names the
        // field.
        target.bt_regwelcome_agree = Utils.castView(view, R.id.bt_regwelcome_agree, "field 'bt_regwelcome_agree'", StateButton.class);
        agreeView = view;
        // The debouncing listener drops rapid repeat taps, so agree cannot open RegisterActivity
        // twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_regwelcome_exit, "method 'onClick'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_regwelcome_disagree, "method 'onClick'");
        disagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_regwelcome_policy, "method 'onClick'");
        policyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_regwelcome_agreements, "method 'onClick'");
        agreementsView = view;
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
        // Copied to a local so the activity's field can still be cleared after this.target is set
        // to null.
        RegistrationMattersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's button field is null until the activity is bound again.
        target.bt_regwelcome_agree = null;
        
        // Removing the listeners releases their captured target, so the views no longer keep the
        // activity reachable.
        agreeView.setOnClickListener(null);
        agreeView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        disagreeView.setOnClickListener(null);
        disagreeView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        agreementsView.setOnClickListener(null);
        agreementsView = null;


    }
}
