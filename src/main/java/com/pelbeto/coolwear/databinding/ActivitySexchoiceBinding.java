/*
 * Binds the views of the activity_sexchoice layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the layout, optionally attaches it and passes the root to bind. bind
 * looks up nine ids in order and returns a binding holding them, or throws naming the first one
 * absent. The include_title view is not stored directly: bind wraps it in a nested
 * TitleViewBinding, and that nested binding is what callers get.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;

public final class ActivitySexchoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the library's StateButton; a different class at bt_continue makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final StateButton btContinue;

  /**
   * Holds the nested binding built from the include_title view, not the view itself.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWomen;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlWomen;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWomen;

  /**
   * Stores the arguments as given; bind is the caller that has already checked each lookup for
   * null.
   */
  public ActivitySexchoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton btContinue, @NonNull TitleViewBinding includeTitle,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llWomen, @NonNull RelativeLayout rlMan,
      @NonNull RelativeLayout rlWomen, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvWomen) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.includeTitle = includeTitle;
    this.llMan = llMan;
    this.llWomen = llWomen;
    this.rlMan = rlMan;
    this.rlWomen = rlWomen;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvWomen = tvWomen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexchoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexchoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // If attachToParent is true and the parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sexchoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexchoiceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_continue;
      StateButton btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as include_title is found, before any later lookup. If
      // a later id is missing, this binding is dropped and the exception names that later id.
      // Anything thrown by TitleViewBinding.bind leaves this method without being caught.
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_women;
      LinearLayout llWomen = rootView.findViewById(id);
      if (llWomen == null) {
        break missingId;
      }

      id = R.id.rl_man;
      RelativeLayout rlMan = rootView.findViewById(id);
      if (rlMan == null) {
        break missingId;
      }

      id = R.id.rl_women;
      RelativeLayout rlWomen = rootView.findViewById(id);
      if (rlWomen == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = rootView.findViewById(id);
      if (tvWomen == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivitySexchoiceBinding((ConstraintLayout) rootView, btContinue,
          binding_includeTitle, llMan, llWomen, rlMan, rlWomen, tvInfo, tvTitle, tvWomen);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
