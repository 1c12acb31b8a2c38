/*
 * Binds a WebViewActivity to its layout. It stores the required ll_container in llContainer and
 * forwards clicks on iv_close to the activity's onClick through a debouncing listener. closeView
 * holds that button so unbind can remove the listener after clearing the activity's field. A
 * second unbind throws.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View closeView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks up views under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // iv_close has no field in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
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
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
