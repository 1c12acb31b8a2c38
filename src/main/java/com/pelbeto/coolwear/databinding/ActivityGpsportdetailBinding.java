/*
 * Connects the views of the activity_gpsportdetail layout to typed final fields, so callers can
 * reach the charts, the map, the pace and summary widgets and their labels without their own
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required id under that root in a fixed order, casts the root to LinearLayout, and passes
 * every result to the constructor. The first missing id stops the lookups and throws a
 * NullPointerException that names that resource. Otherwise every field is non-null and fixed for
 * the life of the binding, and getRoot exposes the root for setContentView or for a parent
 * container.
 */
package com.pelbeto.coolwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GpsPaceView;
import com.pelbeto.coolwear.widget.GpsSportDetailSummaryView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.talsaro.v2.gps.map.MapLayout;

/**
 * Holds one reference per required view and no other state, since all fields are final and set
 * once, so each inflated hierarchy needs its own instance.
 */
public final class ActivityGpsportdetailBinding implements ViewBinding {
  /**
   * The root passed first to the constructor, which getRoot returns; when built by bind it is the
   * same object as rootView below, because both come from casting the bound view.
   */
  @NonNull
  public final LinearLayout rootView_;

  /**
   * The line and pie chart fields hold MPAndroidChart views; nothing in this class sets their data
   * or styling, so callers must configure them after binding.
   */
  @NonNull
  public final LineChart cadenceLineChart;

  @NonNull
  public final FrameLayout flLinechart;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flPace;

  @NonNull
  public final GpsPaceView gpsPaceView;

  @NonNull
  public final TextView gpsSignLevel;

  @NonNull
  public final GpsSportDetailSummaryView gpsSummaryView;

  @NonNull
  public final PieChart heartPieChart;

  @NonNull
  public final LineChart homeLineChart;

  /**
   * First of five numbered images; bind finds each of levels 1 to 5 by its own id, and the
   * tvTitleLevel and tvResultLevel fields follow the same 1 to 5 numbering.
   */
  @NonNull
  public final ImageView ivCicleBgLevel1;

  @NonNull
  public final ImageView ivCicleBgLevel2;

  @NonNull
  public final ImageView ivCicleBgLevel3;

  @NonNull
  public final ImageView ivCicleBgLevel4;

  @NonNull
  public final ImageView ivCicleBgLevel5;

  @NonNull
  public final ImageView ivSpeedLine;

  /**
   * Typed as DinFontTextView, so bind's lookup for this id succeeds only if the layout entry is
   * that class or a subclass; a plain TextView there would fail with a ClassCastException.
   */
  @NonNull
  public final DinFontTextView length;

  @NonNull
  public final MapLayout mapLayout;

  /**
   * Declared as plain View, so any view class under map_view_bg is accepted without a cast
   * failure.
   */
  @NonNull
  public final View mapViewBg;

  @NonNull
  public final LineChart paceLineChart;

  @NonNull
  public final RelativeLayout rlCadenceView;

  @NonNull
  public final RelativeLayout rlHeartView;

  @NonNull
  public final RelativeLayout rlLength;

  @NonNull
  public final RelativeLayout rlPaceView;

  @NonNull
  public final RelativeLayout rlStrideView;

