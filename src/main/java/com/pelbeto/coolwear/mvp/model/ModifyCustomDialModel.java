/*
 * Produces a custom watch dial file for the device and returns its path to the caller.
 * createBinFile shows a loading view, then runs the SDK dial builder inside
 * RXJavaUtils.backProcessor; depending on action it either waits for a callback or takes the path
 * as a return value. The path reaches the listener through onSuccess, and an error reaches it
 * through onFailure. The listener is optional, as both paths check it for null.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.proxy.interfaces.OnCreateBinFileListener;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseModifyCustomDialModel;

import io.reactivex.ObservableEmitter;

public class ModifyCustomDialModel extends BaseModel implements IBaseModifyCustomDialModel {
    /**
     * Dial size in pixels, 240 by 240 unless changed by a caller.
     */
    public int width = 240;
    public int height = 240;
    public int RGB = 0;

    public ModifyCustomDialModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void createBinFile(Context context, ModifyWatchInfo watchInfo, int viewType, int action, OnLoadDataListener<String> listener) {
        // The loading view is shown before the work starts; backProcessor closes it with the result.
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // For every action other than 2 the SDK reports the file path through
                // OnCreateBinFileListener, so the emission happens whenever that callback fires.
                if (action != 2) {
                    BluetoothHelper.getInstance().getTransfer().getModifyDial(watchInfo, viewType, action, new OnCreateBinFileListener() {
                        @Override
                        public void onCreateBinFile(String binPath) {
                            emitter.onNext(binPath);
                        }
                    });
                } else {
                    // With action 2 the same SDK call returns the path directly, so it is emitted
                    // at once.
                    String path = BluetoothHelper.getInstance().getTransfer().getModifyDial(watchInfo, viewType, action);
                    emitter.onNext(path);
                }
            }

            @Override
            public void onError(Throwable t) {
                // A null listener means the caller wants no result, so failures are dropped.
                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void onNext(String binPath) {
                // binPath is passed on as the SDK produced it, with no check here for null or an
                // empty string.
                if (listener != null) {
                    listener.onSuccess(binPath);
                }
            }
        });
    }
}
