package com.pelbeto.coolwear.sport;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.content.Intent;
import android.view.WindowManager;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.view.activity.AllCourseActivity;
import com.pelbeto.coolwear.mvp.view.activity.CountBackWordsActivity;
import com.pelbeto.coolwear.mvp.view.activity.FitnessCourseDetailActivity;
import com.pelbeto.coolwear.mvp.view.activity.FitnessVideoActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportDetailActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportSettingActivity;
import com.pelbeto.coolwear.mvp.view.activity.SportRecordActivity;
import com.pelbeto.coolwear.mvp.view.fragment.AllSportFragment;
import com.pelbeto.coolwear.mvp.view.fragment.BodybuildingV2Fragment;
import com.pelbeto.coolwear.mvp.view.fragment.GpsSportDetailTimerFragment;
import com.pelbeto.coolwear.mvp.view.fragment.SportRunFragment;
import com.pelbeto.coolwear.mvp.view.fragment.SportV2Fragment;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.utils.notification_helper.NotificationClickBroadcast;
import com.pelbeto.coolwear.widget.GpsSportTestInterfaceView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.services.DownLoadFitVideoService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.WeatherData;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.proxy.K6DataType;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.GoogleMapWrapper;
import com.talsaro.v2.gps.map.MapFactory;
import com.talsaro.v2.gps.map.loc.ILocationClient;
import com.talsaro.v2.gps.map.loc.SystemLocationClient;
import standin.map.MapViewShadow;
import standin.watch.Watch;
import standin.watch.WatchBluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Sport tab's jobs: the GPS sport pages, recording a run, its settings, the records and their
 * detail, the fitness courses, the weather sent to the watch and the map helper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.pelbeto.coolwear", qualifiers = "w360dp-h760dp")
public class SportJobsTest {

    /** The bound watch of a test that has one. */
    private WatchBluetooth bluetooth;

    @Before
    public void host() {
        SportHost.setUp();
    }

    @After
    public void reset() {
        if (bluetooth != null) {
            BluetoothHelper.getInstance().disConnect();
            bluetooth.close();
        }
        SportHost.tearDown();
    }

    /** Each GPS sport page of the Sport tab shows that sport's total distance. */
    @Test
    public void sportTabShowsTheTotalDistanceOfEachGpsSport() {
        SportHost.record(5, 2500, 1_700_000_000_000L);
        SportHost.record(5, 1200, 1_700_001_000_000L);
        SportHost.record(7, 800, 1_700_002_000_000L);
        SportV2Fragment tab = SportHost.sportTab();
        SportRunFragment run = (SportRunFragment) tab.fragmentList.get(1);
        SportRunFragment walk = (SportRunFragment) tab.fragmentList.get(2);
        assertEquals("3.70", run.sportRunBinding.tvDistance.getText().toString());
        assertEquals("0.80", walk.sportRunBinding.tvDistance.getText().toString());
    }

