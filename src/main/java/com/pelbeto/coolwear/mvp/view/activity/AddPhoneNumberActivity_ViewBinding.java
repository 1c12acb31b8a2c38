/*
 * Binds AddPhoneNumberActivity's title bar, two text fields and picker button to views under a
 * root view, and sends clicks on the button to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and the
 * listener, and it may be called only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class AddPhoneNumberActivity_ViewBinding implements Unbinder {
    public AddPhoneNumberActivity target;

    /**
     * Kept so that unbind can still remove the button's click listener after tvAddPhone is set to
     * null.
     */
    public View view7f09059b;

    @UiThread
    public AddPhoneNumberActivity_ViewBinding(AddPhoneNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPhoneNumberActivity_ViewBinding(final AddPhoneNumberActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view has another type, and
        // the error names the field.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
        target.et_phoneName = Utils.findRequiredViewAsType(source, R.id.phoneName, "field 'et_phoneName'", AppCompatEditText.class);
        target.et_phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'et_phoneNumber'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_addPhone, "field 'tvAddPhone' and method 'onClick'");
        target.tvAddPhone = Utils.castView(view, R.id.tv_addPhone, "field 'tvAddPhone'", TextView.class);
        view7f09059b = view;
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
        AddPhoneNumberActivity target = this.target;
        // Fails on a second call, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.et_phoneName = null;
        target.et_phoneNumber = null;
        target.tvAddPhone = null;

        view7f09059b.setOnClickListener(null);
        view7f09059b = null;
    }
}
