/*
 * Wires the add button found in the activity's view tree to the activity's onClick through a
 * debouncing click listener. It keeps the button so that unbind can detach the listener later. The
 * constructor needs the layout already set, because the lookup requires the button to exist.
 * unbind may run only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class QRCodeManagerActivity_ViewBinding implements Unbinder {
  public QRCodeManagerActivity target;

  public View view7f0900c9;

  @UiThread
  public QRCodeManagerActivity_ViewBinding(QRCodeManagerActivity target) {
    // Searches for the button from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeManagerActivity_ViewBinding(final QRCodeManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_addqr, "method 'onClick'");
    view7f0900c9 = view;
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
    // A second unbind throws, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
