/*
 * Runs a watch-face file transfer over Bluetooth and passes its state to the view through LiveData
 * held in an activity-scoped model. subscription stores the face JSON, connects the view to the
 * model's LiveData, shows the preview and asks the watch to start a face session. OnDataReceived
 * then starts the download when the start reply arrives, pushes progress, records completion, and
 * reacts to results, pairing and connection changes. A dropped link leads to a direct reconnect,
 * then pairing, then a fresh face session.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.model.BleFileDownLoadModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseBleFileDownLoadModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBleFileDownLoadView;

import org.json.JSONException;
import org.json.JSONObject;

public class BleFileDownLoadPresenter<T extends IBleFileDownLoadView> extends BaseBlueTooth<T> {


    /**
     * Set by the completion message and cleared by downloadBle; a -101 result moves progress to
     * 100 only while this is true.
     */
    public boolean isComplete;
    public IBaseBleFileDownLoadModel bleFileDownLoadModel;
    /**
     * Face JSON stored by subscription; the start-reply and pairing branches reuse it, so
     * subscription must run before those messages arrive.
     */
    public String downloadJson;
    /**
     * Raised when the link drops and consumed on the next connect, so startPair runs once per
     * reconnect rather than on every connected update.
     */
    public boolean isReconnect;
    public boolean isSpeedUp;

    public BleFileDownLoadPresenter(T viewRef) {
        super(viewRef);
        // The provider is keyed on the view's activity, so every presenter built for that activity
        // gets the same BleFileDownLoadModel; the casts below rely on this concrete class.
        bleFileDownLoadModel = new ViewModelProvider(this.viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(BleFileDownLoadModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // These branches write LiveData with setValue, which LiveData accepts only on the main
        // thread, so the messages must be delivered there.
        switch (msg.what) {
            case -1903046444:
                K6_DATA_TYPE_WATCH_FACE_START data = (K6_DATA_TYPE_WATCH_FACE_START) msg.getData().getSerializable("data");
                // Speed-up is on exactly when the start reply did not time out, and it is handed
                // to K6BlueTools before downloadBle starts the transfer.
                if (!data.isTimeOut()) {
                    isSpeedUp = true;
                } else {
                    isSpeedUp = false;
                }
                K6BlueTools.setSpeedUp(isSpeedUp);
                Logger.i("fileDownload", "data5-开始传表盘" + isSpeedUp);
                downloadBle(downloadJson);
                break;
            case 1843568253:
                int value = msg.arg1;
                // Any arg1 other than -101 shows an error and reconnects, whether or not the
                // transfer had completed; -101 sets progress to 100 only after the completion
                // message, and is otherwise ignored.
                if (isComplete) {
                    if (value != -101) {
                        //传表盘错误后连接
                        Logger.i("fileDownload", "传表盘错误应答，重新传1");
                        ToastUtil.show("error");
                        K6BlueTools.reConnectDevDirect();
                    } else {
                        //更新ui
                        ((BleFileDownLoadModel) (bleFileDownLoadModel)).progress.setValue(100);
                    }
                } else {
                    if (value != -101) {
                        //传表盘错误后连接
                        Logger.i("fileDownload", "传表盘错误应答，重新传2");
                        ToastUtil.show("error");
                        K6BlueTools.reConnectDevDirect();
                    }
                }
                break;
            case -325001435:
                int progress = msg.arg1;
                ((BleFileDownLoadModel) (bleFileDownLoadModel)).progress.setValue(progress);
                break;
            case -1188848833:
                isComplete = true;
                break;
            case -2051982863:
                Logger.i("配对成功");
                // Waits 2 s after pairing before restarting the face session, posted on the main
                // looper so that the thread that delivers the message is not held.
                // After re-pairing, the transfer restarts from the face-start step and does not
                // resume.
                MyApplication.getInstance().getHandler().postDelayed(() -> K6BlueTools.watchFaceStart(downloadJson), 2000);
                break;
            case -362897480:
                int connectState = msg.arg1;
                // Only 0 and 1 change bleStatus, and any other state is ignored; the value drives
                // the reconnect logic in the observer set up by subscription.
                if (connectState == 0) {
                    //创建断开连接对话框
                    ((BleFileDownLoadModel) (bleFileDownLoadModel)).bleStatus.setValue(Boolean.FALSE);
                } else if (connectState == 1) {
                    //蓝牙状态 已连接
                    ((BleFileDownLoadModel) (bleFileDownLoadModel)).bleStatus.setValue(Boolean.TRUE);
                }
                break;
        }

    }

    public void downloadBle(String path) {
        // Cleared first so that a completion flag from an earlier transfer cannot make the next
        // -101 result report 100.
        isComplete = false;
        K6BlueTools.startFileDownload(path);
    }

    public void showDialplate() {
        JSONObject json;
        ModifyWatchInfo info = null;
        try {
            // A missing key stops parsing at that key: before ModifyWatchInfo is created, info
            // stays null; after that, a partly filled info is posted, e.g. a missing color leaves
            // path and times set but no color.
            json = new JSONObject(downloadJson);
            ((BleFileDownLoadModel) bleFileDownLoadModel).faceType.postValue(json.getInt("faceType"));
            info = new ModifyWatchInfo();
            info.setFilePath(json.getString("imgPath"));
            info.setTime_pos(json.getInt("time_pos"));
            info.setTime_up(json.getInt("time_up"));
            info.setTime_down(json.getInt("time_down"));
            info.setColor(json.getInt("color"));
            info.setFaceType(json.getInt("faceType"));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((BleFileDownLoadModel) (bleFileDownLoadModel)).modifyWatchInfoMutableLiveData.postValue(info);
    }

    public void subscription(String downloadJson) {
        // Each call registers another set of observers tied to the activity lifecycle, so this is
        // meant to run once per activity.
        this.downloadJson = downloadJson;
        ((BleFileDownLoadModel) bleFileDownLoadModel).progress.observe(viewRef.get().getSelfActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                viewRef.get().updateProgress(integer);
            }
        });
        ((BleFileDownLoadModel) bleFileDownLoadModel).bleStatus.observe(viewRef.get().getSelfActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // False shows the Bluetooth dialog and reconnects directly; true hides it and,
                // only after such a drop, starts pairing, whose success message restarts the face
                // session.
                if (!aBoolean) {
                    if (viewRef != null) {
                        viewRef.get().setOpenBleDialog(true);
                    }
                    isReconnect = true;
                    K6BlueTools.reConnectDevDirect();
                } else {
                    if (viewRef != null) {
                        viewRef.get().setOpenBleDialog(false);
                    }
                    if (isReconnect) {
                        isReconnect = false;
                        K6BlueTools.startPair();
                    }
                }
            }
        });
        ((BleFileDownLoadModel) bleFileDownLoadModel).modifyWatchInfoMutableLiveData.observe(viewRef.get().getSelfActivity(), new Observer<ModifyWatchInfo>() {
            @Override
            public void onChanged(@Nullable ModifyWatchInfo modifyWatchInfo) {
                if (modifyWatchInfo == null) {
                    return;
                }
                viewRef.get().setWatchFace(modifyWatchInfo);
            }
        });
        ((BleFileDownLoadModel) bleFileDownLoadModel).faceType.observe(viewRef.get().getSelfActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                viewRef.get().setFaceType(integer);
            }
        });
        showDialplate();
        K6BlueTools.watchFaceStart(downloadJson);
    }
}
