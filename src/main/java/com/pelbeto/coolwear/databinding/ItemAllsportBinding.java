/*
 * Wraps an inflated item_allsport layout and keeps typed references to ten of its child views, so
 * callers can fill them in without looking each one up again. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds every child by id, throws on the first one it
 * cannot find, and hands the results to the constructor. Callers that already hold an inflated
 * root can skip inflate and call bind directly.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class ItemAllsportBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCicleBg;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llSportType;

  @NonNull
  public final FrameLayout rlIcon;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSportName;

  /**
   * Parameters are positional and nine of them share three widget types, so reordering TextView
   * arguments here or at the call in bind still compiles but wires each field to the wrong view.
   */
  public ItemAllsportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCicleBg,
      @NonNull ImageView ivSport, @NonNull ImageView ivWatch, @NonNull LinearLayout llSportType,
      @NonNull FrameLayout rlIcon, @NonNull TextView tvCalories, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration, @NonNull TextView tvPace, @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.ivCicleBg = ivCicleBg;
    this.ivSport = ivSport;
    this.ivWatch = ivWatch;
    this.llSportType = llSportType;
    this.rlIcon = rlIcon;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvPace = tvPace;
    this.tvSportName = tvSportName;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
   * real class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from any container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ItemAllsportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can supply layout params that match the container
   * type; attaching happens afterwards through addView, so a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ItemAllsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_allsport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllsportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both iv_watch and tv_pace are
    // absent, only iv_watch is reported, because id never moves past it.
    missingId: {
      id = R.id.iv_cicle_bg;
      ImageView ivCicleBg = rootView.findViewById(id);
      if (ivCicleBg == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = rootView.findViewById(id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = rootView.findViewById(id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_sportType;
      LinearLayout llSportType = rootView.findViewById(id);
      if (llSportType == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      FrameLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = rootView.findViewById(id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_sportName;
      TextView tvSportName = rootView.findViewById(id);
      if (tvSportName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new ItemAllsportBinding((RelativeLayout) rootView, ivCicleBg, ivSport, ivWatch,
          llSportType, rlIcon, tvCalories, tvDistance, tvDuration, tvPace, tvSportName);
    }
    // getResourceName returns the id in package:type/entry form, so the message ends with
    // something like id/tv_pace rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
