/*
 * Shows a device-settings menu whose rows display status text for alarms, sedentary, mark and
 * drink reminders, do-not-disturb, wrist-lift brightening and heart monitoring, and open a screen
 * for each. initViews first fills the rows from a SettingContent object stored in SPUtils, then
 * observes MyLiveData streams whose values overwrite that text while the activity is active.
 * onClick lets the background-permission and device-removal taps through at any time, but needs
 * K6BlueTools to report a live connection for the rest, and hands find-wrist and photo-permission
 * work to MoreFeaturesPresenter. onResume either starts data transfer with a sync request or asks
 * for a direct reconnect.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityMorefeaturesBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.MoreFeaturesPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMoreFeaturesView;
import com.pelbeto.coolwear.utils.AppUtils;

public class MoreFeaturesActivity extends MultipleActivity implements IMoreFeaturesView {

    /**
     * Snapshot read once in initViews; the observer parameters below shadow this name, so later
     * updates never replace it.
     */
    public SettingContent settingContent;
    /**
     * Built on the first removal tap in showDisConnectDialog and reused on later taps.
     */
    public CustomDialog removeDialog;
    /**
     * Set only when the user confirms removal in the dialog.
     */
    public String tempCustomerId;
    public ActivityMorefeaturesBinding moreFeaturesBinding;

    @Override
    public BasePresenter createPresenter() {
        // The casts to MoreFeaturesPresenter elsewhere in this class rely on this being the
        // presenter type.
        return new MoreFeaturesPresenter<IMoreFeaturesView>(this);
    }

    @Override
    public View getTitleBarView() {
        // Reads the binding that createLayoutView assigns, so calling this before it throws
        // NullPointerException.
        return moreFeaturesBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        moreFeaturesBinding = ActivityMorefeaturesBinding.inflate(getLayoutInflater());
        return moreFeaturesBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }


    @Override
    public void initViews(Bundle saveInstanceState) {
        super.initViews(saveInstanceState);
        setTitleText(WordUtil.getString(R.string.more_features));
        // The stored object may be missing; then initContent leaves the rows untouched until an
        // observer delivers a value.
        settingContent = (SettingContent) SPUtils.readObject("SETTINGCONTENT");
        initContent(settingContent);

        // Each observer is tied to this activity's lifecycle, so it updates rows only while the
        // screen is started and is removed on destroy; a stream that already holds a value
        // delivers it on registration, replacing the cached text.
        MyLiveData.getInstance().functionStatus.observe(this, new Observer<SettingContent>() {
            @Override
            public void onChanged(SettingContent settingContent) {
                updateContent(MoreFeaturesActivity.this,settingContent);
            }
        });


        MyLiveData.getInstance().alarmClock.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer value is ignored; the presenter rebuilds the alarm summary text
                // itself.
                moreFeaturesBinding.alarmSetting.setInfoContent(((MoreFeaturesPresenter) presenter).getAlarmContent());
            }
        });

        MyLiveData.getInstance().sedentary.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aByte) {
                // Each Boolean switch state is turned into display text by
                // AppUtils.getContentStrByBoolean; the same holds for the reminder,
                // do-not-disturb, wrist-lift and heart-monitoring observers below.
                moreFeaturesBinding.settingLong.setInfoContent(AppUtils.getContentStrByBoolean(aByte));
            }
        });

        MyLiveData.getInstance().markRemind.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aByte) {
                moreFeaturesBinding.markRemind.setInfoContent(AppUtils.getContentStrByBoolean(aByte));
            }
        });

        MyLiveData.getInstance().drinkRemind.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aByte) {
                moreFeaturesBinding.drinkRemind.setInfoContent(AppUtils.getContentStrByBoolean(aByte));
            }
        });

        MyLiveData.getInstance().noDisturb.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aByte) {
                moreFeaturesBinding.notDisturb.setInfoContent(AppUtils.getContentStrByBoolean(aByte));
            }
        });

        MyLiveData.getInstance().liftWristBright.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aByte) {
                moreFeaturesBinding.liftWristBright.setInfoContent(AppUtils.getContentStrByBoolean(aByte));
            }
        });

        MyLiveData.getInstance().automaticHearMonitor.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aByte) {
                moreFeaturesBinding.automaticHeartMonitoring.setInfoContent(AppUtils.getContentStrByBoolean(aByte));
            }
        });
    }

    private void initContent(SettingContent settingContent) {
        // The null checks let this run before the binding exists, or with no stored or delivered
        // settings, doing nothing in either case.
        if (settingContent != null && moreFeaturesBinding != null){
            moreFeaturesBinding.alarmSetting.setInfoContent(settingContent.alarm_setting);
            moreFeaturesBinding.settingLong.setInfoContent(settingContent.setting_long);
            moreFeaturesBinding.markRemind.setInfoContent(settingContent.mark_remind);
            moreFeaturesBinding.drinkRemind.setInfoContent(settingContent.drink_remind);
            moreFeaturesBinding.notDisturb.setInfoContent(settingContent.not_disturb);
            moreFeaturesBinding.liftWristBright.setInfoContent(settingContent.lift_wrist_bright);
            moreFeaturesBinding.automaticHeartMonitoring.setInfoContent(settingContent.automatic_heart_monitoring);
        }
    }




    @OnClick({R.id.find_bracelet, R.id.time_format, R.id.setting_long, R.id.alarm_setting, R.id.mark_remind,
            R.id.not_disturb,R.id.drink_remind, R.id.automatic_heart_monitoring,
            R.id.lift_wrist_bright, R.id.take_photo, R.id.backgroundPermission,R.id.bt_remove})
    @Override
    public void onClick(View view) {
        // Base-class handling runs first for every bound view, including the ones that need a
        // connection.
        super.onClick(view);
        // Only these two actions work without a watch connection; returning skips the connection
        // check below.
        switch (view.getId()) {

            case R.id.backgroundPermission:  //后台权限申请
                readyGo(BackGroundPermissionActivity.class);
                return;
            case R.id.bt_remove:
                showDisConnectDialog();
                return;

        }

        // For example, tapping the alarm row while disconnected shows this toast and never opens
        // AlarmClockActivity.
        if (!K6BlueTools.isConnectOk()) {
            ToastUtil.show(R.string.device_not_connected);
            return;
        }
        switch (view.getId()) {
            case R.id.time_format:
                readyGo(TimeFormatActivity.class);
                break;
            case R.id.find_bracelet:
                ((MoreFeaturesPresenter) presenter).sysFindWrist();
                break;
            case R.id.alarm_setting: //闹钟
                readyGo(AlarmClockActivity.class);
                break;
            case R.id.setting_long:  //久坐提醒
                readyGo(SedentaryRemindActivity.class);
                break;
            case R.id.mark_remind:
                readyGo(MarkRemindActivity.class);
                break;
            case R.id.drink_remind:
                readyGo(DrinkRemindActivity.class);
                break;
            case R.id.not_disturb:
                readyGo(DeviceNoDisturbActivity.class);
                break;
            case R.id.lift_wrist_bright:
                readyGo(LiftWristBrightActivity.class);
                break;

            case R.id.automatic_heart_monitoring:
                readyGo(AutomaticHeartMonitoringActivity.class);
                break;
            case R.id.take_photo: //照相
                ((MoreFeaturesPresenter) presenter).requestTakePhotoPermission();
                break;
        }
    }

    private void showDisConnectDialog() {
        if (removeDialog == null) {
            // The left button only dismisses; the right button confirms removal.
            removeDialog = DialogHelper.showDoubleDialog(context, WordUtil.getString(R.string.CE_RemoveDevice),
                    WordUtil.getString(R.string.CE_RemoveDeviceInfo));
            removeDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeDialog.dismiss();
                }
            });
            removeDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeDialog.dismiss();
                    // The customer id, device address and device id are read and sent in the
                    // UNBINDWATCH event before the device is disconnected; the DISCONNECTION
                    // message is sent last, after this activity is finished.
                    tempCustomerId = CEBlueSharedPreference.getCustomerId();
                    AppUtils.sendEventBusObj(Constants.EVENTCODE.UNBINDWATCH, new BindStatusBean(tempCustomerId, CEBlueSharedPreference.getDevAddress(), CEBlueSharedPreference.getDeviceId()));
                    AppUtils.disConnectDev();
                    ActivityManager.getAppManager().finishActivity(MoreFeaturesActivity.class);
                    AppUtils.sendEventBusMessage(Constants.EVENTCODE.DISCONNECTION);
                }
            });
        }
        removeDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground: with a link up it enables data transfer and
        // sends a sync request, otherwise it tries a direct reconnect.
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.setEnableGsDataTrans(true);
            K6BlueTools.sendAsynInfo();
        } else K6BlueTools.reConnectDevDirect();

    }

    public static void updateContent(MoreFeaturesActivity moreFeaturesActivity, SettingContent settingContent) {
        // Lets the functionStatus observer refresh the rows; initContent ignores a null
        // SettingContent.
        moreFeaturesActivity.initContent(settingContent);
    }
}
