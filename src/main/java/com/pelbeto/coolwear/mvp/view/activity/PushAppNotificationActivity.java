/*
 * Lists installed apps for message push, gated on whether this app's notification listener access
 * is granted. onStart re-reads that access each time the screen becomes visible and sets the
 * master switch to match. With access, it fills the adapter, reusing rows already present or
 * asking the presenter to load installed apps. Without access, it clears the adapter and turns the
 * permission row into a prompt. isNtfEnabled is shared with the row's click handler, so the row
 * routes according to the last onStart. Pressing back writes the adapter's list to the Bluetooth
 * helper's persistent store.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityPushappnofificationBinding;
import com.pelbeto.coolwear.mvp.presenter.PushAppNotificationPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.PushAppNotificationAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IPushAppNotificationView;

import java.util.HashMap;
import java.util.List;

public class PushAppNotificationActivity extends MultipleActivity implements IPushAppNotificationView {

    /**
     * Inflated in createLayoutView; every other view access goes through it, so it must exist
     * before initViews and onStart touch it.
     */
    public ActivityPushappnofificationBinding activityPushappnofificationBinding;
    public PushAppNotificationAdapter pushAdapter;
    /**
     * Created on first use in showMsgSettingDialog and reused afterwards, so its button listeners
     * are set only once.
     */
    public CustomDialog msgSettingDialog;
    /**
     * Result of the last access check in onStart; the permission row's click handler reads it to
     * pick a destination.
     */
    public boolean isNtfEnabled;

    @Override
    public BasePresenter createPresenter() {
        return new PushAppNotificationPresenter<PushAppNotificationActivity>(PushAppNotificationActivity.this);
    }

    @Override
    public View getTitleBarView() {
        return activityPushappnofificationBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        activityPushappnofificationBinding = ActivityPushappnofificationBinding.inflate(getLayoutInflater());
        return activityPushappnofificationBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        // Returns 0 while the view itself comes from the binding inflated in createLayoutView.
        return 0;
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

        setCenterText(WordUtil.getString(R.string.CE_MessagePush));
        initRecyclerView();

        // Access can't be revoked from here: switching off asks for confirmation, switching on
        // opens the system listener settings, and onStart resets the switch to the real state when
        // the user returns.
        activityPushappnofificationBinding.swAllMsg.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {

                if (!isChecked) {
                    showMsgSettingDialog();
                } else {
                    SystemUtils.openNotificationListenSettings();
                }
            }
        });

        activityPushappnofificationBinding.backgroundPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNtfEnabled) {
                    readyGo(BackGroundPermissionActivity.class);
                } else {
                    SystemUtils.openNotificationListenSettings();
                }
            }
        });

    }

    private void showMsgSettingDialog() {

        if (msgSettingDialog == null) {
            msgSettingDialog = DialogHelper.showDoubleDialog(activityContext, WordUtil.getString(R.string.Comment_Tip),
                    WordUtil.getString(R.string.YD_NtfOpenTips));
            // Cancel puts the switch back on, since access is still granted even though the switch
            // was just turned off.
            msgSettingDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityPushappnofificationBinding.swAllMsg.setOpen(true);
                    msgSettingDialog.dismiss();
                }
            });
            // Confirm goes to the system listener settings, the only place shown here where access
            // can actually be withdrawn.
            msgSettingDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    msgSettingDialog.dismiss();
                    SystemUtils.openNotificationListenSettings();
                }
            });
        }
        msgSettingDialog.show();
    }

    private void initRecyclerView() {

        pushAdapter = new PushAppNotificationAdapter();
        activityPushappnofificationBinding.rcvPush.setAdapter(pushAdapter);
    }

    @Override
    public void loadAppList(List<HashMap> appList) {
        pushAdapter.setList(appList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Saves the adapter's current list after the base back handling, so the choices made on
        // this screen are kept.
        BluetoothHelper.getInstance().getPersistent().setAppDevicePushMessage(pushAdapter.getData());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Checked on every start, so a change made in system settings shows up as soon as the user
        // comes back.
        isNtfEnabled = SystemUtils.isNotificationListenerEnabled(PushAppNotificationActivity.this);
        activityPushappnofificationBinding.swAllMsg.setOpen(isNtfEnabled);
        // if enabled, load related data;otherwise tip to user
        if (isNtfEnabled) {

            // Rows already loaded are only redrawn; an empty list asks the presenter to load the
            // installed apps.
            if (pushAdapter.getData().size() > 0) {
                pushAdapter.notifyDataSetChanged();
            } else {
                ((PushAppNotificationPresenter<PushAppNotificationActivity>) presenter).loadInstalledAppList();
            }

            activityPushappnofificationBinding.settingMark.setVisibility(View.GONE);
            activityPushappnofificationBinding.backgroundPermission.setVisibility(View.VISIBLE);
            // Texts for the background-permission meaning of the row, which its click follows in
            // this branch.
            activityPushappnofificationBinding.backgroundPermission.setContent(getString(R.string.equipment_background_permission));
            activityPushappnofificationBinding.backgroundPermission.setSubTitle(getString(R.string.background_permission_blue_alerm_tips));
            ((PushAppNotificationPresenter<PushAppNotificationActivity>) presenter).requestPermission();

        } else {

            // Without access, the mark is shown and the same row becomes a prompt to grant it,
            // matching the branch its click takes.
            activityPushappnofificationBinding.settingMark.setVisibility(View.VISIBLE);
            activityPushappnofificationBinding.backgroundPermission.setVisibility(View.VISIBLE);
            activityPushappnofificationBinding.backgroundPermission.setContent(getString(R.string.equipment_message_permission_obtain));
            activityPushappnofificationBinding.backgroundPermission.setSubTitle(getString(R.string.equipment_message_permission_obtain_detail));

            // Emptying the rows matters because onStart only reloads apps when the list is empty,
            // so a later grant triggers a fresh load.
            pushAdapter.getData().clear();
            pushAdapter.notifyDataSetChanged();
        }
    }
}
