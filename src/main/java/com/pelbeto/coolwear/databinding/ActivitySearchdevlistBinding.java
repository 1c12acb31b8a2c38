/*
 * Binds the activity_searchdevlist layout to final fields, including a RecyclerView, a
 * SmartRefreshLayout, a ProgressBar, a RotateLoadingView, a TextView and several containers.
 * inflate builds the tree and calls bind. bind searches nine ids below the root in a fixed order,
 * fills llRoot with the root itself, and throws a NullPointerException naming the first id not
 * found. The root must be a LinearLayout, and it is held in both rootView and llRoot.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.progress.loading.RotateLoadingView;

public final class ActivitySearchdevlistBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as llRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llProgressbar;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRotateload;

  @NonNull
  public final RotateLoadingView rotateLoadView;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the references as given. bind is the path that makes sure none is null and that
   * rootView and llRoot match.
   */
  public ActivitySearchdevlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llList, @NonNull LinearLayout llProgressbar,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlRotateload, @NonNull RotateLoadingView rotateLoadView,
      @NonNull RelativeLayout searchRl, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.llList = llList;
    this.llProgressbar = llProgressbar;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRotateload = rlRotateload;
    this.rotateLoadView = rotateLoadView;
    this.searchRl = searchRl;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchdevlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchdevlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach. Attaching happens only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_searchdevlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchdevlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id set to the view that was not found. For example, if only recyclerView is
    // missing, ll_list, ll_progressbar and progress_bar are found first, the message names
    // recyclerView, and the remaining five ids are never searched.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = (LinearLayout) rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      LinearLayout llProgressbar = (LinearLayout) rootView.findViewById(id);
      if (llProgressbar == null) {
        break missingId;
      }

      // The root fills llRoot directly, so id is not updated here. A root that is not a
      // LinearLayout fails at this cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_rotateload;
      RelativeLayout rlRotateload = (RelativeLayout) rootView.findViewById(id);
      if (rlRotateload == null) {
        break missingId;
      }

      id = R.id.rotateLoadView;
      // The cast throws a ClassCastException if the view under this id is not a RotateLoadingView.
      RotateLoadingView rotateLoadView = (RotateLoadingView) rootView.findViewById(id);
      if (rotateLoadView == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = (RelativeLayout) rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActivitySearchdevlistBinding((LinearLayout) rootView, llList, llProgressbar,
          llRoot, progressBar, recyclerView, refreshLayout, rlRotateload, rotateLoadView, searchRl,
          tvProgress);
    }
    // Turns the id from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
