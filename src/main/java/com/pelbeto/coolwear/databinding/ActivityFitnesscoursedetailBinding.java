/*
 * Gives typed access to the views of the activity_fitnesscoursedetail layout through final fields,
 * so callers skip repeated lookups. Callers either use an inflate method, which builds the view
 * tree and passes its root to bind, or call bind on a tree they already have. bind looks up each
 * required id under that root, one after another, and passes every view it finds to the
 * constructor. The first id with no view stops the lookups and is named in the exception. After
 * construction the object only holds references.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one reference per required view. Each field is set once in the constructor, and an object
 * built through bind has none of them null.
 */
public final class ActivityFitnesscoursedetailBinding implements ViewBinding {
  /**
   * Top element of the layout and the value getRoot returns. bind casts it, so the layout must
   * start with a RelativeLayout.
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
  public final StateButton btStart;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final NestedScrollView rlRlvroot;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as passed, with no checks. Only bind makes sure each view exists before
   * calling this.
   */
  public ActivityFitnesscoursedetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar appbarLayoutToolbar,
      @NonNull AppCompatImageView bgCover, @NonNull StateButton btStart,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlInfo,
      @NonNull NestedScrollView rlRlvroot, @NonNull TextView tvCalorie, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.appbarLayoutToolbar = appbarLayoutToolbar;
    this.bgCover = bgCover;
    this.btStart = btStart;
    this.collapseLayout = collapseLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.rlRlvroot = rlRlvroot;
    this.tvCalorie = tvCalorie;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityFitnesscoursedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnesscoursedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params, and
    // the call returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_fitnesscoursedetail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnesscoursedetailBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    // The block can only finish normally through the return, so the lines after it run only after
    // a break. At that point id holds the id whose lookup failed.
    missingId: {
      // id is set before every lookup, so it always names the view being checked. The error path
      // after the block relies on this.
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

      id = R.id.bt_start;
      StateButton btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_rlvroot;
      NestedScrollView rlRlvroot = rootView.findViewById(id);
      if (rlRlvroot == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Otherwise a ClassCastException
      // is thrown here instead of the missing-view error.
      return new ActivityFitnesscoursedetailBinding((RelativeLayout) rootView, appbarLayout,
          appbarLayoutToolbar, bgCover, btStart, collapseLayout, ivBack, recyclerView, rlInfo,
          rlRlvroot, tvCalorie, tvLevel, tvName, tvTime, tvTitle);
    }
    // Example: if appbar_layout and appbar_layout_toolbar are found but bg_cover is not, id still
    // holds R.id.bg_cover. getResourceName then gives the package-qualified name ending in
    // id/bg_cover. Only this first absent view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
