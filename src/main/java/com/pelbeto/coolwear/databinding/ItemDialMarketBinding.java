/*
 * Wraps the item_dial_market layout: a RelativeLayout root with an ImageView, a RoundProgressBar
 * and a price TextView. Each inflate call creates the view tree and hands its root to bind, which
 * checks the three children in a fixed order and throws on the first one missing. clRoot is not
 * looked up by id. It is the root view itself, so clRoot and rootView always refer to the same
 * object.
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
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.RoundProgressBar;
import com.pelbeto.coolwear.R;

public final class ItemDialMarketBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Set by bind to the root view rather than found by id, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  @NonNull
  public final TextView tvPrice;

  public ItemDialMarketBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clRoot,
      @NonNull ImageView ivDial, @NonNull RoundProgressBar roundProgressBar,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivDial = ivDial;
    this.roundProgressBar = roundProgressBar;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  

  @NonNull
  public static ItemDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only provides layout params; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dial_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view exception.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.iv_dial;
      // findViewById takes its return type from the variable, so a view with this id that is not
      // an ImageView throws ClassCastException here instead of producing null.
      ImageView ivDial = rootView.findViewById(id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.roundProgressBar;
      RoundProgressBar roundProgressBar = rootView.findViewById(id);
      if (roundProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemDialMarketBinding((RelativeLayout) rootView, clRoot, ivDial, roundProgressBar,
          tvPrice);
    }
    // Reports only the first missing view. If iv_dial and tv_price are both absent, the message
    // names iv_dial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
