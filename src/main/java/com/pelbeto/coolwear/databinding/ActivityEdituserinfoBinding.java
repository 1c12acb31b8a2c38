/*
 * Holds typed references to fifteen child views of R.layout.activity_edituserinfo: a
 * ShapedImageView, seven LinearLayout rows and seven TextViews. inflate creates the tree and
 * passes it to bind, which looks up every id in a fixed order and calls the constructor only when
 * all fifteen are present. getRoot returns the LinearLayout root for use as the screen's content.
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
import com.pelbeto.coolwear.widget.ShapedImageView;

public final class ActivityEdituserinfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapedImageView ivIcon;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSexual;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvBir;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeigh;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  public ActivityEdituserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapedImageView ivIcon, @NonNull LinearLayout llBirth, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llImg, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSexual, @NonNull LinearLayout llWeight, @NonNull TextView tvBir,
      @NonNull TextView tvEmail, @NonNull TextView tvHeigh, @NonNull TextView tvImg,
      @NonNull TextView tvNickname, @NonNull TextView tvSex, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBirth = llBirth;
    this.llEmail = llEmail;
    this.llHeight = llHeight;
    this.llImg = llImg;
    this.llName = llName;
    this.llSexual = llSexual;
    this.llWeight = llWeight;
    this.tvBir = tvBir;
    this.tvEmail = tvEmail;
    this.tvHeigh = tvHeigh;
    this.tvImg = tvImg;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdituserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, layout params on the XML root are
    // dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdituserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_edituserinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdituserinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the listed order and the first miss leaves the block at once; if both
    // ll_birth and tv_weight are absent, only ll_birth is reported.
    missingId: {
      id = R.id.iv_icon;
      // findViewById is generic, so the result is cast to ShapedImageView on assignment; a view
      // with this id but of another type throws ClassCastException rather than giving null.
      ShapedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = rootView.findViewById(id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = rootView.findViewById(id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_sexual;
      LinearLayout llSexual = rootView.findViewById(id);
      if (llSexual == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_bir;
      TextView tvBir = rootView.findViewById(id);
      if (tvBir == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_heigh;
      TextView tvHeigh = rootView.findViewById(id);
      if (tvHeigh == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityEdituserinfoBinding((LinearLayout) rootView, ivIcon, llBirth, llEmail,
          llHeight, llImg, llName, llSexual, llWeight, tvBir, tvEmail, tvHeigh, tvImg, tvNickname,
          tvSex, tvWeight);
    }
    // id is the one that failed; getResourceName turns it into a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
