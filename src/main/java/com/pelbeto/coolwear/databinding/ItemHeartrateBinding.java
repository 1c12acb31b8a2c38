/*
 * Binds the item_heartrate row layout to its RelativeLayout root and three child views: one
 * ImageView and two TextViews. inflate builds the tree and passes the root to bind, which looks
 * the views up by id and throws on the first missing one. It then constructs the binding with
 * final references to each view.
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

import com.pelbeto.coolwear.R;

public final class ItemHeartrateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvHeartrate;

  @NonNull
  public final TextView tvTime;

  public ItemHeartrateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvHeartrate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvHeartrate = tvHeartrate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies LayoutParams; attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_heartrate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartrateBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // Example: if tv_heartrate is absent, iv is found first, id equals R.id.tv_heartrate at the
    // break, and tv_time is never checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_heartrate;
      TextView tvHeartrate = rootView.findViewById(id);
      if (tvHeartrate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three lookups succeed.
      return new ItemHeartrateBinding((RelativeLayout) rootView, iv, tvHeartrate, tvTime);
    }
    // getResourceName gives the qualified name of the id from the failed lookup, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
