/*
 * Manages watch faces for the connected watch: the face currently on the device, extra faces
 * offered for it, faces the user can choose, and the user's downloaded faces. Face info sent by
 * the device arrives in OnDataReceived, is cached with SPUtils and shown. When the info has a
 * nonzero cmd3 id, its bin id is used to fetch more faces through getMoreDial. getMyDialList loads
 * the selectable list and then asks the watch for its face info, so each list load is followed by
 * a round trip to the device. The constructor reads the cached face and device info, so the view
 * can start from the last known state.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.MyDialModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMyDialModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMyDialView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import java.util.List;

import org.json.JSONObject;

public class MyDialPresenter<T extends IMyDialView> extends BaseBlueTooth<T> {
    public IBaseMyDialModel myDialModel;
    public K6_DATA_TYPE_WATCH_FACE_INFO watchFaceInfo;
    public K6_DevInfoStruct dev_Info_Struct;
    public int customerId;
    public String binId;
    public boolean isLoadMore;
    public MyDialPresenter(T pView) {
        super(pView);
        // The model is scoped to the view's activity, the same way as in the other presenters.
        myDialModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(MyDialModel.class);
        // Both objects can be null if nothing has been saved yet; getMyDownloadDial checks
        // dev_Info_Struct before using it.
        watchFaceInfo = (K6_DATA_TYPE_WATCH_FACE_INFO) SPUtils.readObject("WATCHFACEINFO");
        dev_Info_Struct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
        if (dev_Info_Struct != null) {
            // Stores the device's customer id as a string in the shared Constants field; for
            // example, customer id 12 becomes "12".
            Constants.customId = "" + dev_Info_Struct.getCustomer_id();
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // Only this message code is handled here; the base class call above receives every
        // message.
        if (msg.what == 1843259536) {
            Bundle bundle = msg.getData();
            // The payload comes from the bundle's "data" key. It is cached before the view check,
            // so the cache is updated even when no view is attached.
            watchFaceInfo = (K6_DATA_TYPE_WATCH_FACE_INFO) bundle.getSerializable("data");
            if (watchFaceInfo != null) {
                SPUtils.saveObject("WATCHFACEINFO", watchFaceInfo);
                // Returning here also skips the getMoreDial step below whenever no view is
                // attached.
                if (viewRef == null) {
                    return;
                }
                viewRef.get().setMyWatchInfo(watchFaceInfo);
            }
            // The bin id is stored and extra faces are requested only when the face info has a
            // nonzero cmd3 id.
            if (watchFaceInfo != null && watchFaceInfo.getCmd3Id() != 0) {
                binId = watchFaceInfo.getBinId();
                getMoreDial();
            }
        }
    }

    public boolean choiceIndex(int choiceIndex) {
        // Sends the face selection only while connected. The boolean result tells the caller
        // whether the command was sent.
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_watch_face_sync(choiceIndex);
            return true;
        } else {
            ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
            return false;
        }
    }

    public void downloadChoiceFile(DialMarketBean dialBean, int index, int from) {
        // On success, the view shows the download dialog with the model's JSON; code errors and
        // failures do nothing.
        myDialModel.downloadChoiceFile(viewRef.get().getSelfContext(), dialBean, index, from, new OnLoadDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                if (viewRef != null) {
                    viewRef.get().showDownLoadWatchFaceDialog(object);
                }
            }

            @Override
            public void onCodeError(BaseEntity<JSONObject> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 获取更多表盘，成功时按设备缓存，失败时读取缓存
     */
    public void getMoreDial() {
        myDialModel.getMoreDial(viewRef.get().getSelfContext(), binId, new OnLoadDataListener<FaceConfigBean>() {
            @Override
            public void onSuccess(FaceConfigBean faceConfigBean) {
                // The cache key ends with the device id, so each device keeps its own list. Both
                // error paths below read this same key.
                SPUtils.saveObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId(), faceConfigBean);
                if (viewRef == null) {
                    return;
                }
                viewRef.get().loadMoreWatch(faceConfigBean);
                viewRef.get().setMyWatchInfo(watchFaceInfo);
            }

            @Override
            public void onCodeError(BaseEntity<FaceConfigBean> entity) {
                if (viewRef == null) {
                    return;
                }
                // On a server error code, the view falls back to the cache for this device. With
                // no cache, it only receives the current face info.
                FaceConfigBean faceConfigBean = (FaceConfigBean) SPUtils.readObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId());
                viewRef.get().setMyWatchInfo(watchFaceInfo);
                if (faceConfigBean != null) {
                    viewRef.get().loadMoreWatch(faceConfigBean);
                }
            }

            @Override
            public void onFailure() {
                if (viewRef == null) {
                    return;
                }
                // A network failure uses the same cache fallback as a server error code.
                FaceConfigBean faceConfigBean = (FaceConfigBean) SPUtils.readObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId());
                viewRef.get().setMyWatchInfo(watchFaceInfo);
                if (faceConfigBean != null) {
                    if (viewRef == null) {
                        return;
                    }
                    viewRef.get().loadMoreWatch(faceConfigBean);
                }
            }
        });
    }

    public void getMyDialList() {
        // The bin id is read from SPUtils here and replaces any value set earlier from a device
        // message.
        binId = SPUtils.getString("binId", "");
        // customerId keeps its previous value when the stored id is empty. A value of zero or
        // below, such as the default when it was never set, stops the request.
        if (!TextUtils.isEmpty(CEBlueSharedPreference.getCustomerId())) {
            customerId = Integer.parseInt(CEBlueSharedPreference.getCustomerId());
        }
        if (customerId <= 0) {
            return;
        }
        myDialModel.getMyDialList(viewRef.get().getSelfContext(), customerId, binId, new OnLoadDataListener<List<FaceConfigBean>>() {
            @Override
            public void onSuccess(List<FaceConfigBean> list) {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().loadMyDialList(list);
                // After the list is shown, this asks the watch for its current face info; the
                // reply comes back through OnDataReceived.
                requestBleInfo(false);
            }

            @Override
            public void onCodeError(BaseEntity<List<FaceConfigBean>> entity) {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().loadMyDialCodeError();
            }

            @Override
            public void onFailure() {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().loadMyDialFailure();
            }
        });
    }

    /****************************************我的下载************************************************************************/
    public void getMyDownloadDial() {
        if (dev_Info_Struct == null) {
            return;
        }
        if (viewRef == null) {
            return;
        }
        // The customer id comes from the cached device info, and the page number comes from
        // pageSign.
        myDialModel.getMyDownloadDial(viewRef.get().getSelfContext(), dev_Info_Struct.getCustomer_id(), pageSign.page, new OnLoadDataListener<List<DialMarketBean>>() {
            @Override
            public void onSuccess(List<DialMarketBean> list) {
                // A refresh always replaces the list, even with an empty result. On load-more, an
                // empty page calls pageSign.rollback() and tells the view that no more data
                // remains.
                if (pageSign.refresh) {
                    if (viewRef == null) {
                        return;
                    }
                    viewRef.get().loadMyDownloadDial(list);
                } else {
                    if (list != null && list.size() > 0) {
                        if (viewRef == null) {
                            return;
                        }
                        viewRef.get().loadMyDownloadMoreData(list);
                    } else {
                        pageSign.rollback();
                        if (viewRef == null) {
                            return;
                        }
                        viewRef.get().finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<DialMarketBean>> entity) {
                if (viewRef != null) {
                    viewRef.get().loadMyDownloadCodeError();
                }
            }

            @Override
            public void onFailure() {
                if (viewRef != null) {
                    viewRef.get().loadMyDownloadFailure();
                }
            }
        });
    }

    public void requestBleInfo(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        // The face-info request is sent only while connected. Otherwise a not-connected toast is
        // shown and no reply will come to OnDataReceived.
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.request_data_type_watch_face_info();
        } else {
            ToastUtil.show(R.string.device_not_connected);
        }
    }
}
