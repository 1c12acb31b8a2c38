/*
 * Wraps the bpdatatoptable layout: a root scroller with seven text cells, among them systolic and
 * diastolic pressure and a time cell. inflate builds the view tree and hands its root to bind;
 * bind finds each cell by id and stops at the first one absent, throwing instead of returning a
 * partial binding. The fields are final, and svTitle refers to the same object as rootView.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;

public final class BpdatatoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvDiastolicPressure;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSystolicPressure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  public BpdatatoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvDevId,
      @NonNull TextView tvDevMac, @NonNull TextView tvDiastolicPressure, @NonNull TextView tvId,
      @NonNull TextView tvSystolicPressure, @NonNull TextView tvTime, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.svTitle = svTitle;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvDiastolicPressure = tvDiastolicPressure;
    this.tvId = tvId;
    this.tvSystolicPressure = tvSystolicPressure;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BpdatatoptableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpdatatoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; the parent
    // only lends layout parameters, and the view is added to it below if requested.
    View root = inflater.inflate(R.layout.bpdatatoptable, parent, false);
    // attachToParent true requires a non-null parent, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpdatatoptableBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as the title scroller; a root of any other type throws ClassCastException
      // here.
      NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

      // Each assignment to id comes before its lookup, so after a break id names exactly the view
      // that was not found.
      id = R.id.tv_devId;
      TextView tvDevId = rootView.findViewById(id);
      if (tvDevId == null) {
        break missingId;
      }

      id = R.id.tv_devMac;
      TextView tvDevMac = rootView.findViewById(id);
      if (tvDevMac == null) {
        break missingId;
      }

      id = R.id.tv_diastolicPressure;
      TextView tvDiastolicPressure = rootView.findViewById(id);
      if (tvDiastolicPressure == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_systolicPressure;
      TextView tvSystolicPressure = rootView.findViewById(id);
      if (tvSystolicPressure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // Seven cells share the TextView type, so the argument order must follow the constructor
      // exactly; a swap compiles but mislabels cells.
      return new BpdatatoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle, tvDevId,
          tvDevMac, tvDiastolicPressure, tvId, tvSystolicPressure, tvTime, tvUserId);
    }
    // If, say, tv_systolicPressure alone is absent, id is R.id.tv_systolicPressure and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
