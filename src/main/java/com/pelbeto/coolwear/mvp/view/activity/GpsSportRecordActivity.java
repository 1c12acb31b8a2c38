/*
 * Shows a month calendar and the mixed sport records for the selected day, starting from the time
 * passed in the launch extras. The presenter supplies the lists the adapter is built on. Its model
 * exposes two LiveData streams: todayListLive drives the record list and the empty-state image,
 * and schemes marks days on the calendar. Choosing a day asks the presenter to filter by that
 * day's millis. Tapping a record opens a detail screen for a result, and an OK result reloads the
 * data.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.model.GpsSportRecordModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportRecordPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.GpsSportRecordAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportRecordView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class GpsSportRecordActivity extends MultipleActivity implements IGpsSportRecordView {



    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_nodata)
    public ImageView ivNodata;

    /**
     * Built once in initViews; each later todayListLive update replaces its contents through
     * setList rather than creating a new adapter.
     */
    public GpsSportRecordAdapter sportRecordAdapter;
    /**
     * Epoch millis read by initExtras and used by initViews to position the calendar and header,
     * so initExtras has to run first.
     */
    public long lastTime;

    @Override
    public void initExtras(@NonNull Bundle extras) {
        // Bundle.getLong returns 0 when the key is absent, which would place the calendar at the
        // epoch.
        lastTime = extras.getLong("GPSSPORT_TIME");
    }

    @Override
    public BasePresenter createPresenter() {
        return new GpsSportRecordPresenter(this);
    }
    @Override
    public View getTitleBarView(){
        return llTitle;
    }
    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gpsportrecord;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setTransparentTitle(WordUtil.getString(R.string.CE_SportRecord));
        setCenterTextColor(R.color.black);
        // A java.util.Calendar is used only to split lastTime into year, month and day fields in
        // the device time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lastTime);
        setTodayText(calendar);
        // Format 0 puts the year first. Calendar.MONTH is zero-based, so +1 turns MONTH 2 into a
        // displayed 3.
        if (AppUtils.getDateFormat() == 0) {
            tvDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
        } else {
            tvDate.setText(calendar.get(Calendar.MONTH) + 1 + "-" + calendar.get(Calendar.YEAR));
        }
        // All three calls take their accent colour from the current theme style, so selection,
        // current-day text and scheme marks follow the theme.
        calendarView.setSelectedColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()), getResources().getColor(R.color.white), getResources().getColor(R.color.white));
        calendarView.setTextColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()), getResources().getColor(R.color.black),
                getResources().getColor(R.color.C09), getResources().getColor(R.color.black), getResources().getColor(R.color.C09));
        calendarView.setSchemeColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()), getResources().getColor(ThemeStyleUtils.getSureThemeStyle()),
                getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        // The library's month value is written as given, with no +1 adjustment, and the separator
        // here is "/".
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {

                if (AppUtils.getDateFormat() == 0) {
                    tvDate.setText(year + "/" + month);
                } else {

                    tvDate.setText(month + "/" + year);
                }
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Logs the selected calendar day under the "GpsSportRecord" tag.
                Log.d("GpsSportRecord", calendar.toString());
                ((GpsSportRecordPresenter) presenter).getDataFromListByCalender(calendar.getTimeInMillis());
                // After the presenter is asked to filter by the selected day, the header switches
                // from month-only text to a full date formatted by DateUtils.areaDateFormat.
                tvDate.setText(DateUtils.areaDateFormat(calendar.getTimeInMillis()));
            }
        });
        // The presenter is cast to GpsSportRecordPresenter, the type createPresenter returns, and
        // its data list and sport-type lists seed the adapter.
        sportRecordAdapter = new GpsSportRecordAdapter(((GpsSportRecordPresenter) presenter).getDataList(), ((GpsSportRecordPresenter) presenter).getSportTypeList(), ((GpsSportRecordPresenter) presenter).getSportTypeFromDev());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sportRecordAdapter);
        sportRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Resolves the record's display SportType from its sport type and data source. A
                // null result means no match, and the tap is ignored.
                SportType mSportType = sportRecordAdapter.getCurrentSportType(((DevMixSportTb)sportRecordAdapter.getItem(position)).getSportType(),((DevMixSportTb)sportRecordAdapter.getItem(position)).getDataSources());
                if (mSportType != null) {
                    // The request code is REQUEST_MIXSPORTDATA, which onActivityResult matches to
                    // decide whether to reload.
                    GpsSportDetailActivity.start(GpsSportRecordActivity.this, WordUtil.getString(mSportType.name), (DevMixSportTb) sportRecordAdapter.getItem(position), Constants.REQUESTANDRESULT.REQUEST_MIXSPORTDATA);
                }
            }
        });
        ((GpsSportRecordModel) ((GpsSportRecordPresenter) presenter).gpsSportRecordModel).todayListLive.observe(this, new Observer<List<DevMixSportTb>>() {
            @Override
            public void onChanged(@Nullable List<DevMixSportTb> devGPSSportTbs) {
                // A null or empty list shows the no-data image. INVISIBLE rather than GONE keeps
                // the list's layout space.
                if (devGPSSportTbs == null || devGPSSportTbs.size() == 0) {
                    ivNodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    ivNodata.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Null is replaced by an empty list, so the adapter is never handed null and any
                // old rows are cleared.
                if (devGPSSportTbs != null) {
                    sportRecordAdapter.setList(devGPSSportTbs);
                } else {
                    sportRecordAdapter.setList(new ArrayList<>());
                }
            }
        });
        ((GpsSportRecordModel) ((GpsSportRecordPresenter) presenter).gpsSportRecordModel).schemes.observe(this, new Observer<HashMap<String, com.haibin.calendarview.Calendar>>() {
            @Override
            public void onChanged(@Nullable HashMap<String, com.haibin.calendarview.Calendar> calendarHashMap) {
                // A null map is ignored. Otherwise each entry becomes a marked day through
                // setSchemeDate.
                if (calendarHashMap != null) {
                    Log.d("GpsSportRecord", calendarHashMap.toString());
                    calendarView.setSchemeDate(calendarHashMap);
                }
            }
        });
        ((GpsSportRecordPresenter) presenter).loadDataList();
    }

    /**
     * The scroll is posted so it runs after the calendar view has been laid out. The month is
     * passed 1-based, e.g. MONTH 0 becomes 1, and the final true requests a smooth scroll.
     */
    private void setTodayText(final Calendar calendar) {
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCalendar(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), true);
            }
        });

    }

    /**
     * super is called first. Only a REQUEST_MIXSPORTDATA result with RESULT_OK triggers
     * loadDataList; cancelled results and other codes change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.REQUESTANDRESULT.REQUEST_MIXSPORTDATA:
                if (resultCode == RESULT_OK) {
                    ((GpsSportRecordPresenter) presenter).loadDataList();
                }
                break;
            default:
                break;
        }
    }
}
