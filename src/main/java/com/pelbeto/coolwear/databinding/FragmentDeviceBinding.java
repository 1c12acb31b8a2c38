/*
 * Wraps the device layout, whose LinearLayout root must contain a StateButton with id
 * btn_removeDev, and exposes both as fields. Both inflate variants end in bind, which looks for
 * that one button and throws a NullPointerException naming the id when it is absent.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateButton btnRemoveDev;

  public FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull StateButton btnRemoveDev) {
    this.rootView = rootView;
    this.btnRemoveDev = btnRemoveDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_removeDev;
      StateButton btnRemoveDev = rootView.findViewById(id);
      if (btnRemoveDev == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the button is found, so a missing button is
      // reported before a wrong root type would be.
      return new FragmentDeviceBinding((LinearLayout) rootView, btnRemoveDev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
