/*
 * Binds the OTA upgrade screen's views to the activity's fields. Each view is looked up by
 * resource id in a source view and checked against the expected type. Taps on the update button go
 * through a debouncing listener to the activity's onClick. The constructor needs the layout
 * already in place, because every lookup is required and throws if the id is absent. unbind undoes
 * this by nulling the fields and detaching the listener, and it works only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class OtaUpgradeActivity_ViewBinding implements Unbinder {
  public OtaUpgradeActivity target;

  /**
   * Kept so unbind can still reach the update button and remove its click listener after the
   * target reference is cleared.
   */
  public View viewOtaUpdate;

  @UiThread
  public OtaUpgradeActivity_ViewBinding(OtaUpgradeActivity target) {
    // This form searches the whole window from its decor view, so any id in the activity's content
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtaUpgradeActivity_ViewBinding(final OtaUpgradeActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.tv_wordstockupgrade = Utils.findRequiredViewAsType(source, R.id.tv_wordstockupgrade, "field 'tv_wordstockupgrade'", TextView.class);
    target.ota_updateLog_title = Utils.findRequiredViewAsType(source, R.id.ota_updateLog_title, "field 'ota_updateLog_title'", TextView.class);
    target.otaUpdateLogTv = Utils.findRequiredViewAsType(source, R.id.ota_updateLog_value, "field 'otaUpdateLogTv'", TextView.class);
    target.otaUpdateTipTv = Utils.findRequiredViewAsType(source, R.id.ota_update_tip, "field 'otaUpdateTipTv'", TextView.class);
    target.otaDeviceName = Utils.findRequiredViewAsType(source, R.id.ota_devicename, "field 'otaDeviceName'", TextView.class);
    // The button is fetched once as a plain View so the same reference serves the typed field, the
    // click listener and viewOtaUpdate. The description names both uses in the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ota_update_bt, "field 'otaUpdateTv' and method 'onClick'");
    target.otaUpdateTv = Utils.castView(view, R.id.ota_update_bt, "field 'otaUpdateTv'", TextView.class);
    viewOtaUpdate = view;
    // The debouncing listener ignores further taps until the current one has been handled on the
    // main thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.otaProgressBar = Utils.findRequiredViewAsType(source, R.id.ota_progressbar, "field 'otaProgressBar'", ProgressBar.class);
    target.otaProgressTv = Utils.findRequiredViewAsType(source, R.id.ota_progress_tv, "field 'otaProgressTv'", TextView.class);
    target.otaCurVersionTv = Utils.findRequiredViewAsType(source, R.id.ota_curVersion_value, "field 'otaCurVersionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null. A second unbind
    // then finds null and throws instead of clearing twice.
    OtaUpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tv_wordstockupgrade = null;
    target.ota_updateLog_title = null;
    target.otaUpdateLogTv = null;
    target.otaUpdateTipTv = null;
    target.otaDeviceName = null;
    target.otaUpdateTv = null;
    target.otaProgressBar = null;
    target.otaProgressTv = null;
    target.otaCurVersionTv = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    viewOtaUpdate.setOnClickListener(null);
    viewOtaUpdate = null;
  }
}
