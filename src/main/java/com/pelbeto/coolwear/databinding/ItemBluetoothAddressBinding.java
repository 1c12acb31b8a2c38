/*
 * Wraps an inflated item_bluetooth_address layout and keeps typed references to five of its
 * children, one of them a StateButton from the shared widget library. Inflation hands the root to
 * bind, which resolves bt_bind, ll_item, name, tv_devId and tv_devMac in that order before
 * building the binding. A missing child stops binding with a NullPointerException that names its
 * resource id.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ItemBluetoothAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The bt_bind child, typed as the library's StateButton rather than a plain Button.
   */
  @NonNull
  public final StateButton btBind;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevMac;

  /**
   * The three TextView parameters are positional, so their order must stay in step with the
   * constructor call in bind.
   */
  public ItemBluetoothAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull StateButton btBind, @NonNull LinearLayout llItem, @NonNull TextView name,
      @NonNull TextView tvDevId, @NonNull TextView tvDevMac) {
    this.rootView = rootView;
    this.btBind = btBind;
    this.llItem = llItem;
    this.name = name;
    this.tvDevId = tvDevId;
    this.tvDevMac = tvDevMac;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent through addView, so that combination needs a
   * non-null parent.
   */
  @NonNull
  public static ItemBluetoothAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_bind;
      // findViewById is generic, so the result is cast to StateButton at this assignment; a
      // bt_bind view of another class throws ClassCastException rather than being skipped.
      StateButton btBind = rootView.findViewById(id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      // Runs only when all five children are present; the root must also be a RelativeLayout, or
      // the cast throws.
      return new ItemBluetoothAddressBinding((RelativeLayout) rootView, btBind, llItem, name,
          tvDevId, tvDevMac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
