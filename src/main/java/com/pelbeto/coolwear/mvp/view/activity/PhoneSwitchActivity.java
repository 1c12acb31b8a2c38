/*
 * Controls whether incoming calls are pushed to the watch, and guides the user through the phone,
 * SMS and background permissions that feature needs. The on/off choice is kept in
 * CEBlueSharedPreference as 1 or 0 and copied into mIsPushPhoneValue. onStart re-checks the
 * permissions through the presenter each time the screen is shown and updates the permission rows
 * and the switch. onClick sends permission requests to the presenter, and the presenter reports
 * back through setSMSUI and setUi.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityPhoneswitchBinding;
import com.pelbeto.coolwear.mvp.presenter.PhoneSwitchPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IPhoneSwitchView;

/**
 *@default 来电提醒
 */

public class PhoneSwitchActivity extends MultipleActivity implements IPhoneSwitchView {

    public ActivityPhoneswitchBinding activityPhoneswitchBinding;
    /**
     * Read from the shared preference in initViews: 1 means calls are pushed, any other value is
     * treated as off by onStart.
     */
    public int mIsPushPhoneValue;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PhoneSwitchPresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return activityPhoneswitchBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        activityPhoneswitchBinding = ActivityPhoneswitchBinding.inflate(getLayoutInflater());
        return activityPhoneswitchBinding.getRoot();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.CE_CallerIdentification));

        mIsPushPhoneValue = CEBlueSharedPreference.getAppDevicePushPhone();

        activityPhoneswitchBinding.swPhone.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    mIsPushPhoneValue = 1;
                } else {
                    mIsPushPhoneValue = 0;
                }
                // The value is stored as a string, "1" or "0", to match the preference setter.
                CEBlueSharedPreference.setAppDevicePushPhone("" + mIsPushPhoneValue);
            }
        });
    }

    /**
     * settingMark is bound here but has no case in the switch below, so only super.onClick handles
     * its clicks.
     */
    @OnClick({R.id.settingMark, R.id.background_permission, R.id.miv_sms_permission,R.id.authority_management})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.background_permission:
                // Without the phone-state permission, the user is asked for it first instead of
                // being taken to the background permission screen.
                if (((PhoneSwitchPresenter) presenter).checkReadPhonePermission()) {
                    readyGo(BackGroundPermissionActivity.class);
                } else {
                    ((PhoneSwitchPresenter)presenter).requestPhonePermission();
                }
                break;
            case R.id.miv_sms_permission:
                ((PhoneSwitchPresenter)presenter).requestSmsPermission();
                break;
            case R.id.authority_management:
                SystemUtils.toSelfSetting(MyApplication.getInstance());
                break;
        }
    }

    /**
     * Runs on every return to the screen, so permission changes made in system settings show up
     * without restarting the activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (((PhoneSwitchPresenter)presenter).checkReadPhonePermission()) {
            activityPhoneswitchBinding.settingMark.setVisibility(View.GONE);
            activityPhoneswitchBinding.backgroundPermission.setVisibility(View.GONE);
            activityPhoneswitchBinding.authorityManagement.setVisibility(View.VISIBLE);
            // The switch shows on only when the permission is granted and the stored value is 1;
            // without the permission it is forced off whatever the stored value.
            if (mIsPushPhoneValue == 1) {
                activityPhoneswitchBinding.swPhone.setOpen(true);
            } else {
                activityPhoneswitchBinding.swPhone.setOpen(false);
            }
        } else {
            activityPhoneswitchBinding.settingMark.setVisibility(View.VISIBLE);
            activityPhoneswitchBinding.backgroundPermission.setVisibility(View.VISIBLE);

            activityPhoneswitchBinding.backgroundPermission
                    .setContent(getString(R.string.equipment_phone_permission_obtain));
            activityPhoneswitchBinding.backgroundPermission
                    .setSubTitle(getString(R.string.equipment_phone_permission_obtain_detail));
            activityPhoneswitchBinding.swPhone.setOpen(false);
        }

        if (((PhoneSwitchPresenter)presenter).checkSMSPermission()) {
            activityPhoneswitchBinding.mivSmsPermission.setVisibility(View.GONE);
        } else {
            activityPhoneswitchBinding.mivSmsPermission.setVisibility(View.VISIBLE);
        }
        // On API 23 and above this hides the settings-management row even if the permission branch
        // above made it visible.
        if(Build.VERSION.SDK_INT>=23){
            activityPhoneswitchBinding.authorityManagement.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSMSUI(boolean result) {
        if (result) {
            activityPhoneswitchBinding.mivSmsPermission.setVisibility(View.GONE);
        } else {
            activityPhoneswitchBinding.mivSmsPermission.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUi(boolean hasBackGroundPermission) {
        if (hasBackGroundPermission) {
            activityPhoneswitchBinding.backgroundPermission.setVisibility(View.VISIBLE);
            activityPhoneswitchBinding.settingMark.setVisibility(View.VISIBLE);
            return;
        }
        activityPhoneswitchBinding.backgroundPermission
                .setContent(getString(R.string.equipment_background_permission));
        activityPhoneswitchBinding.backgroundPermission
                .setSubTitle(getString(R.string.background_permission_blue_alerm_tips));
        activityPhoneswitchBinding.settingMark.setVisibility(View.GONE);
    }
}
