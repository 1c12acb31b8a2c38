/*
 * Gives typed access to the activity_mydial layout: an app bar, a title include, two
 * RecyclerViews, a SmartRefreshLayout, a RelativeLayout and two EditDialCustomView instances.
 * Callers either go through inflate, which passes the root to bind, or call bind on an existing
 * tree. bind looks up all eight required entries in a fixed order. It constructs the binding only
 * when every one is found and otherwise throws with the first missing ID.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.EditDialCustomView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMydialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * downRecyclerView and localRecyclerView share a type, so swapping them in the constructor call
   * would compile and silently cross the fields.
   */
  @NonNull
  public final RecyclerView downRecyclerView;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final RecyclerView localRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBgFace;

  /**
   * Two EditDialCustomView fields, from the IDs watchface and watchface_circle; bind requires both
   * to exist in the layout.
   */
  @NonNull
  public final EditDialCustomView watchface;

  @NonNull
  public final EditDialCustomView watchfaceCircle;

  /**
   * Assigns the fields in parameter order and does no checks, so a caller that uses it directly
   * instead of bind must supply non-null values.
   */
  public ActivityMydialBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView downRecyclerView, @NonNull TitleViewBinding includeTitle,
      @NonNull RecyclerView localRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBgFace, @NonNull EditDialCustomView watchface,
      @NonNull EditDialCustomView watchfaceCircle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.downRecyclerView = downRecyclerView;
    this.includeTitle = includeTitle;
    this.localRecyclerView = localRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBgFace = rlBgFace;
    this.watchface = watchface;
    this.watchfaceCircle = watchfaceCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is attached below only on request, and doing so with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mydial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydialBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks here, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.downRecyclerView;
      RecyclerView downRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (downRecyclerView == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View and turned into a TitleViewBinding, which is what the field stores.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.localRecyclerView;
      RecyclerView localRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (localRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bgFace;
      RelativeLayout rlBgFace = (RelativeLayout) rootView.findViewById(id);
      if (rlBgFace == null) {
        break missingId;
      }

      id = R.id.watchface;
      // The cast assumes the layout declares this ID on an EditDialCustomView; any other view type
      // fails with ClassCastException instead of the missing-view message.
      EditDialCustomView watchface = (EditDialCustomView) rootView.findViewById(id);
      if (watchface == null) {
        break missingId;
      }

      id = R.id.watchface_circle;
      EditDialCustomView watchfaceCircle = (EditDialCustomView) rootView.findViewById(id);
      if (watchfaceCircle == null) {
        break missingId;
      }

      return new ActivityMydialBinding((LinearLayout) rootView, appBar, downRecyclerView,
          binding_includeTitle, localRecyclerView, refreshLayout, rlBgFace, watchface,
          watchfaceCircle);
    }
    // Example: if watchface_circle is the only absent view, all seven earlier lookups succeed, id
    // equals R.id.watchface_circle, and the exception message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
