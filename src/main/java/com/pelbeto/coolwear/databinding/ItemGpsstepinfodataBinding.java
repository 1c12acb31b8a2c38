/*
 * Binds the item_gpsstepinfodata row layout to typed view references. inflate builds the tree and
 * passes its root to bind. bind finds eleven child views by id, stops at the first absent one, and
 * otherwise hands them with the root to the constructor. All fields are final and set once, so
 * reads after binding need no further lookups. bind also accepts an already inflated view whose
 * root is a RelativeLayout.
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

public final class ItemGpsstepinfodataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Kept as a plain View, so any view type under the id line satisfies bind, but only View methods
   * are reachable through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCadence;

  @NonNull
  public final TextView tvDevId;

  /**
   * Typed as EditText despite its prefix. The layout must declare an EditText or subclass under
   * tv_devMac, or the assignment in bind throws ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final EditText tvDevMac;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvStride;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserId;

  public ItemGpsstepinfodataBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCadence, @NonNull TextView tvDevId,
      @NonNull EditText tvDevMac, @NonNull TextView tvId, @NonNull TextView tvPace,
      @NonNull TextView tvStride, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.line = line;
    this.llRoot = llRoot;
    this.tvCadence = tvCadence;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvId = tvId;
    this.tvPace = tvPace;
    this.tvStride = tvStride;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpsstepinfodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsstepinfodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot
    // stays false, and the view is added separately below.
    View root = inflater.inflate(R.layout.item_gpsstepinfodata, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsstepinfodataBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // The exit reports only the first missing view. Example: if tv_stride is absent, seven lookups
    // succeed, id equals R.id.tv_stride at the break, and later views such as tv_time are never
    // checked.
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

      id = R.id.tv_cadence;
      TextView tvCadence = rootView.findViewById(id);
      if (tvCadence == null) {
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

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_stride;
      TextView tvStride = rootView.findViewById(id);
      if (tvStride == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // The root is cast to RelativeLayout only after every lookup passes, so a root of another
      // type throws ClassCastException here.
      return new ItemGpsstepinfodataBinding((RelativeLayout) rootView, line, llRoot, tvCadence,
          tvDevId, tvDevMac, tvId, tvPace, tvStride, tvTime, tvType, tvUserId);
    }
    // Converts the numeric id held at the break into its qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
