/*
 * Shows one day of heart-rate readings as an average and maximum summary, a list, and a line
 * chart, and lets the user start or stop a measurement on the connected band. The presenter loads
 * a day's rows (first in initView, then whenever the calendar selector or the date picker changes
 * the day) and calls back into loadDayHeart. That method fills the summary and the list, then
 * hands the readings to the presenter, which builds the chart data and returns it through
 * invalidateLineChart. Tapping a chart point fills the time and value labels. The measure button's
 * text doubles as its on/off state: setSwitchStatus writes it and onClick reads it.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.bigkoo.pickerview.view.TimePickerView;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnTimePickerListener;
import com.pelbeto.commonlib.utils.CommonUtils;
import com.pelbeto.commonlib.utils.DarkModeUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.CalenderSelector.CalenderSelectorView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.HeartEntry;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.HeartRateDayPresenter;
import com.pelbeto.coolwear.mvp.view.adapter.HeartRateAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IHeartRateDayView;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.ScreenShot;
import com.pelbeto.coolwear.utils.share.ShareBuilder;
import com.pelbeto.coolwear.utils.share.UriUtils;
import com.pelbeto.coolwear.widget.GestureRollView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.gyf.immersionbar.BarHide;
import com.necer.calendar.WeekCalendar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.text.util.TextHelpers;

public class HeartRateDayFragment
    extends MultipleFragment<IHeartRateDayView, HeartRateDayPresenter>
    implements IHeartRateDayView {

    /**
     * Root layout of the day page; share() captures this whole view as the screenshot image.
     */
    @BindView(R.id.ll_heart_day)
    public LinearLayout ll_heart_day;
    @BindView(R.id.tv_heartValue)
    public TextView tv_heartValue;
    @BindView(R.id.tv_maxHeart)
    public TextView tv_maxHeart;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Built in initView with an empty placeholder footer; loadDayHeart replaces its list with a
     * reversed deep copy of each day's rows.
     */
    public HeartRateAdapter heartRateAdapter;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.btn_check)
    public StateButton btnCheck;

    @BindView(R.id.lineChart)
    public LineChart mLineChart;
    @BindView(R.id.gestureOverlayView)
    public GestureRollView gestureOverlayView;
    @BindView(R.id.tv_heartTime)
    public TextView tv_heartTime;
    @BindView(R.id.tv_heartRate)
    public TextView tv_heartRate;
    /**
     * X coordinate of the last down or move touch on the chart, overwritten on every such event.
     */
    public float circleCenterX;

    @BindView(R.id.csv_calender)
    public CalenderSelectorView csv_calender;
    /**
     * Created on the first call to showDateDialog and reused afterwards, so the listener set up
     * there is shared by every later showing.
     */
    public TimePickerView datePicker;
    /**
     * Set to the current time whenever the measure button is pressed while the band is connected.
     */
    public long exitTime = 0;
    @BindView(R.id.weekCalendar)
    public WeekCalendar weekCalendar;
    /**
     * Holds the reversed deep copy shown in the list, kept apart from the list passed to the
     * presenter, which loadDayHeart may clear.
     */
    public List<HeartDataTb> copyList = new ArrayList<>();

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public HeartRateDayPresenter createPresenter() {
        return new HeartRateDayPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_heartrateday;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Adapter and chart must be ready before the first load, because loadDayHeart writes to
        // both when the presenter answers.
        heartRateAdapter = new HeartRateAdapter();
        View emptyView = View.inflate(mContext, R.layout.view_seize_seat, null);
        heartRateAdapter.addFooterView(emptyView);
        recyclerView.setAdapter(heartRateAdapter);
        initLineChar();
        initCalendar();
        // First load uses the start of the current day; later loads come from the calendar
        // listener.
        presenter.getDayHeart(TimeUtil.getNowLongDayStart());
    }

    private void initCalendar() {
        csv_calender.setListener(new CalenderSelectorView.OnValueChangeListener() {
            @Override
            public void onChange(int position, long value, long vSecond) {
                // Every value change on the calendar selector reloads the readings for the chosen
                // day.
                presenter.getDayHeart(value);
            }
        });
        csv_calender.setOnSelectDateListener(new CalenderSelectorView.OnSelectDateListener() {
            @Override
            public void onSelectDate() {
                showDateDialog();
            }
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initLineChar() {
        gestureOverlayView.setLineChart(mLineChart);


        // Records the finger position and forwards down and move events to the gesture overlay.
        // Returning false leaves the event unconsumed, so the chart still drags and highlights
        // points; up and cancel events are not forwarded.
        mLineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        circleCenterX = ev.getX();
                        gestureOverlayView.onTouchEvent(ev);
                        Log.i("HeartChart", "circleCenterx=" + circleCenterX);
                        break;
                }
                return false;
            }
        });

        mLineChart.setDrawGridBackground(false);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        // Scaling is switched off in all directions, so the chart can only be dragged sideways
        // through the day, not zoomed.
        mLineChart.setScaleMinima(1f, 0f);
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setAutoScaleMinMaxEnabled(false);

        mLineChart.setPinchZoom(false);

        mLineChart.setDrawGridBackground(false);
        mLineChart.getLegend().setEnabled(false);

        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.setBorderColor(Color.parseColor("#00000000"));
        mLineChart.setDrawBorders(false);
        mLineChart.getViewPortHandler().setMaximumScaleX(4f);

        // no description text
        mLineChart.getDescription().setEnabled(false);

        Legend l = mLineChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.C09));
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // With granularity 1 each integer index is a candidate tick, so the formatter below sees
        // the exact indices it compares against.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(120);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            // only a few fixed positions carry a time label
            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {

                // Positions left of the data clamp to "00:00" and positions at or beyond 144 clamp
                // to "23:59". Inside that range, only indices 0, 36, 72, 108 and 140 get a label
                // and every other tick is blank, which is why the label count is set high.
                if (value < 0 || value >= 144) {
                    if (value < 0)
                        return "00:00";
                    return "23:59";
                }
                // The labels put six hours every 36 indices, so one index covers ten minutes.
                // Casting truncates, so 35.9 counts as index 35 and gets a blank label.
                int i = (int) value;
                if (i==0)
                    return "00:00";
                if (i==36)
                    return "06:00";
                if (i==72)
                    return "12:00";
                if (i==108)
                    return "18:00";
                if (i==140)
                    return "24:00";
                return "";
            }
        });

        YAxis leftAxis = mLineChart.getAxisLeft();
        // The alpha byte is zero, so the left axis line is invisible and only the dashed grid
        // lines (5 px on, 5 px off) show.
        leftAxis.setAxisLineColor(0x00FFFFFF);
        leftAxis.setGridColor(0xFF343434);
        leftAxis.enableGridDashedLine(5, 5, 0f);

        leftAxis.setTextColor(getResources().getColor(R.color.C09));
        // A fixed range of 10 to 220 bpm keeps every day on the same vertical scale no matter what
        // values are loaded.
        leftAxis.setAxisMinimum(10f);
        leftAxis.setAxisMaximum(220f);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setSpaceTop(40f);
        leftAxis.setLabelCount(5);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values are truncated to whole numbers, so 62.5 is shown as 62.
                return TextHelpers.concatIntString((int) value, "");
            }
        });

        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null) {
                    return;
                }
                // Assumes the presenter fills the chart with HeartEntry objects; any other Entry
                // type here would throw a ClassCastException when it is tapped.
                HeartEntry st = (HeartEntry) e;
                showCurrentValue((int) st.getY(), st.mHeartDate);
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Unhides both detail labels, which may start hidden, then writes the time and the value
     * followed by the bpm unit string.
     */
    private void showCurrentValue(int heart, String time) {
        tv_heartTime.setVisibility(View.VISIBLE);
        tv_heartRate.setVisibility(View.VISIBLE);
        tv_heartTime.setText(time);
        TextHelpers.appendStringToView(R.string.Comment_Bpm, new StringBuilder().append(heart).append(" "), tv_heartRate);
    }

    @Override
    public void invalidateLineChart(LineData lineData, int index) {
        // The new data must be set before moveViewToX so the viewport scrolls within the new
        // range, and invalidate then redraws it.
        mLineChart.setData(lineData);
        mLineChart.moveViewToX(index);
        mLineChart.invalidate();
    }

    private void setData(int count, float range) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range) - 30;
            values.add(new Entry(i, val));
        }
        LineDataSet set1;
        if (mLineChart.getData() != null &&
            mLineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setDrawIcons(false);
            set1.enableDashedLine(10f, 5f, 0f);
            set1.setColor(Color.BLACK);
            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setHighLightColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mLineChart.getAxisLeft().getAxisMinimum();
                }
            });
            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                if(DarkModeUtils.isDarkMode(MyApplication.getInstance())){
                    Drawable drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.fade_darkly);
                    set1.setFillDrawable(drawable);
                }else {
                    Drawable drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                    set1.setFillDrawable(drawable);
                }
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
                // create a data object with the data sets
            LineData data = new LineData(dataSets);
                mLineChart.setData(data);
        }
    }

    @OnClick({R.id.ll_data, R.id.btn_check, R.id.iv_dateNext, R.id.iv_dateFront})
    public void onClick(View v) {
        // One handler serves four views: the date row opens the picker, the arrows page the week
        // calendar, and the check button toggles a measurement.
        switch (v.getId()) {
            case R.id.ll_data:
                showDateDialog();
                break;
            case R.id.iv_dateNext:
                weekCalendar.toNextPager();
                break;
            case R.id.iv_dateFront:
                weekCalendar.toLastPager();
                break;

            case R.id.btn_check:
                //是否手环连接
                if (K6BlueTools.isConnectOk()) {
                    exitTime = System.currentTimeMillis();
                    // The button label is the only toggle state: if it reads the begin-test text a
                    // start (1) is sent, otherwise a stop (0). setSwitchStatus keeps that label in
                    // step with the device.
                    String deviceName = btnCheck.getText().toString();
                    if (deviceName.equals(WordUtil.getString(R.string.begin_test))) {
                        presenter.sendStartCmd(1);
                    } else {
                        presenter.sendStartCmd(0);
                    }
                } else {
                    ToastUtil.show(R.string.device_not_connected);
                }
                break;
        }
    }

    private void showDateDialog() {

        // The navigation bar is hidden while the picker is open and restored in onDismiss.
        initImmersionHideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        if (datePicker == null) {
            datePicker = DialogHelper.showTimePicker(mContext,
                    Calendar.getInstance(), AppUtils.getStartDateCalendar(),
                    Calendar.getInstance(), Calendar.YEAR, new OnTimePickerListener() {
                        @Override
                        public void onDismiss() {
                            initImmersionHideBar(BarHide.FLAG_SHOW_BAR);
                        }

                        @Override
                        public void onTimeSelect(Date date, String year, String month, String day) {
                            Calendar cal = Calendar.getInstance();
                            // Calendar months count from zero, so a picked month of "1" becomes 0
                            // (January). The time of day stays at the current time, since only
                            // year, month and day are set.
                            cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                            // Selecting a date moves the calendar selector, so the chart and list
                            // follow whatever that selector does next.
                            csv_calender.updateTime(cal.getTimeInMillis());
                        }
                    });
        }
        datePicker.show();

    }
     @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // If the saved band capability record says the band has a measure button, leaving the
            // page sends the real-time heart-rate command with 0. Any failure reading or sending
            // is printed and swallowed so that destruction finishes.
            K6_DATA_TYPE_FUNCTION_CONTROL f6 = (K6_DATA_TYPE_FUNCTION_CONTROL) SPUtils.readObject("SAVE_DATA_TYPE_FUNCTION_CONTROL");
            if (f6 != null) {
                if (f6.isHr_measure_button())
                    K6BlueTools.send_k6_data_type_real_hr(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // With no saved capability record, or one without the measure flag, visibility falls
            // back to the device name and custom id check in setStartButtonOld.
            K6_DATA_TYPE_FUNCTION_CONTROL f6 = (K6_DATA_TYPE_FUNCTION_CONTROL) SPUtils.readObject("SAVE_DATA_TYPE_FUNCTION_CONTROL");
            if (f6 == null) {
                setStartButtonOld();
            } else {
                if (f6.isHr_measure_button())
                    btnCheck.setVisibility(View.VISIBLE);
                else
                    setStartButtonOld();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStartButtonOld() {
        // The button shows when either the stored device name or the custom id is accepted, and is
        // hidden otherwise.
        if (AppUtils.isShowBtnByDevName(CEBlueSharedPreference.getDeviceName())||AppUtils.isShowBtnByDevId(Constants.customId)){
            btnCheck.setVisibility(View.VISIBLE);
        }else {
            btnCheck.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadDayHeart(List<HeartDataTb> list, long now) {
        // One pass sums and finds the maximum. For example, readings 70, 80 and 90 give a sum of
        // 240, a maximum of 90 and, below, an average of 240 / 3 = 80 using integer division.
        int heartNum = 0;
        int maxNumber = 0;
        for (HeartDataTb data : list
        ) {
            data.setStartTime(data.getStartTime());
            if (maxNumber < data.getHeartNumber())
                maxNumber = data.getHeartNumber();
            heartNum = heartNum + data.getHeartNumber();
        }

        if (copyList==null){
            copyList = new ArrayList<>();
        }
        copyList.clear();
        // The copy is taken before the list can be cleared below, so a day with a single reading
        // still shows that row in the list even though the summary and chart treat the day as
        // empty.
        List<HeartDataTb> cList = CommonUtils.deepCopy(list);
        copyList=cList;
        if (copyList != null && copyList.size()>0) {
            recyclerView.setVisibility(View.VISIBLE);
            showContent();
            // Reversing only the copy leaves the original order for list.get(0) and the chart.
            Collections.reverse(copyList);
            heartRateAdapter.setList(copyList);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Fewer than two readings count as no data: a single reading of 75 is cleared, the summary
        // shows 0 and 0, and the presenter gets an empty list for the chart.
        if (list.size() < 2) {
            list.clear();
        }
        if (heartNum > 0 && list.size() > 0) {
            int avgHeart = heartNum / list.size();

            // The detail labels start out showing the first reading in the unreversed list.
            upHeartText(avgHeart, maxNumber, list.get(0));
        } else {
            upHeartText(0, 0, null);
        }
        presenter.setLineChartData(now, list);
    }

    private void upHeartText(int avgHeart, int maxNumber, HeartDataTb heartDataTb) {
        // The average and maximum labels are plain numbers; the detail labels below add the bpm
        // unit string.
        tv_heartValue.setText("" + avgHeart);
        tv_maxHeart.setText(maxNumber + " ");

        if (heartDataTb != null) {
            String time = DateUtils.formatDataTime(heartDataTb.getStartTime(), "HH:mm");
            tv_heartTime.setText(time);
            tv_heartRate.setText(heartDataTb.getHeartNumber() + " " + WordUtil.getString(R.string.Comment_Bpm));
        } else {
            // With no reading the detail labels fall back to 00:00 and 0 bpm, so stale values from
            // an earlier day are replaced.
            tv_heartTime.setText("00:00");
            TextHelpers.appendStringToView(R.string.Comment_Bpm, TextHelpers.newBuilderFromString("0 "), tv_heartRate);
        }
    }

    @Override
    public void setSwitchStatus(int switchStatus) {
        // Returns early when the button is not bound, so a status that arrives without a view does
        // nothing.
        if (btnCheck == null) {
            return;
        } else {
            // An empty custom id hides the button whatever the status. This can override the
            // visibility chosen in onResume.
            if (TextUtils.isEmpty(Constants.customId)) {
                btnCheck.setVisibility(View.GONE);
            } else {
                btnCheck.setVisibility(View.VISIBLE);
                // Statuses 0 and 1 both show the begin-test label and 2 shows end-test. Any other
                // value leaves the current label, and so the next toggle direction in onClick,
                // unchanged.
                if (switchStatus == 0) {
                    btnCheck.setText(R.string.begin_test);
                } else if (switchStatus == 1) {
                    btnCheck.setText(R.string.begin_test);
                } else if (switchStatus == 2) {
                    btnCheck.setText(R.string.end_test);
                }
            }

        }
    }

    public void share() {
        Uri fileUri = null;
        ShareBuilder sharedHelper = new ShareBuilder();
        // Captures the current on-screen summary, chart and list as one image file and shares it
        // through a chooser.
        fileUri = UriUtils.getUriFromFile(mContext, ScreenShot.getShotView(ll_heart_day));
        sharedHelper.setChooserTitle("选择框标题")
                .setShareType(2)
                .setShareFiles(Arrays.asList(fileUri))
                .build().share(mActivity);

    }
}
