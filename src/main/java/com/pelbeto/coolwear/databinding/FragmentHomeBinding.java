/*
 * Gives typed access to the views of the fragment_home layout, whose outer view is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind finds the child
 * views by id in a fixed order and either constructs the binding or throws naming the first one
 * missing.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final RelativeLayout rlBgTop;

  @NonNull
  public final RelativeLayout rlTopinfo;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final DinFontTextView tvWeather;

  public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llWeather, @NonNull RelativeLayout rlBgTop,
      @NonNull RelativeLayout rlTopinfo, @NonNull TextView tvBluetoothStatus,
      @NonNull DinFontTextView tvWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llWeather = llWeather;
    this.rlBgTop = rlBgTop;
    this.rlTopinfo = rlTopinfo;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The id is recorded before each lookup. For example, if rl_topinfo is missing, the break
      // leaves id at R.id.rl_topinfo and the exception names it.
      id = R.id.iv_weather;
      ImageView ivWeather = rootView.findViewById(R.id.iv_weather);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = rootView.findViewById(R.id.ll_weather);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.rl_bg_top;
      RelativeLayout rlBgTop = rootView.findViewById(R.id.rl_bg_top);
      if (rlBgTop == null) {
        break missingId;
      }

      id = R.id.rl_topinfo;
      RelativeLayout rlTopinfo = rootView.findViewById(R.id.rl_topinfo);
      if (rlTopinfo == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_status;
      TextView tvBluetoothStatus = rootView.findViewById(R.id.tv_bluetooth_status);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      DinFontTextView tvWeather = rootView.findViewById(R.id.tv_weather);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, ivWeather, llWeather, rlBgTop,
          rlTopinfo, tvBluetoothStatus, tvWeather);
    }
    // Only reached by a break; the saved id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
