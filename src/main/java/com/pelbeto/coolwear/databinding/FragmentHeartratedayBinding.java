/*
 * Gives typed access to the views of the fragment_heartrateday layout, whose outer view is a
 * LinearLayout. The inflate overloads build that layout and delegate to bind. bind resolves each
 * required child by id and throws with the name of the first one absent; otherwise it passes them
 * all to the constructor. One field, llHeartDay, is not looked up but is the root itself, so after
 * bind it and rootView point at the same object.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHeartratedayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StateButton btnCheck;

  @NonNull
  public final GestureRollView gestureOverlayView;

  @NonNull
  public final LineChart lineChart;

  /**
   * Same object as rootView whenever the binding comes from bind, since bind takes it from the
   * root rather than by id.
   */
  @NonNull
  public final LinearLayout llHeartDay;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartTime;

  @NonNull
  public final DinFontTextView tvHeartValue;

  @NonNull
  public final DinFontTextView tvMaxHeart;

  @NonNull
  public final TextView tvUnitHeart;

  @NonNull
  public final TextView tvUnitMaxHeart;

  /**
   * Assigns each argument to its field without checks. Non-null values come from the lookups in
   * bind.
   */
  public FragmentHeartratedayBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull StateButton btnCheck, @NonNull GestureRollView gestureOverlayView,
      @NonNull LineChart lineChart, @NonNull LinearLayout llHeartDay, @NonNull LinearLayout llRecord,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeartRate,
      @NonNull TextView tvHeartTime, @NonNull DinFontTextView tvHeartValue,
      @NonNull DinFontTextView tvMaxHeart, @NonNull TextView tvUnitHeart,
      @NonNull TextView tvUnitMaxHeart) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheck = btnCheck;
    this.gestureOverlayView = gestureOverlayView;
    this.lineChart = lineChart;
    this.llHeartDay = llHeartDay;
    this.llRecord = llRecord;
    this.recyclerView = recyclerView;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartTime = tvHeartTime;
    this.tvHeartValue = tvHeartValue;
    this.tvMaxHeart = tvMaxHeart;
    this.tvUnitHeart = tvUnitHeart;
    this.tvUnitMaxHeart = tvUnitMaxHeart;
  }

  /**
   * Returns the outer LinearLayout, the view a caller adds to its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartratedayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartratedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not parent. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_heartrateday, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartratedayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name the missing view. For
      // example, if btn_check is absent, appBar was found, id is R.id.btn_check, and nothing after
      // it is looked up.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_check;
      StateButton btnCheck = rootView.findViewById(R.id.btn_check);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.gestureOverlayView;
      GestureRollView gestureOverlayView = rootView.findViewById(R.id.gestureOverlayView);
      if (gestureOverlayView == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(R.id.lineChart);
      if (lineChart == null) {
        break missingId;
      }

      // No id lookup or null check here: the root itself is used, and the cast throws
      // ClassCastException if the root is not a LinearLayout. It runs only after lineChart is
      // found, so an absent earlier view is still reported by id first.
      LinearLayout llHeartDay = (LinearLayout) rootView;

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(R.id.ll_record);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_heartRate;
      TextView tvHeartRate = rootView.findViewById(R.id.tv_heartRate);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heartTime;
      TextView tvHeartTime = rootView.findViewById(R.id.tv_heartTime);
      if (tvHeartTime == null) {
        break missingId;
      }

      id = R.id.tv_heartValue;
      DinFontTextView tvHeartValue = rootView.findViewById(R.id.tv_heartValue);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_maxHeart;
      DinFontTextView tvMaxHeart = rootView.findViewById(R.id.tv_maxHeart);
      if (tvMaxHeart == null) {
        break missingId;
      }

      id = R.id.tv_unitHeart;
      TextView tvUnitHeart = rootView.findViewById(R.id.tv_unitHeart);
      if (tvUnitHeart == null) {
        break missingId;
      }

      id = R.id.tv_unitMaxHeart;
      TextView tvUnitMaxHeart = rootView.findViewById(R.id.tv_unitMaxHeart);
      if (tvUnitMaxHeart == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and llHeartDay both receive it.
      return new FragmentHeartratedayBinding((LinearLayout) rootView, appBar, btnCheck,
          gestureOverlayView, lineChart, llHeartDay, llRecord, recyclerView, tvHeartRate,
          tvHeartTime, tvHeartValue, tvMaxHeart, tvUnitHeart, tvUnitMaxHeart);
    }
    // Only reached via break. id still holds the failed view's id, which becomes its resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
