/*
 * Holds typed references to the views of the course page layout: a CardView root, an info
 * LinearLayout, a background image and four text views. Both inflate overloads build the view tree
 * and pass it to bind, and bind can also be called on an existing view. bind looks up every child
 * by id before creating the object, and it stops at the first child that is absent with a
 * NullPointerException naming that id. Callers therefore never get a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.coolwear.R;

public final class FragmentCoursePageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is the same CardView object as rootView, because bind casts the root once and passes it
   * for both fields.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageView rivBg;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public FragmentCoursePageBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull LinearLayout llInfo, @NonNull ImageView rivBg, @NonNull TextView tvCalorie,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.llInfo = llInfo;
    this.rivBg = rivBg;
    this.tvCalorie = tvCalorie;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach fixed at false, so the parent only supplies layout
    // params. When attachToParent is true the view is added explicitly below, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_course_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself must be a CardView, or this cast throws a ClassCastException before any
      // child is looked up.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.riv_bg;
      ImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentCoursePageBinding((CardView) rootView, cvRoot, llInfo, rivBg, tvCalorie,
          tvLevel, tvName, tvTime);
    }
    // This is reached only through a break, when id holds the first id whose lookup returned null.
    // For example, if ll_info is present but riv_bg is not, the message names riv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
