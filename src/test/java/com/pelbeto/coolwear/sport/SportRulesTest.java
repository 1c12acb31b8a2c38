/*
 * Robolectric tests that drive the Sport tab's screens through SportHost and AppHost and check
 * what the user ends up seeing. They cover which GPS fixes join a route, how a too-short run ends,
 * auto pause from the accelerometer, the countdown's speech, kilometre splits, paged records,
 * watch sport names and the course-level gate. Each test runs between SportHost.setUp and
 * SportHost.tearDown. Screens are opened with an Intent or a click and picked up with
 * AppHost.next(), and AppHost.idle(millis) moves time on so that posted work and timers run.
 */
package com.pelbeto.coolwear.sport;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.view.activity.AllCourseActivity;
import com.pelbeto.coolwear.mvp.view.activity.CountBackWordsActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportDetailActivity;
import com.pelbeto.coolwear.mvp.view.activity.SportRecordActivity;
import com.pelbeto.coolwear.mvp.view.fragment.BodybuildingV2Fragment;
import com.pelbeto.coolwear.mvp.view.fragment.GpsSportDetailTimerFragment;
import com.pelbeto.coolwear.mvp.view.fragment.SportV2Fragment;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;
import com.pelbeto.coolwear.widget.GpsPaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the Sport tab's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.pelbeto.coolwear", qualifiers = "w360dp-h760dp")
public class SportRulesTest {

    @Before
    public void host() {
        SportHost.setUp();
    }

    @After
    public void reset() {
        SportHost.tearDown();
    }

    /**
     * A fix only makes the route when it is a moving GPS reading of 75 m or better at a new place,
     * taken while the sport runs; the way covered during a pause is not counted.
     */
    @Test
    public void onlyMovingAccurateFixesMakeTheRouteAndPausesCountNoDistance() {
        // Type 5 is the same sport type that the countdown and record tests pass to SportHost.
        GpsSportActivity sport = SportHost.startSport(5);
        GpsSportModel model = SportHost.model(sport);
        GpsSportDetailTimerFragment timer = SportHost.timer(sport);
        // Going by the cases below, the arguments are position, speed and accuracy in metres: this
        // fix is moving and 8 m accurate, so it becomes the first point.
        SportHost.fix(22.5, 2.5f, 8);
        // An accuracy of 200 m is worse than the 75 m limit, so this fix is dropped.
        SportHost.fix(22.5001, 2.5f, 200);
        // A speed of 0 is not moving, so this fix is dropped even though it is at a new place.
        SportHost.fix(22.5002, 0, 8);
        // The place is the same as the first point, so this fix adds nothing and the route stays
        // at 1 point.
        SportHost.fix(22.5, 2.5f, 8);
        assertEquals(1, model.pointList.getValue().size());

        timer.btnPause.performClick();
        // idle(0) runs the click's posted work so the pause is in force before the next fix
        // arrives.
        AppHost.idle(0);
        // A fix taken while paused must not join the route.
        SportHost.fix(22.501, 2.5f, 8);
        assertEquals(1, model.pointList.getValue().size());
        timer.btnRestart.performClick();
        AppHost.idle(0);
        // After restart a fix at a new place joins the route as its second point.
        SportHost.fix(22.502, 2.5f, 8);
        assertEquals(2, model.pointList.getValue().size());
        // The only way covered runs from 22.5 to 22.502 across the pause, so none of it counts and
        // the distance stays 0.
        assertEquals(0, model.devMixSportMutableLiveData.getValue().getDistance());
    }

    /** A run under 100 m is only ended after the user confirms, and it is not kept. */
    @Test
    public void aRunTooShortAsksBeforeEndingAndIsNotKept() {
        GpsSportActivity sport = SportHost.startSport(5);
        GpsSportDetailTimerFragment timer = SportHost.timer(sport);
        // The two fixes are 0.0002 degrees of latitude apart, about 22 m, which is well under the
        // 100 m a kept run needs.
        SportHost.fix(22.5, 2.5f, 8);
        SportHost.fix(22.5002, 2.5f, 8);
        timer.btnPause.performClick();
        AppHost.idle(0);
        // Stopping is done with a long press, and here it brings up a question instead of ending
        // the run.
        SportHost.longPress(timer.btnStop);
        CustomDialog ask = (CustomDialog) AppHost.dialog(sport);
        assertEquals(sport.getString(R.string.gps_sport_stop_show_atleast_length_title), ask.tvTitle.getText().toString());
        // While the question is open the sport screen keeps running.
        assertTrue(!sport.isFinishing());

        ask.tvRightBtn.performClick();
        // 3500 ms covers the delay between confirming and the screen finishing.
        AppHost.idle(3500);
        assertTrue(sport.isFinishing());
        assertEquals(0, DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportAll().size());
        // No further screen, such as a detail page, is opened for a run that is not kept.
        assertNull(AppHost.next());
    }

