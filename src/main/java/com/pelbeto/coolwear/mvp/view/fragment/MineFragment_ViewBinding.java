/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view in
 * source, stores eight of them in the fragment's fields, and gives eleven clickable views a
 * debouncing listener that forwards to MineFragment.onClick. It also keeps the clickable views in
 * its own fields so unbind can detach their listeners. unbind clears those fields and listeners
 * and may run only once per binding; a second call throws.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.coolwear.R;

/**
 * Holds the fragment only between construction and unbind; it is null afterwards.
 */
public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. Views without a
   * fragment field are referenced nowhere else.
   */
  public View civThirdView;
  public View civSettingMapView;
  public View civFeedbackView;
  public View removeAccountView;
  public View upgradesView;
  public View vTopView;
  public View dayTargetView;
  public View aboutView;
  public View loginOutView;
  public View unitSettingView;
  public View themeStyleView;

  /**
   * Must run on the UI thread. Each required lookup throws with its quoted description if the id
   * is absent from source, so the layout must contain every id listed.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.usericon, "field 'userIcon'", ImageView.class);
    target.userNickName = Utils.findRequiredViewAsType(source, R.id.tv_usernickname, "field 'userNickName'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field's type, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.civ_third, "field 'civ_third' and method 'onClick'");
    target.civ_third = Utils.castView(view, R.id.civ_third, "field 'civ_third'", CustomItemView.class);
    civThirdView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_setting_map, "field 'civ_setting_map' and method 'onClick'");
    target.civ_setting_map = Utils.castView(view, R.id.civ_setting_map, "field 'civ_setting_map'", CustomItemView.class);
    civSettingMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_userid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tv_userid'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.civ_feedback, "field 'civ_feedback' and method 'onClick'");
    target.civ_feedback = Utils.castView(view, R.id.civ_feedback, "field 'civ_feedback'", CustomItemView.class);
    civFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click targets only, with no matching field in MineFragment.
    view = Utils.findRequiredView(source, R.id.civ_remove_account, "method 'onClick'");
    removeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_upgrades, "method 'onClick'");
    upgradesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_top, "method 'onClick'");
    vTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_daytaget, "method 'onClick'");
    dayTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_tv, "method 'onClick'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_unitsetting, "method 'onClick'");
    unitSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_themeStyle, "method 'onClick'");
    themeStyleView = view;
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
    // target is copied and cleared first, so a repeated unbind hits the null check and throws
    // instead of clearing twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that reads these view fields gets null, while the fragment
    // itself no longer pins the old view hierarchy.
    target.userIcon = null;
    target.userNickName = null;
    target.civ_third = null;
    target.civ_setting_map = null;
    target.tv_userid = null;
    target.rootView = null;
    target.iv_medal = null;
    target.civ_feedback = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // into the fragment.
    civThirdView.setOnClickListener(null);
    civThirdView = null;
    civSettingMapView.setOnClickListener(null);
    civSettingMapView = null;
    civFeedbackView.setOnClickListener(null);
    civFeedbackView = null;
    removeAccountView.setOnClickListener(null);
    removeAccountView = null;
    upgradesView.setOnClickListener(null);
    upgradesView = null;
    vTopView.setOnClickListener(null);
    vTopView = null;
    dayTargetView.setOnClickListener(null);
    dayTargetView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    unitSettingView.setOnClickListener(null);
    unitSettingView = null;
    themeStyleView.setOnClickListener(null);
    themeStyleView = null;
  }
}
