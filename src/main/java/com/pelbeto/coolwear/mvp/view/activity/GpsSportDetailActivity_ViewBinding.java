/*
 * Connects each view field of GpsSportDetailActivity to the view with the matching id under a root
 * view, and sets every one of them back to null on unbind. The one-argument constructor uses the
 * window's decor view as that root. The two-argument constructor does the lookups. For every field
 * except mapViewBg, ButterKnife's findRequiredViewAsType throws when the id is missing or the view
 * has a different type, and the quoted "field 'name'" text is used in its error message. unbind
 * must be called exactly once, after the constructor.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.widget.GpsPaceView;
import com.pelbeto.coolwear.widget.GpsSportDetailSummaryView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.talsaro.v2.gps.map.MapLayout;

public class GpsSportDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null on unbind, so this binding stops
   * holding a reference to the activity.
   */
  public GpsSportDetailActivity target;

  /**
   * Uses the whole window as the search root, so every id below must be somewhere in the
   * activity's content.
   */
  @UiThread
  public GpsSportDetailActivity_ViewBinding(GpsSportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root searched for every id. A view found outside the activity's own layout is
   * still assigned if its id and type match.
   */
  @UiThread
  public GpsSportDetailActivity_ViewBinding(GpsSportDetailActivity target, View source) {
    this.target = target;

    // The four "no data" labels are bound one per metric: heart rate, stride, pace and cadence.
    target.tvHeartNoData = Utils.findRequiredViewAsType(source, R.id.tv_heart_no_data, "field 'tvHeartNoData'", TextView.class);
    target.tvStrideNoData = Utils.findRequiredViewAsType(source, R.id.tv_stride_no_data, "field 'tvStrideNoData'", TextView.class);
    target.tvPaceNoData = Utils.findRequiredViewAsType(source, R.id.tv_pace_no_data, "field 'tvPaceNoData'", TextView.class);
    target.tvCadenceNoData = Utils.findRequiredViewAsType(source, R.id.tv_cadence_no_data, "field 'tvCadenceNoData'", TextView.class);
    // The unit labels for the same four metrics follow, in the order heart rate, stride, cadence
    // and pace.
    target.tvHeartRateUnit = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_unit, "field 'tvHeartRateUnit'", TextView.class);
    target.tvStrideUnit = Utils.findRequiredViewAsType(source, R.id.tv_stride_unit, "field 'tvStrideUnit'", TextView.class);
    target.tvCadenceUnit = Utils.findRequiredViewAsType(source, R.id.tv_cadence_unit, "field 'tvCadenceUnit'", TextView.class);
    target.tvPaceUnit = Utils.findRequiredViewAsType(source, R.id.tv_pace_unit, "field 'tvPaceUnit'", TextView.class);
    // The scroll container and title bar are bound before the map, so a missing id here fails
    // before any map lookup.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", MapLayout.class);
    // findRequiredView checks only that the id exists, so mapViewBg stays a plain View and its
    // type is never checked.
    target.mapViewBg = Utils.findRequiredView(source, R.id.map_view_bg, "field 'mapViewBg'");
    // One LineChart each for the home chart, cadence, stride and pace. A chart with the wrong type
    // in the layout throws here.
    target.homeLineChart = Utils.findRequiredViewAsType(source, R.id.home_lineChart, "field 'homeLineChart'", LineChart.class);
    target.cadenceLineChart = Utils.findRequiredViewAsType(source, R.id.cadence_lineChart, "field 'cadenceLineChart'", LineChart.class);
    target.strideLineChart = Utils.findRequiredViewAsType(source, R.id.stride_lineChart, "field 'strideLineChart'", LineChart.class);
    target.paceLineChart = Utils.findRequiredViewAsType(source, R.id.pace_lineChart, "field 'paceLineChart'", LineChart.class);
    target.gpsPaceView = Utils.findRequiredViewAsType(source, R.id.gps_pace_view, "field 'gpsPaceView'", GpsPaceView.class);
    // tvStartTime and length need DinFontTextView. A plain TextView with these ids would fail the
    // type check.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", DinFontTextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", DinFontTextView.class);
    target.gpsSummaryView = Utils.findRequiredViewAsType(source, R.id.gps_summary_view, "field 'gpsSummaryView'", GpsSportDetailSummaryView.class);
    // The four RelativeLayout containers line up with the four metrics whose "no data" labels were
    // bound above.
    target.rlHeartView = Utils.findRequiredViewAsType(source, R.id.rl_heart_view, "field 'rlHeartView'", RelativeLayout.class);
    target.rlPaceView = Utils.findRequiredViewAsType(source, R.id.rl_pace_view, "field 'rlPaceView'", RelativeLayout.class);
    target.rlCadenceView = Utils.findRequiredViewAsType(source, R.id.rl_cadence_view, "field 'rlCadenceView'", RelativeLayout.class);
    target.rlStrideView = Utils.findRequiredViewAsType(source, R.id.rl_stride_view, "field 'rlStrideView'", RelativeLayout.class);
    // The average and maximum number labels come in pairs for pace, stride, cadence and heart
    // rate.
    target.tvAvgPaceNum = Utils.findRequiredViewAsType(source, R.id.tv_avg_pace_num, "field 'tvAvgPaceNum'", TextView.class);
    target.tvMaxPaceNum = Utils.findRequiredViewAsType(source, R.id.tv_max_pace_num, "field 'tvMaxPaceNum'", TextView.class);
    target.tvAvgStrideNum = Utils.findRequiredViewAsType(source, R.id.tv_avg_stride_num, "field 'tvAvgStrideNum'", TextView.class);
    target.tvMaxStrideNum = Utils.findRequiredViewAsType(source, R.id.tv_max_stride_num, "field 'tvMaxStrideNum'", TextView.class);
    target.tvAvgCadenceNum = Utils.findRequiredViewAsType(source, R.id.tv_avg_cadence_num, "field 'tvAvgCadenceNum'", TextView.class);
    target.tvMaxCadenceNum = Utils.findRequiredViewAsType(source, R.id.tv_max_cadence_num, "field 'tvMaxCadenceNum'", TextView.class);
    target.tvAvgHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_avg_heart_num, "field 'tvAvgHeartNum'", TextView.class);
    target.tvMaxHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_max_heart_num, "field 'tvMaxHeartNum'", TextView.class);
    // The heart-rate pie chart needs PieChart, unlike the LineChart fields above.
    target.heartPieChart = Utils.findRequiredViewAsType(source, R.id.heart_pieChart, "field 'heartPieChart'", PieChart.class);
    target.rlLength = Utils.findRequiredViewAsType(source, R.id.rl_length, "field 'rlLength'", RelativeLayout.class);
    // Levels 1 to 5 each have a title label, a result label and a circle background image. The
    // same level number links the three groups below.
    target.tvTitleLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_title_level1, "field 'tvTitleLevel1'", TextView.class);
    target.tvTitleLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_title_level2, "field 'tvTitleLevel2'", TextView.class);
    target.tvTitleLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_title_level3, "field 'tvTitleLevel3'", TextView.class);
    target.tvTitleLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_title_level4, "field 'tvTitleLevel4'", TextView.class);
    target.tvTitleLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_title_level5, "field 'tvTitleLevel5'", TextView.class);
    target.tvResultLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_result_level1, "field 'tvResultLevel1'", TextView.class);
    target.tvResultLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_result_level2, "field 'tvResultLevel2'", TextView.class);
    target.tvResultLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_result_level3, "field 'tvResultLevel3'", TextView.class);
    target.tvResultLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_result_level4, "field 'tvResultLevel4'", TextView.class);
    target.tvResultLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_result_level5, "field 'tvResultLevel5'", TextView.class);
    // The circle background images are the only ImageView fields. They end the lookups, so all
    // earlier fields are already set if one of these throws.
    target.ivCicleBgLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_bg_level1, "field 'ivCicleBgLevel1'", ImageView.class);
    target.ivCicleBgLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_bg_level2, "field 'ivCicleBgLevel2'", ImageView.class);
    target.ivCicleBgLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_bg_level3, "field 'ivCicleBgLevel3'", ImageView.class);
    target.ivCicleBgLevel4 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_bg_level4, "field 'ivCicleBgLevel4'", ImageView.class);
    target.ivCicleBgLevel5 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_bg_level5, "field 'ivCicleBgLevel5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsSportDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the check above even though this
    // method finishes normally.
    this.target = null;

    // Each field set in the constructor is set to null here, so the activity stops holding
    // references to its views once unbound.
    target.tvHeartNoData = null;
    target.tvStrideNoData = null;
    target.tvPaceNoData = null;
    target.tvCadenceNoData = null;
    target.tvHeartRateUnit = null;
    target.tvStrideUnit = null;
    target.tvCadenceUnit = null;
    target.tvPaceUnit = null;
    target.scrollView = null;
    target.llTitle = null;
    target.mapLayout = null;
    target.mapViewBg = null;
    target.homeLineChart = null;
    target.cadenceLineChart = null;
    target.strideLineChart = null;
    target.paceLineChart = null;
    target.gpsPaceView = null;
    target.tvStartTime = null;
    target.length = null;
    target.gpsSummaryView = null;
    target.rlHeartView = null;
    target.rlPaceView = null;
    target.rlCadenceView = null;
    target.rlStrideView = null;
    target.tvAvgPaceNum = null;
    target.tvMaxPaceNum = null;
    target.tvAvgStrideNum = null;
    target.tvMaxStrideNum = null;
    target.tvAvgCadenceNum = null;
    target.tvMaxCadenceNum = null;
    target.tvAvgHeartNum = null;
    target.tvMaxHeartNum = null;
    // The pie chart reference is dropped together with the line charts, so none of the chart views
    // stay reachable through the activity.
    target.heartPieChart = null;
    target.rlLength = null;
    target.tvTitleLevel1 = null;
    target.tvTitleLevel2 = null;
    target.tvTitleLevel3 = null;
    target.tvTitleLevel4 = null;
    target.tvTitleLevel5 = null;
    target.tvResultLevel1 = null;
    target.tvResultLevel2 = null;
    target.tvResultLevel3 = null;
    target.tvResultLevel4 = null;
    target.tvResultLevel5 = null;
    // The five circle images are cleared last, in the same order they were bound.
    target.ivCicleBgLevel1 = null;
    target.ivCicleBgLevel2 = null;
    target.ivCicleBgLevel3 = null;
    target.ivCicleBgLevel4 = null;
    target.ivCicleBgLevel5 = null;
  }
}
