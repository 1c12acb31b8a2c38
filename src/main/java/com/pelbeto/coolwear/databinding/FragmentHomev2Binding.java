/*
 * Gives typed access to the views of the fragment_homev2 layout, whose outer view is a
 * LinearLayout. inflate creates the layout and hands it to bind, which resolves the children by id
 * and throws naming the first missing one. llRoot is not looked up but is the root itself, so
 * llRoot and rootView hold the same object.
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
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentHomev2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout flRootview;

  /**
   * Set to the root by bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadiusImageView rivUser;

  public FragmentHomev2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout flRootview, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull RadiusImageView rivUser) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flRootview = flRootview;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.rivUser = rivUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomev2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root. A non-null parent still
    // gives it layout params, and attachToParent with a null parent throws NullPointerException
    // below.
    View root = inflater.inflate(R.layout.fragment_homev2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if appBar is found but fl_rootview is absent, id is R.id.fl_rootview at the break
      // and the message names it.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_rootview;
      RelativeLayout flRootview = rootView.findViewById(R.id.fl_rootview);
      if (flRootview == null) {
        break missingId;
      }

      // The root is cast directly, with no id or null check. A root of another type throws
      // ClassCastException here, after appBar and flRootview were already found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riv_user;
      RadiusImageView rivUser = rootView.findViewById(R.id.riv_user);
      if (rivUser == null) {
        break missingId;
      }

      return new FragmentHomev2Binding((LinearLayout) rootView, appBar, flRootview, llRoot,
          recyclerView, rivUser);
    }
    // Only reached by a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
