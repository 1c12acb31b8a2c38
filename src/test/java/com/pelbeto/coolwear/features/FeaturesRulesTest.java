package com.pelbeto.coolwear.features;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.AlarmClockActivity;
import com.pelbeto.coolwear.mvp.view.activity.BackGroundPermissionActivity;
import com.pelbeto.coolwear.mvp.view.activity.ConfigAlarmActivity;
import com.pelbeto.coolwear.mvp.view.activity.MoreFeaturesActivity;
import com.pelbeto.coolwear.mvp.view.activity.PushAppNotificationActivity;
import com.pelbeto.coolwear.mvp.view.activity.RemindersModeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.pushmessage.CENotificationListenerService;
import standin.watch.WatchBluetooth;

import static ce.com.cenewbluesdk.proxy.K6DataType.ALARM;
import static ce.com.cenewbluesdk.proxy.K6DataType.FUNCTION_CONTROL;
import static ce.com.cenewbluesdk.proxy.K6DataType.WOMAN_STAGE_INFO;
import static com.pelbeto.coolwear.features.Features.click;
import static com.pelbeto.coolwear.features.Features.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the features jobs rest on: the connection, the licence check, the alarm list's limits, the guide per phone
 * maker and its way in from message push, the menstrual reminder's state told to the Device tab after a kept cycle.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturesRulesTest {
    private final Features f = new Features();

    @Before
    public void setUp() {
        // Must run before any step, because launch relies on the stored device address to
        // reconnect to the watch.
        f.setUp();
    }

    @After
    public void tearDown() {
        // Waits until the link is down on both sides, so no frames from this test arrive during
        // the next one.
        f.tearDown();
    }

    /** With the watch gone, the watch rows only say so; the background guide still opens. */
    @Test
    public void watchRowsNeedTheConnection() throws Exception {
        MoreFeaturesActivity more = f.moreFeatures();
        // The watch side drops the link while More features stays open, so the rows are tried
        // against a watch that is gone.
        f.watch.disconnect();
        // Waits until the stored connect state is no longer 1, so the rows below see the dropped
        // link rather than a link still being torn down.
        WatchBluetooth.await(() -> CEBlueSharedPreference.getkey_connect_states() != 1);
        // Throws away any toast already shown and zeroes ToastUtil.sLastTime, so the first row's
        // assertion reads only its own toast.
        Features.toast();
        // Each of the four rows must open nothing and toast device_not_connected. toast() after
        // every click resets the shadow, so one row's toast cannot satisfy the next.
        for (int row : new int[]{R.id.alarm_setting, R.id.setting_long, R.id.find_bracelet, R.id.take_photo}) {
            assertNull(click(more, row));
            assertEquals(more.getString(R.string.device_not_connected), Features.toast());
        }
        // Unlike the rows above, the background guide opens even with no watch linked.
        assertTrue(click(more, R.id.backgroundPermission) instanceof BackGroundPermissionActivity);
    }

    /** The licence check refuses the watch: the app drops it, forgets it and closes More features. */
    @Test
    public void refusedWatchIsDropped() throws Exception {
        MoreFeaturesActivity more = f.moreFeatures();
        // The watch sends its function-control frame as DATA, built from its own functions field.
        // The app must answer by unlinking, forgetting the address and finishing More features.
        f.watch.send(FUNCTION_CONTROL, CEDevData.CMD_DATA, new K6_DATA_TYPE_FUNCTION_CONTROL(f.watch.functions).getBytes());
        WatchBluetooth.await(() -> !f.watch.isLinked());
        assertTrue(more.isFinishing());
        // An empty stored address means the app has forgotten the watch, so launch would not
        // reconnect to it.
        assertEquals("", CEBlueSharedPreference.getDevAddress());
    }

    /** At most five alarms; the same alarm again is not added; one deleted in the editor or by the row's menu leaves the watch's list. */
    @Test
    public void alarmList() throws Exception {
        // Five alarms at hours 6+i for i = 0..4, that is 06:00 to 10:00. They are stored under
        // "ALARM" before the list opens, so the list starts full.
        List<K6_SendAlarmInfoStruct> kept = new ArrayList<>();
        for (int i = 0; i < 5; i++) kept.add(new K6_SendAlarmInfoStruct((byte) 0x7F, 6 + i, 0, 1, ""));
        SPUtils.saveObject("ALARM", kept);
        AlarmClockActivity alarms = (AlarmClockActivity) click(f.moreFeatures(), R.id.alarm_setting);
        // With five alarms kept, the add button opens no editor and only toasts CE_AddRemindInfo.
        assertNull(click(alarms, R.id.tv_right));
        assertEquals(alarms.getString(R.string.CE_AddRemindInfo), Features.toast());

        // Row 0 is the 06:00 alarm; its editor's remove button drops it.
        alarms.alarmAdapter.getOnItemClickListener().onItemClick(alarms.alarmAdapter, alarms.recyclerView, 0);
        AppHost.idle(0);
        ConfigAlarmActivity edit = (ConfigAlarmActivity) AppHost.next();
        edit.configAlarmBinding.btnRemove.performClick();
        // Handing the editor's result back makes the list send the remaining four alarms to the
        // watch.
        Features.returnResult(edit, alarms);
        assertEquals(4, f.<List<?>>atWatch(ALARM).size());

        ConfigAlarmActivity add = (ConfigAlarmActivity) click(alarms, R.id.tv_right);
        // The picked time matches one of the kept alarms (07:00 to 10:00), so saving is refused
        // with CE_exist and the list stays at four.
        add.configAlarmBinding.npvHour.setDisplayedValuesAndPickedIndex(add.configAlarmBinding.npvHour.displayedValues, 7, true);
        add.configAlarmBinding.npvMin.setDisplayedValuesAndPickedIndex(add.configAlarmBinding.npvMin.displayedValues, 0, true);
        add.configAlarmBinding.btnSave.performClick();
        Features.returnResult(add, alarms);
        assertEquals(alarms.getString(R.string.CE_exist), Features.toast());
        assertEquals(4, alarms.alarmAdapter.getData().size());

        // The number of ALARM frames so far, so the wait below ends only on the frame the delete
        // sends.
        int sent = f.watch.all(ALARM).size();
        // Without a measure and layout pass, the RecyclerView has no row views and
        // findViewByPosition would return null.
        alarms.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        alarms.recyclerView.layout(0, 0, 1080, 1920);
        // Deletes row 0, now the 07:00 alarm. This leaves 08:00, 09:00 and 10:00, hence three
        // alarms with 8 as the first hour.
        alarms.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_delete).performClick();
        List<K6_SendAlarmInfoStruct> atWatch = f.atWatch(ALARM, sent);
        assertEquals(3, atWatch.size());
        assertEquals(8, atWatch.get(0).getHour());
    }

    /** The guide names the maker's settings and opens its auto-start screen; for another maker it gives the general advice. */
    @Test
    public void backgroundGuidePerMaker() throws Exception {
        MoreFeaturesActivity more = f.moreFeatures();
        // Before the manufacturer is set, the guide takes the other-maker path: general advice
        // shown, battery section hidden.
        BackGroundPermissionActivity other = (BackGroundPermissionActivity) click(more, R.id.backgroundPermission);
        assertEquals(View.VISIBLE, other.tvOtherPhone.getVisibility());
        assertEquals(View.GONE, other.llBattery.getVisibility());
        other.findViewById(R.id.tv_jump_launcher).performClick();
        AppHost.idle(0);
        // For another maker, the launcher button opens the app-details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(AppHost.app()).getNextStartedActivity().getAction());

        // Sets the maker to Xiaomi and adds its auto-start component to the shadow package
        // manager, so that screen exists on this phone.
        ShadowBuild.setManufacturer("Xiaomi");
        ComponentName autoStart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        shadowOf(AppHost.app().getPackageManager()).addActivityIfNotPresent(autoStart);
        // A new guide is opened after the maker changes, from the same More features screen.
        BackGroundPermissionActivity xiaomi = (BackGroundPermissionActivity) click(more, R.id.backgroundPermission);
        assertEquals(View.VISIBLE, xiaomi.llBattery.getVisibility());
        assertEquals(xiaomi.getString(R.string.bg_launcher_xiaomi), xiaomi.tvLauncherContent.getText().toString());
        xiaomi.findViewById(R.id.tv_jump_launcher).performClick();
        Intent opened = shadowOf(AppHost.app()).getNextStartedActivity();
        // The launcher button must now open that exact auto-start component instead of app
        // details.
        assertEquals(autoStart, opened.getComponent());
    }

    /** With notification access granted, message push shows the background-permission row, which opens the guide. */
    @Test
    public void backgroundGuideFromMessagePush() throws Exception {
        // Listing the listener's flattened component in enabled_notification_listeners is how
        // Android records granted notification access.
        String listener = new ComponentName(AppHost.app(), CENotificationListenerService.class).flattenToString();
        Settings.Secure.putString(AppHost.app().getContentResolver(), "enabled_notification_listeners", listener);
        f.deviceTab().getView().findViewById(R.id.app_notice).performClick();
        AppHost.idle(0);
        PushAppNotificationActivity push = (PushAppNotificationActivity) AppHost.next();
        // The background-permission row on message push shows only with that access granted, which
        // is what this assertion checks.
        assertEquals(View.VISIBLE, push.activityPushappnofificationBinding.backgroundPermission.getVisibility());
        assertTrue(click(push, R.id.background_permission) instanceof BackGroundPermissionActivity);
    }

    /** A kept cycle with its reminder on: when the watch takes a reminder kind changed, the Device tab is told the reminder is on. */
    @Test
    public void menstrualReminderStateAfterKeptCycle() throws Exception {
        // The cycle is kept before the Device tab opens, so the menstrual screens find it. Its
        // constructor values are used as they stand.
        SPUtils.saveObject("EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO", new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(),
                5, 28, 1, new byte[]{0, 9}, 0, 0, 0, 0));
        f.deviceTab().getView().findViewById(R.id.menstrualCycle).performClick();
        AppHost.idle(0);
        // The menstrual cycle screen opens first; its reminders-mode row opens
        // RemindersModeActivity.
        RemindersModeActivity modes = (RemindersModeActivity) click(AppHost.next(), R.id.ll_reminders_mode);
        // tap sends touch events, because this switch reacts to touches, not to performClick.
        tap(modes.swCycleReminders);
        // The watch must get a WOMAN_STAGE_INFO frame whose menstrual reminder mode is 1.
        assertEquals(1, f.<K6_DATA_TYPE_WOMAN_STAGE_INFO>atWatch(WOMAN_STAGE_INFO).getRemind_mode_menstrual());
        Features.settle(); // the watch's answer
        // After the watch's answer is handled, MyLiveData's menstrualCycle, which the Device tab
        // observes, must hold true.
        assertTrue(MyLiveData.getInstance().menstrualCycle.getValue());
    }
}
