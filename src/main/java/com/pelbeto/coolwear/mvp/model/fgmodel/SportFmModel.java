/*
 * Loads the stored summary for one sport type from the local mixed-sport data in a background task
 * and hands it to the caller's OnLoadDataListener. A type with no stored data still produces a
 * result: a blank record tagged with that type.
 */
package com.pelbeto.coolwear.mvp.model.fgmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSportFmModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import io.reactivex.ObservableEmitter;

/**
 * 主页-运动  模型处理类
 */
public class SportFmModel extends BaseModel implements IBaseSportFmModel {

    public SportFmModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getSportInfo(Context context, int type, OnLoadDataListener<DevMixSportTb> getSportInfoListener) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<DevMixSportTb>() {
            @Override
            public void subscribe(ObservableEmitter<DevMixSportTb> observableEmitter) {
                try {
                    DevMixSportTb value =  DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByTypeCount(type);
                    // A null from the manager becomes a placeholder. For example, type 3 with no
                    // data yields a new DevMixSportTb whose only set value is sportType 3.
                    if (value==null){
                        value=new DevMixSportTb();
                        value.setSportType(type);
                    }
                    observableEmitter.onNext(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions skip onNext and are reported through onError below.
                    observableEmitter.onError(e);
                }
            }

            @Override
            public void onNext(DevMixSportTb devMixSportTb) {
                if (getSportInfoListener!=null){
                    getSportInfoListener.onSuccess(devMixSportTb);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (getSportInfoListener!=null){
                    // Errors reach the listener as onCodeError with a null entity, so listener
                    // implementations must accept null there.
                    getSportInfoListener.onCodeError(null);
                }
            }
        });


    }
}
