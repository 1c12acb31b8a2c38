/*
 * Binds FindPSDActivity's title bar, e-mail field and get-code button, and sends button taps to
 * its onClick through a debouncing listener; unbind clears those fields and the listener.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public class FindPSDActivity_ViewBinding implements Unbinder {
  public FindPSDActivity target;

  /**
   * The same view as btn_getCode, held here so unbind can still detach its listener after the
   * activity's field is cleared.
   */
  public View btnGetCodeView;

  @UiThread
  public FindPSDActivity_ViewBinding(FindPSDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPSDActivity_ViewBinding(final FindPSDActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.et_emailnumber = Utils.findRequiredViewAsType(source, R.id.et_emailnumber, "field 'et_emailnumber'", EditText.class);
    // One lookup serves both the field and the click binding, since castView only checks the class
    // of the view already found.
    View view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btn_getCode' and method 'onClick'");
    target.btn_getCode = Utils.castView(view, R.id.btn_getCode, "field 'btn_getCode'", StateButton.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPSDActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.et_emailnumber = null;
    target.btn_getCode = null;

    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
  }
}
