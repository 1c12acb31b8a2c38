/*
 * Gives typed access to a layout whose LinearLayout root holds a title TextView, a subtitle
 * TextView and a MySwitchButton. inflate builds the view tree and delegates to bind. bind checks
 * the three children in field order and stops at the first one it cannot find.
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

public final class ActivityMarkremindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final MySwitchButton swRemind;

  /**
   * Stores the references as given, so the non-null guarantee the annotations state comes from
   * going through bind.
   */
  public ActivityMarkremindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSubTitle, @NonNull TextView itemTitle,
      @NonNull MySwitchButton swRemind) {
    this.rootView = rootView;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.swRemind = swRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkremindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkremindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_markremind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkremindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is subtitle, then title, then switch. If item_subTitle is found and
      // item_title is missing, the break leaves id equal to R.id.item_title, and the exception
      // names that entry.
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

      id = R.id.sw_remind;
      MySwitchButton swRemind = rootView.findViewById(id);
      if (swRemind == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type raises
      // ClassCastException here, and only after all three lookups have succeeded.
      return new ActivityMarkremindBinding((LinearLayout) rootView, itemSubTitle, itemTitle,
          swRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