    /**
     * With auto pause on, a phone that lies still for 16 seconds pauses the sport and its time, and
     * moving it again goes on.
     */
    @Test
    public void autoPausePausesAStillPhoneAndMovingGoesOn() {
        // The setting is written before startSport so the sport starts with auto pause on.
        SPUtils.putBoolean("getGPSSettingAUTOpause", true);
        SensorManager sensors = (SensorManager) AppHost.app().getSystemService(Context.SENSOR_SERVICE);
        // Robolectric has no sensors by default, so an accelerometer is added for the sport to
        // listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        GpsSportModel model = SportHost.model(SportHost.startSport(5));

        // 17 still seconds run one past the 16 seconds that trigger the pause.
        for (int second = 0; second < 17; second++) {
            shake(sensors, accelerometer, 0, 9.8f);
            AppHost.idle(1000);
        }
        // Status 1 is paused and status 0 is running, as the final assert shows.
        assertEquals(Integer.valueOf(1), model.sportStatus.getValue());
        // the paused sport's time stands still while the phone does
        int paused = model.showTime.getValue().getS();
        for (int second = 0; second < 3; second++) {
            shake(sensors, accelerometer, 0, 9.8f);
            AppHost.idle(1000);
        }
        assertEquals(paused, model.showTime.getValue().getS());

        // These two readings differ, (3, 0, 9.8) against (0, 0, 13), which counts as the phone
        // moving again.
        shake(sensors, accelerometer, 3, 13f);
        AppHost.idle(1000);
        assertEquals(Integer.valueOf(0), model.sportStatus.getValue());
    }

