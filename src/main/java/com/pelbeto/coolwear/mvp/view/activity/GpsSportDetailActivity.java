/*
 * Shows one recorded GPS workout: summary figures, a route map, and heart-rate, cadence, stride
 * and pace charts, with share and delete buttons in the title bar. initViews hands the workout
 * record and point lists from the launching Intent to the presenter, then observes the presenter's
 * LiveData. Each non-null LineConfig goes first to initLineChart for axes and styling, then to the
 * matching set...Datas method for values and labels. setMixFromIntent must run before initMap and
 * refresh, because both read presenter state that it fills. The heart config also drives a
 * five-zone pie chart, whose title, time and colour views are gathered into index arrays by
 * heartTextTitleView.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.MeasureUtils;
import com.pelbeto.commonlib.utils.SpannableStringHelper;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.bean.LineConfig;
import com.pelbeto.coolwear.mvp.presenter.GpsSportDetailPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportDetailView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.GpsPointTb;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import com.pelbeto.coolwear.utils.ScreenShot;
import com.pelbeto.coolwear.utils.share.ShareBuilder;
import com.pelbeto.coolwear.utils.share.UriUtils;
import com.pelbeto.coolwear.widget.GpsPaceView;
import com.pelbeto.coolwear.widget.GpsSportDetailSummaryView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.IMapWrapper;
import com.talsaro.v2.gps.map.MapDrawHelper;
import com.talsaro.v2.gps.map.MapFragment;
import com.talsaro.v2.gps.map.MapLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.text.util.TextHelpers;

public class GpsSportDetailActivity extends MultipleActivity implements IGpsSportDetailView {
    /**
     * Eight slice colours. setPieChartData tints zone dot i with PIE_COLORS[i], and setColors
     * gives slice i the colour at the same index, so each dot matches its slice.
     */
    public static final int[] PIE_COLORS = {
            Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145),
            Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191),
            Color.rgb(237, 189, 189), Color.rgb(172, 217, 243)
    };
    /**
     * Read from the SIGN_DEV_TITLE extra in initExtras and shown by setTransparentTitle in
     * initViews.
     */
    public String title;

    /**
     * share() captures this whole scroll view as the image it shares.
     */
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    /**
     * Hidden when the presenter has no route points; before sharing it is also hidden and replaced
     * by the static snapshot in mapViewBg.
     */
    @BindView(R.id.map_layout)
    public MapLayout mapLayout;
    @BindView(R.id.tv_start_time)
    public DinFontTextView tvStartTime;
    @BindView(R.id.length)
    public DinFontTextView length;
    @BindView(R.id.gps_summary_view)
    public GpsSportDetailSummaryView gpsSummaryView;
    @BindView(R.id.tv_heart_no_data)
    public TextView tvHeartNoData;
    @BindView(R.id.tv_stride_no_data)
    public TextView tvStrideNoData;
    @BindView(R.id.tv_pace_no_data)
    public TextView tvPaceNoData;
    @BindView(R.id.tv_cadence_no_data)
    public TextView tvCadenceNoData;
    @BindView(R.id.cadence_lineChart)
    public LineChart cadenceLineChart;
    @BindView(R.id.stride_lineChart)
    public LineChart strideLineChart;
    @BindView(R.id.heart_pieChart)
    public PieChart heartPieChart;
    @BindView(R.id.pace_lineChart)
    public LineChart paceLineChart;
    @BindView(R.id.home_lineChart)
    public LineChart homeLineChart;
    @BindView(R.id.gps_pace_view)
    public GpsPaceView gpsPaceView;
    @BindView(R.id.rl_heart_view)
    public RelativeLayout rlHeartView;
    @BindView(R.id.rl_length)
    public RelativeLayout rlLength;
    @BindView(R.id.rl_cadence_view)
    public RelativeLayout rlCadenceView;
    @BindView(R.id.rl_pace_view)
    public RelativeLayout rlPaceView;
    @BindView(R.id.rl_stride_view)
    public RelativeLayout rlStrideView;
    @BindView(R.id.tv_avg_heart_num)
    public TextView tvAvgHeartNum;
    @BindView(R.id.tv_max_heart_num)
    public TextView tvMaxHeartNum;
    @BindView(R.id.tv_avg_stride_num)
    public TextView tvAvgStrideNum;
    @BindView(R.id.tv_max_stride_num)
    public TextView tvMaxStrideNum;
    @BindView(R.id.tv_avg_cadence_num)
    public TextView tvAvgCadenceNum;
    @BindView(R.id.tv_max_cadence_num)
    public TextView tvMaxCadenceNum;
    @BindView(R.id.tv_avg_pace_num)
    public TextView tvAvgPaceNum;
    @BindView(R.id.tv_max_pace_num)
    public TextView tvMaxPaceNum;
    @BindView(R.id.tv_heart_rate_unit)
    public TextView tvHeartRateUnit;
    @BindView(R.id.tv_stride_unit)
    public TextView tvStrideUnit;
    @BindView(R.id.tv_cadence_unit)
    public TextView tvCadenceUnit;
    @BindView(R.id.tv_pace_unit)
    public TextView tvPaceUnit;
    /**
     * Receives the map snapshot as its background, so the scroll-view screenshot shows the route
     * as a plain image.
     */
    @BindView(R.id.map_view_bg)
    public View mapViewBg;
    @BindView(R.id.tv_title_level1)
    public TextView tvTitleLevel1;
    @BindView(R.id.tv_title_level2)
    public TextView tvTitleLevel2;
    @BindView(R.id.tv_title_level3)
    public TextView tvTitleLevel3;
    @BindView(R.id.tv_title_level4)
    public TextView tvTitleLevel4;
    @BindView(R.id.tv_title_level5)
    public TextView tvTitleLevel5;

    @BindView(R.id.tv_result_level1)
    public TextView tvResultLevel1;
    @BindView(R.id.tv_result_level2)
    public TextView tvResultLevel2;
    @BindView(R.id.tv_result_level3)
    public TextView tvResultLevel3;
    @BindView(R.id.tv_result_level4)
    public TextView tvResultLevel4;
    @BindView(R.id.tv_result_level5)
    public TextView tvResultLevel5;

    @BindView(R.id.iv_cicle_bg_level1)
    public ImageView ivCicleBgLevel1;
    @BindView(R.id.iv_cicle_bg_level2)
    public ImageView ivCicleBgLevel2;
    @BindView(R.id.iv_cicle_bg_level3)
    public ImageView ivCicleBgLevel3;
    @BindView(R.id.iv_cicle_bg_level4)
    public ImageView ivCicleBgLevel4;
    @BindView(R.id.iv_cicle_bg_level5)
    public ImageView ivCicleBgLevel5;

    /**
     * Five heart-zone title views, addressed by the position of each heart map entry; filled by
     * heartTextTitleView.
     */
    public TextView[] textTitle = new TextView[5];
    /**
     * Per-zone duration views, written by setPieChartData from each map value.
     */
    public TextView[] textTimeLevel = new TextView[5];
    /**
     * Per-zone colour dots, tinted with PIE_COLORS at the same index as their slice.
     */
    public ImageView[] levelImage = new ImageView[5];

    /**
     * These three map fields stay null when there are no route points, because initMap creates
     * them only in its non-empty branch; onRightAddClick checks mMapWrapper for that case.
     */
    public MapFragment mMapFragment;
    public MapDrawHelper mMapDrawHelper;
    public IMapWrapper mMapWrapper;
    /**
     * Created on the first delete tap and reused after that; its button listeners are set again on
     * every tap.
     */
    public CustomDialog customDialog;
    /**
     * Overwritten in initLineChart by whichever chart was configured most recently, so these are
     * shared across all four charts and are only logged.
     */
    public long startTime;
    public long endTime;
    public int xLabelNum;
    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    /**
     * Every presenter access in this class casts back to GpsSportDetailPresenter, so this must
     * keep returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new GpsSportDetailPresenter<>(this);
    }

    /**
     * Only the title is read here; the workout record and point lists are read straight from
     * getIntent() in setMixFromIntent.
     */
    @Override
    public void initExtras(@NonNull Bundle bundle) {
        title = bundle.getString(GpsSportDetailActivity.SIGN_DEV_TITLE);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    /**
     * The order here matters: the presenter is filled from the Intent, initMap then decides on the
     * map from its points, the observers are registered, and refresh reads mMixSport without a
     * null check.
     */
    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        setTransparentTitle(title);
        setLeftText("", R.mipmap.icon_back_white, 0);
        // The right title button is delete (onRightClick); the extra right button set up below is
        // share (onRightAddClick).
        setRightText("", R.mipmap.word_delete, 0);
        // show the share icon on the extra right-hand title button
        if (rightAddText != null) {
            RelativeLayout rightAddLayout = this.rightAddLayout;
            if (rightAddLayout != null) {
                rightAddLayout.setVisibility(View.VISIBLE);
                TextUtils.isEmpty("");
                rightAddText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty("")) {
                    rightAddText.setText("");
                }
                Drawable drawable;
                // Resources.getDrawable throws for a missing resource; that case falls back to a
                // button with no icon.
                try {
                    drawable = getResources().getDrawable(R.mipmap.home_ico_share2);
                } catch (Exception e) {
                    e.printStackTrace();
                    drawable = null;
                }
                if (drawable == null) {
                    rightAddText.setCompoundDrawables(null, null, null, null);
                } else {
                    // setCompoundDrawables draws nothing useful without bounds, so the drawable's
                    // intrinsic size is set first.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    rightAddText.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }
        if (rightAddText != null) {
            rightAddText.setTextColor(getResources().getColor(R.color.white));
        }
        // Map SDK setup has to happen before initMap looks up the map fragment; the map type comes
        // from the application instance.
        GPSMapInitUtils.init(MyApplication.getInstance().getMapType(), MyApplication.getInstance(), GpsSportActivity.class);
        setMixFromIntent();
        initMap();
        ((GpsSportDetailPresenter)presenter).mHeartLineConfig.observe(this, new Observer<LineConfig>(){

            @Override
            public void onChanged(@Nullable LineConfig heartLineConfig) {
                // A null config is ignored and the chart keeps what it showed. Otherwise the axes
                // are configured before the data is applied, because setupChart sets no data.
                if(heartLineConfig !=null){
                    setupChart(GpsSportDetailActivity.this,homeLineChart,heartLineConfig);
                    showHeartData(GpsSportDetailActivity.this,heartLineConfig);
                }
            }
        });

        ((GpsSportDetailPresenter)presenter).mCadenceConfig.observe(this, new Observer<LineConfig>(){

            @Override
            public void onChanged(@Nullable LineConfig cadenceLineConfig) {
                // Same axes-then-data order as the heart observer; this config also supplies the
                // summary's step frequency.
                if(cadenceLineConfig !=null){
                    setupChart(GpsSportDetailActivity.this,cadenceLineChart, cadenceLineConfig);
                    showCadenceData(GpsSportDetailActivity.this, cadenceLineConfig);
                }
            }
        });

        ((GpsSportDetailPresenter)presenter).mStrideConfig.observe(this, new Observer<LineConfig>(){

            @Override
            public void onChanged(@Nullable LineConfig strideLineConfig) {
                // Same axes-then-data order; stride has no summary field.
                if(strideLineConfig !=null){
                    setupChart(GpsSportDetailActivity.this, strideLineChart, strideLineConfig);
                    showStrideData(GpsSportDetailActivity.this,strideLineConfig);
                }
            }
        });

        ((GpsSportDetailPresenter)presenter).mPaceConfig.observe(this, new Observer<LineConfig>(){

            @Override
            public void onChanged(@Nullable LineConfig paceLineConfig) {
                // Same axes-then-data order; pace values are shown through getPaceStrBySpeed in
                // setPaceDatas.
                if(paceLineConfig !=null){
                    setupChart(GpsSportDetailActivity.this, paceLineChart, paceLineConfig);
                    showPaceData(GpsSportDetailActivity.this,paceLineConfig);

                }
            }
        });

        ((GpsSportDetailPresenter)presenter).paceViewData.observe(this, new Observer<List<GpsStepInfoPointTb>>(){
            @Override
            public void onChanged(@Nullable List<GpsStepInfoPointTb> paceList) {
                // A null or empty list hides the pace bar view entirely. Otherwise it is laid out
                // across the workout's start-to-end time span.
                if(paceList == null || paceList.size() == 0) {
                    gpsPaceView.setVisibility(View.GONE);

                }else {
                    gpsPaceView.setDatas(paceList, ((GpsSportDetailPresenter)presenter).mMixSport.getStartTime(),
                            ((GpsSportDetailPresenter)presenter).mMixSport.getEndTime());

                }
            }
        });

        // Fills the header and summary, then shows or hides each chart section from the
        // presenter's show-type flags.
        refresh();
        initUnit();
        initEmptyText();
        // Fills the zone arrays after the observers are registered. setPieChartData indexes these
        // arrays, so it needs the heart config to arrive after this call.
        heartTextTitleView();
    }

    /**
     * Gathers the five bound zone views of each kind into arrays, so setPieChartData can address
     * zone row i by index.
     */
    private void heartTextTitleView(){
        textTitle[0] = tvTitleLevel1;
        textTitle[1] = tvTitleLevel2;
        textTitle[2] = tvTitleLevel3;
        textTitle[3] = tvTitleLevel4;
        textTitle[4] = tvTitleLevel5;

        textTimeLevel[0] = tvResultLevel1;
        textTimeLevel[1] = tvResultLevel2;
        textTimeLevel[2] = tvResultLevel3;
        textTimeLevel[3] = tvResultLevel4;
        textTimeLevel[4] = tvResultLevel5;

        levelImage[0] = ivCicleBgLevel1;
        levelImage[1] = ivCicleBgLevel2;
        levelImage[2] = ivCicleBgLevel3;
        levelImage[3] = ivCicleBgLevel4;
        levelImage[4] = ivCicleBgLevel5;
    }

    /**
     * Every no-data label gets the same text; each set...Datas method then shows or hides its
     * label from the config's isEmpty flag.
     */
    private void initEmptyText() {
        tvHeartNoData.setText(R.string.gps_detail_no_data);
        tvStrideNoData.setText(R.string.gps_detail_no_data);
        tvPaceNoData.setText(R.string.gps_detail_no_data);
        tvCadenceNoData.setText(R.string.gps_detail_no_data);
    }
    /**
     * Each unit is wrapped in parentheses; cadence and pace join two localized words with a slash
     * inside the brackets.
     */
    private void initUnit() {
        tvHeartRateUnit.setText(TextHelpers.newBuilderFromString("(").append(getString(R.string.Comment_Bpm)).append(")").toString());
        tvStrideUnit.setText(TextHelpers.newBuilderFromString("(").append(getString(R.string.stride_unit)).append(")").toString());
        tvCadenceUnit.setText(TextHelpers.newBuilderFromString("(").append(getString(R.string.Comment_Step)).append("/").append(getString(R.string.Comment_Minute)).append(")").toString());
        tvPaceUnit.setText(TextHelpers.newBuilderFromString("(").append(getString(R.string.Comment_Minute)).append("/").append(getString(R.string.Comment_Kilometer)).append(")").toString());
    }

    /**
     * The point list is read once here to decide whether to build the map at all. Drawing waits
     * for the map-loaded callback, which reads the list again at that time.
     */
    private void initMap() {
        List mlist = (List) ((GpsSportDetailPresenter)presenter).pointData.getValue();
        if (mlist == null || mlist.size() == 0) {
            mapLayout.setVisibility(View.GONE);
        } else {
            mMapFragment = ((MapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment));
            mMapWrapper = mMapFragment.getMapWrapper();
            mMapDrawHelper = new MapDrawHelper(mMapWrapper);
            // Gestures are off, so the map stays a fixed preview framed by the zoom below.
            mMapWrapper.setAllGesturesEnabled(false);
            mMapWrapper.setOnMapLoadedCallback(new IMapWrapper.MapLoadedCallback() {
                @Override
                public void onMapLoadedCallback() {
                    // pointData is read again at load time, so the route drawn is whatever the
                    // presenter holds when the map finishes loading.
                    if (mMapWrapper != null && ((GpsSportDetailPresenter)presenter).pointData.getValue() != null) {
                        // The camera is fitted to all points before the route is drawn over it.
                        mMapWrapper.zoom((List) ((GpsSportDetailPresenter)presenter).pointData.getValue(), true);
                        mMapDrawHelper.draw((List) ((GpsSportDetailPresenter)presenter).pointData.getValue(), 2);
                        Log.d("gpsdetail", "points=" +((GpsSportDetailPresenter)presenter).pointData.getValue().toString());
                    }
                }
            });
        }
    }

    /**
     * When the activity was opened through the four-argument start, the point-list extras are
     * absent, so getSerializableExtra returns null and the presenter receives null lists.
     */
    private void setMixFromIntent() {
        ((GpsSportDetailPresenter)presenter).setDevMixSport((DevMixSportTb) getIntent().getSerializableExtra(SIGN_DEV_MIX),
                (List<GpsPointTb>) getIntent().getSerializableExtra(GPS_POINTS),
                (List<GpsStepInfoPointTb>) getIntent().getSerializableExtra(GPS_STEP_INFO),
                (List<GpsStepInfoPointTb>) getIntent().getSerializableExtra(GPS_PACE_INFO));
        // Without a workout record this returns early, and the summary view and length row keep
        // their layout defaults.
        if (((GpsSportDetailPresenter)presenter).mMixSport == null) return;
        gpsSummaryView.configSummaryDisplay(GpsSportTypeConfigUtils.getInstance(getApplication()).getConfigs(((GpsSportDetailPresenter)presenter).mMixSport.getSportType(),
                ((GpsSportDetailPresenter)presenter).mMixSport.getDataSources()));
        // The length row counts as present only when the sport type's display config lists
        // "length".
        boolean isHasLenght = GpsSportTypeConfigItem.hasConfig("length",
                GpsSportTypeConfigUtils.getInstance(getApplication()).getTestInterfaceDisplay(((GpsSportDetailPresenter)presenter).mMixSport.getSportType())
                        .getTestInterfaceDisplay());
        // A data source of 0 leaves the length row's visibility untouched; any other source
        // applies the config check.
        if (!(((GpsSportDetailPresenter)presenter).mMixSport.getDataSources() == 0)) {
            rlLength.setVisibility(isHasLenght? View.VISIBLE: View.GONE);
        }
    }

    /**
     * Fills the header and summary from mMixSport. Then, only if the presenter has a show-type
     * config, each of the four chart sections is shown or hidden from its flag.
     */
    private void refresh() {
        DevMixSportTb mMixSport = ((GpsSportDetailPresenter)presenter).mMixSport;
        tvStartTime.setText(DateUtils.areaDateTimeFormat(mMixSport.getStartTime()));
        length.setText(new SpannableStringHelper.Builder().content(StringUtils.tranStr(UnitUtil.getDistance(mMixSport.getDistance()))).unit(UnitUtil.getDistanceUnit())
                .unitColor(R.color.white).unitRelateSize(0.3f).create());
        // The speed is scaled by 3.6 (m/s to km/h) before km_h2Avgpace; for example 2.5 becomes 9.
        gpsSummaryView.setPace(UnitUtil.km_h2Avgpace((float) (mMixSport.getSpeed()*3.6)));
        // The timestamp difference is cast to int before dividing by 1000; for example 5,400,000
        // ms becomes 5400 for a 90-minute workout.
        gpsSummaryView.setTime(DateUtils.getSleepFromTime((int) (mMixSport.getEndTime()-mMixSport.getStartTime())/1000));
        gpsSummaryView.setStep(mMixSport.getCount()+"");
        gpsSummaryView.setCalurio(new SpannableStringHelper.Builder().content(StringUtils.tranK2(mMixSport.getCalorie())).unit( getResources().getString(R.string.Comment_CalorieBig))
                .unitColor(R.color.white).unitRelateSize(0.5f).create());
        // Without a show-type config, the four chart sections keep their layout visibility.
        if(((GpsSportDetailPresenter)presenter). mShowSportType == null) {
            return;
        }
        if(((GpsSportDetailPresenter)presenter). mShowSportType.showHeart) {
            rlHeartView.setVisibility(View.VISIBLE);
        } else {
            rlHeartView.setVisibility(View.GONE);
        }
        if(((GpsSportDetailPresenter)presenter). mShowSportType.showPace) {
            rlPaceView.setVisibility(View.VISIBLE);
        } else {
            rlPaceView.setVisibility(View.GONE);
        }
        if(((GpsSportDetailPresenter)presenter). mShowSportType.showCadence) {
            rlCadenceView.setVisibility(View.VISIBLE);
        } else {
            rlCadenceView.setVisibility(View.GONE);
        }
        if(((GpsSportDetailPresenter)presenter). mShowSportType.showStride) {
            rlStrideView.setVisibility(View.VISIBLE);
        } else {
            rlStrideView.setVisibility(View.GONE);
        }
    }

    /**
     * If the map is visible, an asynchronous snapshot replaces the live map with a bitmap. Sharing
     * is posted to the next UI pass so the new background is laid out before the screenshot.
     * Without a visible map, sharing happens at once.
     */
    @Override
    public void onRightAddClick(View v) {
        SystemUtils.hideKeyboardSafe(activityContext);
        FitLoader.showLoading(activityContext);
        if (mapLayout.getVisibility() == View.VISIBLE && mMapWrapper != null) {
            mMapWrapper.snapshot(new IMapWrapper.SnapshotCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    mapLayout.setVisibility(View.GONE);
                    mapViewBg.setVisibility(View.VISIBLE);
                    mapViewBg.setBackground(new BitmapDrawable(getResources(), bitmap));
                    mapViewBg.post(new Runnable() {
                        @Override
                        public void run() {
                            shareScreenshot(GpsSportDetailActivity.this);
                        }
                    });
                }
            });
        } else {
            share();
        }
        // This runs as soon as the snapshot is requested, not when it arrives; share() also stops
        // the indicator.
        FitLoader.stopLoading(activityContext);
    }

    /**
     * Confirming deletes rows matching the workout's start and end times. Only when at least one
     * row is removed does it set RESULT_OK, close this screen and dismiss the dialog; zero rows
     * leave the dialog open.
     */
    @Override
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(activityContext);
        if (customDialog == null) {
            customDialog = DialogHelper.showDoubleDialog(this,
                    WordUtil.getString(R.string.workout_deleteActivity),
                    WordUtil.getString(R.string.workout_deleteActivityTips));
        }
        customDialog.setOnLeftBtnListener(v1 -> customDialog.dismiss());
        customDialog.setOnRightBtnListener(v1 -> {
            int deleteRow = DataManagerFactory.getInstance().getGpsMixSportDataManager().deleteToday(((GpsSportDetailPresenter)presenter).mMixSport.getStartTime(), ((GpsSportDetailPresenter)presenter).mMixSport.getEndTime());
            if (deleteRow > 0) {
                setResult(RESULT_OK);
                ActivityManager.getAppManager().finishActivity(GpsSportDetailActivity.class);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gpsportdetail;
    }

    /**
     * Light status-bar text is set again each time the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        setStatusBarDarkFont(false);
    }

    /**
     * Cuts a timestamp back to the start of its hour in the device time zone, then moves it by
     * interval hours. For example 10:47:30.250 with interval 2 gives 12:00:00.250, because
     * milliseconds are not cleared.
     */
    public long getTime(long time, int interval) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.HOUR_OF_DAY, interval);
        return c.getTimeInMillis();
    }

    /**
     * Applies the shared chart style plus the config's axis ranges, label counts and Y formatter.
     * No data is set here; the set...Datas methods supply it afterwards.
     */
    private void initLineChart(LineChart lineChart, LineConfig lineConfig) {

        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Clears any value highlight when a touch gesture ends.
                lineChart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

        lineChart.setNoDataText(getString(R.string.gps_detail_no_data));
        lineChart.setNoDataTextColor(Color.WHITE);
        lineChart.setDrawGridBackground(false);
        // Touch is disabled, so the chart ignores touch events and the drag, scale and pinch
        // settings below have no visible effect.
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);// 是否可以拖拽
        lineChart.setScaleMinima(1f, 0f);//设置缩放时候，x，y轴最小的缩放大小
        lineChart.setScaleEnabled(false);//启用/禁用x轴和y轴上的两指缩放。
        lineChart.setScaleXEnabled(false);//启用/禁用x轴上的缩放。
        lineChart.setScaleYEnabled(false);//启用/禁用y轴上的缩放。
        lineChart.setAutoScaleMinMaxEnabled(false);//平移/缩放后，设置Y轴自动调整。
        lineChart.setPivotX(1f);
        lineChart.setPinchZoom(true); //设置为true，启用图表的图表之间的小捏和缩放的触摸模式。
        // The alpha byte is 01 of FF, so the background is almost fully transparent.
        lineChart.setBackgroundColor(Color.parseColor("#01000000"));//设置图表的背景颜色。
        lineChart.setDrawGridBackground(false);//设置为true，该图表绘制的背景矩形。
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setBorderColor(Color.parseColor("#00000000"));
        lineChart.setDrawBorders(false);//图表是否应该在图表边界绘制行
        lineChart.getViewPortHandler().setMaximumScaleX(4f);
        lineChart.getDescription().setEnabled(false);

        // The later setEnabled(true) overrides the earlier disable, so the legend is on, but with
        // the EMPTY form, which draws no shape.
        Legend mLegend = lineChart.getLegend();//图例设置
        mLegend.setForm(Legend.LegendForm.EMPTY);
        mLegend.setEnabled(true);//true 显示。,false 不显示
        ///*************** 左边Y轴 *****************///
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.white));//Y轴上label的颜色
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        leftAxis.setGridColor(getResources().getColor(R.color.white));
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(5f, 20f, 0);//分段虚线
        // Once fixed minimum and maximum are set, the library uses them as given, so
        // setSpaceBottom and setSpaceTop below do not widen the range. maxValue is also what the
        // max label shows.
        leftAxis.setAxisMinimum(lineConfig.minValue);//设置Y轴坐标最小值
        leftAxis.setAxisMaximum(lineConfig.maxValue);//设置Y轴坐标最大值
        leftAxis.setSpaceBottom(lineConfig.spaceBottom);//y轴下空余间隙
        leftAxis.setSpaceTop(lineConfig.spaceTop);//y轴上空余间隙
        leftAxis.setLabelCount(lineConfig.labelCount);
        leftAxis.setValueFormatter(lineConfig.mIAxisValueFormatter);

        /*************** 底部X轴 ****************/
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getResources().getColor(R.color.white));
        xAxis.setAxisLineWidth(1f);//x轴线宽度
        xAxis.setDrawGridLines(false);
        // Granularity is the pixel count of 1 dp used as X-axis units; on a density-3 screen,
        // labels are at least 3 units apart.
        xAxis.setGranularity(MeasureUtils.dp2px(1));
        startTime = lineConfig.startTime;
        endTime = lineConfig.endTime;
        xAxis.setAxisMinimum(lineConfig.axisMinimum);
        xAxis.setAxisMaximum(lineConfig.axisMaxmum);
        // With force set to true, exactly labelNum labels are spread evenly from axisMinimum to
        // axisMaximum, even at fractional values.
        xAxis.setLabelCount(lineConfig.labelNum, true);
        Log.d("gpsdetail","startTime="+startTime+" endTime="+endTime);
        // Each X value is truncated to int and passed to DateUtils.s2hmStr, so labels show time
        // text instead of the raw value.
        xAxis.setValueFormatter(new IAxisValueFormatter() {// 设置value显示格式
            @Override
            public String getFormattedValue(float v,AxisBase axisBase) {
                Log.d("gpsdetail","f="+v);
                return DateUtils.s2hmStr ((int) v);
            }
        });
    }

    /**
     * Static entry point the observers use to configure one chart on a given activity; it only
     * sets styling and axes.
     */
    public static void setupChart(GpsSportDetailActivity activity, LineChart chart, LineConfig lineConfig) {
        activity.initLineChart(chart, lineConfig);
    }

    /**
     * The average and max labels change only when the average is positive, and the max label also
     * needs a positive max. Otherwise they keep their earlier or layout text. The average also
     * becomes the summary's step frequency.
     */
    private void setCadenceDatas(LineConfig<GpsStepInfoPointTb> mCadenceConfig) {
        if(mCadenceConfig.avgValue >0) {
            tvAvgCadenceNum.setText(getString(R.string.Comment_Average)+":"+mCadenceConfig.avgValue);
            gpsSummaryView.setStepFrequency(TextHelpers.newBuilderFromString("").append(mCadenceConfig.avgValue).toString());
            if(mCadenceConfig.maxValue>0){
                tvMaxCadenceNum.setText(getString(R.string.gps_sport_detail_max)+":"+mCadenceConfig.maxValue);
            }
        }
        if (mCadenceConfig.isEmpty){
            tvCadenceNoData.setVisibility(View.VISIBLE);
        } else {
            tvCadenceNoData.setVisibility(View.GONE);
        }
        Log.d("gpsdetailcandence", TextHelpers.newBuilderFromString("lineData=").append(mCadenceConfig.mLineData.getDataSetCount()).toString());
        // Replaces the chart data, scrolls to the X value equal to yVals1size, then redraws.
        cadenceLineChart.setData(mCadenceConfig.mLineData);
        cadenceLineChart.moveViewToX(mCadenceConfig.yVals1size);
        cadenceLineChart.invalidate();
    }

    /**
     * Same label rules as cadence, plus the average goes to the summary heart field and the zone
     * pie chart is rebuilt from heartMap.
     */
    private void setHeartDatas(LineConfig<GpsStepInfoPointTb> mHeartLineConfig) {
        if(mHeartLineConfig.avgValue >0){

            tvAvgHeartNum.setText(getString(R.string.Comment_Average)+":"+mHeartLineConfig.avgValue);
            gpsSummaryView.setHeart(""+(mHeartLineConfig.avgValue == 0?"--":mHeartLineConfig.avgValue) +"");
            if(mHeartLineConfig.maxValue >0){
                tvMaxHeartNum.setText(getString(R.string.gps_sport_detail_max)+":"+mHeartLineConfig.maxValue);
            }
        }
        if (mHeartLineConfig.isEmpty){
            tvHeartNoData.setVisibility(View.VISIBLE);
        } else {
            tvHeartNoData.setVisibility(View.GONE);
        }
        homeLineChart.setData(mHeartLineConfig.mLineData);
        homeLineChart.moveViewToX(mHeartLineConfig.yVals1size);
        homeLineChart.invalidate();
        // heartMap is a LinkedHashMap, so its insertion order decides which zone row each entry
        // fills.
        setPieChart(mHeartLineConfig.heartMap);
    }

    private void setStrideDatas(LineConfig<GpsStepInfoPointTb> mStrideLineConfig) {
        if(mStrideLineConfig.avgValue>0) {
            tvAvgStrideNum.setText(getString(R.string.Comment_Average)+":"+ mStrideLineConfig.avgValue);
            if(mStrideLineConfig.maxValue>0){
                tvMaxStrideNum.setText(getString(R.string.gps_sport_detail_max)+":"+ mStrideLineConfig.maxValue);
            }
        }
        if (mStrideLineConfig.isEmpty){
            tvStrideNoData.setVisibility(View.VISIBLE);
        } else {
            tvStrideNoData.setVisibility(View.GONE);
        }
        strideLineChart.setData(mStrideLineConfig.mLineData);
        strideLineChart.moveViewToX(mStrideLineConfig.yVals1size);
        strideLineChart.invalidate();
    }

    /**
     * Unlike the other setters, the max label here does not depend on a positive average. Both
     * values are shown as pace text from getPaceStrBySpeed.
     */
    private void setPaceDatas(LineConfig<GpsStepInfoPointTb> mPaceLineConfig) {
        if(mPaceLineConfig.avgValue>0) {
            tvAvgPaceNum.setText(getString(R.string.Comment_Average)+":"+GpsSportDetailPresenter.getPaceStrBySpeed(mPaceLineConfig.avgValue));
        }
        if(mPaceLineConfig.maxValue>0) {
            tvMaxPaceNum.setText(getString(R.string.gps_sport_detail_max)+":"+GpsSportDetailPresenter.getPaceStrBySpeed(mPaceLineConfig.maxValue));
        }
        if (mPaceLineConfig.isEmpty){
            tvPaceNoData.setVisibility(View.VISIBLE);
        } else {
            tvPaceNoData.setVisibility(View.GONE);
        }
        paceLineChart.setData(mPaceLineConfig.mLineData);
        paceLineChart.moveViewToX(mPaceLineConfig.yVals1size);
        paceLineChart.invalidate();
    }

    /**
     * Heart pie: centre text from heart_circle_text, no legend.
     */
    private void setPieChart(LinkedHashMap<String, Float> heartMap) {
        setPieChart(heartPieChart,heartMap,getString(R.string.heart_circle_text),false);
    }

    /**
     * Walks the map in iteration order. Entry i becomes slice i and fills zone row i: the key as
     * its title, PIE_COLORS[i] as its dot tint, and the value as its duration. The zone arrays
     * have five slots, so the map may hold at most five entries.
     */
    private void setPieChartData(PieChart chart, Map<String, Float> dataMap) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        int i =0;
        for (Map.Entry<String, Float> entry : dataMap.entrySet()) {
            entries.add(new PieEntry(Float.valueOf(entry.getValue().toString()), entry.getKey().toString()));
            textTitle[i].setText(entry.getKey().toString());
            levelImage[i].setColorFilter(PIE_COLORS[i]);

            Float data = entry.getValue();
            // The value is truncated to int before formatting; for example 125.8 becomes 125.
            textTimeLevel[i].setText(DateUtils.s2mStr(data.intValue()));
            i = i+1;

        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        dataSet.setColors(PIE_COLORS);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(.4f);
        dataSet.setValueLineColor(Color.BLUE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // Values become percentages of the total through setUsePercentValues and PercentFormatter,
        // but the value text is transparent, so no numbers appear on the slices.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextColor(Color.TRANSPARENT);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Styles a donut chart and then fills it. The hole and the transparent circle both use radius
     * 60, so no translucent ring shows around the hole. Styling comes before setPieChartData,
     * whose invalidate redraws both.
     */
    public void setPieChart(PieChart pieChart,Map<String, Float> dataMap,String centerTxt,boolean isShowLegend){

        pieChart.setUsePercentValues(true);//设置value是否用显示百分比,默认为false
        pieChart.getDescription().setEnabled(false);
        pieChart.setCenterText(centerTxt);
        pieChart.setCenterTextColor(getResources().getColor(R.color.white));
        pieChart.setDrawSliceText(false);
        pieChart.setHoleColor(getResources().getColor(R.color.transparent));
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(60f);
        pieChart.setCenterTextSize(12f);
        pieChart.setRotationAngle(120f);


        Legend mLegend = pieChart.getLegend();  //设置比例图
        if( isShowLegend ) {
            mLegend.setEnabled(true);
            mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            mLegend.setDrawInside(false);
            mLegend.setDirection( Legend. LegendDirection .LEFT_TO_RIGHT);
        }else{
            mLegend.setEnabled(false);
        }
        //设置数据
        setPieChartData(pieChart,dataMap);

    }

    /**
     * Takes a screenshot of the whole scroll view, wraps the file in a Uri, and opens a share
     * chooser with that one file. The chooser title and share type are passed to ShareBuilder as
     * given.
     */
    private void share() {
        Uri uri = UriUtils.getUriFromFile(this, ScreenShot.shootScrollView(scrollView));
        ShareBuilder builder = new ShareBuilder();
        builder
                .setChooserTitle("选择框标题")
                .setShareType(2)
                .setShareFiles(Arrays.asList(new Uri[]{uri}))
                .build()
                .share(this);

        // Both share paths reach this call, and onRightAddClick also stops the indicator, so it
        // can be stopped twice.
        FitLoader.stopLoading(activityContext);
    }

    /**
     * Extra keys shared by both start methods and by the readers in initExtras and
     * setMixFromIntent.
     */
    private final static String SIGN_DEV_TITLE = "SIGN_DEV_TITLE";
    private final static String SIGN_DEV_MIX = "SIGN_DEV_MIX";
    private final static String GPS_POINTS = "GPS_POINTS";
    private final static String GPS_STEP_INFO = "GPS_STEP_INFO";
    private final static String GPS_PACE_INFO = "GPS_PACE_INFO";
    /**
     * Starts for a result with only the title and the workout record, so setMixFromIntent passes
     * the presenter null point lists. After a successful delete, the caller receives RESULT_OK.
     */
    public static void start(AppCompatActivity activity, String title, DevMixSportTb sportTb,int startIntentRequestCode){
        Intent intent = new Intent(activity,GpsSportDetailActivity.class);
        intent.putExtra(SIGN_DEV_TITLE,title);
        intent.putExtra(SIGN_DEV_MIX,sportTb);
        activity.startActivityForResult(intent,startIntentRequestCode);
    }

    /**
     * Plain start with all three point lists; a delete on this path is not reported back.
     * ArrayList is Serializable, so each list can travel as an extra.
     */
    public static void start(Context context, String title, DevMixSportTb sportTb, ArrayList<GpsPointTb> gpsPoints, ArrayList<GpsStepInfoPointTb> gpsStepInfoPoints, ArrayList<GpsStepInfoPointTb> gpsPaceInfoPoints) {
        Intent intent = new Intent(context, GpsSportDetailActivity.class);
        intent.putExtra(SIGN_DEV_TITLE, title);
        intent.putExtra(SIGN_DEV_MIX, sportTb);
        intent.putExtra(GPS_POINTS, gpsPoints);
        intent.putExtra(GPS_STEP_INFO, gpsStepInfoPoints);
        intent.putExtra(GPS_PACE_INFO, gpsPaceInfoPoints);
        // Each extra is logged before launch.
        Lg.e("结束时候的数据devMix:" + sportTb);
        Lg.e("结束时候的数据gpsPoint:" + gpsPoints);
        Lg.e("结束时候的数据stepInfo:" + gpsStepInfoPoints);
        Lg.e("结束时候的数据paceInfo:" + gpsPaceInfoPoints);
        context.startActivity(intent);
    }

    /**
     * These four wrappers pass a raw LineConfig to the typed private setters, so the generic type
     * is not checked.
     */
    public static void showHeartData(GpsSportDetailActivity activity, LineConfig heartLineConfig) {
        activity.setHeartDatas(heartLineConfig);
    }

    public static void showCadenceData(GpsSportDetailActivity activity, LineConfig cadenceLineConfig) {
        activity.setCadenceDatas(cadenceLineConfig);
    }

    public static void showStrideData(GpsSportDetailActivity activity, LineConfig strideLineConfig) {
        activity.setStrideDatas(strideLineConfig);
    }

    public static void showPaceData(GpsSportDetailActivity activity, LineConfig paceLineConfig) {
        activity.setPaceDatas(paceLineConfig);
    }

    /**
     * Lets the snapshot Runnable in onRightAddClick reach share() through an explicit activity
     * reference.
     */
    public static void shareScreenshot(GpsSportDetailActivity activity){
        activity.share();
    }
}
