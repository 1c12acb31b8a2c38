/*
 * Binds the item_heartdata row layout to typed view references. inflate builds the tree and hands
 * its root to bind, which looks up nine child views by id in a fixed order. bind throws at the
 * first missing view, and otherwise passes all nine with the root to the constructor. The fields
 * are final, so each view is resolved once and read directly afterwards.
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

public final class ItemHeartdataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A plain View, so any view type under the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDevId;

  /**
   * Declared as EditText, so the layout must provide an EditText or subclass under tv_devMac; any
   * other type makes bind fail with ClassCastException.
   */
  @NonNull
  public final EditText tvDevMac;

  @NonNull
  public final TextView tvHeartNumber;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserId;

  public ItemHeartdataBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDevId, @NonNull EditText tvDevMac,
      @NonNull TextView tvHeartNumber, @NonNull TextView tvId, @NonNull TextView tvStartTime,
      @NonNull TextView tvType, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.line = line;
    this.llRoot = llRoot;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvHeartNumber = tvHeartNumber;
    this.tvId = tvId;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that LayoutParams come from parent without the inflater
    // adding the view itself.
    View root = inflater.inflate(R.layout.item_heartdata, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartdataBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // Example: if tv_startTime is missing, the six lookups before it succeed, id is
    // R.id.tv_startTime at the break, and tv_type and tv_userId are never looked up.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_devId;
      TextView tvDevId = rootView.findViewById(id);
      if (tvDevId == null) {
        break missingId;
      }

      id = R.id.tv_devMac;
      EditText tvDevMac = rootView.findViewById(id);
      if (tvDevMac == null) {
        break missingId;
      }

      id = R.id.tv_heartNumber;
      TextView tvHeartNumber = rootView.findViewById(id);
      if (tvHeartNumber == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the RelativeLayout cast can still throw if the
      // layout's root is another type.
      return new ItemHeartdataBinding((RelativeLayout) rootView, line, llRoot, tvDevId, tvDevMac,
          tvHeartNumber, tvId, tvStartTime, tvType, tvUserId);
    }
    // Turns the id of the failed lookup into its qualified resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
