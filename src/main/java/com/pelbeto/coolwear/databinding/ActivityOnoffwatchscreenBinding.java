/*
 * Binds the watch-screen on/off layout to typed references through an inflate-then-bind path:
 * inflate builds R.layout.activity_onoffwatchscreen, and bind resolves eleven IDs beneath its
 * root. include_title is not stored as a raw view; it is passed through TitleViewBinding.bind, so
 * the title bar's views are reached through includeTitle's own fields. The other fields come in
 * on/off pairs, such as btnDelon and btnDeloff, ivOnscreen and ivOffscreen, and onsure and
 * offsure.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityOnoffwatchscreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDeloff;

  @NonNull
  public final TextView btnDelon;

  /**
   * Typed as TitleViewBinding rather than View, because bind wraps the included layout instead of
   * storing it directly.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivOffgou;

  @NonNull
  public final RadiusImageView ivOffscreen;

  @NonNull
  public final ImageView ivOngou;

  @NonNull
  public final RadiusImageView ivOnscreen;

  @NonNull
  public final TextView offsure;

  @NonNull
  public final TextView onsure;

  @NonNull
  public final TextView tvOffscreen;

  @NonNull
  public final TextView tvOnscreen;

  public ActivityOnoffwatchscreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeloff, @NonNull TextView btnDelon, @NonNull TitleViewBinding includeTitle,
      @NonNull ImageView ivOffgou, @NonNull RadiusImageView ivOffscreen, @NonNull ImageView ivOngou,
      @NonNull RadiusImageView ivOnscreen, @NonNull TextView offsure, @NonNull TextView onsure,
      @NonNull TextView tvOffscreen, @NonNull TextView tvOnscreen) {
    this.rootView = rootView;
    this.btnDeloff = btnDeloff;
    this.btnDelon = btnDelon;
    this.includeTitle = includeTitle;
    this.ivOffgou = ivOffgou;
    this.ivOffscreen = ivOffscreen;
    this.ivOngou = ivOngou;
    this.ivOnscreen = ivOnscreen;
    this.offsure = offsure;
    this.onsure = onsure;
    this.tvOffscreen = tvOffscreen;
    this.tvOnscreen = tvOnscreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnoffwatchscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnoffwatchscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, so the root is added at most once,
    // by the addView call below. attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_onoffwatchscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnoffwatchscreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_deloff;
      TextView btnDeloff = rootView.findViewById(id);
      if (btnDeloff == null) {
        break missingId;
      }

      id = R.id.btn_delon;
      TextView btnDelon = rootView.findViewById(id);
      if (btnDelon == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because only the nested binding needs it, and the null check must
      // run before that view is handed to TitleViewBinding.bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, so it never reaches the
      // missing-ID message built at the end of this method.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      // The lookup order decides which ID is reported. If iv_offgou and tv_onscreen are both
      // absent, the error names iv_offgou, because the block exits at the first null.
      id = R.id.iv_offgou;
      ImageView ivOffgou = rootView.findViewById(id);
      if (ivOffgou == null) {
        break missingId;
      }

      id = R.id.iv_offscreen;
      RadiusImageView ivOffscreen = rootView.findViewById(id);
      if (ivOffscreen == null) {
        break missingId;
      }

      id = R.id.iv_ongou;
      ImageView ivOngou = rootView.findViewById(id);
      if (ivOngou == null) {
        break missingId;
      }

      id = R.id.iv_onscreen;
      RadiusImageView ivOnscreen = rootView.findViewById(id);
      if (ivOnscreen == null) {
        break missingId;
      }

      id = R.id.offsure;
      TextView offsure = rootView.findViewById(id);
      if (offsure == null) {
        break missingId;
      }

      id = R.id.onsure;
      TextView onsure = rootView.findViewById(id);
      if (onsure == null) {
        break missingId;
      }

      id = R.id.tv_offscreen;
      TextView tvOffscreen = rootView.findViewById(id);
      if (tvOffscreen == null) {
        break missingId;
      }

      id = R.id.tv_onscreen;
      TextView tvOnscreen = rootView.findViewById(id);
      if (tvOnscreen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with any other root type
      // fails here with ClassCastException.
      return new ActivityOnoffwatchscreenBinding((LinearLayout) rootView, btnDeloff, btnDelon,
          binding_includeTitle, ivOffgou, ivOffscreen, ivOngou, ivOnscreen, offsure, onsure,
          tvOffscreen, tvOnscreen);
    }
    // After a break, id is the ID that was just tried and found missing, and its full resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
