/*
 * Binds the views of the activity_sedentaryremind layout to typed fields, so callers can reach
 * them without their own lookups. A caller either uses inflate, which builds the layout,
 * optionally attaches it to a parent and hands the root to bind, or calls bind directly on a root
 * it already has. bind looks up eleven child ids in a fixed order. It either returns a binding
 * holding all of them or throws naming the first id it could not find. Every field is final and is
 * set only by the constructor, so a binding's references never change after it is created.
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

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;

public final class ActivitySedentaryremindBinding implements ViewBinding {
  /**
   * The outermost view of the layout: the same object that was passed to bind and that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSittingTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Both switches are typed as the library's MySwitchButton, so each id must hold that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySwitchButton swFreeLunchBreak;

  @NonNull
  public final MySwitchButton swSittingRemind;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSittingTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the views without checking them; bind calls this only after every lookup has returned
   * non-null.
   */
  public ActivitySedentaryremindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLl,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llSittingTime,
      @NonNull LinearLayout llStartTime, @NonNull MySwitchButton swFreeLunchBreak,
      @NonNull MySwitchButton swSittingRemind, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull TextView tvEndTime, @NonNull TextView tvSittingTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.allLl = allLl;
    this.llEndTime = llEndTime;
    this.llSittingTime = llSittingTime;
    this.llStartTime = llStartTime;
    this.swFreeLunchBreak = swFreeLunchBreak;
    this.swSittingRemind = swSittingRemind;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tvEndTime = tvEndTime;
    this.tvSittingTime = tvSittingTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySedentaryremindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySedentaryremindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are generated for it,
    // and attaching is done separately below. With attachToParent true, the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sedentaryremind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySedentaryremindBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_ll;
      LinearLayout allLl = rootView.findViewById(id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_sitting_time;
      LinearLayout llSittingTime = rootView.findViewById(id);
      if (llSittingTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.sw_free_lunch_break;
      MySwitchButton swFreeLunchBreak = rootView.findViewById(id);
      if (swFreeLunchBreak == null) {
        break missingId;
      }

      id = R.id.sw_sitting_remind;
      MySwitchButton swSittingRemind = rootView.findViewById(id);
      if (swSittingRemind == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sitting_time;
      TextView tvSittingTime = rootView.findViewById(id);
      if (tvSittingTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySedentaryremindBinding((LinearLayout) rootView, allLl, llEndTime,
          llSittingTime, llStartTime, swFreeLunchBreak, swSittingRemind, textView10, textView8,
          tvEndTime, tvSittingTime, tvStartTime);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
