/*
 * Lists watch faces from a paged market and sends a chosen face to the watch. downloadChoiceFile
 * fetches the face and shows a dialog. startDownLoadWatchFace sends a start request for watchBin,
 * and the start reply handled in OnDataReceived sets speed-up mode from whether the request timed
 * out before it begins the file transfer with the same watchBin, so setWatchBin must come first.
 * isComplete is false while a transfer runs and true after the last packet or an error, and it
 * decides how data replies are handled. pageSign holds the current page and whether the next load
 * refreshes or appends.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.alibaba.fastjson.JSONObject;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.PageSign;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.MoreWatchFaceModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMoreWatchFaceModel;
import com.pelbeto.coolwear.mvp.view.activity.MoreWatchFaceActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMoreWatchFaceView;
import com.pelbeto.coolwear.network.config.BaseEntity;

public class MoreWatchFacePresenter<T extends IMoreWatchFaceView> extends BaseBlueTooth<T> {
    public String watchBin;
    public boolean isSpeedUp;
    /**
     * Starts true, meaning no transfer is running.
     */
    public boolean isComplete = true;
    public PageSign pageSign = new PageSign();
    public K6_DevInfoStruct dev_Info_Struct;
    public IBaseMoreWatchFaceModel moreWatchFaceModel;

    public MoreWatchFacePresenter(T baseView) {
        super(baseView);
        // Device info saved earlier; getDialMarket does nothing while it is null.
        dev_Info_Struct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
        moreWatchFaceModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(MoreWatchFaceModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case -1903046444:
                // watch face transfer start acknowledged
                K6_DATA_TYPE_WATCH_FACE_START watch_face_start = (K6_DATA_TYPE_WATCH_FACE_START) msg.getData().getSerializable("data");
                // A start reply that timed out switches speed-up off, and any other reply switches
                // it on.
                if (!watch_face_start.isTimeOut()) {
                    isSpeedUp = true;
                } else {
                    isSpeedUp = false;
                }
                K6BlueTools.setSpeedUp(isSpeedUp);
                Log.i("filedownload", "data5-开始传表盘" + isSpeedUp);
                // Sends the path recorded by setWatchBin, the same one used for the start request.
                downloadBle(watchBin);

                break;
            case 1843568253:
                // data accept reply, -101 means accepted
                if (isComplete) {
                    // With no transfer marked running, -101 reports 100% and any other reply ends
                    // in an error toast and a disconnect.
                    if (msg.arg1 == -101) {
                        if (viewRef != null) {
                            viewRef.get().setFaceProgress(100);
                        }
                    } else {
                        //传表盘错误应答
                         Log.i("filedownload", "传表盘错误应答，重新传1");
                        ToastUtil.show("error");
                        setComplete(true);
                        K6BlueTools.disConnectDev();

                    }

                } else {
                    //传表盘错误应答
                    if (msg.arg1 != -101) {
                        // During a transfer, -101 replies are ignored; any other reply resets the
                        // state, clears the send queue and disconnects.
                        Log.i("filedownload", "传表盘错误应答，重新传2");
                        ToastUtil.show("error");
                        setComplete(true);
                        K6BlueTools.clearQueue();
                        K6BlueTools.disConnectDev();
                    }
                }
                break;

            case -325001435:
                // download progress report
                int res = msg.arg1;
                if (viewRef != null) {
                    viewRef.get().setFaceProgress(res);
                }
                break;
            // Marking completion here moves later data replies to the no-transfer branch above.
            case -1188848833:
                // last packet acknowledged
                setComplete(true);
                break;
            case -362897480:
                // connection state changed, 1 means connected
                if (msg.arg1 != 1) {
                    // Any connection state other than 1 closes the market screen.
                    ActivityManager.getAppManager().finishActivity(MoreWatchFaceActivity.class);
                    ToastUtil.show(R.string.CE_BLEDisConnect);

                }
                break;
        }
    }

    public void downloadBle(String path) {
        // The flag is set before sending, so replies that arrive during the transfer take the
        // in-progress branch.
        setComplete(false);
        K6BlueTools.startFileDownload(path);
    }

    public void setWatchBin(String watchBin) {
        this.watchBin = watchBin;
    }

    public void getDialMarket() {
        if (dev_Info_Struct == null) return;
        // A refresh replaces the list even with null data; a load-more appends, and an empty or
        // null page rolls pageSign back so the page is not skipped, then tells the view there is
        // no more.
        moreWatchFaceModel.getDialMarket(viewRef.get().getSelfContext(), dev_Info_Struct.getCustomer_id() , pageSign.page, new OnLoadDataListener<FaceMoreBaseBean>() {
            @Override
            public void onSuccess(FaceMoreBaseBean baseBean) {
                if (pageSign.refresh) {
                    viewRef.get().loadDialMarket(baseBean != null ? baseBean.getPageData() : null);
                } else {
                    if (baseBean  != null && baseBean.getPageData() != null && baseBean.getPageData().size() > 0) {
                        viewRef.get().loadDialMarketMoreData(baseBean.getPageData());
                    } else {
                        pageSign.rollback();
                        viewRef.get().finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure() {
                    viewRef.get().loadDialMarketFailure();
            }

            @Override
            public void onCodeError(BaseEntity<FaceMoreBaseBean> baseEntity) {
                    viewRef.get().loadDialMarketCodeError();
            }
        });
    }
    @Override
    public void setAction(int action) {
         // pageSign decides the page and the refresh flag used by the next getDialMarket.
         pageSign.setAction(action);
    }

    public void setComplete(boolean complete) {
        isComplete = complete;

    }

    public void startDownLoadWatchFace() {
        // The transfer is marked running before the start command, and the actual file transfer
        // follows once the start reply arrives.
        setComplete(false);
        K6BlueTools.watchFaceStart(watchBin);
    }

    public void downloadChoiceFile(FaceMoreDetailBean faceMoreDetailBean,int flag) {
        // flag is passed through to the model unchanged, and on success the returned JSON goes to
        // the view's download dialog.
        moreWatchFaceModel.downloadChoiceFile(viewRef.get().getSelfContext() , faceMoreDetailBean , dev_Info_Struct.getCustomer_id() + "" ,flag, new OnLoadDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject baseBean) {
                viewRef.get().showDownLoadWatchFaceDialog(baseBean);
            }
            @Override
            public void onFailure() {
            }

            @Override
            public void onCodeError(BaseEntity<JSONObject> baseEntity) {
            }
        });
    }
}
