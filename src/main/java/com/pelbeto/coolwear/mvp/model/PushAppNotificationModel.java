/*
 * Loads the list of apps that have been added to watch push notifications. It reads the list from
 * the Bluetooth SDK's persistent store inside RXJavaUtils.backProcessor, and each entry is a
 * HashMap as the SDK stored it. The result, or a failure, goes to the optional OnLoadDataListener.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBasePushAppNotificationModel;

import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.List;

/**
 * 设置消息提醒MVP Model层
 */

public class PushAppNotificationModel extends BaseModel implements IBasePushAppNotificationModel {

    public PushAppNotificationModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The read runs in subscribe. The single emitted list arrives in onNext and goes to
     * callback.onSuccess, while any exception is routed through onError to callback.onFailure. A
     * null callback means neither outcome is reported.
     */
    @Override
    public void loadInstalledAppList(final Context context, final OnLoadDataListener<List<HashMap>> callback) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<HashMap>>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null){
                    callback.onFailure();
                }
            }

            @Override
            public void subscribe(ObservableEmitter<List<HashMap>> observableEmitter) {
                try {
                    //获取到已加入推送的APP列表
                    List<HashMap> list = BluetoothHelper.getInstance().getPersistent().loadPushAppList(MyApplication.getInstance());
                    observableEmitter.onNext(list);
                } catch (Exception e) {
                    // Catching here turns any read failure into an onError signal instead of an
                    // exception thrown out of subscribe.
                    e.printStackTrace();
                    observableEmitter.onError(e);
                }
            }

            @Override
            public void onNext(List<HashMap> hashMaps) {
                if (callback != null){
                    callback.onSuccess(hashMaps);
                }
            }
        });
    }

}
