/*
 * Produces the text shown for each device setting, mostly the localized open or close string.
 * initSetting fills the summary fields by reading saved objects and flags from SPUtils and the
 * Bluetooth SDK preferences, checking permissions and the notification listener, and substituting
 * a built-in default object wherever nothing is saved. Its helpers each read their store key on
 * every call, so calling initSetting again picks up later changes. The public getters for target,
 * drink, hand-raise and heart settings return the saved object or a fresh default, never null.
 */
package com.pelbeto.coolwear.bean;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.proxy.MusicControl;

import com.pelbeto.commonlib.utils.HasPermissionUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.utils.UriBleSharedPreference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettingContent implements Serializable {

    public String phone_call;
    public String app_notification;
    public String lift_wrist_bright;
    public String not_disturb;
    public String alarm_setting;
    public String mark_remind;
    public String drink_remind;
    public String setting_long;
    public String music_control;
    public String take_photo;
    public String find_bracelet;
    public String time_format;
    public String device_update;
    public String background_permission;
    public String weather_setting;
    public String menstrualCycle;
    public String automatic_heart_monitoring;

    /**
     * Index into timeFormats, set by getTimeFormat from the value saved under
     * EQUIPMENT_TIME_TYPE2.
     */
    public int timeForm = 0;//时间格式

    /**
     * Built when the object is constructed, so the string resources must be loadable at that
     * point; entry 0 comes from CE_TimeShowType12 and entry 1 from CE_TimeShowType24.
     */
    public String[] timeFormats = new String[]{
            WordUtil.getString(R.string.CE_TimeShowType12),
            WordUtil.getString(R.string.CE_TimeShowType24),
    };


    public SettingContent() {

    }

    /**
     * Maps true to the equipment_open string and false to equipment_close, resolved through the
     * application instance.
     */
    public String getContentStrByBoolean(boolean onoff) {
        if (onoff) {
            return MyApplication.getInstance().getString(R.string.equipment_open);
        } else {
            return MyApplication.getInstance().getString(R.string.equipment_close);
        }


    }

    /**
     * Leaves take_photo, find_bracelet, device_update, background_permission and weather_setting
     * as they were; only the other twelve summary fields are assigned here.
     */
    public void initSetting() {


        // Shows open only when the permission check passes and the SDK preference for pushing
        // phone calls equals 1.
        phone_call = getContentStrByBoolean(hasPhonePermission() && (CEBlueSharedPreference.getAppDevicePushPhone()==1));
        app_notification = getContentStrByBoolean(SystemUtils.isNotificationListenerEnabled(MyApplication.getInstance()));
        alarm_setting = getAlarmContent();
        setting_long = getSittingRemind();
        music_control = getMusicControlInfo();
        mark_remind = getContentStrByBoolean(getK6_DATA_TYPE_TARGET_ALARM().getOnoff()==1);
        drink_remind = getContentStrByBoolean(getK6_data_type_drink_alarm().getOnoff()==1);
        lift_wrist_bright = getContentStrByBoolean(getK6_data_type_hand_rise_switch().getOnoff()==1);
        // When NoDisturbSwitch was never saved the default true applies, so the row reads open.
        not_disturb = getContentStrByBoolean(SPUtils.getBoolean("NoDisturbSwitch", true));

        time_format = getTimeFormat();

        // Open if either the automatic or the 24-hour heart-rate switch equals 1; each side calls
        // the getter, so the saved object is read from storage twice.
        automatic_heart_monitoring = getContentStrByBoolean(getK6_data_type_heart_auto_switch().getAutoHROnoff()==1
        || getK6_data_type_heart_auto_switch().getHr24hOnoff()==1);

        K6_DATA_TYPE_WOMAN_STAGE_INFO womanStageInfo = (K6_DATA_TYPE_WOMAN_STAGE_INFO)
                SPUtils.readObject("EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO");
        menstrualCycle = getMenstrualCycle(womanStageInfo);
    }

    /**
     * A missing saved object is replaced by a default built here, and the text then depends on
     * that default's remind flag; this uses WordUtil rather than getContentStrByBoolean for the
     * same two strings.
     */
    private String getMenstrualCycle( K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info) {
        if (k6_data_type_woman_stage_info==null){
            k6_data_type_woman_stage_info = new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(),
                    5, 28, 0, new byte[]{0,9}, 0, 0, 0, 0);

        }
        if (k6_data_type_woman_stage_info.getRemind_onoff()==1){
            return WordUtil.getString(R.string.equipment_open);
        }else {
            return WordUtil.getString(R.string.equipment_close);
        }

    }

    private boolean hasPhonePermission() {
        // HasPermissionUtils decides whether these four phone and contact permissions count as
        // granted.
        if (HasPermissionUtils.getHasPermission(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS})) {
            return true;
        }
        return false;
    }


    public String getMusicControlInfo() {
        // API level 29 and below only; on newer levels the method returns an empty string without
        // looking up any player.
        if (Build.VERSION.SDK_INT <= 29) {
            UriBleSharedPreference.getMusicPackageName();
            ResolveInfo pInfo = MusicControl.getPrefMusicPlayer(MyApplication.getInstance());
            if (pInfo == null) {
                return "";
            }
            PackageManager packageManager = MyApplication.getInstance().getPackageManager();
            // Side effect: the resolved player's package name is saved to the SDK preferences
            // before its label is returned.
            CEBlueSharedPreference.setMusicPackageName(pInfo.activityInfo.packageName);
            String musicPkg = pInfo.loadLabel(packageManager).toString();
            return musicPkg;
        }
        return "";
    }

    public String getTimeFormat() {
        Object num = SPUtils.readObject("EQUIPMENT_TIME_TYPE2");

        // A never-saved value counts as index 0.
        if (num == null) {
            timeForm = 0;
        } else {
            // The cast unboxes the saved object, so anything other than an Integer throws
            // ClassCastException.
            timeForm = (int) num;
        }
        // Out-of-range values are repaired: with a saved 5, 5 >= 2, so 1 is written back and entry
        // 1 is returned.
        if (timeForm >= timeFormats.length) {
            SPUtils.saveObject("EQUIPMENT_TIME_TYPE2", 1);
            return timeFormats[1];
        }
        return timeFormats[timeForm];
    }


    /**
     * 久坐提醒
     */
    private String getSittingRemind() {
        K6_SittingRemind sittingRemind = (K6_SittingRemind) SPUtils.readObject("SITTING_REMIND");

        if (sittingRemind == null) {
            // Used when nothing is saved under SITTING_REMIND; the text then follows this
            // default's switch flag.
            sittingRemind = new K6_SittingRemind(1, 1, 60, 9, 0, 18, 30);
        }
        return getContentStrByBoolean(sittingRemind.getSwitch_flag() == 1);
    }

    /**
     * 闹钟
     */
    private String getAlarmContent() {
        List<K6_SendAlarmInfoStruct> alarmInfoStructs = (List<K6_SendAlarmInfoStruct>) SPUtils.readObject("ALARM");

        // No saved list means no alarms, which reads as close.
        if (alarmInfoStructs == null) {
            alarmInfoStructs = new ArrayList<>();
        }
        boolean onOff = false;
        for (int i = 0; i < alarmInfoStructs.size(); i++) {
            // Masking with 0xFF compares only the low eight bits, so a state of 0x101 also counts
            // as on; the loop stops at the first enabled alarm.
            if ((alarmInfoStructs.get(i).getSwitchState() & 0xFF) == 1) {
                onOff = true;
                break;
            }
        }
        return getContentStrByBoolean(onOff);
    }

    /**
     * 目标提醒
     */

    public K6_DATA_TYPE_TARGET_ALARM getK6_DATA_TYPE_TARGET_ALARM() {
        K6_DATA_TYPE_TARGET_ALARM k6_data_type_target_alarm =
                (K6_DATA_TYPE_TARGET_ALARM) SPUtils.readObject("EQUIPMENT_MARKREMIND");
        if (k6_data_type_target_alarm == null) {
            // The fallbacks in this and the next three getters are built from all-zero arguments
            // and are not saved back.
            k6_data_type_target_alarm = new K6_DATA_TYPE_TARGET_ALARM(0);
        }
        return k6_data_type_target_alarm;
    }

    /**
     * 喝水提醒
     */
    public K6_DATA_TYPE_DRINK_ALARM getK6_data_type_drink_alarm() {
        K6_DATA_TYPE_DRINK_ALARM k6_data_type_drink_alarm =
                (K6_DATA_TYPE_DRINK_ALARM) SPUtils.readObject("EQUIPMENT_DRINKREMIND");
        if (k6_data_type_drink_alarm == null) {
            k6_data_type_drink_alarm = new K6_DATA_TYPE_DRINK_ALARM(0, 0, 0, 0, 0, 0);
        }
        return k6_data_type_drink_alarm;
    }

    /**
     * 手表抬腕亮屏
     */
    public K6_DATA_TYPE_HAND_RISE_SWITCH getK6_data_type_hand_rise_switch() {
        K6_DATA_TYPE_HAND_RISE_SWITCH k6_data_type_hand_rise_switch =
                (K6_DATA_TYPE_HAND_RISE_SWITCH) SPUtils.readObject("EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH");
        if (k6_data_type_hand_rise_switch == null) {
            k6_data_type_hand_rise_switch = new K6_DATA_TYPE_HAND_RISE_SWITCH(0, 0, 0, 0, 0);
        }
        return k6_data_type_hand_rise_switch;
    }


    /**
     * 自动心率检测
     */
    public K6_DATA_TYPE_HEART_AUTO_SWITCH getK6_data_type_heart_auto_switch() {
        K6_DATA_TYPE_HEART_AUTO_SWITCH k6_data_type_heart_auto_switch = (K6_DATA_TYPE_HEART_AUTO_SWITCH) SPUtils.readObject("EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH");
        if (k6_data_type_heart_auto_switch == null) {
            k6_data_type_heart_auto_switch = new K6_DATA_TYPE_HEART_AUTO_SWITCH(0, 0);
        }
        return k6_data_type_heart_auto_switch;
    }

}
