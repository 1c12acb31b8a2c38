/*
 * Uses Butter Knife to connect ThemeStyleActivity to its layout. The constructor finds the title
 * bar and the four option images, stores them in the activity and attaches debouncing click
 * listeners that forward to onClick. The clicked views are also kept here, so unbind can remove
 * their listeners after the activity fields are nulled. unbind may run only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class ThemeStyleActivity_ViewBinding implements Unbinder {
  public ThemeStyleActivity target;

  /**
   * Kept separately from the activity's fields because unbind nulls those before it detaches the
   * listeners.
   */
  public View viewIvDefault;

  public View viewIvTiffanyblue;

  public View viewIvBlack;

  public View viewIvBusinessBlue;

  @UiThread
  public ThemeStyleActivity_ViewBinding(ThemeStyleActivity target) {
    // The window's decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeStyleActivity_ViewBinding(final ThemeStyleActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    // A single lookup provides both the field and the click target, and it throws if the id is
    // missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_default, "field 'ivDefault' and method 'onClick'");
    target.ivDefault = Utils.castView(view, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    viewIvDefault = view;
    // Every option forwards to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tiffanyblue, "field 'ivTiffanyble' and method 'onClick'");
    target.ivTiffanyble = Utils.castView(view, R.id.iv_tiffanyblue, "field 'ivTiffanyble'", ImageView.class);
    viewIvTiffanyblue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onClick'");
    target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", ImageView.class);
    viewIvBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_blue, "field 'ivBusinessBlue' and method 'onClick'");
    target.ivBusinessBlue = Utils.castView(view, R.id.iv_business_blue, "field 'ivBusinessBlue'", ImageView.class);
    viewIvBusinessBlue = view;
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
    ThemeStyleActivity target = this.target;
    // target is nulled at the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.ivDefault = null;
    target.ivTiffanyble = null;
    target.ivBlack = null;
    target.ivBusinessBlue = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewIvDefault.setOnClickListener(null);
    viewIvDefault = null;
    viewIvTiffanyblue.setOnClickListener(null);
    viewIvTiffanyblue = null;
    viewIvBlack.setOnClickListener(null);
    viewIvBlack = null;
    viewIvBusinessBlue.setOnClickListener(null);
    viewIvBusinessBlue = null;
  }
}
