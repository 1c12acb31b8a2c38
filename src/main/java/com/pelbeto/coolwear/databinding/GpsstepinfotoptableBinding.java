/*
 * Gives typed access to a table header layout whose root is a NoScrollHorizontalScrollView,
 * exposed both as rootView and as svTitle. It also holds nine text fields found under that root.
 * inflate loads the layout and passes the root to bind. bind casts the root and resolves each
 * field by id, throwing for the first one missing.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;

public final class GpsstepinfotoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  /**
   * This field is the root itself, not a separate child, so changes made through svTitle and
   * through rootView affect the same view.
   */
  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvCadence;

  @NonNull
  public final TextView tvDevId;

  /**
   * The field is declared as an EditText. If the view with id tv_devMac in the layout is a plain
   * TextView, the assignment in bind fails with ClassCastException.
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

  /**
   * The text parameters follow alphabetical order, and all but tvDevMac share the TextView type,
   * so swapped arguments still compile.
   */
  public GpsstepinfotoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvCadence,
      @NonNull TextView tvDevId, @NonNull EditText tvDevMac, @NonNull TextView tvId,
      @NonNull TextView tvPace, @NonNull TextView tvStride, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.svTitle = svTitle;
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
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsstepinfotoptableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsstepinfotoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when requested. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gpsstepinfotoptable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsstepinfotoptableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than a missing view error. A null root passes the cast and then fails at the first
      // findViewById call.
      NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

      // Lookups go from tv_cadence to tv_userId, and the first null leaves id on that view and
      // breaks out of the block. With tv_pace and tv_time both absent, tv_pace is the one
      // reported.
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

      return new GpsstepinfotoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle,
          tvCadence, tvDevId, tvDevMac, tvId, tvPace, tvStride, tvTime, tvType, tvUserId);
    }
    // The integer id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
