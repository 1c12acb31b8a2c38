/*
 * Binds the activity_sportrecord layout: a RelativeLayout root with an included title section, a
 * SmartRefreshLayout, a RecyclerView, and several TextView and DinFontTextView fields. bind checks
 * twelve ids in a fixed order. The view at id include is turned into a nested TitleViewBinding as
 * soon as it is found, before the other lookups run. A binding is returned only when every lookup
 * succeeds. Otherwise the first missing id is thrown as a NullPointerException that carries its
 * resource name.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySportrecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the view with id include, not that View itself.
   */
  @NonNull
  public final TitleViewBinding include;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCountCol;

  @NonNull
  public final TextView tvCountDay;

  @NonNull
  public final TextView tvSportCount;

  @NonNull
  public final DinFontTextView tvTime;

  @NonNull
  public final DinFontTextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeTotal;

  public ActivitySportrecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleViewBinding include, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCountCol, @NonNull TextView tvCountDay, @NonNull TextView tvSportCount,
      @NonNull DinFontTextView tvTime, @NonNull DinFontTextView tvTimeMinute,
      @NonNull TextView tvTimeTotal) {
    this.rootView = rootView;
    this.include = include;
    this.llDuration = llDuration;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvCountCol = tvCountCol;
    this.tvCountDay = tvCountDay;
    this.tvSportCount = tvSportCount;
    this.tvTime = tvTime;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeTotal = tvTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by hand below, so bind receives the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_sportrecord, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportrecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here. The nested binding is
      // then built from it on the next line.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before ll_duration and the later ids are checked. If TitleViewBinding.bind throws,
      // none of the remaining lookups happen, and its exception replaces the missing-view message
      // below.
      TitleViewBinding binding_include = TitleViewBinding.bind(include);

      id = R.id.ll_duration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // Example: if ll_duration and ll_info exist but recyclerView does not, id is left at
      // R.id.recyclerView and the message names recyclerView. refreshLayout and the later ids are
      // skipped.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_countCol;
      TextView tvCountCol = rootView.findViewById(id);
      if (tvCountCol == null) {
        break missingId;
      }

      id = R.id.tv_countDay;
      TextView tvCountDay = rootView.findViewById(id);
      if (tvCountDay == null) {
        break missingId;
      }

      id = R.id.tv_sportCount;
      TextView tvSportCount = rootView.findViewById(id);
      if (tvSportCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time and tv_time_minute are assigned to DinFontTextView variables. A view of another
      // class at either id throws ClassCastException at the assignment, not the missing-view
      // error.
      DinFontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      DinFontTextView tvTimeMinute = rootView.findViewById(id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_timeTotal;
      TextView tvTimeTotal = rootView.findViewById(id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // twelve lookups have passed.
      return new ActivitySportrecordBinding((RelativeLayout) rootView, binding_include, llDuration,
          llInfo, recyclerView, refreshLayout, rlTop, tvCountCol, tvCountDay, tvSportCount, tvTime,
          tvTimeMinute, tvTimeTotal);
    }
    // The message uses the full resource name in package:type/entry form, which identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
