/*
 * Gives typed access to the dial plate layout: a LinearLayout root holding a RecyclerView for the
 * dial list and a SmartRefreshLayout. inflate creates the view tree and hands it to bind. bind
 * resolves both children in a fixed order, recycler view first, and builds the binding only when
 * both exist. Otherwise the id of the first missing child is turned into its resource name for the
 * NullPointerException message.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDialplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentDialplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dialRecyclerView = dialRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take layout params from the
    // parent without being added by the inflater. It is then added once by addView when requested.
    View root = inflater.inflate(R.layout.fragment_dialplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialplateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialRecyclerView;
      RecyclerView dialRecyclerView = rootView.findViewById(id);
      if (dialRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentDialplateBinding((LinearLayout) rootView, dialRecyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id back into its full resource name. If the id were not a
    // known resource, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
