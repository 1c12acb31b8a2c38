/*
 * Maps each required view of the activity_fitnessdetail layout to a final field. The inflate
 * overloads create the tree, optionally add it to a parent, and then call bind on the layout's
 * root. bind checks the ids one at a time in a fixed order and builds the object only if all of
 * them resolve. Otherwise it turns the first id that failed into a readable resource name and
 * throws. The instance keeps plain references and has no other state or behaviour.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * All seventeen fields are final and public, and each one is set once by the constructor. Views
 * reached through bind are never null.
 */
public final class ActivityFitnessdetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout, because bind casts the root view to that
   * type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar appbarLayoutToolbar;

  @NonNull
  public final AppCompatImageView bgCover;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final TextView dtvCalorie;

  @NonNull
  public final TextView dtvDuration;

  @NonNull
  public final TextView dtvNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the layout of the same name in the course detail binding, this rl_rlvroot is a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRlvroot;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies each argument into its field without checking it. bind is the caller that verifies
   * presence first.
   */
  public ActivityFitnessdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar appbarLayoutToolbar,
      @NonNull AppCompatImageView bgCover, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull TextView dtvCalorie, @NonNull TextView dtvDuration, @NonNull TextView dtvNumber,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRlvroot,
      @NonNull TextView tvDataTime, @NonNull TextView tvDetail, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.appbarLayoutToolbar = appbarLayoutToolbar;
    this.bgCover = bgCover;
    this.collapseLayout = collapseLayout;
    this.dtvCalorie = dtvCalorie;
    this.dtvDuration = dtvDuration;
    this.dtvNumber = dtvNumber;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rlRlvroot = rlRlvroot;
    this.tvDataTime = tvDataTime;
    this.tvDetail = tvDetail;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent, so the root is neither attached nor given layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed so the root gets matching layout params, but attachToRoot is
    // false. This way the call returns the layout root, not the parent, and bind gets the right
    // view.
    View root = inflater.inflate(R.layout.activity_fitnessdetail, parent, false);
    // A true flag with a null parent would fail at addView. Callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessdetailBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    // If any check breaks out of this labelled block, control skips the constructor and goes to
    // the error lines below. The only normal exit is the return at the end.
    missingId: {
      // id is overwritten before each lookup, so after a break it still names the view that was
      // not found.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.appbar_layout_toolbar;
      Toolbar appbarLayoutToolbar = rootView.findViewById(id);
      if (appbarLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.bg_cover;
      AppCompatImageView bgCover = rootView.findViewById(id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.dtv_calorie;
      TextView dtvCalorie = rootView.findViewById(id);
      if (dtvCalorie == null) {
        break missingId;
      }

      id = R.id.dtv_duration;
      TextView dtvDuration = rootView.findViewById(id);
      if (dtvDuration == null) {
        break missingId;
      }

      id = R.id.dtv_number;
      TextView dtvNumber = rootView.findViewById(id);
      if (dtvNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      id = R.id.rl_rlvroot;
      RelativeLayout rlRlvroot = rootView.findViewById(id);
      if (rlRlvroot == null) {
        break missingId;
      }

      id = R.id.tv_dataTime;
      TextView tvDataTime = rootView.findViewById(id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityFitnessdetailBinding((RelativeLayout) rootView, appbarLayout,
          appbarLayoutToolbar, bgCover, collapseLayout, dtvCalorie, dtvDuration, dtvNumber, ivBack,
          ivHead, llInfo, recyclerView, rlRlvroot, tvDataTime, tvDetail, tvNickname, tvTitle);
    }
    // Example: if every lookup succeeds up to iv_head but ll_info is not found, id equals
    // R.id.ll_info. The name resolves to a package-qualified form ending in id/ll_info. Checks
    // after that point never run, so at most one view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a fully bound object or an error naming the absent
    // view, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
