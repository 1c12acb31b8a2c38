/*
 * Binds the phone-number entry layout to typed references for a name field, a number field and a
 * text view. inflate builds R.layout.activity_addphonenumber and passes it to bind, which finds
 * the three children by ID and returns the binding. None of the three views is optional.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ActivityAddphonenumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText phoneName;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView tvAddPhone;

  /**
   * This constructor checks nothing and stores the views as given; bind is the path that verifies
   * they exist.
   */
  public ActivityAddphonenumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText phoneName, @NonNull EditText phoneNumber,
      @NonNull TextView tvAddPhone) {
    this.rootView = rootView;
    this.phoneName = phoneName;
    this.phoneNumber = phoneNumber;
    this.tvAddPhone = tvAddPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddphonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddphonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated layout rather than
    // the parent, which bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_addphonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddphonenumberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null, so if both phoneName and tv_addPhone are absent, only
    // phoneName is reported.
    missingId: {
      id = R.id.phoneName;
      AppCompatEditText phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_addPhone;
      TextView tvAddPhone = rootView.findViewById(id);
      if (tvAddPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all three
      // lookups have passed.
      return new ActivityAddphonenumberBinding((LinearLayout) rootView, phoneName, phoneNumber,
          tvAddPhone);
    }
    // id holds the ID of the failed lookup, so a missing tv_addPhone gives a message ending in
    // that entry's resource name.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
