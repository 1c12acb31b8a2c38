/*
 * Inflates or wraps the tempdaytoptable layout and keeps typed references to its root and thirteen
 * TextViews. Both inflate overloads end in bind, which uses the root itself as svTitle and then
 * looks up each TextView in a fixed order, leaving the labeled block at the first one missing. The
 * constructor receives only views that were found, so every field of a built binding is non-null
 * and fixed for its lifetime.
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

public final class TempdaytoptableBinding implements ViewBinding {
  @NonNull
  public final NoScrollHorizontalScrollView rootView;

  /**
   * Not a child view: bind assigns the root cast to NoScrollHorizontalScrollView, so this is the
   * same object as rootView.
   */
  @NonNull
  public final NoScrollHorizontalScrollView svTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevMac;

  @NonNull
  public final TextView tvFahrenheitAvg;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMaxFahrenheit;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinFahrenheit;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTempAvg;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvYear;

  /**
   * Every argument after svTitle is a TextView, so arguments passed in the wrong order would still
   * compile but land in the wrong fields; bind passes them in the order the fields are declared.
   */
  public TempdaytoptableBinding(@NonNull NoScrollHorizontalScrollView rootView,
      @NonNull NoScrollHorizontalScrollView svTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDevId, @NonNull TextView tvDevMac, @NonNull TextView tvFahrenheitAvg,
      @NonNull TextView tvId, @NonNull TextView tvMaxFahrenheit, @NonNull TextView tvMaxTemp,
      @NonNull TextView tvMinFahrenheit, @NonNull TextView tvMinTemp, @NonNull TextView tvMonth,
      @NonNull TextView tvTempAvg, @NonNull TextView tvUserId, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.svTitle = svTitle;
    this.tvDate = tvDate;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
    this.tvFahrenheitAvg = tvFahrenheitAvg;
    this.tvId = tvId;
    this.tvMaxFahrenheit = tvMaxFahrenheit;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinFahrenheit = tvMinFahrenheit;
    this.tvMinTemp = tvMinTemp;
    this.tvMonth = tvMonth;
    this.tvTempAvg = tvTempAvg;
    this.tvUserId = tvUserId;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public NoScrollHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TempdaytoptableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempdaytoptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation without being attached to; the addView call
    // below attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tempdaytoptable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempdaytoptableBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is another view type.
      NoScrollHorizontalScrollView svTitle = (NoScrollHorizontalScrollView) rootView;

      // Lookups run in declaration order: if both tv_date and tv_year are absent, the exception
      // names tv_date, since the block exits at the first miss and id still holds that ID.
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

      id = R.id.tv_fahrenheitAvg;
      TextView tvFahrenheitAvg = rootView.findViewById(id);
      if (tvFahrenheitAvg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_maxFahrenheit;
      TextView tvMaxFahrenheit = rootView.findViewById(id);
      if (tvMaxFahrenheit == null) {
        break missingId;
      }

      id = R.id.tv_maxTemp;
      TextView tvMaxTemp = rootView.findViewById(id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_minFahrenheit;
      TextView tvMinFahrenheit = rootView.findViewById(id);
      if (tvMinFahrenheit == null) {
        break missingId;
      }

      id = R.id.tv_minTemp;
      TextView tvMinTemp = rootView.findViewById(id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_tempAvg;
      TextView tvTempAvg = rootView.findViewById(id);
      if (tvTempAvg == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView is cast again here and is
      // the same object as svTitle.
      return new TempdaytoptableBinding((NoScrollHorizontalScrollView) rootView, svTitle, tvDate,
          tvDevId, tvDevMac, tvFahrenheitAvg, tvId, tvMaxFahrenheit, tvMaxTemp, tvMinFahrenheit,
          tvMinTemp, tvMonth, tvTempAvg, tvUserId, tvYear);
    }
    // The message carries the full package:type/entry resource name of the ID that was not found,
    // for example one ending in id/tv_month when only that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
