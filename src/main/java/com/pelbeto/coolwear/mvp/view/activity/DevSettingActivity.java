/*
 * Shows the device settings screen: the watch's software version, an OTA red dot, and three
 * actions (a UI update, a firmware upgrade and a device restart). DevSettingPresenter supplies the
 * device info and is asked for OTA info on every resume. The global Constants.isNeedOta flag and
 * K6BlueTools' connection state decide whether an action goes ahead or only shows a toast. The
 * layout comes from view binding, and the ButterKnife binder class routes clicks to onClick.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityDevsettingBinding;
import com.pelbeto.coolwear.mvp.presenter.DevSettingPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDevSettingView;

public class DevSettingActivity extends MultipleActivity implements IDevSettingView {
    /**
     * Set in createLayoutView; getTitleBarView and the setters below read it, so calling them
     * before that would throw NullPointerException.
     */
    public ActivityDevsettingBinding activityDevsettingBinding;


    @Override
    public BasePresenter createPresenter() {
        return new DevSettingPresenter<>(this);
    }

    @Override public View getTitleBarView() {
        return activityDevsettingBinding.includeTitle.llMyTitle;
    }

    @Override public View createLayoutView() {
        activityDevsettingBinding = ActivityDevsettingBinding.inflate(getLayoutInflater());
        return activityDevsettingBinding.getRoot();
    }

    @Override public int getLayoutId() {
        // Returns 0 because the content view is built from the binding in createLayoutView.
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
        setCenterText(WordUtil.getString(R.string.pro_tab_device));
        // The presenter is held as BasePresenter, so it is cast to reach its device-info struct;
        // the version text is set once here, at start-up.
        setSoftWareVer(((DevSettingPresenter) presenter).dev_Info_Struct.getHexSoftWareVer());
        // The red dot mirrors the global OTA flag as it stands when the views are built.
        if (Constants.isNeedOta) {
            showRedDot(View.VISIBLE);
        }else {
            showRedDot(View.GONE);
        }
    }

    @OnClick({R.id.ll_ui, R.id.setting_upgrades, R.id.setting_restart})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_ui:
                // 1 = connected
                if (K6BlueTools.getCurrConnectState() == 1) {
                    // A UI update needs both a connection and no pending firmware OTA: with
                    // isNeedOta set, only a warning toast is shown and nothing opens.
                    if (Constants.isNeedOta) {
                        ToastUtil.show(R.string.ota_upgradewarningfirstversion);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Only this path sets UPDATEUI; the firmware path below opens the same
                    // activity without a bundle.
                    bundle.putBoolean("UPDATEUI", true);
                    readyGo(OtaUpgradeActivity.class, bundle);
                } else {
                    ToastUtil.show(R.string.CE_BLEDisConnect);
                }
                break;
            case R.id.setting_upgrades:
                // The OTA flag is checked before the connection, so a disconnected watch with
                // nothing to install still gets the latest-version toast.
                if (Constants.isNeedOta) {
                    if (K6BlueTools.getCurrConnectState() == 1) {
                        readyGo(OtaUpgradeActivity.class);
                    } else {
                        ToastUtil.show(R.string.CE_BLEDisConnect);
                    }
                }else {
                    ToastUtil.show(R.string.CE_latest_version);
                }
                break;
            case R.id.setting_restart:
                reStartDevice();
                break;
            default:
                break;
        }
    }

    //获取ota更新信息
    @Override
    public void onResume() {
        super.onResume();
        ((DevSettingPresenter) presenter).getOtaInfo();
    }


    /**
     * 重启设备
     */
    private void reStartDevice() {
        // The left button only cancels. The right button dismisses the dialog before sending the
        // restart command and closing this screen, so the dialog does not outlive its activity.
        final CustomDialog dialog = DialogHelper.showDoubleDialog(activityContext, WordUtil.getString(R.string.Comment_Tip), WordUtil.getString(R.string.setting_restart_msg));
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                K6BlueTools.sendDeviceRestart();
                ActivityManager.getAppManager().finishActivity(DevSettingActivity.class);
            }
        });
        dialog.show();
    }


    @Override
    public void setSoftWareVer(String ver) {
        activityDevsettingBinding.settingVersionnum.setText(ver);
    }

    @Override
    public void showItem(int visable) {
        // Lets the presenter show or hide the UI-update row; visable takes View visibility
        // constants such as View.GONE.
        activityDevsettingBinding.llUi.setVisibility(visable);
    }

    @Override
    public void showRedDot(int visable) {
        activityDevsettingBinding.ivOtaUpdateflag.setVisibility(visable);
    }


}