    /**
     * Sends two readings one after the other: (x, 0, 9.8) and then (0, 0, z). With x 0 and z 9.8
     * the two are equal and the phone looks still; any other values make them differ.
     */
    private static void shake(SensorManager sensors, Sensor accelerometer, float x, float z) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{x, 0, 9.8f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0, 0, z}).build());
    }

    /** The countdown speaks while the voice setting is on, and stays silent when it is off. */
    @Test
    public void theCountdownSpeaksOnlyWithTheVoiceSettingOn() {
        SPUtils.putBoolean("getGPSSettingSpeech", false);
        countdown();
        // With speech off, no TextToSpeech is created at all.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());

        SPUtils.putBoolean("getGPSSettingSpeech", true);
        countdown();
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The count is spoken as 3, 2, 1 and then the start phrase, in that order.
        assertEquals(Arrays.asList("3", "2", "1", AppHost.app().getString(R.string.sport_audio_start)),
                shadowOf(voice).getSpokenTextList());
    }

    /**
     * Opens the countdown for sport type 5, passed under "BEAN". If a speech engine was created it
     * reports success, then the test waits out the count and checks that the GPS sport screen
     * follows.
     */
    private static void countdown() {
        Bundle sport = new Bundle();
        sport.putSerializable("BEAN", SportHost.type(5));
        AppHost.app().startActivity(new Intent(AppHost.app(), CountBackWordsActivity.class).putExtras(sport)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AppHost.next();
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // When speech is off there is no instance, so init is only fired when one exists.
        if (voice != null) {
            // the phone's speech engine comes up
            shadowOf(voice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        // 5000 ms covers the three counted seconds and the start.
        AppHost.idle(5000);
        assertTrue(AppHost.next() instanceof GpsSportActivity);
    }

    /**
     * A record's detail shows the pace of each kilometre from the saved pace points, the part after
     * the last whole one included (a steady 5 m/s: 3'20'' a kilometre, 8:20 in all).
     */
    @Test
    public void theDetailSplitsTheRunIntoKilometres() {
        // A type 5 record of 2500 m, whose start in milliseconds matches the pace points' seconds
        // below.
        DevMixSportTb run = SportHost.record(5, 2500, 1_700_000_000_000L);
        List<GpsStepInfoPointTb> pace = new ArrayList<>();
        // Each pair is {seconds after the start, metres}: 500 m every 100 s is a steady 5 m/s.
        int[][] points = {{100, 500}, {200, 1000}, {300, 1500}, {400, 2000}, {500, 2500}};
        for (int[] p : points) {
            GpsStepInfoPointTb point = GpsStepInfoPointTb.getDefault();
            point.setType(GpsStepInfoPointTb.TYPE_PACE);
            // Times are in seconds: the record's start divided by 1000, plus the offset.
            point.setTime(1_700_000_000L + p[0]);
            // as GSState writes a pace point
            point.setDistance(p[1]);
            point.setReserveInt_2(p[1]);
            pace.add(point);
        }
        DataManagerFactory.getInstance().getGpsStepInfoPointManager().saveProviderData(pace);
        SportRecordActivity records = (SportRecordActivity) openRecords();
        // Tapping the first record opens its detail, which AppHost.next() picks up.
        records.sportRecordBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        GpsSportDetailActivity detail = (GpsSportDetailActivity) AppHost.next();

        GpsPaceView splits = detail.gpsPaceView;
        // 2500 m gives two whole kilometres and a last 500 m, which makes three rows.
        assertEquals(3, splits.getChildCount());
        assertEquals("03'20''", ((TextView) splits.getChildAt(0).findViewById(R.id.tv_pace)).getText().toString());
        // The last part is 500 m in 100 s, or 200 s per kilometre, which is 3'20''; its total time
        // is the 500 s of the last point, which is 8:20.
        assertEquals("03'20''", ((TextView) splits.getChildAt(2).findViewById(R.id.tv_pace)).getText().toString());
        assertEquals("00:08:20", ((TextView) splits.getChildAt(2).findViewById(R.id.tv_time)).getText().toString());
    }

    /** The records come ten at a time: loading more adds the next page until there is no more, a refresh starts again. */
    @Test
    public void recordsLoadTenAtATimeUntilTheEnd() {
        // Each record is an hour later and 1 m longer than the one before, so the newest has 1011
        // m.
        for (int i = 0; i < 12; i++) {
            SportHost.record(5, 1000 + i, 1_700_000_000_000L + i * 3_600_000L);
        }
        SportRecordActivity records = (SportRecordActivity) openRecords();
        assertEquals(10, records.sportRecordAdapter.getData().size());
        // The newest record comes first.
        assertEquals(1011, records.sportRecordAdapter.getItem(0).getDistance());

        records.onLoadMore(records.sportRecordBinding.refreshLayout);
        AppHost.idle(100);
        // The second page brings only the remaining 2 records.
        assertEquals(12, records.sportRecordAdapter.getData().size());
        records.onLoadMore(records.sportRecordBinding.refreshLayout);
        AppHost.idle(100);
        // With nothing left, loading more again leaves the list at 12.
        assertEquals(12, records.sportRecordAdapter.getData().size());
        records.onRefresh(records.sportRecordBinding.refreshLayout);
        AppHost.idle(100);
        // A refresh drops back to the first page of 10.
        assertEquals(10, records.sportRecordAdapter.getData().size());
    }

    /** A record the watch made is named by the watch's sport type: its type 43 is rowing. */
    @Test
    public void aWatchRecordIsNamedByTheWatchsSportType() {
        DevMixSportTb rowing = SportHost.record(43, 2000, 1_700_000_000_000L);
        // A data source of 0 makes this the watch-made record that the test is about.
        rowing.setDataSources(0);
        DataManagerFactory.getInstance().getGpsMixSportDataManager().handleBlueMixData(rowing);
        SportRecordActivity records = (SportRecordActivity) openRecords();
        View row = records.sportRecordBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rowing", ((TextView) row.findViewById(R.id.tv_sportName)).getText().toString());
    }

    /**
     * Opens the record list and waits 100 ms so its first page is loaded before the caller reads
     * it.
     */
    private static Object openRecords() {
        AppHost.app().startActivity(new Intent(AppHost.app(), SportRecordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Object records = AppHost.next();
        AppHost.idle(100);
        return records;
    }

    /** Courses above the first level need a bound watch: without one the level filter only prompts. */
    @Test
    public void advancedCourseLevelsNeedABoundWatch() {
        SportV2Fragment tab = SportHost.sportTab();
        // Page 4 of the Sport tab holds the BodybuildingV2Fragment used below.
        tab.sportV2Binding.viewPager.setCurrentItem(4);
        AppHost.idle(100);
        ((BodybuildingV2Fragment) tab.fragmentList.get(4)).bodybuildingBinding.tvAllCourse.performClick();
        AllCourseActivity courses = (AllCourseActivity) AppHost.next();
        AppHost.idle(100);
        // The course count before filtering, used to show that the filter changed nothing.
        int listed = courses.allCourseAdapter.getData().size();
        // Popup view 1 is the level list.
        ListView levels = (ListView) courses.mPopupViews.get(1);
        // Picks the level at position 2 while no watch is bound.
        levels.performItemClick(null, 2, 2);
        AppHost.idle(100);
        assertEquals(AppHost.app().getString(R.string.bind_device_view_more_videos),
                ((CustomDialog) AppHost.dialog(courses)).tvContent.getText().toString());
        // The level stays at 0 and the list keeps its size, so the pick only prompted.
        assertEquals(0, courses.fitLevel);
        assertEquals(listed, courses.allCourseAdapter.getData().size());
    }
}
