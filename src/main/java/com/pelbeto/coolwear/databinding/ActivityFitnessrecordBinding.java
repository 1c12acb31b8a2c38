/*
 * Binds the activity_fitnessrecord layout, including a nested binding for an included title
 * layout, to typed final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves the included view first and wraps it with TitleViewBinding.bind, then looks
 * up the other required ids in sequence. Any id with no view ends the lookups and is reported by
 * resource name in an exception.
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

/**
 * Each field is assigned once. Through bind every view is present, and include is a binding object
 * rather than a plain view.
 */
public final class ActivityFitnessrecordBinding implements ViewBinding {
  /**
   * The root that bind casts to RelativeLayout and that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by TitleViewBinding.bind from the view with id include, so callers reach the title views
   * through this object.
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
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvSportCount;

  @NonNull
  public final DinFontTextView tvTime;

  @NonNull
  public final DinFontTextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeTotal;

  public ActivityFitnessrecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleViewBinding include, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCountCol, @NonNull TextView tvCountTime, @NonNull TextView tvSportCount,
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
    this.tvCountTime = tvCountTime;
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
  public static ActivityFitnessrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. attachToRoot is false, so the layout root comes back
    // for bind, and any attaching is done by the line below.
    View root = inflater.inflate(R.layout.activity_fitnessrecord, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessrecordBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.include;
      // Found as a plain View, since only its presence is checked here. The typed access comes
      // from the nested binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any error it raises comes before checks on the later
      // ids in this layout.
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

      id = R.id.tv_countTime;
      TextView tvCountTime = rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_sportCount;
      TextView tvSportCount = rootView.findViewById(id);
      if (tvSportCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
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

      // Built only after the include and all eleven other lookups succeed. The root must be a
      // RelativeLayout for the cast to hold.
      return new ActivityFitnessrecordBinding((RelativeLayout) rootView, binding_include,
          llDuration, llInfo, recyclerView, refreshLayout, rlTop, tvCountCol, tvCountTime,
          tvSportCount, tvTime, tvTimeMinute, tvTimeTotal);
    }
    // Example: if refreshLayout is not found, id still holds R.id.refreshLayout, and the message
    // ends with the name id/refreshLayout. No later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
