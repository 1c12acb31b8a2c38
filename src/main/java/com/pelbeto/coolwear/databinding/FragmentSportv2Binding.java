/*
 * Gives typed access to the views of the fragment_sportv2 layout: an image view, a RelativeLayout,
 * a TabLayout and a NoScrollViewPager, under a LinearLayout root that is also exposed as llRoot.
 * inflate builds the tree and passes it to bind. bind checks four ids in order and fails on the
 * first missing one.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSportv2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  /**
   * This is the same object as rootView, because bind assigns the root itself instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentSportv2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlTop, @NonNull TabLayout tbLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.llRoot = llRoot;
    this.rlTop = rlTop;
    this.tbLayout = tbLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level LinearLayout, identical to llRoot.
    return rootView;
  }

  @NonNull
  public static FragmentSportv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false and handled below, so a true value
    // with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_sportv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportv2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // No id lookup is made here, so this step cannot take the missing-view path. If the top view
      // is not a LinearLayout, it throws ClassCastException before rl_top is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tbLayout;
      TabLayout tbLayout = rootView.findViewById(id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llRoot.
      return new FragmentSportv2Binding((LinearLayout) rootView, ivSetting, llRoot, rlTop, tbLayout,
          viewPager);
    }
    // Only the four looked-up ids can reach this point. For example, a missing tbLayout is
    // reported even if viewPager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
