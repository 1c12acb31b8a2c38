/*
 * Shows the user's own watch faces plus a further face list for the connected watch. The
 * constructor restores the cached face info and device info, then fetches the user's list from the
 * model. On success it asks the watch for its face info. The reply in OnDataReceived is cached and
 * shown, and when it carries a nonzero cmd3Id it is used to fetch more faces by bin id. Failed
 * fetches of more faces fall back to the copy cached per device id.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.DialMarketModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialMarketModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMineDialPlateView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import java.util.List;

public class MineDialPlatePresenter<T extends IMineDialPlateView> extends BaseFmBlueTooth<T> {

    public K6_DevInfoStruct dev_Info_Struct;
    public K6_DATA_TYPE_WATCH_FACE_INFO watchFaceInfo;
    public IBaseDialMarketModel dialMarketModel;
    /**
     * Set by requestBleInfo and read when the face info reply arrives, to decide whether that
     * reply is saved and shown.
     */
    public boolean isOnlyLoadMyWatch;
    public String cmd3Id;

    public MineDialPlatePresenter(T fmMineDialPlateView) {
        super(fmMineDialPlateView);
        dialMarketModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(DialMarketModel.class);
        watchFaceInfo = (K6_DATA_TYPE_WATCH_FACE_INFO) SPUtils.readObject("WATCHFACEINFO");
        dev_Info_Struct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
        if (dev_Info_Struct != null) {
            // Stored as a decimal string in the shared Constants.customId, which
            // ModifyCustomDialPresenter uses to build the custom dial folder path.
            com.pelbeto.commonlib.Constants.customId = dev_Info_Struct.getCustomer_id() + "";
        }
        // Without saved device info, getMyDialList returns at once, so nothing is loaded.
        getMyDialList();
    }

    /**
     * Returns true only when the sync request for the given face index was sent; when disconnected
     * it shows a toast and returns false.
     */
    public boolean choiceIndex(int index) {
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_watch_face_sync(index);
            return true;
        } else {
            ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
            return false;
        }
    }

    public void getMoreDial() {
        dialMarketModel.getMoreDial(viewRef.get().getSelfContext(), cmd3Id, new OnLoadDataListener<FaceConfigBean>() {
            @Override
            public void onCodeError(BaseEntity<FaceConfigBean> cityBeanList) {
                // An error code and a network failure both fall back to the last successful result
                // saved for this device id; with no cached result the view is left unchanged.
                FaceConfigBean faceConfigBean = (FaceConfigBean) SPUtils.readObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId());
                if (faceConfigBean != null) {
                    viewRef.get().loadMoreWatch(faceConfigBean);
                }
            }

            @Override
            public void onFailure() {
                FaceConfigBean faceConfigBean = (FaceConfigBean) SPUtils.readObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId());
                if (faceConfigBean != null) {
                    viewRef.get().loadMoreWatch(faceConfigBean);
                }
            }

            @Override
            public void onSuccess(FaceConfigBean faceConfigBean) {
                SPUtils.saveObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId(), faceConfigBean);
                viewRef.get().loadMoreWatch(faceConfigBean);
            }
        });
    }

    public void getMyDialList() {
        if (dev_Info_Struct == null) {//无法获取第三方id
            return;
        }
        dialMarketModel.getMyDialList(viewRef.get().getSelfContext(), dev_Info_Struct, new OnLoadDataListener<List<FaceConfigBean>>() {
            @Override
            public void onCodeError(BaseEntity<List<FaceConfigBean>> listBaseEntity) {
                viewRef.get().loadMyDialCodeError();
            }

            @Override
            public void onFailure() {
                viewRef.get().loadMyDialFailure();
            }

            @Override
            public void onSuccess(List<FaceConfigBean> data) {
                // The loading view is shown before a connected device is asked for face info.
                if (K6BlueTools.isConnectOk()) {
                    FitLoader.showLoading(viewRef.get().getSelfContext());
                }
                viewRef.get().loadMyDialList(data);
                // Passing true makes the face info reply be saved and shown, not only used for
                // fetching the extra list.
                requestBleInfo(true);
            }
        });
    }


    public void requestBleInfo(boolean isOnlyLoadMyWatch) {
        this.isOnlyLoadMyWatch = isOnlyLoadMyWatch;
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.request_data_type_watch_face_info();
        } else {
            ToastUtil.show(R.string.device_not_connected);
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 1843259536:
                // The reply replaces the field even when it is null; saving and showing it also
                // require isOnlyLoadMyWatch.
                watchFaceInfo = (K6_DATA_TYPE_WATCH_FACE_INFO) msg.getData().getSerializable("data");
                if (watchFaceInfo != null && isOnlyLoadMyWatch) {
                    SPUtils.saveObject("WATCHFACEINFO", watchFaceInfo);
                    viewRef.get().setMyWatchInfo(watchFaceInfo);
                }
                // For a nonzero cmd3Id, the bin id is stored in the cmd3Id field and passed to
                // getMoreDial as its parameter.
                if (watchFaceInfo != null && watchFaceInfo.getCmd3Id() != 0) {
                    cmd3Id = watchFaceInfo.getBinId();
                    getMoreDial();
                }
                break;
        }
    }
}
