/*
 * Binds the course list layout: a DropDownMenu, an included title section, a RecyclerView and a
 * SmartRefreshLayout under a RelativeLayout root. inflate builds R.layout.activity_allcourse and
 * passes it to bind, which resolves the views by ID in order. The included title is found as a
 * plain View and wrapped in its own TitleViewBinding, so its children are reached through
 * includeTitle.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.spinner.DropDownMenu;

public final class ActivityAllcourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu ddmContent;

  /**
   * This field is a nested binding, not a view; its root is the view with ID include_title.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityAllcourseBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu ddmContent, @NonNull TitleViewBinding includeTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ddmContent = ddmContent;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllcourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ddm_content;
      DropDownMenu ddmContent = rootView.findViewById(id);
      if (ddmContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because the include's root is handed to TitleViewBinding.bind,
      // which resolves the title's own children.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title is bound before the RecyclerView and refresh-layout lookups, so anything thrown
      // while binding it surfaces before those views are checked.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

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

      // Casts the root to RelativeLayout, so a tree with any other root type throws
      // ClassCastException after all lookups succeed.
      return new ActivityAllcourseBinding((RelativeLayout) rootView, ddmContent,
          binding_includeTitle, recyclerView, refreshLayout);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
