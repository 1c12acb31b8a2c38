/*
 * Connects the countdown activity's tvNumber field to the view with id tv_number and clears it
 * again on unbind. The one-argument constructor searches the window's decor view. unbind may run
 * only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;

public class CountBackWordsActivity_ViewBinding implements Unbinder {
    public CountBackWordsActivity target;

    @UiThread
    public CountBackWordsActivity_ViewBinding(CountBackWordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountBackWordsActivity_ViewBinding(CountBackWordsActivity target, View source) {
        this.target = target;

        // The view is required, so this fails if tv_number is not in the layout or is not a
        // DinFontTextView.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", DinFontTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CountBackWordsActivity target = this.target;
        // The first unbind nulls target, so any second call ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
    }
}
