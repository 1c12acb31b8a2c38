/*
 * Handles the watch's power-on/off screen image. It checks camera permission, has the model turn a
 * chosen image into a bin file, and opens BleFileDownLoadActivity with the resulting JSON. A
 * successful createBinFile result is passed to startFileDownload, which starts that activity for a
 * result only while the device is connected. The device's reply to a delete arrives in
 * OnDataReceived. There, arg1 selects either a success toast plus removing the logo image from the
 * view, or a failure toast.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.OnOffWatchModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseOnOffWatchModel;
import com.pelbeto.coolwear.mvp.view.activity.BleFileDownLoadActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IOnOffWatchScreenView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.hjq.permissions.XXPermissions;

import org.json.JSONObject;

/**
 * 开关机画面presenter
 */
public class OnOffWatchScreenPresenter<T extends IOnOffWatchScreenView> extends BaseBlueTooth<T> {
    public IBaseOnOffWatchModel onOffWatchModel;

    public OnOffWatchScreenPresenter(T pView) {
        super(pView);
        onOffWatchModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(OnOffWatchModel.class);
    }

    @Override
    public void onPresenterInit() {
        // checkCameraPermission reads this array, so it must be set before that method is called.
        permissions = new String[]{Manifest.permission.CAMERA};
    }

    public boolean checkCameraPermission() {
        // Returns true at once if the permission is already granted. Otherwise it starts a request
        // with no listener and returns false, so the caller has to try again after the user
        // answers.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        } else {
            requestPermissionsWithListener(permissions, null);
            return false;
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        if (msg.what == -1396200130) {
            // An arg1 of 1 means the delete succeeded; any other value shows the failure toast and
            // leaves the view unchanged.
            if (msg.arg1 == 1) {
                ToastUtil.show(R.string.deletion_succeeded);
                if (viewRef != null) {
                    viewRef.get().delLogoImage();
                }
            } else {
                ToastUtil.show(R.string.delete_failed);
            }
        }
    }

    public void createBinFile(int imageType, String imagePath, boolean needSend) {
        // Code errors and failures from the model are ignored, so no download starts and the view
        // is not told.
        onOffWatchModel.createBinFile(viewRef.get().getSelfContext(), imagePath, imageType, needSend, new OnLoadDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                startFileDownload(object);
            }

            @Override
            public void onCodeError(BaseEntity<JSONObject> entity) {
            }
            @Override
            public void onFailure() {
            }
        });
    }

    private void startFileDownload(JSONObject object) {
        if (K6BlueTools.isConnectOk()) {
            Bundle bundle = new Bundle();
            // The JSON goes to the started activity as a string under DOWNLOADJSON, with ISREFRSH
            // set to true.
            bundle.putString("DOWNLOADJSON", object.toString());
            bundle.putBoolean("ISREFRSH", true);
            readyGoForResult(BleFileDownLoadActivity.class, Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD, bundle);
        } else {
            ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
        }
    }

}
