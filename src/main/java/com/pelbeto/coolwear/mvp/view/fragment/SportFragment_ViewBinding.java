/*
 * Connects SportFragment to its layout in the same ButterKnife manner. The constructor fills five
 * view fields and routes clicks on the settings and start buttons to the fragment's onClick
 * through debouncing listeners. unbind nulls the fields, removes both listeners and throws if
 * called twice.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.google.android.material.tabs.TabLayout;

public class SportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public SportFragment target;

  /**
   * Both click views are kept only so unbind can detach them.
   */
  public View settingView;

  public View goView;

  @UiThread
  public SportFragment_ViewBinding(final SportFragment target, View source) {
    this.target = target;

    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tbLayout, "field 'tbLayout'", TabLayout.class);
    target.iv_sport_bg = Utils.findRequiredViewAsType(source, R.id.iv_sport_bg, "field 'iv_sport_bg'", ImageView.class);
    // vRoot is a plain View field, so it is looked up without a type check.
    target.vRoot = Utils.findRequiredView(source, R.id.v_root, "field 'vRoot'");
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The start button shares the settings button's onClick; the fragment tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_go, "method 'onClick'");
    goView = view;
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
    // Nulling the field before clearing makes a repeat unbind fail fast instead of touching
    // cleared views.
    SportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLayout = null;
    target.iv_sport_bg = null;
    target.vRoot = null;
    target.tv_distance = null;
    target.tv_type = null;

    settingView.setOnClickListener(null);
    settingView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
