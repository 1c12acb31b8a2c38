package com.pelbeto.coolwear.health;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.BloodPressureActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.SleepAnalysisActivity;
import com.pelbeto.coolwear.mvp.view.activity.StepNumberActivity;
import com.pelbeto.coolwear.mvp.view.fragment.BloodPressureDayFragmentV2;
import com.pelbeto.coolwear.mvp.view.fragment.SleepDayFragment;
import com.pelbeto.coolwear.mvp.view.fragment.StepDayNumberFragment;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.uitl.TimeUtil;
import io.reactivex.schedulers.Schedulers;
import standin.watch.WatchBluetooth;

import static com.pelbeto.coolwear.health.HealthHost.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The watch's records reach the tables when Main syncs, and the step and sleep screens show them. */
@RunWith(RobolectricTestRunner.class)
public class HealthDataJobsTest {
    /** Start of yesterday and of the sleep day (the day the night now ends on), in seconds. */
    private final long yesterday = (DateUtils.long2NoHMS(System.currentTimeMillis()) - 86400000L) / 1000;
    /**
     * yesterday is local midnight in ms minus 86 400 000 ms, divided by 1000. Both values are in
     * seconds, the unit K6_Sport and K6_Sleep take.
     */
    private final long sleepDay = TimeUtil.getNowLongDaySleepTimeStart() / 1000;

    @Before
    public void setUp() {
        // Trampoline runs io work on the calling thread, so the awaits below see writes as soon as
        // the sync makes them.
        HealthHost.setUp(Schedulers.trampoline());
        // yesterday's running step totals at 00:30 and 01:00; a night 23:00-06:30 (1 h light, 2 h deep, 4.5 h light)
        watch.sendSteps(Arrays.asList(new K6_Sport(yesterday + 1800, 1000, 800, 40, 300),
                new K6_Sport(yesterday + 3600, 1500, 1200, 60, 600)));
        // With the night starting an hour before sleepDay, every stage falls on the same sleep
        // day, which is why syncStoresTheWatchRecords expects getSleepDay() to equal sleepDay.
        watch.sendSleep(night(sleepDay - 3600));
        // The heart reading's time is in milliseconds, unlike the step and sleep records.
        watch.sendHeart(Arrays.asList(new K6_HeartStruct((sleepDay - 7200) * 1000, 72)));
    }

    @After
    public void tearDown() {
        HealthHost.tearDown();
    }

    /**
     * Stage 1 runs 0 to 3600 s, stage 2 runs 3600 to 10 800 s and stage 3 runs 10 800 to 27 000 s.
     * Stage 4 at 27 000 s (7.5 h) ends the night, so light is 60 + 270 = 330 min and deep is 120
     * min.
     */
    private static List<K6_Sleep> night(long start) {
        return Arrays.asList(new K6_Sleep(1, (int) start), new K6_Sleep(2, (int) start + 3600),
                new K6_Sleep(3, (int) start + 3 * 3600), new K6_Sleep(4, (int) start + 27000));
    }

    private static MainActivity synced() {
        MainActivity main = HealthHost.main();
        // Waiting for exactly 2 step records means both setUp records are stored, not just the
        // first.
        WatchBluetooth.await(() -> DataManagerFactory.getInstance().getSleepDataManager().getSleepDayDataAll().size() > 0
                && DataManagerFactory.getInstance().getDevSportDataManager().getStepDataAll().size() == 2);
        return main;
    }

    @Test
    public void syncStoresTheWatchRecords() {
        synced();
        DevDaySportTb day = DataManagerFactory.getInstance().getDevSportDataManager().getStepDayDataAll().get(0);
        // The totals are running, so the day's walk steps is the last one, 1500, not their sum.
        assertEquals(1500, day.getWalkSteps());
        SleepDayDataTb sleep = DataManagerFactory.getInstance().getSleepDataManager().getSleepDayDataAll().get(0);
        assertEquals(sleepDay, sleep.getSleepDay());
        // Deep time is in minutes: 2 h = 120.
        assertEquals(120, sleep.getDeepTime());
        assertEquals(330, sleep.getLightTime());
        assertEquals(72, DataManagerFactory.getInstance().getHeartDataManager().getHeartLastData().getHeartNumber());
    }

    /** The day summaries: a day's nap joins its night (one waking between them), and an earlier night stays on its own day. */
    @Test
    public void sleepDaySummariesKeepToTheirDays() {
        // The nap runs 13:00 to 14:00 after sleepDay as one hour of stage 1. Today's light time
        // becomes 330 + 60 = 390.
        watch.sendSleep(Arrays.asList(new K6_Sleep(1, (int) sleepDay + 13 * 3600), new K6_Sleep(4, (int) sleepDay + 14 * 3600)));
        // The same night shape, one day earlier, gives a second day summary with 330 min of light
        // time and no waking.
        watch.sendSleep(night(sleepDay - 86400 - 3600));
        synced();
        WatchBluetooth.await(() -> DataManagerFactory.getInstance().getSleepDataManager().getSleepDayDataAll().size() == 2);
        for (SleepDayDataTb day : DataManagerFactory.getInstance().getSleepDataManager().getSleepDayDataAll()) {
            boolean today = day.getSleepDay() == sleepDay;
            assertEquals(today ? 390 : 330, day.getLightTime());
            assertEquals(today ? 1 : 0, day.getRevivetimes());
        }
    }

