/*
 * Loads every mixed sport record from the Constants start date up to now in a background task,
 * then publishes the list through the inherited dataList LiveData. The public list field carries
 * the result from the background query to the onNext callback, which reads it back.
 */
package com.pelbeto.coolwear.mvp.model.fgmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseAllSportFmModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页-全部运动  模型处理类
 */
public class AllSportModel extends BaseModel implements IBaseAllSportFmModel {
    public List<DevMixSportTb> list=new ArrayList<DevMixSportTb>();

    public AllSportModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadDataList() {
        // The emitted Integer is only a completion signal. onNext ignores its value and reads the
        // list field instead.
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> observableEmitter)  {
                try {
                    // The range runs from Constants.STARTDATE, parsed as yyyy-MM-dd into
                    // milliseconds, up to System.currentTimeMillis(). If the query or the date
                    // parse throws, list keeps its previous contents (empty at first), and those
                    // contents are what gets published.
                    list = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportList(DateUtils.stringToLong(Constants.STARTDATE, "yyyy-MM-dd"),System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                observableEmitter.onNext(0);

            }

            @Override
            public void onNext(Integer o) {
                // setValue is a main-thread LiveData call, so this relies on backProcessor
                // delivering onNext on the main thread.
                dataList.setValue(list);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
