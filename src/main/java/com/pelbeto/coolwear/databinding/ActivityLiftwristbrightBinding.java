/*
 * Wraps the activity_liftwristbright layout in an object with one final field per required view:
 * two TextViews used as titles, two LinearLayout rows with their time TextViews, a MySwitchButton,
 * a further TextView and an enclosing LinearLayout. inflate produces the view tree, may attach it
 * to a parent, and then defers to bind. bind resolves the nine children beneath the root in field
 * order. It passes them, with the root cast to LinearLayout, to the constructor, or throws with
 * the name of the first id it cannot find.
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

public final class ActivityLiftwristbrightBinding implements ViewBinding {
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
  public final LinearLayout llStartTime;

  @NonNull
  public final MySwitchButton swRemind;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the views in the order bind passes them. The constructor does no checks of its own, so
   * code that builds an instance directly must supply non-null views that match the layout.
   */
  public ActivityLiftwristbrightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLl,
      @NonNull TextView itemSubTitle, @NonNull TextView itemTitle,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull MySwitchButton swRemind, @NonNull TextView textView10, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.allLl = allLl;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.swRemind = swRemind;
    this.textView10 = textView10;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftwristbrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftwristbrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_liftwristbright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftwristbrightBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // Each lookup overwrites id before it searches, so when a break leaves the block, id still
      // holds the one that failed. The checks run from all_ll through tv_start_time, and a missing
      // all_ll stops the search before any other view is looked up.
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

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.sw_remind;
      MySwitchButton swRemind = rootView.findViewById(id);
      if (swRemind == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so a missing child
      // is reported by its id rather than by a ClassCastException.
      return new ActivityLiftwristbrightBinding((LinearLayout) rootView, allLl, itemSubTitle,
          itemTitle, llEndTime, llStartTime, swRemind, textView10, tvEndTime, tvStartTime);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    // getResourceName yields a name of the form package:id/entry, which the message appends after
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
