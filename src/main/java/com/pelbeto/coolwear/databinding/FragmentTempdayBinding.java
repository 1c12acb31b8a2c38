/*
 * Gives typed access to twelve text views in the day temperature layout, under a LinearLayout
 * root. inflate loads the layout and passes the root to bind. bind resolves all twelve by id in a
 * fixed order and throws for the first one that is absent. There is no logic beyond the lookups;
 * callers fill the views through these fields.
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

import com.pelbeto.coolwear.R;

public final class FragmentTempdayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAverageValue;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  /**
   * tvOne through tvSeven are separate fields rather than an array, so code that updates all of
   * them must name each one.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempRange;

  @NonNull
  public final TextView tvTempTime;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnit;

  /**
   * The parameters follow the fields' alphabetical order, so tvFive comes before tvFour and
   * tvSeven before tvSix. Every parameter is a TextView, so swapped arguments still compile and
   * silently bind the wrong views.
   */
  public FragmentTempdayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAverageValue,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvTemp,
      @NonNull TextView tvTempRange, @NonNull TextView tvTempTime, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvAverageValue = tvAverageValue;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvTemp = tvTemp;
    this.tvTempRange = tvTempRange;
    this.tvTempTime = tvTempTime;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempdayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent, if any, only supplies layout params.
    // attachToParent true with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tempday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempdayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The checks run from tv_averageValue to tv_unit, and the first null leaves id on that view
    // and exits the block. For example, with tv_six and tv_two both missing, the exception names
    // tv_six because it is checked earlier.
    missingId: {
      id = R.id.tv_averageValue;
      TextView tvAverageValue = rootView.findViewById(id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_tempRange;
      TextView tvTempRange = rootView.findViewById(id);
      if (tvTempRange == null) {
        break missingId;
      }

      id = R.id.tv_tempTime;
      TextView tvTempTime = rootView.findViewById(id);
      if (tvTempTime == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The arguments are passed in the same alphabetical order as the constructor parameters, and
      // rootView is cast to LinearLayout only at this point.
      return new FragmentTempdayBinding((LinearLayout) rootView, tvAverageValue, tvFive, tvFour,
          tvOne, tvSeven, tvSix, tvTemp, tvTempRange, tvTempTime, tvThree, tvTwo, tvUnit);
    }
    // The missing view's id is turned into its resource name so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
