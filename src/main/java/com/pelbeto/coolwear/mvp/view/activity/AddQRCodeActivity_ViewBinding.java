/*
 * Binds AddQRCodeActivity's views. The constructor finds each required view by id in the source
 * view and stores it in the activity's public fields. The three buttons get debouncing click
 * listeners that forward to the activity's onClick. unbind clears the fields and detaches those
 * listeners, and it may run only once per binding.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public class AddQRCodeActivity_ViewBinding implements Unbinder {
  public AddQRCodeActivity target;

  public View viewSelect;

  public View viewClean;

  public View viewSave;

  @UiThread
  public AddQRCodeActivity_ViewBinding(AddQRCodeActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQRCodeActivity_ViewBinding(final AddQRCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or has another
    // type.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.iv_qrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'iv_qrCode'", ImageView.class);
    target.materialSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'materialSpinner'", Spinner.class);
    target.qrCodeName = Utils.findRequiredViewAsType(source, R.id.et_qrCodeName, "field 'qrCodeName'", AppCompatEditText.class);
    // Each button is kept in its own view field so that unbind can remove its click listener
    // later.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_select, "field 'bt_select' and method 'onClick'");
    target.bt_select = Utils.castView(view, R.id.bt_select, "field 'bt_select'", StateButton.class);
    viewSelect = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick, so one tap
    // gives one save or delete action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clean, "field 'bt_clean' and method 'onClick'");
    target.bt_clean = Utils.castView(view, R.id.bt_clean, "field 'bt_clean'", StateButton.class);
    viewClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", StateButton.class);
    viewSave = view;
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
    AddQRCodeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.rootView = null;
    target.iv_qrCode = null;
    target.materialSpinner = null;
    target.qrCodeName = null;
    target.bt_select = null;
    target.bt_clean = null;
    target.bt_save = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
