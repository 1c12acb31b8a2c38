/*
 * Drives the watch's firmware upgrade: it asks the model for update info, shows it, starts the
 * upgrade and follows progress messages from the device. isUpdateUi, set through setUpdateUi,
 * changes how the server's answer is judged and is passed to the model when the upgrade starts.
 * reqOtaUpdateInfo has to succeed before startOtaUpdate, because it stores the first returned
 * entry in mOtaUpdateModel, which startOtaUpdate sends. Progress below 100 goes to the view.
 * Reaching 100 clears the global OTA-needed flag and closes the settings and upgrade screens.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.OtaUpgradeModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseOtaUpgradeModel;
import com.pelbeto.coolwear.mvp.view.activity.DevSettingActivity;
import com.pelbeto.coolwear.mvp.view.activity.OtaUpgradeActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IOtaUpgradeView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import java.util.List;

public class OtaUpgradePresenter<T extends IOtaUpgradeView> extends BaseBlueTooth<T> {
    public IBaseOtaUpgradeModel otaUpgradeModel;
    public boolean isUpdateUi;
    public OtaModel mOtaUpdateModel;

    public OtaUpgradePresenter(T pView) {
        super(pView);
        otaUpgradeModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(OtaUpgradeModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // For this message code, an arg1 of 0 closes the upgrade screen; any other value leaves it
        // open.
        if (msg.what == -362897480) {
            if (msg.arg1 == 0) {
                ActivityManager.getAppManager().finishActivity(OtaUpgradeActivity.class);
            }
        }
        // arg1 holds the progress as a percentage. For example, 42 updates the view, while 100 or
        // more counts as finished.
        if (msg.what == 908292122) {
            if (msg.arg1 < 100) {
                if (viewRef != null) {
                    viewRef.get().updateProgress(msg.arg1);
                }
            } else {
                Constants.isNeedOta = false;
                ActivityManager.getAppManager().finishActivity(DevSettingActivity.class);
                ActivityManager.getAppManager().finishActivity(OtaUpgradeActivity.class);
            }
        }
    }

    /**
     * 获取ota升级信息
     */
    public void reqOtaUpdateInfo(K6_DevInfoStruct devInfo) {
        otaUpgradeModel.reqOtaUpdateInfo(viewRef.get().getSelfContext(), devInfo, new OnLoadDataListener<List<OtaModel>>() {
            @Override
            public void onSuccess(List<OtaModel> otaModels) {
                if (viewRef == null) {
                    return;
                }
                // With isUpdateUi set, any non-empty result is shown. Without it, the first entry
                // also needs updateFlag above 0; for example, updateFlag 0 shows error 1 instead.
                if (isUpdateUi) {
                    if (otaModels != null && otaModels.size() > 0) {
                        mOtaUpdateModel = otaModels.get(0);
                        // The update is shown together with the current software version taken
                        // from devInfo.
                        viewRef.get().showOtaUpdateInfo(mOtaUpdateModel, devInfo.getSoftwareVer());
                    } else {
                        viewRef.get().showOtaUpdateError(1);
                    }
                } else {
                    if (otaModels != null && otaModels.size() > 0 && otaModels.get(0).updateFlag > 0) {
                        mOtaUpdateModel = otaModels.get(0);
                        viewRef.get().showOtaUpdateInfo(mOtaUpdateModel, devInfo.getSoftwareVer());
                    } else {
                        viewRef.get().showOtaUpdateError(1);
                    }
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<OtaModel>> entity) {
                // Server error codes and network failures show the same error 1 as the case with
                // no update.
                viewRef.get().showOtaUpdateError(1);
            }

            @Override
            public void onFailure() {
                viewRef.get().showOtaUpdateError(1);
            }
        });
    }

    public void startOtaUpdate() {
        // mOtaUpdateModel stays null until reqOtaUpdateInfo has shown an update, so this call
        // depends on that one.
        otaUpgradeModel.startOtaUpdate(viewRef.get().getSelfContext(), isUpdateUi, mOtaUpdateModel);
    }

    public void setUpdateUi(boolean pUpdateUi) {
        isUpdateUi = pUpdateUi;
    }

}
