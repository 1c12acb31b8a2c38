/*
 * Connects a heart-rate day fragment to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields. It then routes taps on the
 * check button, the two date arrows and the data row into the fragment's single onClick. The four
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once after construction, and it clears both the fragment's view fields and these
 * references.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.LineChart;
import com.necer.calendar.WeekCalendar;

public class HeartRateDayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public HeartRateDayFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view also lands in the fragment as
   * btnCheck.
   */
  public View btnCheckView;

  /**
   * No fragment field holds this view or the next two; they are kept only so unbind can remove
   * their listeners.
   */
  public View dateFrontView;

  public View dateNextView;

  public View dataView;

  @UiThread
  public HeartRateDayFragment_ViewBinding(final HeartRateDayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.tv_heartTime = Utils.findRequiredViewAsType(source, R.id.tv_heartTime, "field 'tv_heartTime'", TextView.class);
    target.tv_heartRate = Utils.findRequiredViewAsType(source, R.id.tv_heartRate, "field 'tv_heartRate'", TextView.class);
    target.tv_heartValue = Utils.findRequiredViewAsType(source, R.id.tv_heartValue, "field 'tv_heartValue'", TextView.class);
    target.tv_maxHeart = Utils.findRequiredViewAsType(source, R.id.tv_maxHeart, "field 'tv_maxHeart'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.gestureOverlayView = Utils.findRequiredViewAsType(source, R.id.gestureOverlayView, "field 'gestureOverlayView'", GestureRollView.class);
    View view;
    // Looked up once as a plain View so the same instance can be cast into btnCheck and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onClick'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", StateButton.class);
    btnCheckView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession. Every handler
    // forwards to the same target.onClick, which must tell the views apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.csv_calender = Utils.findRequiredViewAsType(source, R.id.csv_calender, "field 'csv_calender'", CalenderSelectorView.class);
    target.ll_heart_day = Utils.findRequiredViewAsType(source, R.id.ll_heart_day, "field 'll_heart_day'", LinearLayout.class);
    // Only a click handler is bound here and no field, hence the method-only description used in
    // the lookup error.
    view = Utils.findRequiredView(source, R.id.iv_dateFront, "method 'onClick'");
    dateFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dateNext, "method 'onClick'");
    dateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateDayFragment target = this.target;
    // A second call fails here instead of reaching the listener views below, which would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.tv_heartTime = null;
    target.tv_heartRate = null;
    target.tv_heartValue = null;
    target.tv_maxHeart = null;
    target.tv_date = null;
    target.weekCalendar = null;
    target.gestureOverlayView = null;
    target.btnCheck = null;
    target.recyclerView = null;
    target.csv_calender = null;
    target.ll_heart_day = null;

    // Clearing the listeners drops the anonymous handlers, which still refer to the fragment
    // captured in the constructor.
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    dateFrontView.setOnClickListener(null);
    dateFrontView = null;
    dateNextView.setOnClickListener(null);
    dateNextView = null;
    dataView.setOnClickListener(null);
    dataView = null;
  }
}
