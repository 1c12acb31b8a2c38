/*
 * Butter Knife binder for InputTemperatureActivity. It finds the title bar, the date and time
 * rows, the confirm button and the ruler in the root, and stores them in the activity's fields.
 * The two rows and the button also get click listeners that call the activity's onClick, which
 * switches on the view id. It keeps its own references to those three views so unbind() can remove
 * the listeners after the activity fields are nulled. unbind() can run only once.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.utils.MyRulerView;
import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

/**
 * 
 * 手动输入体温
 *
 */
public class InputTemperatureActivity_ViewBinding implements Unbinder {
  public InputTemperatureActivity target;

  /**
   * Kept separately so unbind() can clear this view's listener after target.civ_data is already
   * null.
   */
  public View viewCivData;

  public View viewCivTime;

  public View viewBtnSure;

  @UiThread
  public InputTemperatureActivity_ViewBinding(InputTemperatureActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputTemperatureActivity_ViewBinding(final InputTemperatureActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    // Found as a plain View first because the same view fills the field and receives the click
    // listener. The cast to CustomItemView then throws if the type is wrong.
    view = Utils.findRequiredView(source, R.id.civ_data, "field 'civ_data' and method 'onClick'");
    target.civ_data = Utils.castView(view, R.id.civ_data, "field 'civ_data'", CustomItemView.class);
    viewCivData = view;
    // Debounced, so rapid repeat taps don't reach onClick twice, for example opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_time, "field 'civ_time' and method 'onClick'");
    target.civ_time = Utils.castView(view, R.id.civ_time, "field 'civ_time'", CustomItemView.class);
    viewCivTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", StateButton.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ruler gets no listener here. The activity attaches its result listener in initViews.
    target.rulerView = Utils.findRequiredViewAsType(source, R.id.rulerView, "field 'rulerView'", MyRulerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputTemperatureActivity target = this.target;
    // A null target marks a binder already unbound, and a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llTitle = null;
    target.civ_data = null;
    target.civ_time = null;
    target.btn_sure = null;
    target.rulerView = null;

    // The views must be reached through the binder's fields, because the activity's references
    // were nulled just above.
    viewCivData.setOnClickListener(null);
    viewCivData = null;
    viewCivTime.setOnClickListener(null);
    viewCivTime = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
