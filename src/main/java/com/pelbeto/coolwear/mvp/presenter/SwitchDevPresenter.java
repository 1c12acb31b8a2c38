/*
 * Lists the devices the user can switch to and reacts to Bluetooth replies during a switch,
 * through a SwitchDevModel scoped to the view's activity. OnDataReceived lets the base class
 * handle each message first, then acts on two message codes. One marks the device bound and tells
 * the view pairing is done. The other records the watch's customer id, asks the model to bind the
 * watch and closes SwitchDevActivity. getSwitchDev loads the device list for the view.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.SwitchDevModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSwitchDevModel;
import com.pelbeto.coolwear.mvp.view.activity.SwitchDevActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISwitchDevView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;

import java.util.List;

public class SwitchDevPresenter<T extends ISwitchDevView> extends BaseBlueTooth<T> {

    public IBaseSwitchDevModel switchDevModel;

    public SwitchDevPresenter(T centerView) {
        super(centerView);

        switchDevModel = new ViewModelProvider(this.viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(SwitchDevModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        // Runs before the switch, so the base class still processes every message, including the
        // two handled here.
        super.OnDataReceived(msg);
        switch (msg.what) {
            case -2051982863://更新绑定状态并通知切换完成
                // Both LiveData values are set with setValue, which requires this code to run on
                // the main thread.
                MyLiveData.getInstance().bindStatus.setValue(1);
                ToastUtil.show(WordUtil.getString(R.string.switching_please_wait));
                if (viewRef != null) {
                    MyLiveData.getInstance().addDevice.setValue(1);
                    viewRef.get().pairFinish();
                }
                break;
            case -166844377://手表信息回复
                Lg.i("RCVD_DEVINFO");
                K6_DevInfoStruct devinfo = (K6_DevInfoStruct) msg.getData().getSerializable("data");
                // A reply without a device-info payload is dropped before anything is stored,
                // bound or closed.
                if (devinfo == null) {
                    return;
                }
                // The customer id is stored as a string in the shared Constants before binding, so
                // it is already updated when bindWatch runs.
                Constants.customId = devinfo.getCustomer_id() + "";
                bindWatch();
                ActivityManager.getAppManager().finishActivity(SwitchDevActivity.class);
                break;

        }
    }

    /**
     * 切换手表
     */
    public void bindWatch() {
        switchDevModel.bindWatch();
    }

    //切换手表获取列表
    public void getSwitchDev() {
        if (viewRef == null) {
            return;
        }
        switchDevModel.getSwitchDevList(viewRef.get().getSelfContext(), new OnLoadDataListener<List<SwitchDevDataTb>>() {
            @Override
            public void onSuccess(List<SwitchDevDataTb> data) {
                if (viewRef == null) {
                    return;
                }
                //成功返回
                if (data != null && data.size() > 0) {
                    // Non-empty lists pass through as they are, while an empty or null result
                    // reaches the view as null in the else branch, giving the view one case for no
                    // devices.
                    viewRef.get().loadData(data);
                } else {
                    viewRef.get().loadData(null);
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<SwitchDevDataTb>> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
