package com.pelbeto.coolwear.health;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.BloodOxygenActivity;
import com.pelbeto.coolwear.mvp.view.activity.BloodPressureActivity;
import com.pelbeto.coolwear.mvp.view.activity.HeartRateActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.fragment.BloodOxygenDayFragment;
import com.pelbeto.coolwear.mvp.view.fragment.BloodPressureDayFragmentV2;
import com.pelbeto.coolwear.mvp.view.fragment.HeartRateDayFragment;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.services.receivedata.BluetoothBloodOxygen;
import com.pelbeto.coolwear.services.receivedata.BluetoothBloodPressure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.proxy.K6DataType;
import ce.com.cenewbluesdk.uitl.TimeUtil;
import io.reactivex.schedulers.TestScheduler;
import standin.watch.WatchBluetooth;

import static com.pelbeto.coolwear.health.HealthHost.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Live measurement from the heart rate, blood oxygen and blood pressure screens. The server's
 * licence answer (allowWatch, always a refusal) waits on a held io scheduler, so the screens act while the
 * watch is still connected; once the answer comes the app disconnects and the screen can no longer measure.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureJobsTest {
    private final TestScheduler io = new TestScheduler();

    @Before
    public void setUp() {
        HealthHost.setUp(io);
    }

    @After
    public void tearDown() {
        HealthHost.tearDown();
    }

    /** Main connected to the watch, once the watch's features (a measure button, oxygen, pressure) reached the app. */
    private static MainActivity connected() {
        MainActivity main = HealthHost.main();
        WatchBluetooth.await(() -> K6BlueTools.isConnectOk() && SPUtils.readObject("SAVE_DATA_TYPE_FUNCTION_CONTROL") != null);
        AppHost.idle(0);
        return main;
    }

    /** The watch's last measurement order, once it came. */
    private static void assertWatchGot(int kind, int onoff) {
        AppHost.idle(0);
        WatchBluetooth.await(() -> watch.last(K6DataType.HR_CONTROL) != null
                && ((K6_DATA_TYPE_HR_CONTROL) watch.last(K6DataType.HR_CONTROL)).getKind() == kind);
        K6_DATA_TYPE_HR_CONTROL got = watch.last(K6DataType.HR_CONTROL);
        assertEquals(kind, got.getKind());
        assertEquals(onoff, got.getOnoff());
    }

    /**
     * The heart rate card's measure button starts a live reading on the watch, which the day shows as its
     * current reading (after one the watch held from earlier); after the refusal it cannot measure.
     */
    @Test
    public void heartRateMeasuresUntilTheLicenceRefusal() {
        long now = System.currentTimeMillis() / 1000 * 1000;
        watch.sendHeart(Arrays.asList(new K6_HeartStruct(Math.max(TimeUtil.getNowLongDayStart(), now - 60_000), 72)));
        HeartRateActivity heart = (HeartRateActivity) HealthHost.card(connected(), 2);
        HeartRateDayFragment day = (HeartRateDayFragment) heart.fragmentList.get(0);
        day.btnCheck.performClick();
        assertWatchGot(K6_DATA_TYPE_HR_CONTROL.KIND_HEART, 1);
        assertEquals(heart.getString(R.string.end_test), day.btnCheck.getText().toString());
        watch.sendLiveHeart(new K6_HeartStruct(now, 83));
        WatchBluetooth.await(() -> DataManagerFactory.getInstance().getHeartDataManager().getHeartAll().size() == 2);

        io.triggerActions();
        AppHost.idle(0);
        assertEquals("83 " + heart.getString(R.string.Comment_Bpm), day.tv_heartRate.getText().toString());
        HealthHost.linked(false);
        ToastUtil.sLastTime = 0;
        day.btnCheck.performClick();
        assertEquals(heart.getString(R.string.device_not_connected), ShadowToast.getTextOfLatestToast());
    }

    /** The measure button: shown when the watch says it has one, else only for the watch names that have it. */
    @Test
    public void heartMeasureButtonFollowsTheWatch() {
        watch.functions &= ~K6_DATA_TYPE_FUNCTION_CONTROL.F_HR_MEASURE_BUTTON;
        MainActivity main = connected();
        HeartRateActivity heart = (HeartRateActivity) HealthHost.card(main, 2);
        assertEquals(View.GONE, ((HeartRateDayFragment) heart.fragmentList.get(0)).btnCheck.getVisibility());
        CEBlueSharedPreference.setDeviceName("sens4");
        heart = (HeartRateActivity) HealthHost.card(main, 2);
        assertEquals(View.VISIBLE, ((HeartRateDayFragment) heart.fragmentList.get(0)).btnCheck.getVisibility());
    }

    /** The blood oxygen card's measure button. */
    @Test
    public void bloodOxygenMeasures() {
        BloodOxygenActivity oxygen = (BloodOxygenActivity) HealthHost.card(connected(), 4);
        ((BloodOxygenDayFragment) oxygen.fragmentList.get(0)).btnCheck.performClick();
        assertWatchGot(K6_DATA_TYPE_HR_CONTROL.KIND_O2, 1);
    }

    /** The blood pressure card's measure button; the watch's reading is kept and shown (diastolic first). */
    @Test
    public void bloodPressureMeasures() {
        BloodPressureActivity pressure = (BloodPressureActivity) HealthHost.card(connected(), 5);
        BloodPressureDayFragmentV2 day = (BloodPressureDayFragmentV2) pressure.fragmentList.get(0);
        day.btnCheck.performClick();
        assertWatchGot(K6_DATA_TYPE_HR_CONTROL.KIND_BP, 1);
        watch.sendBloodPressure(Arrays.asList(new K6_DATA_TYPE_REAL_BP(false, System.currentTimeMillis() / 1000, 131, 87)));
        WatchBluetooth.await(() -> DataManagerFactory.getInstance().getBloodPressureManager().getBloodPressureAll().size() == 1);
        io.triggerActions();
        AppHost.idle(0);
        assertTrue(day.tv_topCountTime.getText().toString().startsWith("87/131"));
    }

    /**
     * New readings reach the open pressure and oxygen days a second after the app is told of them, and the
     * screen goes on meanwhile.
     */
    @Test
    public void newReadingsShowASecondLaterWithoutHoldingTheScreen() {
        MainActivity main = connected();
        BloodPressureDayFragmentV2 pressure = (BloodPressureDayFragmentV2) ((BloodPressureActivity) HealthHost.card(main, 5)).fragmentList.get(0);
        BloodOxygenDayFragment oxygen = (BloodOxygenDayFragment) ((BloodOxygenActivity) HealthHost.card(main, 4)).fragmentList.get(0);
        io.triggerActions();
        AppHost.idle(0);
        // the service stores the watch's readings and tells the screens of them
        long now = System.currentTimeMillis() / 1000;
        BluetoothBloodPressure.process(new ArrayList<>(Arrays.asList(new K6_DATA_TYPE_REAL_BP(false, now, 131, 87))));
        BluetoothBloodOxygen.process(new ArrayList<>(Arrays.asList(new K6_DATA_TYPE_REAL_O2(false, now, 97))));
        long start = System.nanoTime();
        MyApplication.getInstance().getMk6h().send(Message.obtain(null, 1622037855));
        MyApplication.getInstance().getMk6h().send(Message.obtain(null, 1622038228));
        assertTrue(System.nanoTime() - start < 500_000_000L);
        AppHost.idle(900);
        io.triggerActions();
        AppHost.idle(0);
        assertEquals(0, pressure.bloodPressureAdapter.getData().size());
        assertEquals(0, oxygen.bloodOxygenAdapter.getData().size());
        AppHost.idle(100);
        io.triggerActions();
        AppHost.idle(0);
        assertEquals(1, pressure.bloodPressureAdapter.getData().size());
        assertEquals(1, oxygen.bloodOxygenAdapter.getData().size());
        // told again as the oxygen screen is left: nothing is loaded into the screen that is gone
        MyApplication.getInstance().getMk6h().send(Message.obtain(null, 1622038228));
        oxygen.requireActivity().finish();
        AppHost.back();
        AppHost.idle(1000);
        io.triggerActions();
        AppHost.idle(0);
    }
}
