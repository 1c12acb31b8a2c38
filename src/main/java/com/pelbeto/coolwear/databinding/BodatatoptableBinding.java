/*
 * Wraps the bodatatoptable layout so callers reach its root scroller and six text cells through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which looks up
 * every child once and either returns a filled binding or throws. All fields are final and set
 * only in the constructor. svTitle and rootView hold the same object, because bind takes svTitle
 * from the root itself.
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

public final class BodatatoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvBoValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvUserId;

  public BodatatoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvBoValue,
      @NonNull TextView tvDate, @NonNull TextView tvDevId, @NonNull TextView tvDevMac,
      @NonNull TextView tvId, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.svTitle = svTitle;
    this.tvBoValue = tvBoValue;
    this.tvDate = tvDate;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvId = tvId;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BodatatoptableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodatatoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent; the parent, if given, only supplies layout parameters, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.bodatatoptable, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodatatoptableBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout's root is itself the title scroller, so this cast throws ClassCastException for
      // any other root type.
      NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

      id = R.id.tv_boValue;
      TextView tvBoValue = rootView.findViewById(id);
      if (tvBoValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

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

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      return new BodatatoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle, tvBoValue,
          tvDate, tvDevId, tvDevMac, tvId, tvUserId);
    }
    // id still holds the lookup that failed: if tv_boValue is found but tv_date is not, this
    // resolves R.id.tv_date to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