  /**
   * Set in bind from the same cast as rootView_, not from an id lookup, so a binding made by bind
   * always has both fields pointing at one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike rootView, this comes from a real id lookup under the root and so can send bind down the
   * missing-id path.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LineChart strideLineChart;

  @NonNull
  public final TextView tvAvgCadenceNum;

  @NonNull
  public final TextView tvAvgHeartNum;

  @NonNull
  public final TextView tvAvgPaceNum;

  @NonNull
  public final TextView tvAvgStrideNum;

  @NonNull
  public final TextView tvCadenceNoData;

  @NonNull
  public final TextView tvCadenceTitle;

  @NonNull
  public final TextView tvCadenceUnit;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvHeartNoData;

  @NonNull
  public final TextView tvHeartRateTitle;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvMaxCadenceNum;

  @NonNull
  public final TextView tvMaxHeartNum;

  @NonNull
  public final TextView tvMaxPaceNum;

  @NonNull
  public final TextView tvMaxStrideNum;

  @NonNull
  public final TextView tvPaceNoData;

  @NonNull
  public final TextView tvPaceTitle;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvResultLevel1;

  @NonNull
  public final TextView tvResultLevel2;

  @NonNull
  public final TextView tvResultLevel3;

  @NonNull
  public final TextView tvResultLevel4;

  @NonNull
  public final TextView tvResultLevel5;

  @NonNull
  public final DinFontTextView tvStartTime;

  @NonNull
  public final TextView tvStrideNoData;

  @NonNull
  public final TextView tvStrideTitle;

  @NonNull
  public final TextView tvStrideUnit;

  @NonNull
  public final TextView tvTitleLevel1;

  @NonNull
  public final TextView tvTitleLevel2;

  @NonNull
  public final TextView tvTitleLevel3;

  @NonNull
  public final TextView tvTitleLevel4;

  @NonNull
  public final TextView tvTitleLevel5;

  public ActivityGpsportdetailBinding(@NonNull LinearLayout rootView_,
      @NonNull LineChart cadenceLineChart, @NonNull FrameLayout flLinechart,
      @NonNull FrameLayout flMap, @NonNull FrameLayout flPace, @NonNull GpsPaceView gpsPaceView,
      @NonNull TextView gpsSignLevel, @NonNull GpsSportDetailSummaryView gpsSummaryView,
      @NonNull PieChart heartPieChart, @NonNull LineChart homeLineChart,
      @NonNull ImageView ivCicleBgLevel1, @NonNull ImageView ivCicleBgLevel2,
      @NonNull ImageView ivCicleBgLevel3, @NonNull ImageView ivCicleBgLevel4,
      @NonNull ImageView ivCicleBgLevel5, @NonNull ImageView ivSpeedLine,
      @NonNull DinFontTextView length, @NonNull MapLayout mapLayout, @NonNull View mapViewBg,
      @NonNull LineChart paceLineChart, @NonNull RelativeLayout rlCadenceView,
      @NonNull RelativeLayout rlHeartView, @NonNull RelativeLayout rlLength,
      @NonNull RelativeLayout rlPaceView, @NonNull RelativeLayout rlStrideView,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull LineChart strideLineChart, @NonNull TextView tvAvgCadenceNum,
      @NonNull TextView tvAvgHeartNum, @NonNull TextView tvAvgPaceNum,
      @NonNull TextView tvAvgStrideNum, @NonNull TextView tvCadenceNoData,
      @NonNull TextView tvCadenceTitle, @NonNull TextView tvCadenceUnit,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvHeartNoData,
      @NonNull TextView tvHeartRateTitle, @NonNull TextView tvHeartRateUnit,
      @NonNull TextView tvMaxCadenceNum, @NonNull TextView tvMaxHeartNum,
      @NonNull TextView tvMaxPaceNum, @NonNull TextView tvMaxStrideNum,
      @NonNull TextView tvPaceNoData, @NonNull TextView tvPaceTitle, @NonNull TextView tvPaceUnit,
      @NonNull TextView tvResultLevel1, @NonNull TextView tvResultLevel2,
      @NonNull TextView tvResultLevel3, @NonNull TextView tvResultLevel4,
      @NonNull TextView tvResultLevel5, @NonNull DinFontTextView tvStartTime,
      @NonNull TextView tvStrideNoData, @NonNull TextView tvStrideTitle,
      @NonNull TextView tvStrideUnit, @NonNull TextView tvTitleLevel1,
      @NonNull TextView tvTitleLevel2, @NonNull TextView tvTitleLevel3,
      @NonNull TextView tvTitleLevel4, @NonNull TextView tvTitleLevel5) {
    // Assignments to final fields, one per parameter; their order has no runtime effect but
    // mirrors the parameter list so the three lists stay easy to compare.
    this.rootView_ = rootView_;
    this.cadenceLineChart = cadenceLineChart;
    this.flLinechart = flLinechart;
    this.flMap = flMap;
    this.flPace = flPace;
    this.gpsPaceView = gpsPaceView;
    this.gpsSignLevel = gpsSignLevel;
    this.gpsSummaryView = gpsSummaryView;
    this.heartPieChart = heartPieChart;
    this.homeLineChart = homeLineChart;
    this.ivCicleBgLevel1 = ivCicleBgLevel1;
    this.ivCicleBgLevel2 = ivCicleBgLevel2;
    this.ivCicleBgLevel3 = ivCicleBgLevel3;
    this.ivCicleBgLevel4 = ivCicleBgLevel4;
    this.ivCicleBgLevel5 = ivCicleBgLevel5;
    this.ivSpeedLine = ivSpeedLine;
    this.length = length;
    this.mapLayout = mapLayout;
    this.mapViewBg = mapViewBg;
    this.paceLineChart = paceLineChart;
    this.rlCadenceView = rlCadenceView;
    this.rlHeartView = rlHeartView;
    this.rlLength = rlLength;
    this.rlPaceView = rlPaceView;
    this.rlStrideView = rlStrideView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.strideLineChart = strideLineChart;
    this.tvAvgCadenceNum = tvAvgCadenceNum;
    this.tvAvgHeartNum = tvAvgHeartNum;
    this.tvAvgPaceNum = tvAvgPaceNum;
    this.tvAvgStrideNum = tvAvgStrideNum;
    this.tvCadenceNoData = tvCadenceNoData;
    this.tvCadenceTitle = tvCadenceTitle;
    this.tvCadenceUnit = tvCadenceUnit;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvHeartNoData = tvHeartNoData;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvMaxCadenceNum = tvMaxCadenceNum;
    this.tvMaxHeartNum = tvMaxHeartNum;
    this.tvMaxPaceNum = tvMaxPaceNum;
    this.tvMaxStrideNum = tvMaxStrideNum;
    this.tvPaceNoData = tvPaceNoData;
    this.tvPaceTitle = tvPaceTitle;
    this.tvPaceUnit = tvPaceUnit;
    this.tvResultLevel1 = tvResultLevel1;
    this.tvResultLevel2 = tvResultLevel2;
    this.tvResultLevel3 = tvResultLevel3;
    this.tvResultLevel4 = tvResultLevel4;
    this.tvResultLevel5 = tvResultLevel5;
    this.tvStartTime = tvStartTime;
    this.tvStrideNoData = tvStrideNoData;
    this.tvStrideTitle = tvStrideTitle;
    this.tvStrideUnit = tvStrideUnit;
    this.tvTitleLevel1 = tvTitleLevel1;
    this.tvTitleLevel2 = tvTitleLevel2;
    this.tvTitleLevel3 = tvTitleLevel3;
    this.tvTitleLevel4 = tvTitleLevel4;
    this.tvTitleLevel5 = tvTitleLevel5;
  }

  /**
   * Satisfies ViewBinding by returning rootView_, the same view bind received, for use with
   * setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and attaching it is left to the caller.
   */
  @NonNull
  public static ActivityGpsportdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's layout params. It always passes false to the inflater and
   * attaches afterwards, so the view handed to bind is the layout's own root rather than parent.
   */
  @NonNull
  public static ActivityGpsportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gpsportdetail, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly; with null and true this throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a layout missing an id is already inside parent when bind
    // throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id and whose own type is LinearLayout;
   * findViewById also matches rootView itself. A lookup whose declared class differs from the view
   * found under that id throws a ClassCastException at the assignment, not the missing-id error.
   */
  @NonNull
  public static ActivityGpsportdetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below reports.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path
    // instead of nesting one if per view, and only a full pass reaches the return inside.
    missingId: {
      // Each step sets id before its lookup, and the checks run in this fixed order, so when
      // several views are missing only the first in this sequence is reported. For example, if
      // both fl_map and tv_pace_unit are absent, the break happens at fl_map and the message names
      // fl_map.
      id = R.id.cadence_lineChart;
      LineChart cadenceLineChart = rootView.findViewById(id);
      if (cadenceLineChart == null) {
        break missingId;
      }

      id = R.id.fl_linechart;
      FrameLayout flLinechart = rootView.findViewById(id);
      if (flLinechart == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = rootView.findViewById(id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.fl_pace;
      FrameLayout flPace = rootView.findViewById(id);
      if (flPace == null) {
        break missingId;
      }

      id = R.id.gps_pace_view;
      GpsPaceView gpsPaceView = rootView.findViewById(id);
      if (gpsPaceView == null) {
        break missingId;
      }

      id = R.id.gps_sign_level;
      TextView gpsSignLevel = rootView.findViewById(id);
      if (gpsSignLevel == null) {
        break missingId;
      }

      id = R.id.gps_summary_view;
      GpsSportDetailSummaryView gpsSummaryView = rootView.findViewById(id);
      if (gpsSummaryView == null) {
        break missingId;
      }

      id = R.id.heart_pieChart;
      PieChart heartPieChart = rootView.findViewById(id);
      if (heartPieChart == null) {
        break missingId;
      }

      id = R.id.home_lineChart;
      LineChart homeLineChart = rootView.findViewById(id);
      if (homeLineChart == null) {
        break missingId;
      }

      id = R.id.iv_cicle_bg_level1;
      ImageView ivCicleBgLevel1 = rootView.findViewById(id);
      if (ivCicleBgLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_cicle_bg_level2;
      ImageView ivCicleBgLevel2 = rootView.findViewById(id);
      if (ivCicleBgLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_cicle_bg_level3;
      ImageView ivCicleBgLevel3 = rootView.findViewById(id);
      if (ivCicleBgLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_cicle_bg_level4;
      ImageView ivCicleBgLevel4 = rootView.findViewById(id);
      if (ivCicleBgLevel4 == null) {
        break missingId;
      }

      id = R.id.iv_cicle_bg_level5;
      ImageView ivCicleBgLevel5 = rootView.findViewById(id);
      if (ivCicleBgLevel5 == null) {
        break missingId;
      }

      id = R.id.iv_speed_line;
      ImageView ivSpeedLine = rootView.findViewById(id);
      if (ivSpeedLine == null) {
        break missingId;
      }

      id = R.id.length;
      DinFontTextView length = rootView.findViewById(id);
      if (length == null) {
        break missingId;
      }

      id = R.id.map_layout;
      MapLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_view_bg;
      View mapViewBg = rootView.findViewById(id);
      if (mapViewBg == null) {
        break missingId;
      }

      id = R.id.pace_lineChart;
      LineChart paceLineChart = rootView.findViewById(id);
      if (paceLineChart == null) {
        break missingId;
      }

      id = R.id.rl_cadence_view;
      RelativeLayout rlCadenceView = rootView.findViewById(id);
      if (rlCadenceView == null) {
        break missingId;
      }

      id = R.id.rl_heart_view;
      RelativeLayout rlHeartView = rootView.findViewById(id);
      if (rlHeartView == null) {
        break missingId;
      }

      id = R.id.rl_length;
      RelativeLayout rlLength = rootView.findViewById(id);
      if (rlLength == null) {
        break missingId;
      }

      id = R.id.rl_pace_view;
      RelativeLayout rlPaceView = rootView.findViewById(id);
      if (rlPaceView == null) {
        break missingId;
      }

      id = R.id.rl_stride_view;
      RelativeLayout rlStrideView = rootView.findViewById(id);
      if (rlStrideView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it never takes the missing-id path. If the view
      // given to bind is not a LinearLayout, this throws a ClassCastException here, after the
      // lookups above but before scroll_view is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stride_lineChart;
      LineChart strideLineChart = rootView.findViewById(id);
      if (strideLineChart == null) {
        break missingId;
      }

      id = R.id.tv_avg_cadence_num;
      TextView tvAvgCadenceNum = rootView.findViewById(id);
      if (tvAvgCadenceNum == null) {
        break missingId;
      }

      id = R.id.tv_avg_heart_num;
      TextView tvAvgHeartNum = rootView.findViewById(id);
      if (tvAvgHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_num;
      TextView tvAvgPaceNum = rootView.findViewById(id);
      if (tvAvgPaceNum == null) {
        break missingId;
      }

      id = R.id.tv_avg_stride_num;
      TextView tvAvgStrideNum = rootView.findViewById(id);
      if (tvAvgStrideNum == null) {
        break missingId;
      }

      id = R.id.tv_cadence_no_data;
      TextView tvCadenceNoData = rootView.findViewById(id);
      if (tvCadenceNoData == null) {
        break missingId;
      }

      id = R.id.tv_cadence_title;
      TextView tvCadenceTitle = rootView.findViewById(id);
      if (tvCadenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_cadence_unit;
      TextView tvCadenceUnit = rootView.findViewById(id);
      if (tvCadenceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_no_data;
      TextView tvHeartNoData = rootView.findViewById(id);
      if (tvHeartNoData == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_title;
      TextView tvHeartRateTitle = rootView.findViewById(id);
      if (tvHeartRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      TextView tvHeartRateUnit = rootView.findViewById(id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_max_cadence_num;
      TextView tvMaxCadenceNum = rootView.findViewById(id);
      if (tvMaxCadenceNum == null) {
        break missingId;
      }

      id = R.id.tv_max_heart_num;
      TextView tvMaxHeartNum = rootView.findViewById(id);
      if (tvMaxHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_max_pace_num;
      TextView tvMaxPaceNum = rootView.findViewById(id);
      if (tvMaxPaceNum == null) {
        break missingId;
      }

      id = R.id.tv_max_stride_num;
      TextView tvMaxStrideNum = rootView.findViewById(id);
      if (tvMaxStrideNum == null) {
        break missingId;
      }

      id = R.id.tv_pace_no_data;
      TextView tvPaceNoData = rootView.findViewById(id);
      if (tvPaceNoData == null) {
        break missingId;
      }

      id = R.id.tv_pace_title;
      TextView tvPaceTitle = rootView.findViewById(id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = rootView.findViewById(id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_result_level1;
      TextView tvResultLevel1 = rootView.findViewById(id);
      if (tvResultLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_result_level2;
      TextView tvResultLevel2 = rootView.findViewById(id);
      if (tvResultLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_result_level3;
      TextView tvResultLevel3 = rootView.findViewById(id);
      if (tvResultLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_result_level4;
      TextView tvResultLevel4 = rootView.findViewById(id);
      if (tvResultLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_result_level5;
      TextView tvResultLevel5 = rootView.findViewById(id);
      if (tvResultLevel5 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      DinFontTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stride_no_data;
      TextView tvStrideNoData = rootView.findViewById(id);
      if (tvStrideNoData == null) {
        break missingId;
      }

      id = R.id.tv_stride_title;
      TextView tvStrideTitle = rootView.findViewById(id);
      if (tvStrideTitle == null) {
        break missingId;
      }

      id = R.id.tv_stride_unit;
      TextView tvStrideUnit = rootView.findViewById(id);
      if (tvStrideUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_level1;
      TextView tvTitleLevel1 = rootView.findViewById(id);
      if (tvTitleLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_title_level2;
      TextView tvTitleLevel2 = rootView.findViewById(id);
      if (tvTitleLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_title_level3;
      TextView tvTitleLevel3 = rootView.findViewById(id);
      if (tvTitleLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_title_level4;
      TextView tvTitleLevel4 = rootView.findViewById(id);
      if (tvTitleLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_title_level5;
      TextView tvTitleLevel5 = rootView.findViewById(id);
      if (tvTitleLevel5 == null) {
        break missingId;
      }

      // Passes the root, cast again, as the first argument and the already-cast rootView_ as the
      // rootView argument, so both fields refer to one object. Arguments must stay in exactly the
      // constructor's parameter order.
      return new ActivityGpsportdetailBinding((LinearLayout) rootView, cadenceLineChart, flLinechart,
          flMap, flPace, gpsPaceView, gpsSignLevel, gpsSummaryView, heartPieChart, homeLineChart,
          ivCicleBgLevel1, ivCicleBgLevel2, ivCicleBgLevel3, ivCicleBgLevel4, ivCicleBgLevel5,
          ivSpeedLine, length, mapLayout, mapViewBg, paceLineChart, rlCadenceView, rlHeartView,
          rlLength, rlPaceView, rlStrideView, rootView_, scrollView, strideLineChart, tvAvgCadenceNum,
          tvAvgHeartNum, tvAvgPaceNum, tvAvgStrideNum, tvCadenceNoData, tvCadenceTitle, tvCadenceUnit,
          tvDistanceUnit, tvHeartNoData, tvHeartRateTitle, tvHeartRateUnit, tvMaxCadenceNum,
          tvMaxHeartNum, tvMaxPaceNum, tvMaxStrideNum, tvPaceNoData, tvPaceTitle, tvPaceUnit,
          tvResultLevel1, tvResultLevel2, tvResultLevel3, tvResultLevel4, tvResultLevel5, tvStartTime,
          tvStrideNoData, tvStrideTitle, tvStrideUnit, tvTitleLevel1, tvTitleLevel2, tvTitleLevel3,
          tvTitleLevel4, tvTitleLevel5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads get
    // either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
