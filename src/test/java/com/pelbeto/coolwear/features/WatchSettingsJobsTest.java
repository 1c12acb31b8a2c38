package com.pelbeto.coolwear.features;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.NoDisturbEntity;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.AlarmClockActivity;
import com.pelbeto.coolwear.mvp.view.activity.AutomaticHeartMonitoringActivity;
import com.pelbeto.coolwear.mvp.view.activity.BackGroundPermissionActivity;
import com.pelbeto.coolwear.mvp.view.activity.ImagePreviewActivity;
import com.pelbeto.coolwear.mvp.view.activity.ShowPhotoActivity;
import com.pelbeto.coolwear.mvp.view.activity.SmartTakePhotoActivity;
import com.pelbeto.coolwear.mvp.view.activity.ConfigAlarmActivity;
import com.pelbeto.coolwear.mvp.view.activity.DeviceNoDisturbActivity;
import com.pelbeto.coolwear.mvp.view.activity.DrinkRemindActivity;
import com.pelbeto.coolwear.mvp.view.activity.LiftWristBrightActivity;
import com.pelbeto.coolwear.mvp.view.activity.MarkRemindActivity;
import com.pelbeto.coolwear.mvp.view.activity.MoreFeaturesActivity;
import com.pelbeto.coolwear.mvp.view.activity.SedentaryRemindActivity;
import com.pelbeto.coolwear.mvp.view.activity.TimeFormatActivity;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

import standin.watch.WatchBluetooth;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;

