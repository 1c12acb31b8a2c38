/*
 * Handles device messages during the scan-and-pair flow, passing each message to the base handler
 * and then reacting to two message codes. One code publishes the bound state through MyLiveData
 * and tells the view pairing has finished. The other reads the device info, records its customer
 * id in Constants and starts binding through the activity-scoped model.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.model.SearchDevListModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSearchDevListModel;
import com.pelbeto.coolwear.mvp.view.activity.SearchDevListActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISearchDevListView;

/**
 * MVP+VM的P
 */

public class SearchDevListPresenter<T extends ISearchDevListView> extends BaseBlueTooth<T> {
    public IBaseSearchDevListModel searchDevListModel;

    public SearchDevListPresenter(T view) {
        super(view);
        searchDevListModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(SearchDevListModel.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        // Base handling runs first for every message, including codes this switch ignores.
        super.OnDataReceived(msg);
        switch (msg.what) {

            case -2051982863://绑定成功
                // bindStatus is set even when viewRef is null; only addDevice and pairFinish
                // depend on the view reference.
                MyLiveData.getInstance().bindStatus.setValue(1);
                if (viewRef != null) {
                    MyLiveData.getInstance().addDevice.setValue(1);
                    viewRef.get().pairFinish();
                }
                break;
            case -166844377://读取设备信息
                // The device info arrives as a Serializable under "data"; when it is null the
                // method returns without binding or closing the list.
                K6_DevInfoStruct devInfoStruct = (K6_DevInfoStruct) msg.getData().getSerializable("data");
                if (devInfoStruct == null) {
                    return;
                }
                // The customer id is stored as a string before bindWatch runs, and the search list
                // activity is finished afterwards.
                Constants.customId = "" + devInfoStruct.getCustomer_id();
                bindWatch();
                ActivityManager.getAppManager().finishActivity(SearchDevListActivity.class);

                break;
        }

    }

    public void bindWatch(){
        searchDevListModel.bindWatch();
    }
}
