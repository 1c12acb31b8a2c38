/*
 * Collects the views of the fragment_allsport layout: a NestedScrollView root containing a
 * StateButton, an ImageView, a RecyclerView, a RadiusImageView and a RelativeLayout. inflate
 * produces the layout and hands the root to bind, which finds those five views by ID in
 * declaration order. The first missing view ends binding with a NullPointerException naming its
 * resource. When all are found, every field is set once and never changes.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentAllsportBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final StateButton btStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadiusImageView rivFit;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * Takes views that have already been found; calling the constructor directly skips the presence
   * checks that bind performs.
   */
  public FragmentAllsportBinding(@NonNull NestedScrollView rootView, @NonNull StateButton btStart,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView,
      @NonNull RadiusImageView rivFit, @NonNull RelativeLayout rlRecord) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.rivFit = rivFit;
    this.rlRecord = rlRecord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllsportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent only lends
    // layout params to the inflated root.
    View root = inflater.inflate(R.layout.fragment_allsport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllsportBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which is the missing one whenever the labeled block is left through
    // break.
    int id;
    missingId: {
      id = R.id.bt_start;
      StateButton btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The same ID name is looked up in FragmentBloodoxygendayBinding; findViewById searches only
      // beneath the given root, so each binding finds its own view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riv_fit;
      RadiusImageView rivFit = rootView.findViewById(id);
      if (rivFit == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      // Reached only after five successful lookups; the root must be a NestedScrollView.
      return new FragmentAllsportBinding((NestedScrollView) rootView, btStart, ivIcon, recyclerView,
          rivFit, rlRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
