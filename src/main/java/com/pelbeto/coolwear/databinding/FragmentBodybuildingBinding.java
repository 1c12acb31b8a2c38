/*
 * Binds the bodybuilding layout, whose root is a RelativeLayout holding a pull-to-refresh
 * container, two lists, a pager and several labels. inflate creates the tree without attaching it,
 * adds it to the parent only on request, and passes it to bind. bind resolves twelve required
 * children one after another, exits at the first absent id, and throws with that id's resource
 * name. Otherwise it wraps the cast root and the children in an immutable holder whose getRoot
 * returns that root.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBodybuildingBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout-rooted binding, the root here is a RelativeLayout, and bind casts the
   * passed view to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayout llMyCourse;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; refresh callbacks have to be
   * set by the caller, as none is set here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMyCourse;

  @NonNull
  public final RelativeLayout rlTotalTime;

  /**
   * First of two RecyclerViews; neither has a layout manager or adapter set here, so both stay
   * empty until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rlvMyCourse;

  @NonNull
  public final RecyclerView rlvRecommended;

  @NonNull
  public final TextView tvAllCourse;

  /**
   * Declared as DinFontTextView, the app's own text widget, and bind casts the found view to that
   * type.
   */
  @NonNull
  public final DinFontTextView tvMinute;

  @NonNull
  public final DinFontTextView tvTime;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * Support-library ViewPager; no adapter is set here, so it shows no pages until the caller sets
   * one.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the thirteen views in field order; bind is the caller shown and passes only non-null
   * references.
   */
  public FragmentBodybuildingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGo,
      @NonNull LinearLayout llMyCourse, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMyCourse, @NonNull RelativeLayout rlTotalTime,
      @NonNull RecyclerView rlvMyCourse, @NonNull RecyclerView rlvRecommended,
      @NonNull TextView tvAllCourse, @NonNull DinFontTextView tvMinute,
      @NonNull DinFontTextView tvTime, @NonNull TextView tvTimeInfo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.llMyCourse = llMyCourse;
    this.refreshLayout = refreshLayout;
    this.rlMyCourse = rlMyCourse;
    this.rlTotalTime = rlTotalTime;
    this.rlvMyCourse = rlvMyCourse;
    this.rlvRecommended = rlvRecommended;
    this.tvAllCourse = tvAllCourse;
    this.tvMinute = tvMinute;
    this.tvTime = tvTime;
    this.tvTimeInfo = tvTimeInfo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodybuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root keeps only the layout params the inflater can build on
    // its own and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodybuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the root is added with addView
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_bodybuilding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodybuildingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block with twelve guarded lookups; every null result jumps past the return to the
    // code that reports id.
    missingId: {
      id = R.id.iv_go;
      // The cast assumes iv_go is an ImageView in the layout; a different widget type raises
      // ClassCastException instead of the missing-view error.
      ImageView ivGo = (ImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ll_myCourse;
      LinearLayout llMyCourse = (LinearLayout) rootView.findViewById(id);
      if (llMyCourse == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_myCourse;
      RelativeLayout rlMyCourse = (RelativeLayout) rootView.findViewById(id);
      if (rlMyCourse == null) {
        break missingId;
      }

      id = R.id.rl_totalTime;
      RelativeLayout rlTotalTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTotalTime == null) {
        break missingId;
      }

      id = R.id.rlv_myCourse;
      RecyclerView rlvMyCourse = (RecyclerView) rootView.findViewById(id);
      if (rlvMyCourse == null) {
        break missingId;
      }

      id = R.id.rlv_recommended;
      RecyclerView rlvRecommended = (RecyclerView) rootView.findViewById(id);
      if (rlvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_allCourse;
      TextView tvAllCourse = (TextView) rootView.findViewById(id);
      if (tvAllCourse == null) {
        break missingId;
      }

      // tv_minute and tv_time are cast to DinFontTextView, so the layout must declare those ids on
      // that class or a subclass.
      id = R.id.tv_minute;
      DinFontTextView tvMinute = (DinFontTextView) rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DinFontTextView tvTime = (DinFontTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timeInfo;
      TextView tvTimeInfo = (TextView) rootView.findViewById(id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; rootView is cast to RelativeLayout
      // without a check.
      return new FragmentBodybuildingBinding((RelativeLayout) rootView, ivGo, llMyCourse,
          refreshLayout, rlMyCourse, rlTotalTime, rlvMyCourse, rlvRecommended, tvAllCourse,
          tvMinute, tvTime, tvTimeInfo, viewpager);
    }
    // id still holds the lookup that failed, e.g. R.id.viewpager if every earlier view was found,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means every field of a returned binding is non-null, matching the
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