    /** The steps card, back one day: the day's totals, and a tapped half hour its own steps. */
    @Test
    public void stepsDayShowsTotalsAndTappedSlot() {
        StepNumberActivity steps = (StepNumberActivity) HealthHost.card(synced(), 6);
        StepDayNumberFragment day = (StepDayNumberFragment) steps.fragmentList.get(0);
        // The records sit on yesterday, so the calendar's previous-day button moves the fragment
        // to them before the totals are read.
        day.csv_calender.findViewById(R.id.ibt_calender_last).performClick();
        AppHost.idle(0);
        assertEquals("1500 " + steps.getString(R.string.steps), day.tv_stepCount.getText().toString());
        // Bar index 2 is the 01:00 to 01:30 slot. It shows 1500 − 1000 = 500 steps, the difference
        // of the two running totals.
        day.bc_step.highlightValue(2, 0);
        assertEquals("01:00 - 01:30", day.tv_stepTime.getText().toString());
        assertEquals("500" + steps.getString(R.string.steps), day.tv_step.getText().toString());
    }

    /** The sleep card: the night's deep and light times. */
    @Test
    public void sleepDayShowsTheNight() {
        SleepAnalysisActivity sleep = (SleepAnalysisActivity) HealthHost.card(synced(), 3);
        SleepDayFragment day = (SleepDayFragment) sleep.fragmentList.get(0);
        AppHost.idle(0);
        // The 7.5 h night is checked only by its leading hour figures: 2 h deep and 7 h in all.
        assertTrue(day.tv_deepTime.getText().toString().startsWith("2 "));
        assertTrue(day.tv_sleepCountTime.getText().toString().startsWith("7 "));
    }

    /** The blood pressure card, back from today's reading to a day with none: no rows and no range are left. */
    @Test
    public void bloodPressureDayWithoutReadingsShowsNone() {
        // The reading is timed now, so it lands on today, the day the card opens on.
        watch.sendBloodPressure(Arrays.asList(new K6_DATA_TYPE_REAL_BP(false, System.currentTimeMillis() / 1000, 131, 87)));
        MainActivity main = synced();
        WatchBluetooth.await(() -> DataManagerFactory.getInstance().getBloodPressureManager().getBloodPressureAll().size() == 1);
        BloodPressureActivity pressure = (BloodPressureActivity) HealthHost.card(main, 5);
        BloodPressureDayFragmentV2 day = (BloodPressureDayFragmentV2) pressure.fragmentList.get(0);
        AppHost.idle(0);
        assertEquals(1, day.bloodPressureAdapter.getData().size());
        day.csv_calender.findViewById(R.id.ibt_calender_last).performClick();
        AppHost.idle(0);
        assertEquals(0, day.bloodPressureAdapter.getData().size());
        // The empty day shows "--" instead of keeping the 131 from today's reading.
        assertEquals("--", day.systolic_bp.getText().toString());
    }

    /** The sleep card draws a day whose nap holds a stage the watch marks invalid (0). */
    @Test
    public void sleepDayDrawsAnInvalidStage() {
        // Stage 1 at 13:00 and stage 0 at 13:30 are followed by the end at 14:00, so the invalid
        // stage lasts 30 minutes.
        watch.sendSleep(Arrays.asList(new K6_Sleep(1, (int) sleepDay + 13 * 3600), new K6_Sleep(0, (int) sleepDay + 13 * 3600 + 1800),
                new K6_Sleep(4, (int) sleepDay + 14 * 3600)));
        MainActivity main = synced();
        // Two sleep records on sleepDay are the setUp night and this nap.
        WatchBluetooth.await(() -> DataManagerFactory.getInstance().getSleepDataManager().getSleepByDay(sleepDay).size() == 2);
        SleepDayFragment day = (SleepDayFragment) ((SleepAnalysisActivity) HealthHost.card(main, 3)).fragmentList.get(0);
        AppHost.idle(0);
        // The view's detail string carries the invalid stage keyed "0" with its 30 minutes.
        assertTrue(day.sleepView.data.getSleepDetail().contains("{\"0\":30}"));
        // Drawing into a 360×200 bitmap has no assertion: the test fails only if draw throws.
        day.sleepView.draw(new Canvas(Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888)));
    }
}
