/*
 * Holds typed references to the child views of R.layout.activity_drinkremind, so callers need no
 * repeated lookups. The two inflate methods build the view tree and pass it to bind. bind finds
 * each required child by id and calls the constructor only once all twelve have been found, so no
 * field of a finished binding is null. getRoot returns the LinearLayout root, which callers set as
 * content before reading or wiring the public fields.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public final class ActivityDrinkremindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSittingTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final MySwitchButton swRemind;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSittingTime;

  @NonNull
  public final TextView tvStartTime;

  public ActivityDrinkremindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLl,
      @NonNull TextView itemSubTitle, @NonNull TextView itemTitle, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llSittingTime, @NonNull LinearLayout llStartTime,
      @NonNull MySwitchButton swRemind, @NonNull TextView textView10, @NonNull TextView textView8,
      @NonNull TextView tvEndTime, @NonNull TextView tvSittingTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.allLl = allLl;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.llEndTime = llEndTime;
    this.llSittingTime = llSittingTime;
    this.llStartTime = llStartTime;
    this.swRemind = swRemind;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvEndTime = tvEndTime;
    this.tvSittingTime = tvSittingTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkremindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout params declared on the XML root are ignored, which
    // fits a tree that becomes an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkremindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching happens
    // below, and only on request. If attachToParent is true, parent must be non-null, or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_drinkremind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkremindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so id still holds
    // the id that was not found when control reaches the throw.
    missingId: {
      id = R.id.all_ll;
      LinearLayout allLl = rootView.findViewById(id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.item_subTitle;
      TextView itemSubTitle = rootView.findViewById(id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_sitting_time;
      LinearLayout llSittingTime = rootView.findViewById(id);
      if (llSittingTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.sw_remind;
      // findViewById is generic, so the result is cast to MySwitchButton on assignment; a view
      // with this id but of another type throws ClassCastException here instead of yielding null.
      MySwitchButton swRemind = rootView.findViewById(id);
      if (swRemind == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sitting_time;
      TextView tvSittingTime = rootView.findViewById(id);
      if (tvSittingTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityDrinkremindBinding((LinearLayout) rootView, allLl, itemSubTitle,
          itemTitle, llEndTime, llSittingTime, llStartTime, swRemind, textView10, textView8,
          tvEndTime, tvSittingTime, tvStartTime);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_end_time produces a
    // message ending in id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
