/*
 * Gives typed access to the views of the fragment_sportrun layout: an inner RelativeLayout, an
 * XUIAlphaImageButton and three text views, under a RelativeLayout root. inflate creates the view
 * tree and hands it to bind. bind looks up the five views in a fixed order and either returns a
 * complete binding or throws on the first one that is missing.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;

public final class FragmentSportrunBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGo;

  @NonNull
  public final XUIAlphaImageButton setting;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvUnit;

  public FragmentSportrunBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlGo,
      @NonNull XUIAlphaImageButton setting, @NonNull TextView tvDistance,
      @NonNull TextView tvSportType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.rlGo = rlGo;
    this.setting = setting;
    this.tvDistance = tvDistance;
    this.tvSportType = tvSportType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSportrunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportrunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sportrun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportrunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_go;
      RelativeLayout rlGo = rootView.findViewById(id);
      if (rlGo == null) {
        break missingId;
      }

      id = R.id.setting;
      // The XUI button type is inferred from the field, so if a view with this id exists but has a
      // different class, this assignment throws ClassCastException rather than taking the
      // missing-view path.
      XUIAlphaImageButton setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_sportType;
      TextView tvSportType = rootView.findViewById(id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Only after all five lookups succeed; the cast requires the layout's top view to be a
      // RelativeLayout.
      return new FragmentSportrunBinding((RelativeLayout) rootView, rlGo, setting, tvDistance,
          tvSportType, tvUnit);
    }
    // id names the failed lookup. If rl_go is missing, no later lookup runs and rl_go is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
