/*
 * Binds the automatic heart monitoring layout: two title and subtitle text pairs, a LinearLayout
 * section and two MySwitchButton switches under a LinearLayout root. inflate builds
 * R.layout.activity_automaticheartmonitoring and hands it to bind, which finds all seven children
 * by ID and constructs the binding. The fields come in numbered pairs, such as itemTitle and
 * itemTitle2, and each is a separate view with its own ID.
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

public final class ActivityAutomaticheartmonitoringBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemSubTitle2;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitle2;

  /**
   * A child LinearLayout, distinct from rootView, found by the ID layout_hr24h.
   */
  @NonNull
  public final LinearLayout layoutHr24h;

  @NonNull
  public final MySwitchButton swRemind;

  @NonNull
  public final MySwitchButton swRemind2;

  public ActivityAutomaticheartmonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSubTitle, @NonNull TextView itemSubTitle2,
      @NonNull TextView itemTitle, @NonNull TextView itemTitle2,
      @NonNull LinearLayout layoutHr24h, @NonNull MySwitchButton swRemind,
      @NonNull MySwitchButton swRemind2) {
    this.rootView = rootView;
    this.itemSubTitle = itemSubTitle;
    this.itemSubTitle2 = itemSubTitle2;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.layoutHr24h = layoutHr24h;
    this.swRemind = swRemind;
    this.swRemind2 = swRemind2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomaticheartmonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticheartmonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the inflated layout for
    // bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_automaticheartmonitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticheartmonitoringBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The seven lookups run in field order. If only sw_remind2 is absent, the first six succeed
    // and id is left at R.id.sw_remind2 for the message.
    missingId: {
      id = R.id.item_subTitle;
      TextView itemSubTitle = rootView.findViewById(id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_subTitle2;
      TextView itemSubTitle2 = rootView.findViewById(id);
      if (itemSubTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = rootView.findViewById(id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_hr24h;
      LinearLayout layoutHr24h = rootView.findViewById(id);
      if (layoutHr24h == null) {
        break missingId;
      }

      id = R.id.sw_remind;
      MySwitchButton swRemind = rootView.findViewById(id);
      if (swRemind == null) {
        break missingId;
      }

      id = R.id.sw_remind2;
      MySwitchButton swRemind2 = rootView.findViewById(id);
      if (swRemind2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even
      // though all seven views were found.
      return new ActivityAutomaticheartmonitoringBinding((LinearLayout) rootView, itemSubTitle,
          itemSubTitle2, itemTitle, itemTitle2, layoutHr24h, swRemind, swRemind2);
    }
    // getResourceName turns the int ID into a package:type/entry name, so the message names the
    // view rather than a number.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
