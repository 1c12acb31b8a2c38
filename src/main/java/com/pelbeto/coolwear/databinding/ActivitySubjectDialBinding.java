/*
 * Holds typed references to the views of the activity_subject_dial layout: a nested title binding,
 * a LinearLayout, a RecyclerView, a SmartRefreshLayout and an ImageView. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child in a fixed order and
 * either returns the filled holder or throws, naming the first child it could not find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySubjectDialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a raw view. bind wraps the included view found under R.id.includeTitle in its own
   * TitleViewBinding, so its children are reached through this object.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView subjectImg;

  public ActivitySubjectDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull LinearLayout llImg,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView subjectImg) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llImg = llImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subjectImg = subjectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, passing parent lets it generate layout params for the root. When
    // attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_subject_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break id still names the view that was
      // missing. A single throw after the block then serves every lookup.
      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Any exception raised inside TitleViewBinding.bind
      // propagates before llImg and the later views are checked.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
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

      id = R.id.subjectImg;
      ImageView subjectImg = rootView.findViewById(id);
      if (subjectImg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout. Any other root type
      // fails here with ClassCastException, after all children were found.
      return new ActivitySubjectDialBinding((ConstraintLayout) rootView, binding_includeTitle,
          llImg, recyclerView, refreshLayout, subjectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
