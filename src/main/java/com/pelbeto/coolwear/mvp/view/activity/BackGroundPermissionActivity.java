/*
 * Shows an explanation page about letting the app keep running in the background, with shortcuts
 * into system settings. A caller opens it through start with a string resource id, which
 * initExtras reads back into stringId. initViews shows that text and decides from the id whether
 * the notification section appears. onResume asks the presenter's helper for a phone-type
 * description and shows or hides each per-phone section depending on whether it holds a usable
 * string resource, so the page is rebuilt each time the user returns from a settings screen. The
 * four jump buttons reach the presenter or SystemUtils through onClick.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.uitl.BleSystemUtils;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.BackGroundPermissionPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBackGroundPermissionView;
import com.pelbeto.coolwear.utils.BackGroundPermissionApplyHelper.phonetype.IphoneType;

/**
 * 省电/使用应用相关讲解页面
 */

public class BackGroundPermissionActivity extends MultipleActivity implements IBackGroundPermissionView {


    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_why_detail)
    public TextView tvWhyDetail;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.ll_message)
    public RelativeLayout llMessage;
    @BindView(R.id.ll_phone_name)
    public LinearLayout llPhoneName;
    @BindView(R.id.ll_lock_app)
    public RelativeLayout llLockApp;
    @BindView(R.id.ll_battery)
    public RelativeLayout llBattery;
    @BindView(R.id.ll_laucher)
    public RelativeLayout llLaucher;
    @BindView(R.id.ll_back_gps)
    public RelativeLayout llBackGps;
    @BindView(R.id.tv_other_phone)
    public TextView tvOtherPhone;
    @BindView(R.id.tv_background_permission_other_title)
    public TextView tvBackgroundPermissionOtherTitle;
    @BindView(R.id.tv_phone_name_content)
    public TextView tvPhoneNameContent;
    @BindView(R.id.tv_lock_app_content)
    public TextView tvLockAppContent;
    @BindView(R.id.tv_back_gps_content)
    public TextView tvBackGpsContent;
    @BindView(R.id.tv_battery_content)
    public TextView tvBatteryContent;
    @BindView(R.id.tv_launcher_content)
    public TextView tvLauncherContent;


    /**
     * Resource id of the explanatory text passed to start; it also picks the layout variant, since
     * background_permission_text_content1 shows the notification section in initViews and hides
     * the background-location section in onResume.
     */
    public int stringId;


    @Override
    public BasePresenter createPresenter() {
        return new BackGroundPermissionPresenter(this);

    }

    /**
     * The id travels under the "STRINGID" extra, the same key initExtras reads, so both places
     * must change together.
     */
    public static void start(Context context, int stringId) {
        Intent starter = new Intent(context, BackGroundPermissionActivity.class);
        starter.putExtra("STRINGID", stringId);
        context.startActivity(starter);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        // getInt yields 0 when the extra is absent.
        stringId = extras.getInt("STRINGID");

    }

    @Override
    public View getTitleBarView() {
        return llTitle;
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

        setCenterText(WordUtil.getString(R.string.setting_launcher_permission_title));
        setCenterTextColor(R.color.black);

        // When the system language status reported by the BLE SDK equals 7, the title, detail text
        // and divider are all hidden; any other value shows all three.
        if(BleSystemUtils.getSystemLanguageStatus() == 7){
            tvTitle.setVisibility(View.GONE);
            tvWhyDetail.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else{
            tvTitle.setVisibility(View.VISIBLE);
            tvWhyDetail.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

        // The try block guards setText(stringId): an id that does not resolve to a string, such as
        // 0 from a missing extra, throws, and the exception is only printed so the page still
        // opens.
        try {
            if(stringId == R.string.background_permission_text_content1){
                llMessage.setVisibility(View.VISIBLE);
            }else{
                llMessage.setVisibility(View.GONE);
            }
            tvWhyDetail.setText(stringId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @OnClick({R.id.tv_jump_launcher, R.id.tv_jump_appdetail, R.id.tv_jump_battery,R.id.tv_jump_message})
    @Override
    public void onClick(View v) {
        // Called before the switch so the base activity still sees every click, including the four
        // routed below.
        super.onClick(v);

        switch (v.getId()) {
            // 启动器管理
            case R.id.tv_jump_launcher:
                ((BackGroundPermissionPresenter) presenter).gotoLauncherSelf();
                break;
            // 本应用权限管理
            case R.id.tv_jump_appdetail:
                // Opens this app's own settings page using the application instance as context
                // rather than the activity.
                SystemUtils.toSelfSetting(MyApplication.getInstance());
                break;
            // 耗电管理
            case R.id.tv_jump_battery:
                ((BackGroundPermissionPresenter) presenter).gotoBatteryProtect();
                break;
            //消息权限
            case R.id.tv_jump_message:
                SystemUtils.openNotificationListenSettings();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, not once in initViews, so the sections follow the helper's current
        // result after the user comes back from a settings screen.
        IphoneType iphoneType = ((BackGroundPermissionPresenter) presenter).mBackGroundPermissionApplyHelper.getIphoneType();

        // When the battery, launcher and app-lock ids are all -1, every per-phone row is hidden,
        // the generic other-phone texts are shown, and the method returns before the name and
        // per-section checks run.
        if (iphoneType.getBattery() == -1 && iphoneType.getLauncherContent() == -1 && iphoneType.getAppLock() == -1) {
            llPhoneName.setVisibility(View.GONE);
            llLockApp.setVisibility(View.GONE);
            llBattery.setVisibility(View.GONE);
            llLaucher.setVisibility(View.GONE);
            llBackGps.setVisibility(View.GONE);
            tvOtherPhone.setVisibility(View.VISIBLE);
            tvBackgroundPermissionOtherTitle.setVisibility(View.VISIBLE);
            return;
        }


        // TextUtils.isEmpty treats null and "" alike, so either one hides the phone-name row;
        // otherwise the presenter's name fills it.
        if (TextUtils.isEmpty(((BackGroundPermissionPresenter) presenter).getName())) {
            llPhoneName.setVisibility(View.GONE);
        } else {
            tvPhoneNameContent.setText(((BackGroundPermissionPresenter) presenter).getName());
        }


        // Each section below follows the same rule: an id of -1, or a resource whose text is
        // empty, hides the row; otherwise the row is shown and filled from that id. The -1 test
        // comes first so getString is never called with it.
        if (iphoneType.getAppLock() == -1 || TextUtils.isEmpty(getString(iphoneType.getAppLock()))) {
            llLockApp.setVisibility(View.GONE);
        } else {
            llLockApp.setVisibility(View.VISIBLE);
            tvLockAppContent.setText(iphoneType.getAppLock());
        }

        // Background location is also hidden whenever the page was opened with
        // background_permission_text_content1, the same case in which initViews shows the
        // notification section.
        if(stringId == R.string.background_permission_text_content1
                || iphoneType.getBackgroundGPSInfo() == -1 || TextUtils.isEmpty(getString(iphoneType.getBackgroundGPSInfo()))) {
            llBackGps.setVisibility(View.GONE);
        }else{
            llBackGps.setVisibility(View.VISIBLE);
            tvBackGpsContent.setText(iphoneType.getBackgroundGPSInfo());
        }

        if (iphoneType.getBattery() == -1 || TextUtils.isEmpty(getString(iphoneType.getBattery()))) {
            llBattery.setVisibility(View.GONE);
        } else {
            llBattery.setVisibility(View.VISIBLE);
            tvBatteryContent.setText(iphoneType.getBattery());
        }

        if (iphoneType.getLauncherContent() == -1 || TextUtils.isEmpty(getString(iphoneType.getLauncherContent()))) {
            llLaucher.setVisibility(View.GONE);
        } else {
            llLaucher.setVisibility(View.VISIBLE);
            tvLauncherContent.setText(iphoneType.getLauncherContent());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_backgroundpermission;
    }


}
