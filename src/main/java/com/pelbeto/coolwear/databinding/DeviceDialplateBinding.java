/*
 * Gives typed access to the device_dialplate layout: a LinearLayout root holding an ImageView, a
 * RecyclerView, a RelativeLayout and a TextView whose ids all concern a dial. inflate creates the
 * layout detached, adds it to the parent only when asked, and passes the root to bind. bind finds
 * the four children in a fixed order, and the first one not found aborts with its resource name.
 * Otherwise the root is cast to LinearLayout and all five views are stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class DeviceDialplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found by R.id.rl_myDial. tvMyDial comes from R.id.tv_myDial, which the layout
   * may place inside this container or beside it, since findViewById searches the whole tree.
   */
  @NonNull
  public final RelativeLayout rlMyDial;

  @NonNull
  public final TextView tvMyDial;

  public DeviceDialplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDial,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMyDial,
      @NonNull TextView tvMyDial) {
    this.rootView = rootView;
    this.ivDial = ivDial;
    this.recyclerView = recyclerView;
    this.rlMyDial = rlMyDial;
    this.tvMyDial = tvMyDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDialplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still deriving layout params from parent. The
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_dialplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialplateBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Order is iv_dial, recyclerView, rl_myDial, tv_myDial. With both the recycler and the text
    // missing, only recyclerView is reported.
    missingId: {
      id = R.id.iv_dial;
      ImageView ivDial = rootView.findViewById(id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_myDial;
      RelativeLayout rlMyDial = rootView.findViewById(id);
      if (rlMyDial == null) {
        break missingId;
      }

      id = R.id.tv_myDial;
      TextView tvMyDial = rootView.findViewById(id);
      if (tvMyDial == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all four lookups succeed. A root of another
      // type throws ClassCastException here.
      return new DeviceDialplateBinding((LinearLayout) rootView, ivDial, recyclerView, rlMyDial,
          tvMyDial);
    }
    // The resource name of the id left in id when the block was exited becomes part of the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
