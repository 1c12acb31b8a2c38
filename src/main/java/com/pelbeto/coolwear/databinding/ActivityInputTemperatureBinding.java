/*
 * Binds the activity_input_temperature layout, a LinearLayout root holding a StateButton, two
 * CustomItemViews and a MyRulerView, into one object with a final field per view. Both inflate
 * overloads end in bind, so every instance created through them has passed the same lookups. bind
 * searches for the four children in a fixed order and either returns the holder or throws a
 * NullPointerException that names the first absent id. The fields are set once in the constructor
 * and are never reassigned.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.utils.MyRulerView;
import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivityInputTemperatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateButton btnSure;

  @NonNull
  public final CustomItemView civData;

  @NonNull
  public final CustomItemView civTime;

  @NonNull
  public final MyRulerView rulerView;

  public ActivityInputTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnSure, @NonNull CustomItemView civData,
      @NonNull CustomItemView civTime, @NonNull MyRulerView rulerView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.civData = civData;
    this.civTime = civTime;
    this.rulerView = rulerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputTemperatureBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one is named. For
      // example, a layout lacking both civ_time and rulerView reports civ_time, and rulerView is
      // never searched.
      id = R.id.btn_sure;
      StateButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.civ_data;
      CustomItemView civData = rootView.findViewById(id);
      if (civData == null) {
        break missingId;
      }

      id = R.id.civ_time;
      CustomItemView civTime = rootView.findViewById(id);
      if (civTime == null) {
        break missingId;
      }

      id = R.id.rulerView;
      MyRulerView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      return new ActivityInputTemperatureBinding((LinearLayout) rootView, btnSure, civData,
          civTime, rulerView);
    }
    // getResourceName turns the failing integer id back into its full resource name, of the form
    // package:id/entry, for example ending in id/rulerView. The message therefore points at the
    // layout entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
