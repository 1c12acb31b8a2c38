/*
 * Holds typed references to the views of the activity_reguserinfo layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate overloads build the view tree and hand its
 * root to bind. bind searches each required id below the root in a fixed order and throws, naming
 * the first id it cannot find. The root must be a NestedScrollView, and it is stored twice: in
 * rootView_, which getRoot returns, and in rootView. Every field is final and set once in the
 * constructor, so a binding describes one inflated tree for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.FilterEditText;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

/**
 * Every field is non-null once bind returns, because bind throws before reaching the constructor
 * if any lookup fails.
 */
public final class ActivityReguserinfoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It holds the same object as rootView, because bind
   * passes the root for both arguments.
   */
  @NonNull
  public final NestedScrollView rootView_;

  @NonNull
  public final StateButton btLogin;

  @NonNull
  public final FilterEditText etMininame;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMen;

  @NonNull
  public final ImageView ivWomen;

  @NonNull
  public final LinearLayout llBiryear;

  @NonNull
  public final LinearLayout llHeigh;

  @NonNull
  public final LinearLayout llMen;

  @NonNull
  public final LinearLayout llSportTarget;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llWomen;

  /**
   * Not looked up by id: bind fills it with the root itself cast to NestedScrollView, so it is the
   * same object as rootView_.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvBirthYear;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextView tvSportTaget;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWomen;

  @NonNull
  public final View view;

  /**
   * Stores the views as given, with no runtime null checks; bind is the path that makes sure none
   * is null.
   */
  public ActivityReguserinfoBinding(@NonNull NestedScrollView rootView_,
      @NonNull StateButton btLogin, @NonNull FilterEditText etMininame,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMen, @NonNull ImageView ivWomen,
      @NonNull LinearLayout llBiryear, @NonNull LinearLayout llHeigh, @NonNull LinearLayout llMen,
      @NonNull LinearLayout llSportTarget, @NonNull LinearLayout llWeight,
      @NonNull LinearLayout llWomen, @NonNull NestedScrollView rootView,
      @NonNull TextView tvBirthYear, @NonNull TextView tvHeight, @NonNull TextView tvMen,
      @NonNull TextView tvSportTaget, @NonNull TextView tvWeight, @NonNull TextView tvWomen,
      @NonNull View view) {
    this.rootView_ = rootView_;
    this.btLogin = btLogin;
    this.etMininame = etMininame;
    this.ivAvatar = ivAvatar;
    this.ivMen = ivMen;
    this.ivWomen = ivWomen;
    this.llBiryear = llBiryear;
    this.llHeigh = llHeigh;
    this.llMen = llMen;
    this.llSportTarget = llSportTarget;
    this.llWeight = llWeight;
    this.llWomen = llWomen;
    this.rootView = rootView;
    this.tvBirthYear = tvBirthYear;
    this.tvHeight = tvHeight;
    this.tvMen = tvMen;
    this.tvSportTaget = tvSportTaget;
    this.tvWeight = tvWeight;
    this.tvWomen = tvWomen;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReguserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReguserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params that suit that container, but passes false so
    // the inflater does not attach it. Attaching happens below only when requested, and then
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_reguserinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReguserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that failed.
    // For example, if bt_login is found but et_mininame is not, the message names et_mininame and
    // the later ids are never searched.
    missingId: {
      id = R.id.bt_login;
      // A view with this id that is not a StateButton causes a ClassCastException here; an absent
      // view only yields null.
      StateButton btLogin = (StateButton) rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_mininame;
      FilterEditText etMininame = (FilterEditText) rootView.findViewById(id);
      if (etMininame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_men;
      ImageView ivMen = (ImageView) rootView.findViewById(id);
      if (ivMen == null) {
        break missingId;
      }

      id = R.id.iv_women;
      ImageView ivWomen = (ImageView) rootView.findViewById(id);
      if (ivWomen == null) {
        break missingId;
      }

      id = R.id.ll_biryear;
      LinearLayout llBiryear = (LinearLayout) rootView.findViewById(id);
      if (llBiryear == null) {
        break missingId;
      }

      id = R.id.ll_heigh;
      LinearLayout llHeigh = (LinearLayout) rootView.findViewById(id);
      if (llHeigh == null) {
        break missingId;
      }

      id = R.id.ll_men;
      LinearLayout llMen = (LinearLayout) rootView.findViewById(id);
      if (llMen == null) {
        break missingId;
      }

      id = R.id.ll_sport_target;
      LinearLayout llSportTarget = (LinearLayout) rootView.findViewById(id);
      if (llSportTarget == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = (LinearLayout) rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.ll_women;
      LinearLayout llWomen = (LinearLayout) rootView.findViewById(id);
      if (llWomen == null) {
        break missingId;
      }

      // The root itself fills rootView, so no lookup, id update or null check happens here. A root
      // that is not a NestedScrollView fails at this cast.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.tv_birth_year;
      TextView tvBirthYear = (TextView) rootView.findViewById(id);
      if (tvBirthYear == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = (TextView) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_men;
      TextView tvMen = (TextView) rootView.findViewById(id);
      if (tvMen == null) {
        break missingId;
      }

      id = R.id.tv_sport_taget;
      TextView tvSportTaget = (TextView) rootView.findViewById(id);
      if (tvSportTaget == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = (TextView) rootView.findViewById(id);
      if (tvWomen == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, first as rootView_ and
      // then as rootView2.
      return new ActivityReguserinfoBinding((NestedScrollView) rootView, btLogin, etMininame,
          ivAvatar, ivMen, ivWomen, llBiryear, llHeigh, llMen, llSportTarget, llWeight, llWomen,
          rootView2, tvBirthYear, tvHeight, tvMen, tvSportTaget, tvWeight, tvWomen, view);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
