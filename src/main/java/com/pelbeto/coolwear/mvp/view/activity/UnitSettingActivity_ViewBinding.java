/*
 * Connects a UnitSettingActivity to its layout. The constructor looks up the title row and seven
 * unit-option TextViews by id and stores them in the activity's fields. It gives each option a
 * click listener that forwards to one of three handlers: length (km, miles), weight (kg, pounds,
 * stones) or temperature (Centigrade, Fahrenheit). The option views are also kept in this object's
 * own fields so that unbind can detach the listeners later. unbind may run once: it clears the
 * activity's fields and the listeners, and a second call throws.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class UnitSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that it already ran.
   */
  public UnitSettingActivity target;

  /**
   * Kept alongside mKmTv because unbind nulls the activity's fields first and still needs these
   * references to remove the listeners.
   */
  public View kmView;

  public View milesView;

  public View kgView;

  public View poundsView;

  public View stonesView;

  public View centigradeView;

  public View fahrenheitView;

  @UiThread
  public UnitSettingActivity_ViewBinding(UnitSettingActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitSettingActivity_ViewBinding(final UnitSettingActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    // A required lookup throws IllegalStateException if the id is absent, naming the field and
    // method in the message. The same view is then cast to TextView for the field and reused as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_km, "field 'mKmTv' and method 'onLengthSettingClick'");
    target.mKmTv = Utils.castView(view, R.id.tv_km, "field 'mKmTv'", TextView.class);
    kmView = view;
    // The debouncing listener drops a repeated click that arrives before the first has been
    // handled. km and miles both call onLengthSettingClick with the clicked view, so one handler
    // serves both options.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLengthSettingClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miles, "field 'mMilesTv' and method 'onLengthSettingClick'");
    target.mMilesTv = Utils.castView(view, R.id.tv_miles, "field 'mMilesTv'", TextView.class);
    milesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLengthSettingClick(v);
      }
    });
    // kg, pounds and stones all share onWeightSettingClick, again receiving the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_kg, "field 'mKgTv' and method 'onWeightSettingClick'");
    target.mKgTv = Utils.castView(view, R.id.tv_kg, "field 'mKgTv'", TextView.class);
    kgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeightSettingClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pounds, "field 'mPoundsTv' and method 'onWeightSettingClick'");
    target.mPoundsTv = Utils.castView(view, R.id.tv_pounds, "field 'mPoundsTv'", TextView.class);
    poundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeightSettingClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stones, "field 'mStTv' and method 'onWeightSettingClick'");
    target.mStTv = Utils.castView(view, R.id.tv_stones, "field 'mStTv'", TextView.class);
    stonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeightSettingClick(v);
      }
    });
    // Centigrade and Fahrenheit share onTemperatureSettingClick.
    view = Utils.findRequiredView(source, R.id.tv_Centigrade, "field 'mCenTv' and method 'onTemperatureSettingClick'");
    target.mCenTv = Utils.castView(view, R.id.tv_Centigrade, "field 'mCenTv'", TextView.class);
    centigradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTemperatureSettingClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Fahrenheit, "field 'mFaTv' and method 'onTemperatureSettingClick'");
    target.mFaTv = Utils.castView(view, R.id.tv_Fahrenheit, "field 'mFaTv'", TextView.class);
    fahrenheitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTemperatureSettingClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitSettingActivity target = this.target;
    // Guarding on target makes a second unbind fail loudly instead of calling setOnClickListener
    // on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.mKmTv = null;
    target.mMilesTv = null;
    target.mKgTv = null;
    target.mPoundsTv = null;
    target.mStTv = null;
    target.mCenTv = null;
    target.mFaTv = null;

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from keeping it reachable.
    kmView.setOnClickListener(null);
    kmView = null;
    milesView.setOnClickListener(null);
    milesView = null;
    kgView.setOnClickListener(null);
    kgView = null;
    poundsView.setOnClickListener(null);
    poundsView = null;
    stonesView.setOnClickListener(null);
    stonesView = null;
    centigradeView.setOnClickListener(null);
    centigradeView = null;
    fahrenheitView.setOnClickListener(null);
    fahrenheitView = null;
  }
}
