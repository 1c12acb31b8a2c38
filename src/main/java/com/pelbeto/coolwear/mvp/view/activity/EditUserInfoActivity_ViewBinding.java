/*
 * Wires the profile edit screen's views to fields on EditUserInfoActivity and sends taps on six
 * rows to its onClick, in the ButterKnife binding style. The constructor looks up each view by id
 * under a root view, throwing if one is absent or of the wrong class, and keeps the clickable rows
 * in its own fields. unbind reverses this: it clears the activity's fields, detaches the listeners
 * and drops the references, and it may run only once per binding.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeto.coolwear.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  public EditUserInfoActivity target;

  /**
   * The row views are kept only so unbind can detach their listeners; the activity has no fields
   * for them.
   */
  public View llWeightView;

  public View llHeightView;

  public View llBirthView;

  public View llSexualView;

  public View llNameView;

  public View llImgView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // This form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_heigh, "field 'tvHeight'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvBir = Utils.findRequiredViewAsType(source, R.id.tv_bir, "field 'mTvBir'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The rows need only a click target, so findRequiredView is used without any type cast.
    llWeightView = Utils.findRequiredView(source, R.id.ll_weight, "method 'onClick'");
    // DebouncingOnClickListener collapses rapid repeat taps, and all six rows call the same
    // onClick with the tapped view.
    llWeightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    llHeightView = Utils.findRequiredView(source, R.id.ll_height, "method 'onClick'");
    llHeightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    llBirthView = Utils.findRequiredView(source, R.id.ll_birth, "method 'onClick'");
    llBirthView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    llSexualView = Utils.findRequiredView(source, R.id.ll_sexual, "method 'onClick'");
    llSexualView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    llNameView = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    llNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    llImgView = Utils.findRequiredView(source, R.id.ll_img, "method 'onClick'");
    llImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tvHeight = null;
    target.mIvIcon = null;
    target.mTvNickname = null;
    target.mTvSex = null;
    target.mTvBir = null;
    target.mTvWeight = null;
    target.tvEmail = null;

    // Listeners are removed before the references are dropped, so the row views no longer hold the
    // activity through their anonymous listeners.
    llWeightView.setOnClickListener(null);
    llWeightView = null;
    llHeightView.setOnClickListener(null);
    llHeightView = null;
    llBirthView.setOnClickListener(null);
    llBirthView = null;
    llSexualView.setOnClickListener(null);
    llSexualView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llImgView.setOnClickListener(null);
    llImgView = null;
  }
}
