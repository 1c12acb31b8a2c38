/*
 * Tests the week view of the steps chart against a real Room database that is filled through the
 * sport data manager. setUp routes RxJava's io scheduler to the trampoline so that database work
 * runs on the test thread. setUp and tearDown both drop the shared database, so every test starts
 * empty. The test stores two day records, builds StepWeekBarChartUtils on a BarChart, then reads
 * the bars, one axis label and the record passed to the listener when a bar is highlighted.
 */
package com.pelbeto.coolwear.utils;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevDaySportTb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The steps' week tab: StepWeekBarChartUtils turns the synced day totals into one bar a day since the first
 * day of data (days without a record at 0), labels each bar with its day, and hands a tapped bar's day to
 * the fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class StepWeekChartTest {
    @Before
    public void setUp() {
        // The trampoline runs io work at once on the calling thread, so the chart already holds
        // its data after idle(0).
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        freshDatabase();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        freshDatabase();
    }

    /** The database and its managers are process-wide singletons, while each test has a new application. */
    private static void freshDatabase() {
        // The manager is cleared together with the database, so that neither of them carries into
        // the next test.
        if (MyDatabase.mInstance != null) MyDatabase.mInstance.close();
        MyDatabase.mInstance = null;
        DataManagerFactory.getInstance().devSportDataManager = null;
    }

    @Test
    public void dayTotalsBecomeOneLabelledBarADay() {
        // This is noon of today in epoch seconds: the day start from long2NoHMS in milliseconds,
        // divided by 1000, plus 12 h. Noon keeps each record inside its day, so noon - 3*86400 is
        // three days ago and noon - 86400 is yesterday.
        long noon = DateUtils.long2NoHMS(System.currentTimeMillis()) / 1000 + 12 * 3600;
        // The first argument is the record's time in seconds and the second is the step count the
        // bars show (500 here, 1000 next).
        DataManagerFactory.getInstance().getDevSportDataManager().handleBlueDevSport(new K6_Sport(noon - 3 * 86400, 500, 400, 20, 300));
        DataManagerFactory.getInstance().getDevSportDataManager().handleBlueDevSport(new K6_Sport(noon - 86400, 1000, 800, 40, 600));
        List<DevDaySportTb> tapped = new ArrayList<>();
        BarChart chart = new BarChart(AppHost.app());
        StepWeekBarChartUtils utils = new StepWeekBarChartUtils(AppHost.app(), TimeEnum.WEEK, chart, new StepWeekBarChartUtils.DataListener<DevDaySportTb>() {
            @Override
            public void onCharData(DevDaySportTb sport) {
                tapped.add(sport);
            }

            @Override
            public void sendData(DevDaySportTb data) {
            }
        });
        AppHost.idle(0);

        List<BarEntry> bars = ((BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0)).getValues();
        // The chart must have one bar a day: the day position of START_DATE plus one.
        int days = TimeEnum.DAY.time2Position(TimeEnum.START_DATE) + 1;
        assertEquals(days, bars.size());
        List<Float> lastFour = new ArrayList<>();
        // The last four bars are three days ago, two days ago, yesterday and today, so 500, 0,
        // 1000, 0 shows that days without a record are 0 bars.
        for (BarEntry bar : bars.subList(days - 4, days)) lastFour.add(bar.getY());
        assertEquals(Arrays.asList(500f, 0f, 1000f, 0f), lastFour);
        // Bar days - 2 is yesterday, so its label must match getBarTimeStr(1), one day back.
        assertEquals(TimeEnum.DAY.getBarTimeStr(1), utils.getFormattedValue(days - 2, chart.getXAxis()));

        // Highlighting x = days - 2 in data set 0 calls the listener's onCharData with yesterday's
        // record, which carries its day string and its 1000 steps.
        chart.highlightValue(days - 2, 0);
        assertEquals(DateUtils.formatDataTime((noon - 86400) * 1000, "yyyy-MM-dd"), tapped.get(0).getSportDay());
        assertEquals(1000, tapped.get(0).getWalkSteps());
    }
}
