/*
 * Wraps the equipment layout, a RelativeLayout root with two included sublayouts, and exposes each
 * included part as its own binding rather than as a raw view. bind first finds the view with id
 * device and hands it to ViewEquipmentBinding.bind. It then does the same for the view with id
 * include and ViewAddequipmentBinding.bind. A missing view for either id ends in a
 * NullPointerException naming that id.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class FragmentEquipmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the binding of the sublayout found under id device, not the view itself, so the inner
   * views are reached through its fields.
   */
  @NonNull
  public final ViewEquipmentBinding device;

  @NonNull
  public final ViewAddequipmentBinding include;

  public FragmentEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEquipmentBinding device, @NonNull ViewAddequipmentBinding include) {
    this.rootView = rootView;
    this.device = device;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device;
      View device = rootView.findViewById(id);
      if (device == null) {
        break missingId;
      }
      // The nested bind runs before the second lookup, so anything it throws surfaces before the
      // include id is checked.
      ViewEquipmentBinding binding_device = ViewEquipmentBinding.bind(device);

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ViewAddequipmentBinding binding_include = ViewAddequipmentBinding.bind(include);

      // The outer root is cast to RelativeLayout last, after both nested bindings have been built.
      return new FragmentEquipmentBinding((RelativeLayout) rootView, binding_device,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
