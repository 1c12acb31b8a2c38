/*
 * Gives typed access to view_sport_test_interface: a LinearLayout root holding the row ll_line2, a
 * DinFontTextView text1 and a TextView text1_util. Callers either inflate the layout with one of
 * the inflate overloads or pass an existing tree to bind. Both paths end in bind, which checks the
 * three IDs in order and throws on the first one it cannot find.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;

public final class ViewSportTestInterfaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final DinFontTextView text1;

  @NonNull
  public final TextView text1Util;

  public ViewSportTestInterfaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine2, @NonNull DinFontTextView text1, @NonNull TextView text1Util) {
    this.rootView = rootView;
    this.llLine2 = llLine2;
    this.text1 = text1;
    this.text1Util = text1Util;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportTestInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportTestInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached and then added only on request. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_sport_test_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportTestInterfaceBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can report the one that failed. If text1 is
    // missing, the message names text1 and text1_util is never searched.
    int id;
    missingId: {
      id = R.id.ll_line2;
      LinearLayout llLine2 = rootView.findViewById(id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.text1;
      DinFontTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_util;
      TextView text1Util = rootView.findViewById(id);
      if (text1Util == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so it never triggers the missing-view path. It
      // must, however, be a LinearLayout.
      return new ViewSportTestInterfaceBinding((LinearLayout) rootView, llLine2, text1, text1Util);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