import static ce.com.cenewbluesdk.proxy.K6DataType.*;
import static com.pelbeto.coolwear.features.Features.click;
import static com.pelbeto.coolwear.features.Features.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More features and the watch settings it opens, as the watch stand-in receives them. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsJobsTest {
    private final Features f = new Features();
    /**
     * Set by each test that opens More features. alarms reads it again after returning from the
     * alarm list.
     */
    private MoreFeaturesActivity more;

    @Before
    public void setUp() {
        // Installs the watch's link and stores its address; every test depends on this.
        f.setUp();
    }

    @After
    public void tearDown() {
        // Drops the link and waits until it is down, so the next test's frame counts start clean.
        f.tearDown();
    }

    /** Opening More features lets the watch stream to the app in front and asks for a sync. */
    @Test
    public void moreFeatures() throws Exception {
        EquipmentFragment device = f.deviceTab();
        // Counts APP_FRONT frames and SYNC requests before the click, so the checks below see only
        // what opening More features causes.
        int fronts = f.watch.all(APP_FRONT).size(), syncs = f.watch.count(SYNC, CEDevData.CMD_REQUEST);
        device.getView().findViewById(R.id.miv_moreFunction).performClick();
        AppHost.idle(0);
        assertTrue(AppHost.next() instanceof MoreFeaturesActivity);
        // The new APP_FRONT frame must carry 1.
        assertEquals(1, (int) f.<Integer>atWatch(APP_FRONT, fronts));
        // The sync request count must grow past its earlier value, which means opening the screen
        // asked for another sync.
        WatchBluetooth.await(() -> f.watch.count(SYNC, CEDevData.CMD_REQUEST) > syncs);
    }

    /** An alarm added on the phone reaches the watch, is kept, and the row says alarms are on. */
    @Test
    public void alarms() throws Exception {
        more = f.moreFeatures();
        AlarmClockActivity alarms = (AlarmClockActivity) click(more, R.id.alarm_setting);
        ConfigAlarmActivity config = (ConfigAlarmActivity) click(alarms, R.id.tv_right);
        // The picker's index 7 gives hour 7 and index 30 gives minute 30, as the watch-side
        // assertions confirm.
        config.configAlarmBinding.npvHour.setDisplayedValuesAndPickedIndex(config.configAlarmBinding.npvHour.displayedValues, 7, true);
        config.configAlarmBinding.npvMin.setDisplayedValuesAndPickedIndex(config.configAlarmBinding.npvMin.displayedValues, 30, true);
        config.configAlarmBinding.btnSave.performClick();
        // The editor's result reaches the alarm list only through returnResult; the list then
        // sends its alarms to the watch.
        Features.returnResult(config, alarms);
        List<K6_SendAlarmInfoStruct> atWatch = f.atWatch(ALARM);
        assertEquals(1, atWatch.size());
        assertEquals(7, atWatch.get(0).getHour());
        assertEquals(30, atWatch.get(0).getMin());
        assertEquals(1, atWatch.get(0).getSwitchState());
        // The alarm is also kept in SPUtils under "ALARM", one entry long.
        assertEquals(1, ((List<?>) SPUtils.readObject("ALARM")).size());
        // Leaves the alarm list so More features is in front again.
        alarms.onBackPressed();
        AppHost.back();
        String on = more.getString(R.string.equipment_open);
        // Waits rather than asserting at once, because the row's info text changes only after the
        // app has handled the return.
        WatchBluetooth.await(() -> on.equals(more.moreFeaturesBinding.alarmSetting.getInfoContent()));
    }

    /** The sedentary reminder's switch goes to the watch. */
    @Test
    public void sedentary() throws Exception {
        more = f.moreFeatures();
        SedentaryRemindActivity screen = (SedentaryRemindActivity) click(more, R.id.setting_long);
        // A touch, not performClick, because this switch reads touches.
        tap(screen.swSitting);
        K6_SittingRemind atWatch = f.atWatch(SITTING_REMIND);
        // The expected flag comes from the switch's state after the tap, so the test holds
        // whichever way the switch started.
        assertEquals(screen.swSitting.isOpen() ? 1 : 0, atWatch.getSwitch_flag());
    }

    /**
     * The drink reminder turned on goes to the watch; the start and interval chosen go when the screen is left.
     * The time picker opened for the end after the start shows the end time.
     */
    @Test
    public void drink() throws Exception {
        more = f.moreFeatures();
        DrinkRemindActivity screen = (DrinkRemindActivity) click(more, R.id.drink_remind);
        assertEquals(screen.getString(R.string.equipment_drink_remind), ((TextView) screen.findViewById(R.id.tv_center)).getText().toString());
        // Turning the reminder on sends a frame with onoff 1 straight away.
        tap(screen.swRemind);
        assertEquals(1, f.<K6_DATA_TYPE_DRINK_ALARM>atWatch(DRINK_ALARM).getOnoff());
        click(screen, R.id.ll_start_time);
        // Index 8 of the left picker becomes start hour 8; getRightTv is the dialog's confirm
        // button.
        screen.selectDoubleDialog.selectViewLeft.setDisplayedValuesAndPickedIndex(screen.selectDoubleDialog.selectViewLeft.displayedValues, 8, true);
        screen.selectDoubleDialog.builder.getRightTv().performClick();
        click(screen, R.id.ll_end_time);
        // The end-time picker, opened after a start was set, must show the end time shown on
        // screen, in the form HH:MM.
        assertEquals(screen.tvEndTime.getText().toString(), screen.selectDoubleDialog.selectViewLeft.getContentByCurrValue()
                + ":" + screen.selectDoubleDialog.selectViewRight.getContentByCurrValue());
        screen.selectDoubleDialog.dismiss();
        click(screen, R.id.ll_sitting_time);
        // Index 2 of INTERVAL_ARR is the interval that getShowInterVal shows as "90".
        screen.selectSingleDialog.planPickerView.setDisplayedValuesAndPickedIndex(K6_DATA_TYPE_DRINK_ALARM.INTERVAL_ARR, 2, true);
        screen.selectSingleDialog.builder.getRightTv().performClick();
        screen.onBackPressed();
        // Leaving the screen sends the second DRINK_ALARM frame, hence the count of 1 already
        // seen. It carries the start hour and interval chosen.
        K6_DATA_TYPE_DRINK_ALARM atWatch = f.atWatch(DRINK_ALARM, 1);
        assertEquals(8, atWatch.getStart_hour());
        assertEquals("90", K6_DATA_TYPE_DRINK_ALARM.getShowInterVal(atWatch.getInterval()));
    }

    /** The goal reminder (on until changed) turned off goes to the watch. */
    @Test
    public void goalReminder() throws Exception {
        more = f.moreFeatures();
        MarkRemindActivity screen = (MarkRemindActivity) click(more, R.id.mark_remind);
        // The goal reminder starts on, so one tap turns it off and the watch gets onoff 0.
        tap(screen.sw_remind);
        assertEquals(0, f.<K6_DATA_TYPE_TARGET_ALARM>atWatch(TARGET_ALARM).getOnoff());
    }

    /**
     * Opened before the watch has sent its do-not-disturb period, the screen shows and sends the default one;
     * the watch's period shows on the phone; turned off there, the watch gets it back.
     */
    @Test
    public void doNotDisturb() throws Exception {
        more = f.moreFeatures();
        DeviceNoDisturbActivity screen = (DeviceNoDisturbActivity) click(more, R.id.not_disturb);
        // Nothing from the watch is kept yet, so the screen shows the default 23:00 start and
        // sends a period ending at hour 7.
        assertEquals("23:00", screen.tvStartTime.getText().toString());
        assertEquals(7, f.<K6_NoDisturb>atWatch(NO_DISTURB).getEnd_time_hour());
        screen.finish();
        // The watch sends its period: on, 22:00 to 06:30.
        f.watch.send(NO_DISTURB, CEDevData.CMD_DATA, new K6_NoDisturb(1, 22, 0, 6, 30).getBytes());
        // Waits until the app has kept the start hour "22" under NO_DISTURB_YD, which the screen
        // reads when it opens.
        WatchBluetooth.await(() -> "22".equals(((NoDisturbEntity) SPUtils.readObject("NO_DISTURB_YD")).getStart_hour()));
        screen = (DeviceNoDisturbActivity) click(more, R.id.not_disturb);
        assertEquals("22:00", screen.tvStartTime.getText().toString());
        assertEquals("06:30", screen.tvEndTime.getText().toString());
        // Waits for the second opening's frame. The switch's frame is then the third, so it is
        // waited for with a count of 2.
        f.atWatch(NO_DISTURB, 1); // each opening pushes the period; the switch's frame comes third
        tap(screen.sw_no_disturb);
        K6_NoDisturb atWatch = f.atWatch(NO_DISTURB, 2);
        // Turning the switch off sends onoff 0 but keeps the watch's period: start hour 22, end
        // minute 30.
        assertEquals(0, atWatch.getOnoff());
        assertEquals(22, atWatch.getStart_time_hour());
        assertEquals(30, atWatch.getEnd_time_min());
    }

    /** The watch's period sent while the screen is open shows there, and the switch sends that period back. */
    @Test
    public void doNotDisturbPeriodFromTheWatchWhileOpen() throws Exception {
        more = f.moreFeatures();
        DeviceNoDisturbActivity screen = (DeviceNoDisturbActivity) click(more, R.id.not_disturb);
        // Consumes the frame sent on opening, so the switch's frame below is the second.
        f.atWatch(NO_DISTURB);
        f.watch.send(NO_DISTURB, CEDevData.CMD_DATA, new K6_NoDisturb(1, 22, 0, 6, 30).getBytes());
        WatchBluetooth.await(() -> "22".equals(((NoDisturbEntity) SPUtils.readObject("NO_DISTURB_YD")).getStart_hour()));
        // The open screen updates its start time from the period the watch sent, without being
        // reopened.
        assertEquals("22:00", screen.tvStartTime.getText().toString());
        tap(screen.sw_no_disturb);
        K6_NoDisturb atWatch = f.atWatch(NO_DISTURB, 1);
        assertEquals(22, atWatch.getStart_time_hour());
        assertEquals(30, atWatch.getEnd_time_min());
    }

    /** Raise-to-wake turned on goes to the watch. */
    @Test
    public void raiseToWake() throws Exception {
        more = f.moreFeatures();
        LiftWristBrightActivity screen = (LiftWristBrightActivity) click(more, R.id.lift_wrist_bright);
        tap(screen.swRemind);
        // Turning raise-to-wake on sends onoff 1.
        assertEquals(1, f.<K6_DATA_TYPE_HAND_RISE_SWITCH>atWatch(HAND_RISE_SWITCH).getOnoff());
    }

    /** Automatic heart-rate monitoring turned on goes to the watch, which keeps its 24-hour setting. */
    @Test
    public void automaticHeartRate() throws Exception {
        more = f.moreFeatures();
        // The watch reports automatic monitoring off and its 24-hour setting on. The test waits
        // until this is kept, so the screen opens with it.
        f.watch.send(HEART_AUTO_SWITCH, CEDevData.CMD_DATA, new K6_DATA_TYPE_HEART_AUTO_SWITCH(0, 1).getBytes());
        WatchBluetooth.await(() -> SPUtils.readObject("EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH") != null);
        AutomaticHeartMonitoringActivity screen = (AutomaticHeartMonitoringActivity) click(more, R.id.automatic_heart_monitoring);
        tap(screen.swRemind);
        K6_DATA_TYPE_HEART_AUTO_SWITCH atWatch = f.atWatch(HEART_AUTO_SWITCH);
        assertEquals(1, atWatch.getAutoHROnoff());
        // Turning automatic monitoring on keeps the watch's 24-hour value of 1 in the frame sent
        // back.
        assertEquals(1, atWatch.getHr24hOnoff());
    }

    /** The 12-hour format chosen goes to the watch. */
    @Test
    public void timeFormat() throws Exception {
        more = f.moreFeatures();
        TimeFormatActivity screen = (TimeFormatActivity) click(more, R.id.time_format);
        // TIME frames may already have been sent during sync, so the count taken here makes the
        // wait end on the format change.
        int times = f.watch.all(TIME).size();
        click(screen, R.id.ll_time_format);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the format dialog is the 12-hour choice, sent as format 1.
        shadowOf(choice).clickOnItem(1);
        AppHost.idle(0);
        assertEquals(1, f.<K6_CESyncTime>atWatch(TIME, times).getFormat());
    }

    /** Find the watch. */
    @Test
    public void findWatch() throws Exception {
        more = f.moreFeatures();
        click(more, R.id.find_bracelet);
        // atWatch blocks until a FIND_DEVICE frame arrives, so this line is the whole check.
        f.atWatch(FIND_DEVICE);
    }

    /**
     * On the camera screen (the phone's camera a stand-in) the phone's shutter and the watch's each take a
     * picture, which the photo list shows; the watch closes the screen.
     */
    @Test
    public void remoteCamera() throws Exception {
        // Gives the shadow environment a shared storage directory, so getExternalMediaDirs has a
        // first entry for the photos.
        ShadowEnvironment.addExternalDir("sdcard"); // the phone's shared storage
        File dir = AppHost.app().getExternalMediaDirs()[0];
        more = f.moreFeatures();
        SmartTakePhotoActivity camera = (SmartTakePhotoActivity) click(more, R.id.take_photo);
        // Opening the camera screen sends TAKE_PHOTO with 1.
        assertEquals(1, (int) f.<Integer>atWatch(TAKE_PHOTO));
        camera.findViewById(R.id.btn_photo).performClick();
        // The phone's shutter must write exactly one file. list() may return null until the
        // directory exists.
        WatchBluetooth.await(() -> dir.list() != null && dir.list().length == 1);
        // The watch's shutter must write a second file.
        f.watch.takePhoto(1);
        WatchBluetooth.await(() -> dir.list().length == 2);
        Features.settle();
        // The photo list opened from the camera must show both pictures.
        ShowPhotoActivity photos = (ShowPhotoActivity) click(camera, R.id.iv_photo);
        WatchBluetooth.await(() -> photos.showPhotoAdapter.getData().size() == 2);
        photos.showPhotoAdapter.getOnItemClickListener().onItemClick(photos.showPhotoAdapter, photos.recyclerView, 0);
        AppHost.idle(0);
        ImagePreviewActivity preview = (ImagePreviewActivity) AppHost.next();
        // The preview opened from the first item must point at a file that is not empty.
        assertTrue(new File(preview.imageUrl).length() > 0);

        f.watch.takePhoto(0);
        // The watch's takePhoto(0) closes the camera screen, which then sends TAKE_PHOTO with 0 as
        // the second frame of that type.
        WatchBluetooth.await(camera::isFinishing);
        assertEquals(0, (int) f.<Integer>atWatch(TAKE_PHOTO, 1));
    }

    /** The background-permission guide opens the battery optimisation exemption and the app's own settings. */
    @Test
    public void backgroundPermission() throws Exception {
        more = f.moreFeatures();
        BackGroundPermissionActivity guide = (BackGroundPermissionActivity) click(more, R.id.backgroundPermission);
        guide.findViewById(R.id.tv_jump_battery).performClick();
        Intent settings = shadowOf(AppHost.app()).getNextStartedActivity();
        // The battery button opens the settings screen for exempting apps from battery
        // optimisation.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, settings.getAction());
        AppHost.idle(0); // ButterKnife's click guard opens again
        guide.findViewById(R.id.tv_jump_appdetail).performClick();
        // The app-details button opens settings with this app's package as its data.
        assertEquals("package:" + AppHost.app().getPackageName(), shadowOf(AppHost.app()).getNextStartedActivity().getDataString());
    }
}
