/*
 * Binds the item_gpsportrecord layout to typed view references. inflate builds the view tree from
 * the layout and passes its root to bind. bind looks up thirteen child views by id and hands them,
 * with the root, to the constructor. Every field is final and set once, so after binding the views
 * are read straight from the fields without further lookups. bind also accepts a view tree that
 * was inflated elsewhere, as long as its root is a RelativeLayout that contains every required id.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

/**
 * bind is the path that checks every view exists before construction; the public constructor does
 * no checks of its own.
 */
public final class ItemGpsportrecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to RelativeLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCicleBg;

  /**
   * Typed as FrameLayout. The result of findViewById is assigned to this type in bind, so the
   * layout must declare a FrameLayout or subclass under rl_icon, or bind throws ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final FrameLayout rlIcon;

  @NonNull
  public final TextView tvBurned;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationMinute;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvSportTypeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleLastworkoutBurned;

  /**
   * Stores the views exactly as given, with no null or type checks; argument order is positional
   * and checked only by type, so two TextViews passed in swapped order would still compile.
   */
  public ItemGpsportrecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCicleBg, @NonNull FrameLayout rlIcon, @NonNull TextView tvBurned,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTitle,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationMinute, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvSportTypeName, @NonNull TextView tvTime,
      @NonNull TextView tvTitleLastworkoutBurned) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCicleBg = ivCicleBg;
    this.rlIcon = rlIcon;
    this.tvBurned = tvBurned;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvDurationMinute = tvDurationMinute;
    this.tvDurationTitle = tvDurationTitle;
    this.tvSportTypeName = tvSportTypeName;
    this.tvTime = tvTime;
    this.tvTitleLastworkoutBurned = tvTitleLastworkoutBurned;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no LayoutParams from a parent
   * and the caller must add it somewhere.
   */
  @NonNull
  public static ItemGpsportrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsportrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build LayoutParams suited
    // to the parent's type without adding the view yet; attachment is handled separately below.
    View root = inflater.inflate(R.layout.item_gpsportrecord, parent, false);
    if (attachToParent) {
      // parent is nullable, but with attachToParent true a null parent throws NullPointerException
      // here, so a parent is required whenever attaching.
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGpsportrecordBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // id always holds the id of the lookup that just ran, so after a break it names the missing
    // view. Example: if tv_distance is absent, the four lookups before it succeed, id equals
    // R.id.tv_distance at the break, and that name is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_cicle_bg;
      ImageView ivCicleBg = rootView.findViewById(id);
      if (ivCicleBg == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      FrameLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_burned;
      TextView tvBurned = rootView.findViewById(id);
      if (tvBurned == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = rootView.findViewById(id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_minute;
      TextView tvDurationMinute = rootView.findViewById(id);
      if (tvDurationMinute == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = rootView.findViewById(id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_name;
      TextView tvSportTypeName = rootView.findViewById(id);
      if (tvSportTypeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_lastworkout_burned;
      TextView tvTitleLastworkoutBurned = rootView.findViewById(id);
      if (tvTitleLastworkoutBurned == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast to RelativeLayout happens here,
      // after the id checks.
      return new ItemGpsportrecordBinding((RelativeLayout) rootView, iv, ivCicleBg, rlIcon,
          tvBurned, tvDistance, tvDistanceTitle, tvDistanceUnit, tvDuration, tvDurationMinute,
          tvDurationTitle, tvSportTypeName, tvTime, tvTitleLastworkoutBurned);
    }
    // This local String does not clash with the label of the same name, because labels live in a
    // separate namespace. getResourceName turns the numeric id into its qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
