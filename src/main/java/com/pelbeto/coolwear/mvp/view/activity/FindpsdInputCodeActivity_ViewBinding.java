/*
 * Binds FindpsdInputCodeActivity's title bar, resend row, countdown label, code field and next
 * button. Taps on the resend row and on the next button go to the activity's single onClick.
 * unbind clears the five fields, detaches both listeners and drops the held views, and calling it
 * a second time throws.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public class FindpsdInputCodeActivity_ViewBinding implements Unbinder {
  public FindpsdInputCodeActivity target;

  /**
   * Held so unbind can detach the resend row's listener; the activity field llyzm refers to the
   * same view.
   */
  public View llYzmView;

  public View btnNextView;

  @UiThread
  public FindpsdInputCodeActivity_ViewBinding(FindpsdInputCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindpsdInputCodeActivity_ViewBinding(final FindpsdInputCodeActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    // The resend row is both a field and a click target, so a single lookup feeds both castView
    // and the listener.
    View view = Utils.findRequiredView(source, R.id.ll_yzm, "field 'llyzm' and method 'onClick'");
    target.llyzm = Utils.castView(view, R.id.ll_yzm, "field 'llyzm'", LinearLayout.class);
    llYzmView = view;
    // Debounced so rapid double taps on resend collapse; the clicked view is passed on for the
    // switch on its id in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvsmsverify = Utils.findRequiredViewAsType(source, R.id.tv_smsverify, "field 'tvsmsverify'", TextView.class);
    target.etsmsverify = Utils.findRequiredViewAsType(source, R.id.et_smsverify, "field 'etsmsverify'", EditText.class);
    // The local view variable is reused for the next button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", StateButton.class);
    btnNextView = view;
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
    FindpsdInputCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    // Because llyzm and tvsmsverify are cleared here, the countdown callbacks null-check them.
    target.llyzm = null;
    target.tvsmsverify = null;
    target.etsmsverify = null;
    target.btnNext = null;

    // Listeners are detached after the fields are cleared, using the view references this binding
    // kept.
    llYzmView.setOnClickListener(null);
    llYzmView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
