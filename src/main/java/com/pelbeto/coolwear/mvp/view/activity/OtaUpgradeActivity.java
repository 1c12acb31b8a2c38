/*
 * Upgrades the bound watch's firmware, or its UI resources when UPDATEUI is true. initViews tells
 * the presenter which of the two upgrades this is, then asks it for the server's offer, using the
 * device info read from stored preferences. If an offer exists, showOtaUpdateInfo shows it and the
 * update button. If there is none, or the check fails, showOtaUpdateError shows the latest-version
 * text. Tapping the button while connected starts the upgrade; the presenter then reports progress
 * through updateProgress.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.OtaUpgradePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IOtaUpgradeView;

/**
 * Firmware upgrade of the bound watch, or of its UI resources when started with UPDATEUI=true:
 * shows the current version and what the server offers, and on the update button downloads the
 * image and hands it to the watch, showing its progress.
 */
public class OtaUpgradeActivity extends MultipleActivity<OtaUpgradePresenter, IOtaUpgradeView> implements IOtaUpgradeView {

    public LinearLayout llTitle;
    public TextView tv_wordstockupgrade;
    public TextView ota_updateLog_title;
    public TextView otaUpdateLogTv;
    public TextView otaUpdateTipTv;
    public TextView otaDeviceName;
    public TextView otaUpdateTv;
    public ProgressBar otaProgressBar;
    public TextView otaProgressTv;
    public TextView otaCurVersionTv;

    public boolean isUpdateUi;
    /**
     * The device info that was last stored; it can be null, and then the current version shows as
     * empty.
     */
    public K6_DevInfoStruct devInfo;

    @Override
    public OtaUpgradePresenter createPresenter() {
        return new OtaUpgradePresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        isUpdateUi = extras.getBoolean("UPDATEUI", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_otaupgrade;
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
        setCenterText(WordUtil.getString(isUpdateUi ? R.string.ota_ui_title : R.string.ota_title));
        // The current version is shown in hex from the stored device info before the server
        // answers; showOtaUpdateInfo may replace it later.
        devInfo = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
        otaDeviceName.setText(CEBlueSharedPreference.getDeviceName());
        otaCurVersionTv.setText(devInfo == null ? "" : devInfo.getHexSoftWareVer());
        // The update button and the progress views stay hidden until the server confirms an
        // upgrade exists.
        tv_wordstockupgrade.setVisibility(View.GONE);
        otaUpdateTv.setText(R.string.ota_update_now);
        otaUpdateTv.setVisibility(View.GONE);
        otaProgressBar.setVisibility(View.GONE);
        otaProgressTv.setVisibility(View.GONE);
        // The mode is given to the presenter before the request, so the request is made knowing
        // which upgrade is wanted.
        presenter.setUpdateUi(isUpdateUi);
        presenter.reqOtaUpdateInfo(devInfo);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the update button is handled here; all other clicks are left to the base class.
        if (v.getId() != R.id.ota_update_bt) {
            return;
        }
        // Without a connection, nothing is hidden and nothing starts, so the button stays
        // available for another try.
        if (!K6BlueTools.isConnectOk()) {
            ToastUtil.show(R.string.CE_BLEDisConnect);
            return;
        }
        // One upgrade at a time: the button goes away until the watch has taken the image.
        otaUpdateTv.setVisibility(View.GONE);
        // Progress is reset to 0 before the start, so a second run does not begin from the last
        // percentage.
        otaProgressBar.setProgress(0);
        otaProgressBar.setVisibility(View.VISIBLE);
        otaProgressTv.setVisibility(View.VISIBLE);
        otaProgressTv.setText(getString(R.string.ota_progress, 0));
        presenter.startOtaUpdate();
    }

    @Override
    public void showOtaUpdateInfo(OtaModel otaModel, String currVersion) {
        otaCurVersionTv.setText(currVersion);
        // For a UI upgrade the resource version is shown, if the server gave one. Example: with
        // resourceVersion "" the firmware version is shown instead. A firmware upgrade always
        // shows version.
        otaUpdateTipTv.setText(getString(R.string.upgrade_content, isUpdateUi && !TextUtils.isEmpty(otaModel.resourceVersion) ? otaModel.resourceVersion : otaModel.version));
        otaUpdateLogTv.setText(otaModel.updateDesc);
        otaUpdateTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateProgress(int progress) {
        // The first progress report ends any loading indicator. Each report shows the progress
        // views again, in case they were hidden, then sets bar and text to the same percentage.
        FitLoader.stopLoading(activityContext);
        otaProgressBar.setVisibility(View.VISIBLE);
        otaProgressTv.setVisibility(View.VISIBLE);
        otaProgressBar.setProgress(progress);
        otaProgressTv.setText(getString(R.string.ota_progress, progress));
    }

    @Override
    public void showOtaUpdateError(int what) {
        // Any failure is shown as already being on the latest version, and the update button is
        // hidden, so no upgrade can be started from this state.
        otaUpdateTipTv.setText(R.string.CE_latest_version);
        otaUpdateTv.setVisibility(View.GONE);
    }
}