    /**
     * An outdoor run started from its Sport tab page: the countdown, then GPS fixes make the
     * route and its distance, which the timer page shows with the time, pace and the heart rate that
     * the bound watch measures; paused and stopped by the long press, the run is saved with its route
     * and its detail opens, its route drawn on the map and shared as a picture.
     */
    @Test
    public void gpsRunIsRecordedFromTheFixesAndSaved() {
        // a bound watch; the server's licence answer (a refusal, which makes the app forget the watch) waits on a held io
        // scheduler, so the watch stays connected through the run
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        bluetooth = AppHost.startWatch();
        CEBlueSharedPreference.setDevAddress(bluetooth.watch.address);
        SportRunFragment run = (SportRunFragment) SportHost.sportTab().fragmentList.get(1);
        run.sportRunBinding.rlGo.performClick();
        assertTrue(AppHost.next() instanceof CountBackWordsActivity);
        AppHost.idle(5000);
        GpsSportActivity sport = (GpsSportActivity) AppHost.next();
        GpsSportModel model = SportHost.model(sport);

        for (int i = 0; i < 14; i++) {
            SportHost.fix(22.5 + i * 0.0001, 2.5f, 8);
        }
        assertEquals(14, model.pointList.getValue().size());
        int metres = model.devMixSportMutableLiveData.getValue().getDistance();
        assertTrue(String.valueOf(metres), metres > 140 && metres < 150);
        // the sport's notification, whose tap goes to the app's click receiver
        Notification shown = shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2002);
        assertEquals(AppHost.app().getString(R.string.title_notification_bar), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotificationClickBroadcast.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        GpsSportDetailTimerFragment timer = SportHost.timer(sport);
        // the timer page: the distance large, then the time, the pace and the heart rate, "--" until the watch measures one
        GpsSportTestInterfaceView values = timer.gpsSportTopView;
        assertEquals("0.14", values.text1.getText().toString());
        assertTrue(values.text2.getText().toString().matches("00:01:\\d\\d"));
        assertTrue(values.text3.getText().toString().matches("\\d\\d'\\d\\d''"));
        assertEquals(sport.getString(R.string.watch_face_heart), values.textUtil4.getText().toString());
        assertEquals("--", values.text4.getText().toString());
        SportHost.await(K6BlueTools::isConnectOk);
        assertTrue(bluetooth.watch.sendLiveHeart(new K6_HeartStruct(System.currentTimeMillis() / 1000 * 1000, 97)));
        SportHost.await(() -> !"--".equals(values.text4.getText().toString()));
        assertEquals("97", values.text4.getText().toString());
        // the held io work (the route points' saving, the licence refusal) runs, and what follows runs in place
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        io.triggerActions();
        timer.btnPause.performClick();
        AppHost.idle(1000);
        SportHost.longPress(timer.btnStop);
        AppHost.idle(3500);

        assertEquals(metres, DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByAllRun());
        DevMixSportTb saved = DataManagerFactory.getInstance().getGpsMixSportDataManager().getLastMixSport();
        assertEquals(14, DataManagerFactory.getInstance().getGpsPointDataManager()
                .getGpsPoints(saved.getStartTime() / 1000, saved.getEndTime() / 1000).size());
        // its detail draws the route on the map (the map stand-in keeps what it is given) and shares a picture of it
        GpsSportDetailActivity detail = (GpsSportDetailActivity) AppHost.next();
        AppHost.idle(100);
        // the run's calories, kept in small calories (metres x kg x the run's 1.036) and shown in kcal
        assertEquals((int) (metres * 60 * 1.036) / 1000 + " kcal", detail.gpsSummaryView.tvCalurio.getText().toString());
        MapViewShadow map = Shadow.extract(((GoogleMapWrapper) detail.mMapWrapper).mMapView);
        assertEquals(14, map.polylines.get(0).getPoints().size());
        assertEquals(2, map.markers.size());
        detail.rightAddText.performClick();
        AppHost.idle(100);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
    }

