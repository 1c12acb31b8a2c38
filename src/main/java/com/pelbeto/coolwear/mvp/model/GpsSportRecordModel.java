/*
 * Loads workout summary records from the database on a background thread and derives two views of
 * them for a calendar screen: the records of one chosen day, and a map of per-day markers.
 * loadDataList fills dataList, then its result callback rebuilds the markers and selects today's
 * records. getDataFromListByCalender returns the day's list and also posts a copy to
 * todayListLive. getSchemes calls it once per record, which overwrites todayList and todayListLive
 * each time, so loadDataList selects today last to leave them holding today's records.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseGpsSportRecordModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.haibin.calendarview.Calendar;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GpsSportRecordModel extends BaseModel implements IBaseGpsSportRecordModel{

    /**
     * loadDataList replaces dataList as a whole. todayList is cleared and refilled on each day
     * query, so a caller still holding an earlier returned list sees its contents change.
     */
    public List<DevMixSportTb> dataList = new ArrayList<>();
    public List<DevMixSportTb> todayList = new ArrayList<>();
    public List<SportType> sportTypeList = new ArrayList<>();
    public List<SportType> sportTypeFromDev = new ArrayList<>();
    public MutableLiveData<List<DevMixSportTb>> todayListLive = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, Calendar>> schemes = new MutableLiveData<>();
    public GpsSportRecordModel(@NonNull Application application) {
        super(application);
        // Both sport type lists are read once, at construction.
        sportTypeList = AppUtils.getAppSportTypeList();
        sportTypeFromDev = AppUtils.getDevSportTypeList();
    }
    public static void refreshSchemes(GpsSportRecordModel _this){
        _this.getSchemes();
    }

    @Override
    public List<DevMixSportTb> getDataFromListByCalender(long millis) {

        // With no records, an empty list is posted and a new empty list is returned, and todayList
        // keeps whatever it held before.
        if (dataList == null || dataList.size() == 0){
            todayListLive.postValue(new ArrayList<>());
            return new ArrayList<>();
        }
        todayList.clear();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        // Builds local midnight of the given day. The window runs from that midnight (included) to
        // the next midnight (excluded). For example, a time of 15:30 gives 00:00 that day through
        // 00:00 the next day. add handles month and year ends.
        java.util.Calendar calendarStart = java.util.Calendar.getInstance();
        calendarStart.set(java.util.Calendar.YEAR,calendar.get(java.util.Calendar.YEAR));
        calendarStart.set(java.util.Calendar.MONTH,calendar.get(java.util.Calendar.MONTH));
        calendarStart.set(java.util.Calendar.DAY_OF_MONTH,calendar.get(java.util.Calendar.DAY_OF_MONTH));
        calendarStart.set(java.util.Calendar.HOUR_OF_DAY,0);
        calendarStart.set(java.util.Calendar.MINUTE,0);
        calendarStart.set(java.util.Calendar.SECOND,0);
        calendarStart.set(java.util.Calendar.MILLISECOND,0);

        long l = calendarStart.getTimeInMillis();
        calendarStart.add(java.util.Calendar.DAY_OF_MONTH,1);

        long ll = calendarStart.getTimeInMillis();

        for (DevMixSportTb tb : dataList){
            if (l <= tb.getStartTime() && ll > tb.getStartTime()){
                // Duration in whole seconds, truncated by long division. A record of 59999 ms
                // gives 59 and is dropped, while one of 60000 ms gives 60 and is kept.
                long l1 = (tb.getEndTime() - tb.getStartTime()) / 1000;
                if (l1 >= 60){//少于1分钟数据舍去
                    todayList.add(tb);
                }
            }
        }
        // A copy is posted so that later clears of todayList do not change what observers
        // received.
        todayListLive.postValue(new ArrayList<>(todayList));
        return todayList;
    }

    /**
     * Adds 1 to the zero-based java.util.Calendar month, so January (0) is stored as 1. It adds
     * one scheme for each record counted that day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, int count) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month + 1);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        for (int i = 0; i < count; i++){
            calendar.addScheme(0xFFFFFFFF,"rightTop");
        }
        return calendar;
    }

    private void getSchemes() {
        HashMap<String, Calendar> map = new HashMap<>();
        // Each record triggers a full scan for its day, so n records cost n scans. The key is the
        // toString of a calendar built the same way as the value, so records on the same day share
        // one map entry.
        for (DevMixSportTb tb : dataList){
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(tb.getStartTime());

            List<DevMixSportTb> dataFromListByCalender = getDataFromListByCalender(tb.getStartTime());

            // A day whose records are all shorter than 60 seconds gets no marker.
            if (dataFromListByCalender.size() == 0){
                continue;
            }

            map.put(getSchemeCalendar(calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH),
                    calendar.get(java.util.Calendar.DAY_OF_MONTH),
                    0xFF4A4BD2,
                    dataFromListByCalender.size()).toString(),
                    getSchemeCalendar(calendar.get(java.util.Calendar.YEAR),
                            calendar.get(java.util.Calendar.MONTH),
                            calendar.get(java.util.Calendar.DAY_OF_MONTH),
                            0xFF4A4BD2,
                            dataFromListByCalender.size()));
        }
        schemes.postValue(map);
    }

    @Override
    public List<DevMixSportTb> getDataList() {
        return dataList;
    }

    @Override
    public List<SportType> getSportTypeList() {
        return sportTypeList;
    }

    @Override
    public List<SportType> getSportTypeFromDev() {
        return sportTypeFromDev;
    }

    @Override
    public void loadDataList() {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                try {
                    // Reads records from Constants.STARTDATE up to now. If the read throws,
                    // dataList keeps its previous contents, and 0 is still emitted so onNext still
                    // rebuilds the views.
                    GpsSportRecordModel.this.dataList = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportList(DateUtils.stringToLong(Constants.STARTDATE, "yyyy-MM-dd"), System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(0);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(Integer o) {
                // Markers are built first because building them overwrites todayListLive.
                // Selecting today afterwards leaves today's records there.
                GpsSportRecordModel.refreshSchemes(GpsSportRecordModel.this);
                getDataFromListByCalender(System.currentTimeMillis());
            }
        });
    }
}
