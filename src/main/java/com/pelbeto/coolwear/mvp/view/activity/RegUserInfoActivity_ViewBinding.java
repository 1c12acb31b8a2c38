/*
 * Connects the activity's views to its fields and click handler: the title row goes into llTitle,
 * and eight views each get a debouncing click listener that forwards to the activity's onClick.
 * Each clickable view is kept in its own field so that unbind can later detach its listener and
 * drop the reference. unbind must be called at most once.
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

public class RegUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  public RegUserInfoActivity target;

  /**
   * Each of these eight fields holds one clickable view so unbind can detach it.
   */
  public View view7f090276;

  public View view7f090321;

  public View view7f090353;

  public View view7f0902f6;

  public View view7f090310;

  public View view7f090352;

  public View view7f09033d;

  public View view7f0900ce;

  @UiThread
  public RegUserInfoActivity_ViewBinding(RegUserInfoActivity target) {
    // Binds against the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegUserInfoActivity_ViewBinding(final RegUserInfoActivity target, View source) {
    this.target = target;

    // findRequiredView variants throw if the id is missing from source, and the message names the
    // field or method being bound.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onClick'");
    view7f090276 = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // double tap does not open a dialog or start the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_men, "method 'onClick'");
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_women, "method 'onClick'");
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biryear, "method 'onClick'");
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heigh, "method 'onClick'");
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'onClick'");
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport_target, "method 'onClick'");
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegUserInfoActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;

    // Removing each listener drops its reference to the activity, and nulling the field releases
    // the view.
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