    /** The GPS sport settings, opened from a GPS sport page, are kept and the sport screen follows them. */
    @Test
    public void gpsSportSettingsAreKeptAndFollowed() {
        SportRunFragment run = (SportRunFragment) SportHost.sportTab().fragmentList.get(1);
        run.sportRunBinding.setting.performClick();
        GpsSportSettingActivity settings = (GpsSportSettingActivity) AppHost.next();
        SportHost.tap(settings.pauseAuto);
        SportHost.tap(settings.toSpeech);
        SportHost.tap(settings.creenAlwaysOn);
        assertTrue(SPUtils.getBoolean("getGPSSettingAUTOpause", false));
        assertFalse(SPUtils.getBoolean("getGPSSettingSpeech", true));
        assertTrue(SPUtils.getBoolean("getGPSSettingScreenOn", false));

        GpsSportActivity sport = SportHost.startSport(5);
        assertTrue((sport.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    /**
     * The records, opened from the "all" page, list the saved sports with their totals; a
     * record's detail shows it, shares a picture of it, and deleting it there takes it out of the
     * database and the list.
     */
    @Test
    public void sportRecordsShowTheirDetailWhichSharesAndDeletes() {
        SportHost.record(5, 2500, 1_700_000_000_000L);
        SportHost.record(7, 800, 1_700_100_000_000L);
        AllSportFragment all = (AllSportFragment) SportHost.sportTab().fragmentList.get(0);
        all.allSportBinding.rlRecord.performClick();
        SportRecordActivity records = (SportRecordActivity) AppHost.next();
        AppHost.idle(100);
        assertEquals(2, records.sportRecordAdapter.getData().size());
        assertEquals("2", records.sportRecordBinding.tvSportCount.getText().toString().replaceAll("\\D", ""));
        records.sportRecordBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        GpsSportDetailActivity detail = (GpsSportDetailActivity) AppHost.next();
        assertTrue(detail.length.getText().toString().startsWith("0.80"));

        detail.rightAddText.performClick();
        AppHost.idle(100);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());

        detail.rightText.performClick();
        ((CustomDialog) AppHost.dialog(detail)).tvRightBtn.performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        ShadowActivity.IntentForResult opened = shadowOf(records).getNextStartedActivityForResult();
        while (opened.requestCode != 10002) {
            opened = shadowOf(records).getNextStartedActivityForResult();
        }
        shadowOf(records).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertEquals(1, records.sportRecordAdapter.getData().size());
        assertEquals(1, DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportAll().size());
    }

    /**
     * The fitness page, opened from the "all" page's card, shows the server's course categories; a category lists its courses,
     * a course opens with its exercises, and starting it downloads their videos and plays them; leaving the
     * course lets go of the download service.
     */
    @Test
    public void fitnessPageListsCategoriesWhoseCoursesOpen() {
        SportV2Fragment tab = SportHost.sportTab();
        // the "all" page's fitness card turns to the fitness page
        ((AllSportFragment) tab.fragmentList.get(0)).allSportBinding.rivFit.performClick();
        AppHost.idle(100);
        assertEquals(4, tab.sportV2Binding.viewPager.getCurrentItem());
        BodybuildingV2Fragment fitness = (BodybuildingV2Fragment) tab.fragmentList.get(4);
        assertEquals(2, fitness.courseGroupAdapter.getData().size());
        assertEquals("Warm-up", fitness.courseGroupAdapter.getItem(0).getCategoryName());

        fitness.bodybuildingBinding.rlvRecommended.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rl_title).performClick();
        AllCourseActivity courses = (AllCourseActivity) AppHost.next();
        AppHost.idle(100);
        assertEquals(1, courses.allCourseAdapter.getData().size());

        courses.activityAllcourseBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        FitnessCourseDetailActivity course = (FitnessCourseDetailActivity) AppHost.next();
        AppHost.idle(100);
        assertEquals("Morning stretch", course.fitnessCourseDetailBinding.tvName.getText().toString());
        assertTrue(course.fitnessCourseDetailAdapter.getData().size() >= 2);

        // start: the exercises' videos download from the server (Android delivers the start to the
        // service the screen has bound), then the video screen opens
        course.fitnessCourseDetailBinding.btStart.performClick();
        AppHost.idle(0);
        Intent download = shadowOf(AppHost.app()).getNextStartedService();
        while (!DownLoadFitVideoService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(AppHost.app()).getNextStartedService();
        }
        course.msgService.onStartCommand(download, 0, 1);
        SportHost.await(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        FitnessVideoActivity video = (FitnessVideoActivity) AppHost.next();
        // the first exercise's video ends: the second one plays
        video.fitnessVideoBinding.video.onCompletion(null);
        assertEquals("2/2 Arm circles", video.fitnessVideoBinding.tvContent.getText().toString());

        // leaving the video and the course lets the course go: its screen no longer holds the download service
        video.finish();
        course.fitnessCourseDetailBinding.ivBack.performClick();
        AppHost.back();
        assertTrue(course.isDestroyed());
        assertTrue(shadowOf(AppHost.app()).getUnboundServiceConnections().contains(course.serviceConnection));
    }

    /**
     * The weather at the phone's position is fetched from the server, and when the watch
     * connects its next three days are sent to it.
     */
    @Test
    public void weatherAtThePhonesPositionIsSentToTheWatch() {
        Watch watch = new Watch();
        WatchBluetooth bluetooth = WatchBluetooth.install(watch);
        try {
            AppHost.launch();
            AppHost.idle(600);
            AppHost.next();
            SportHost.fix(39.9, 0, 30);
            BluetoothHelper.getInstance().connectDev(watch.address, watch.name);
            WatchBluetooth.await(() -> watch.last(K6DataType.WEATHER) != null);
            List<WeatherData> days = watch.last(K6DataType.WEATHER);
            assertEquals(3, days.size());
            assertEquals(11, days.get(0).getMinTemp());
            assertEquals(24, days.get(1).getMaxTemp());
        } finally {
            BluetoothHelper.getInstance().disConnect();
            bluetooth.close();
        }
    }

    /**
     * The map helper's location: for the Google map type without Play services the phone's
     * location manager serves; a single fix is asked for and the client stops after it; the
     * distance between two fixes is in metres.
     */
    @Test
    public void mapHelperLocatesOnceThroughThePhonesLocationManager() {
        GPSMapInitUtils.init(1, AppHost.app(), GpsSportActivity.class);
        List<Location> heard = new ArrayList<>();
        ILocationClient client = MapFactory.createLocationClient(AppHost.app(), heard::add);
        assertTrue(client instanceof SystemLocationClient);
        client.requestOnceLocation();
        SportHost.fix(22.5, 1, 10);
        SportHost.fix(22.501, 1, 10);
        assertEquals(1, heard.size());
        assertEquals(22.5, heard.get(0).getLatitude(), 1e-9);

        Location north = new Location(heard.get(0));
        north.setLatitude(22.501);
        assertEquals(111, client.distance(heard.get(0), north), 1);
    }
}
