/*
 * Binds GpsSportDetailMapFragment's views and click handlers. The constructor looks up the
 * required views in source, fills the title and map-layout fields, and routes three buttons to
 * target.onClick through debouncing listeners. unbind reverses this once, clearing the fields and
 * the listeners, and any later call throws.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;
import com.talsaro.v2.gps.map.MapLayout;

public class GpsSportDetailMapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  public GpsSportDetailMapFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  public View goTimerView;

  public View mapView;

  public View locationView;

  @UiThread
  public GpsSportDetailMapFragment_ViewBinding(final GpsSportDetailMapFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has the wrong type, and the description
    // string names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.map_layout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'map_layout'", MapLayout.class);
    view = Utils.findRequiredView(source, R.id.go_timer, "method 'onClick'");
    goTimerView = view;
    // The debouncing listener suppresses repeated clicks delivered in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.map, "method 'onClick'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'onClick'");
    locationView = view;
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
    GpsSportDetailMapFragment target = this.target;
    // Rejects a second unbind, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.map_layout = null;

    goTimerView.setOnClickListener(null);
    goTimerView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
