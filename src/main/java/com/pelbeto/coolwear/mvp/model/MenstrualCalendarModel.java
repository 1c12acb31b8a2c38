/*
 * Builds the colored date marks a calendar view shows for a menstrual cycle, from one stage record
 * of the watch SDK. setMenstrualData runs a task through RXJavaUtils.backProcessor that fills four
 * date maps in order: period start days stepped by the cycle length, the remaining days of each
 * period, an ovulation day a fixed number of days before each start, and a window around each
 * ovulation day. The four maps are then merged into a new map that is emitted once and posted to
 * menstrualData for observers. The four maps are fields shared across calls and emptied at the
 * start of every run.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMenstrualCalendarModel;
import com.haibin.calendarview.Calendar;

import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.Map;

public class MenstrualCalendarModel extends BaseModel implements IBaseMenstrualCalendarModel {
    /**
     * Receives the merged map of each run through postValue; observers get a new map object every
     * time.
     */
    public MutableLiveData<Map<String, Calendar>> menstrualData = new MutableLiveData();
    /**
     * Holds the merged result of the last run; each run assigns a fresh HashMap instead of
     * clearing this one.
     */
    public Map<String, Calendar> map = new HashMap<>();

    public Map<String, Calendar> menstrualDate = new HashMap<>();  //来例假的日期
    public Map<String, Calendar> menstrualDurationDate = new HashMap<>();  //经期持续时间的日期
    public Map<String, Calendar> ovipositDate = new HashMap<>();  //排卵的日期
    public Map<String, Calendar> ovipositDurationData = new HashMap<>();  //排卵期的日期

    /**
     * Marks are spread from January 1 of minY up to December 31 of maxY.
     */
    public int minY = 2015;
    public int maxY = 2025;

    /**
     * Number of days subtracted from each period start to get the ovulation day; changing it moves
     * both the ovulation marks and their window.
     */
    public int ovulation = 14;   //排卵时间（目前以14天为准）

    public MenstrualCalendarModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setMenstrualData(K6_DATA_TYPE_WOMAN_STAGE_INFO stageInfo) {
        // set(year, month, day) leaves the hour, minute and second of getInstance() as they are,
        // so both bounds fall at the current clock time on those days.
        java.util.Calendar min = java.util.Calendar.getInstance();
        min.set(minY, java.util.Calendar.JANUARY, 1);

        java.util.Calendar max = java.util.Calendar.getInstance();
        max.set(maxY, java.util.Calendar.DECEMBER, 31);

        RXJavaUtils.backProcessor(getApplication(), new OnRxJavaBackProcessorListenter<Map<String, Calendar>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Calendar>> emitter) {
                // Emptied first so that marks computed from an earlier stage record do not linger
                // next to the new ones.
                menstrualDate.clear();
                menstrualDurationDate.clear();
                ovipositDate.clear();
                ovipositDurationData.clear();
                // Steps backwards by whole cycles in milliseconds; with a period of 28 each step
                // is 28 × 86,400,000 = 2,419,200,000 ms, and the loop stops once the time is
                // before the lower bound.
                for (long i = stageInfo.getStart_time(); i >= min.getTimeInMillis(); i -= (stageInfo.getPeroid() * (24 * 60 * 60 * 1000L))) {   //标记以前的例假时间
                    menstrualDate.put(getSchemeCalendar(DateUtils.getYear(i), DateUtils.getMonth(i), DateUtils.getDay(i),
                            0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)).toString(),
                            getSchemeCalendar(DateUtils.getYear(i), DateUtils.getMonth(i), DateUtils.getDay(i),
                                    0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)));
                }
                // Starts again at start_time, so the start day is put a second time under the same
                // key and simply replaces the first entry.
                for (long i = stageInfo.getStart_time(); i <= max.getTimeInMillis(); i += (stageInfo.getPeroid() * (24 * 60 * 60 * 1000L))) {     //标记以后的例假时间
                    menstrualDate.put(getSchemeCalendar(DateUtils.getYear(i), DateUtils.getMonth(i), DateUtils.getDay(i),
                            0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)).toString(),
                            getSchemeCalendar(DateUtils.getYear(i), DateUtils.getMonth(i), DateUtils.getDay(i),
                                    0xFFFF6781, getApplication().getResources().getString(R.string.menstrual_period)));
                }

                // day_num counts the start day itself: with day_num 5, i runs from 1 to 4 and
                // marks the four following days in a lighter color; with 1 or less nothing is
                // added.
                for (Calendar c : menstrualDate.values()) {    //标记所有例假的持续时间
                    for (int i = 1; i < stageInfo.getDay_num(); ++i) {
                        menstrualDurationDate.put(getSchemeCalendar(DateUtils.getYear(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                DateUtils.getMonth(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                DateUtils.getDay(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)), 0xFFFFC0CB,
                                getApplication().getResources().getString(R.string.menstrual_period)).toString(),
                                getSchemeCalendar(DateUtils.getYear(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                        DateUtils.getMonth(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                        DateUtils.getDay(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                        0xFFFFC0CB, getApplication().getResources().getString(R.string.menstrual_period)));
                    }
                }

                // Every period start gives one ovulation day ovulation days earlier, for example a
                // start on the 20th with ovulation 14 gives the 6th.
                for (Calendar c : menstrualDate.values()) {    //标记所有排卵的日期(以正常来例假的日期往前推14天为准)
                    ovipositDate.put(getSchemeCalendar(DateUtils.getYear(c.getTimeInMillis() - ovulation * (24 * 60 * 60 * 1000L)),
                            DateUtils.getMonth(c.getTimeInMillis() - ovulation * (24 * 60 * 60 * 1000L)),
                            DateUtils.getDay(c.getTimeInMillis() - ovulation * (24 * 60 * 60 * 1000L)),
                            0xFF9932CC, getApplication().getResources().getString(R.string.day_of_ovulation)).toString(),
                            getSchemeCalendar(DateUtils.getYear(c.getTimeInMillis() - ovulation * (24 * 60 * 60 * 1000L)),
                                    DateUtils.getMonth(c.getTimeInMillis() - ovulation * (24 * 60 * 60 * 1000L)),
                                    DateUtils.getDay(c.getTimeInMillis() - ovulation * (24 * 60 * 60 * 1000L)),
                                    0xFF9932CC, getApplication().getResources().getString(R.string.day_of_ovulation)));
                }

                // The window covers five days before and four days after each ovulation day: for
                // an ovulation day on the 10th it marks the 5th to 9th and the 11th to 14th.
                for (Calendar c : ovipositDate.values()) {    //标记所有排卵期的日期(目前以往前推5天和往后推四天为准)
                    for (int i = 1; i <= 5; ++i) {
                        ovipositDurationData.put(getSchemeCalendar(DateUtils.getYear(c.getTimeInMillis() - i * (24 * 60 * 60 * 1000L)),
                                DateUtils.getMonth(c.getTimeInMillis() - i * (24 * 60 * 60 * 1000L)),
                                DateUtils.getDay(c.getTimeInMillis() - i * (24 * 60 * 60 * 1000L)),
                                0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)).toString(),
                                getSchemeCalendar(DateUtils.getYear(c.getTimeInMillis() - i * (24 * 60 * 60 * 1000L)),
                                        DateUtils.getMonth(c.getTimeInMillis() - i * (24 * 60 * 60 * 1000L)),
                                        DateUtils.getDay(c.getTimeInMillis() - i * (24 * 60 * 60 * 1000L)),
                                        0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)));
                    }

                    for (int i = 1; i <= 4; ++i) {
                        ovipositDurationData.put(getSchemeCalendar(DateUtils.getYear(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                DateUtils.getMonth(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                DateUtils.getDay(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                0xFFDA70D6, getApplication().getResources().getString(R.string.easy_pregnancy)).toString(),
                                getSchemeCalendar(DateUtils.getYear(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                        DateUtils.getMonth(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)),
                                        DateUtils.getDay(c.getTimeInMillis() + i * (24 * 60 * 60 * 1000L)), 0xFFDA70D6,
                                        getApplication().getResources().getString(R.string.easy_pregnancy)));
                    }
                }

                // A new map is built so the map already posted to observers is not changed by this
                // run. The putAll order matters: where two maps share a key the later one wins, so
                // a window mark replaces an ovulation, duration or start mark for the same key.
                map = new HashMap<>();
                map.putAll(menstrualDate);     //标记来例假的日期
                map.putAll(menstrualDurationDate);  //标记经期持续时间的日期
                map.putAll(ovipositDate);      //标记排卵的日期
                map.putAll(ovipositDurationData);    //标记排卵期的日期

                // One emission per run; onNext below hands it on.
                emitter.onNext(map);

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(Map<String, Calendar> map) {
                // postValue can be called from a background thread, and LiveData delivers the
                // value to observers on the main thread.
                menstrualData.postValue(map);
            }
        });
    }

    /**
     * Every map uses the string form of these objects as its key, so two marks collide only when
     * their string forms are equal.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {    //year(年), month(月), day(日),color为原点颜色,text
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

}
