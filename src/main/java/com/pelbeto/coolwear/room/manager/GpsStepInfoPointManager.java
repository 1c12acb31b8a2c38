/*
 * Stores and reads step-info points through GpsStepInfoPointDao, fetched once in the constructor.
 * Reads filter on the current preference user id and, in getDataList, also on a time window and a
 * type.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.GpsStepInfoPointDao;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class GpsStepInfoPointManager {
    public static final String TAG = "GpsStepInfoPointManager";
    public MyDatabase database;
    public GpsStepInfoPointDao gpsStepInfoPointDao;

    public GpsStepInfoPointManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        gpsStepInfoPointDao = database.getGpsStepInfoPointDao();
    }

    public List<GpsStepInfoPointTb> getDataAll(){
        return gpsStepInfoPointDao.queryAll(CEBlueSharedPreference.getUserId());
    }
    public List<GpsStepInfoPointTb> getDataList(long startTime,long endTime,int type){
        return gpsStepInfoPointDao.queryDataList(startTime,endTime,type, CEBlueSharedPreference.getUserId());
    }
    /**
     * Unlike GpsPointDataManager.saveData, the whole list goes to a single DAO insert. There is no
     * null or empty check and no lookup for existing rows, so duplicates depend on the DAO's
     * conflict handling. Errors reach onError, which takes no action.
     */
    public void saveProviderData(List<GpsStepInfoPointTb> list){
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void subscribe(ObservableEmitter e) {

                gpsStepInfoPointDao.insert(list);
            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable o) {

            }
        });
    }

}
