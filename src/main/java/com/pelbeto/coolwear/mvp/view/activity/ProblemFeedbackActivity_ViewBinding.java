/*
 * Binds ProblemFeedbackActivity's title bar, text fields and counter to its annotated fields, and
 * wires the submit button to onClick. Lookups fail fast when an id is missing from the view tree.
 * unbind clears every assigned field and detaches the button listener.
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

public class ProblemFeedbackActivity_ViewBinding implements Unbinder {
  public ProblemFeedbackActivity target;

  public View viewBtSure;

  @UiThread
  public ProblemFeedbackActivity_ViewBinding(ProblemFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemFeedbackActivity_ViewBinding(final ProblemFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the id exists and that the view has the declared type; the text
    // describes the field in the error message.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onClick'");
    viewBtSure = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap does
    // not submit the feedback twice.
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
    // Kept in a local variable so the activity's fields can still be cleared after this.target is
    // set to null.
    ProblemFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.etContent = null;
    target.tvCount = null;
    target.etContact = null;

    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
