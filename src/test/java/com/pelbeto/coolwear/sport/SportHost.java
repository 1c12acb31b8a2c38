package com.pelbeto.coolwear.sport;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportPresenter;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.fragment.GpsSportDetailTimerFragment;
import com.pelbeto.coolwear.mvp.view.fragment.SportV2Fragment;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.voice.SportAudio;

import java.util.Map;
import java.util.function.BooleanSupplier;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The sport tests' part of the host: a logged-in user with location allowed and GPS on, the app's
 * background work run in place, GPS fixes as the phone's location manager gives them, and a
 * finger on the screen. The tests' classes run with the app's packages instrumented
 * (@Config(instrumentedPackages)), so the app's clock is the looper's.
 */
final class SportHost {

    private SportHost() {
    }

    static void setUp() {
        // the app's wall clock (instrumented, it is Robolectric's) starts on a day of 2025
        SystemClock.setCurrentTimeMillis(1_750_000_000_000L);
        AppHost.startServer();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        MyDatabase.getInstance(AppHost.app()).clearAllTables();
        SportAudio.instance().reset();
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        UserInfo user = new UserInfo();
        user.setUserId(7);
        user.setEmail("sport@example.com");
        user.setToken("token-7");
        user.setWeight(60);
        AppUtils.saveUserInfo(user, false);
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
        // FileProvider keeps the folders it shares from (an earlier test's) in a static: a share finds this test's
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    static void tearDown() {
        RxJavaPlugins.reset();
    }

    static LocationManager locations() {
        return (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A logged-in start, on the Sport tab. */
    static SportV2Fragment sportTab() {
        AppHost.launch();
        AppHost.idle(600);
        MainActivity main = (MainActivity) AppHost.next();
        main.contentViewPager.setCurrentItem(1);
        AppHost.idle(0);
        return (SportV2Fragment) main.fragmentList.get(1);
    }

    static SportType type(int type) {
        for (SportType sportType : AppUtils.getDevSportTypeList()) {
            if (sportType.type == type) {
                return sportType;
            }
        }
        throw new IllegalArgumentException("no sport type " + type);
    }

    /** The sport screen as the countdown opens it, its service bound. */
    static GpsSportActivity startSport(int type) {
        GpsSportActivity.startMyActivity(AppHost.app(), type(type));
        GpsSportActivity sport = (GpsSportActivity) AppHost.next();
        AppHost.idle(0);
        return sport;
    }

    static GpsSportModel model(GpsSportActivity sport) {
        return (GpsSportModel) ((GpsSportPresenter) sport.presenter).gpsSportModel;
    }

    static GpsSportDetailTimerFragment timer(GpsSportActivity sport) {
        return (GpsSportDetailTimerFragment) sport.getSupportFragmentManager()
                .findFragmentByTag(GpsSportDetailTimerFragment.class.getName());
    }

    /** A GPS fix at latitude lat (longitude 113.9), then the five seconds to the next one. */
    static void fix(double lat, float speed, float accuracy) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(113.9);
        fix.setSpeed(speed);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations()).simulateLocation(fix);
        AppHost.idle(5000);
    }

    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A press held until the button's ring has gone round. */
    static void longPress(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppHost.idle(4000);
    }

    /** A ten-minute sport of the given type and distance, as saved when it ended. */
    static DevMixSportTb record(int type, int metres, long start) {
        DevMixSportTb tb = new DevMixSportTb();
        tb.setUserId(CEBlueSharedPreference.getUserId());
        tb.setSportType(type);
        tb.setDataSources(1);
        tb.setDistance(metres);
        tb.setTotalTime(600);
        tb.setStartTime(start);
        tb.setEndTime(start + 600_000);
        DataManagerFactory.getInstance().getGpsMixSportDataManager().handleBlueMixData(tb);
        return tb;
    }

    /** Waits (up to 10 s) for work on other threads (downloads), letting the main looper run meanwhile. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            AppHost.idle(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
