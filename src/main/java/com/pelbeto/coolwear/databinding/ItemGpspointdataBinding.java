/*
 * Wraps the item_gpspointdata layout: a RelativeLayout root with two EditTexts, a plain View, a
 * nested LinearLayout and five TextViews. Both inflate overloads build the view tree and delegate
 * to bind, which can also be given an existing root. bind performs nine lookups in field order and
 * returns a holder only when every one succeeds. Otherwise it throws with the resource name of the
 * first id it could not find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ItemGpspointdataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as EditText rather than TextView, so the latitude and longitude fields are editable
   * views.
   */
  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  /**
   * Typed as the base View, so any widget carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * A LinearLayout found by id inside the root. It is not the root itself, which is the
   * RelativeLayout in rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  /**
   * Copies the ten references without checking them; validation happens only in bind.
   */
  public ItemGpspointdataBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLatitude, @NonNull EditText etLongitude, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDevMac, @NonNull TextView tvId,
      @NonNull TextView tvSpeed, @NonNull TextView tvTime, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.line = line;
    this.llRoot = llRoot;
    this.tvDevMac = tvDevMac;
    this.tvId = tvId;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpspointdataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps default layout params until someone adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpspointdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The addView below attaches instead, and it
    // throws a NullPointerException when parent is null and the flag is true.
    View root = inflater.inflate(R.layout.item_gpspointdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpspointdataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_latitude;
      // A view with this id that is not an EditText causes ClassCastException at this assignment,
      // since findViewById infers its return type from the variable.
      EditText etLatitude = rootView.findViewById(id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.et_longitude;
      EditText etLongitude = rootView.findViewById(id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the variable is a plain View, this lookup fails only when the id is absent, never
      // because of the widget's type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // Each step assigns id before searching, so the exception after the block always names the
      // lookup that broke out.
      id = R.id.tv_devMac;
      TextView tvDevMac = rootView.findViewById(id);
      if (tvDevMac == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The last of the nine checks. If only tv_userId is missing, the eight earlier lookups pass
      // and the exception names tv_userId.
      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all nine lookups, so a different root type fails
      // here with ClassCastException.
      return new ItemGpspointdataBinding((RelativeLayout) rootView, etLatitude, etLongitude, line,
          llRoot, tvDevMac, tvId, tvSpeed, tvTime, tvUserId);
    }
    // getResourceName maps the numeric id to its package:type/entry form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
