/*
 * Binds a layout whose root is a SwipeMenuLayout and holds six required children: a delete Button,
 * a content LinearLayout, a MySwitchButton and three TextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and constructs
 * the binding only if all six exist. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.commonlib.widget.swipedelete.SwipeMenuLayout;
import com.pelbeto.coolwear.R;

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * Held alongside llContent as a separate child of the SwipeMenuLayout root, so callers can set
   * listeners on each one independently.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The view under sw_alarm_acvited must be a MySwitchButton or a subclass of it, or its typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySwitchButton swAlarmAcvited;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmRepeat;

  @NonNull
  public final TextView tvAlarmTime;

  public ItemAlarmBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llContent, @NonNull MySwitchButton swAlarmAcvited,
      @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmRepeat, @NonNull TextView tvAlarmTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llContent = llContent;
    this.swAlarmAcvited = swAlarmAcvited;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmRepeat = tvAlarmRepeat;
    this.tvAlarmTime = tvAlarmTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. The root is added by the explicit addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The order runs from btn_delete to tv_alarm_time. If both ll_content and tv_alarm_name are
      // absent, the break at ll_content means only that id reaches the message.
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sw_alarm_acvited;
      MySwitchButton swAlarmAcvited = rootView.findViewById(id);
      if (swAlarmAcvited == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = rootView.findViewById(id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_repeat;
      TextView tvAlarmRepeat = rootView.findViewById(id);
      if (tvAlarmRepeat == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = rootView.findViewById(id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a SwipeMenuLayout.
      return new ItemAlarmBinding((SwipeMenuLayout) rootView, btnDelete, llContent, swAlarmAcvited,
          tvAlarmName, tvAlarmRepeat, tvAlarmTime);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
