/*
 * Binds the home fragment's annotated fields to views in its layout. The constructor finds each id
 * in source, checks the view's class and stores it on the fragment, and unbind clears all of them.
 * No click listeners are attached here; the fragment wires its own list, footer and item clicks.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.commonlib.widget.HomeProgressBar;
import com.pelbeto.coolwear.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; setting it to null is the marker that unbind has
   * already run.
   */
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, so a layout lacking any of these
    // thirteen views fails during binding rather than leaving a null field.
    target.pbStep = Utils.findRequiredViewAsType(source, R.id.pb_step, "field 'pbStep'", HomeProgressBar.class);
    target.pbDuration = Utils.findRequiredViewAsType(source, R.id.pb_duration, "field 'pbDuration'", HomeProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_stepCount = Utils.findRequiredViewAsType(source, R.id.tv_stepCount, "field 'tv_stepCount'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_burned = Utils.findRequiredViewAsType(source, R.id.tv_burned, "field 'tv_burned'", TextView.class);
    target.ll_weather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'll_weather'", LinearLayout.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", DinFontTextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.rlBgTop = Utils.findRequiredViewAsType(source, R.id.rl_bg_top, "field 'rlBgTop'", RelativeLayout.class);
    target.ll_step = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'll_step'", LinearLayout.class);
    target.tv_bluetooth_status = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_status, "field 'tv_bluetooth_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated unbind call is rejected here rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so a late data callback that touches one
    // of them, such as tv_stepCount, would throw a NullPointerException.
    target.pbStep = null;
    target.pbDuration = null;
    target.recyclerView = null;
    target.tv_stepCount = null;
    target.tv_duration = null;
    target.tv_distance = null;
    target.tv_burned = null;
    target.ll_weather = null;
    target.tvWeather = null;
    target.ivWeather = null;
    target.rlBgTop = null;
    target.ll_step = null;
    target.tv_bluetooth_status = null;
  }
}
