/*
 * Binds the data-table screen's views to its activity. The constructor looks up one title layout
 * and sixteen clickable views by id, stores the layout on the activity, and gives each clickable
 * view a debounced listener that forwards to the activity's single onClick(View). The clickable
 * views are kept in this object's own fields rather than the activity's, so that unbind() can
 * later detach their listeners. Construction must run on the UI thread after the layout is set,
 * and unbind() may be called only once.
 */
package com.pelbeto.coolwear.mvp.view.activity.db;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class DataTableActivity_ViewBinding implements Unbinder {
  /**
   * Receives the bound view and the click callbacks. It is set in the constructor and cleared by
   * unbind(), which also uses a null here to detect a second call.
   */
  public DataTableActivity target;

  /**
   * Held only so unbind() can remove its listener; the activity itself gets no reference to this
   * view, and the same holds for the other tv fields below.
   */
  public View tvBpday;

  public View tvBpdata;

  public View tvSportInfo;

  public View tvHeartDay;

  public View tvBoday;

  public View tvBodata;

  public View tvTempday;

  public View tvTempData;

  public View tvHeartData;

  public View tvCardData;

  public View tvGpsData;

  public View tvSportData;

  public View tvStepday;

  public View tvStepDetail;

  public View tvSleepDetail;

  public View tvSleepDay;

  @UiThread
  public DataTableActivity_ViewBinding(DataTableActivity target) {
    // Searches under the window's decor view, so this only works once the activity's content view
    // has been set; otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataTableActivity_ViewBinding(final DataTableActivity target, View source) {
    this.target = target;

    View view;
    // llTitle is the only view written into the activity, and its type is checked as LinearLayout
    // during lookup.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    // The local view is reused for every id; each listener closes over target, not view, so
    // reassigning view afterwards doesn't change which handler runs.
    view = Utils.findRequiredView(source, R.id.tv_bpday, "method 'onClick'");
    tvBpday = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, then calls doClick. All sixteen views end in the same target.onClick, which
    // receives the clicked View to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bpdata, "method 'onClick'");
    tvBpdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sportInfo, "method 'onClick'");
    tvSportInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_heartDay, "method 'onClick'");
    tvHeartDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boday, "method 'onClick'");
    tvBoday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bodata, "method 'onClick'");
    tvBodata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tempday, "method 'onClick'");
    tvTempday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tempData, "method 'onClick'");
    tvTempData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_heartData, "method 'onClick'");
    tvHeartData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardData, "method 'onClick'");
    tvCardData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gpsData, "method 'onClick'");
    tvGpsData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sportData, "method 'onClick'");
    tvSportData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stepday, "method 'onClick'");
    tvStepday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stepDetail, "method 'onClick'");
    tvStepDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDetail, "method 'onClick'");
    tvSleepDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sleepDay, "method 'onClick'");
    tvSleepDay = view;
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
    DataTableActivity target = this.target;
    // Because this.target is cleared just after this check, a second unbind() throws
    // IllegalStateException here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only llTitle is nulled on the activity, matching the one field the constructor wrote there.
    target.llTitle = null;

    // Setting a null listener drops the anonymous listener, and with it the reference to target,
    // from the view before the field is nulled. Every field is dereferenced without a check, which
    // holds only after the constructor completed.
    tvBpday.setOnClickListener(null);
    tvBpday = null;
    tvBpdata.setOnClickListener(null);
    tvBpdata = null;
    tvSportInfo.setOnClickListener(null);
    tvSportInfo = null;
    tvHeartDay.setOnClickListener(null);
    tvHeartDay = null;
    tvBoday.setOnClickListener(null);
    tvBoday = null;
    tvBodata.setOnClickListener(null);
    tvBodata = null;
    tvTempday.setOnClickListener(null);
    tvTempday = null;
    tvTempData.setOnClickListener(null);
    tvTempData = null;
    tvHeartData.setOnClickListener(null);
    tvHeartData = null;
    tvCardData.setOnClickListener(null);
    tvCardData = null;
    tvGpsData.setOnClickListener(null);
    tvGpsData = null;
    tvSportData.setOnClickListener(null);
    tvSportData = null;
    tvStepday.setOnClickListener(null);
    tvStepday = null;
    tvStepDetail.setOnClickListener(null);
    tvStepDetail = null;
    tvSleepDetail.setOnClickListener(null);
    tvSleepDetail = null;
    tvSleepDay.setOnClickListener(null);
    tvSleepDay = null;
  }
}
