/*
 * Connects the five control views of FitnessVideoActivity to its onClick method and detaches them
 * again. The two-argument constructor looks up each required view by id under source and gives it
 * a debouncing listener that forwards the view to target.onClick. The one-argument form uses the
 * activity window's decor view as source. unbind may run only once: it clears target and removes
 * every listener and view reference, and a second call throws IllegalStateException.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class FitnessVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; it is null after unbind.
   */
  public FitnessVideoActivity target;

  /**
   * Each view field keeps a bound view so unbind can remove its listener, in order previous, next,
   * suspend, stop and keep.
   */
  public View view7f0902ae;

  public View view7f0902a1;

  public View view7f0902c0;

  public View view7f090342;

  public View view7f090317;

  @UiThread
  public FitnessVideoActivity_ViewBinding(FitnessVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessVideoActivity_ViewBinding(final FitnessVideoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception when the id is missing under source.
    view = Utils.findRequiredView(source, R.id.iv_previous, "method 'onClick'");
    view7f0902ae = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_suspend, "method 'onClick'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onClick'");
    view7f090342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_keep, "method 'onClick'");
    view7f090317 = view;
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
    // The null check on target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
  }
}
