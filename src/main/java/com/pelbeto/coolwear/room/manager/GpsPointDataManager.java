/*
 * Saves and reads GPS track points through GpsPointDataDao. Reads filter on the current preference
 * user id. saveData hands its writes to RXJavaUtils.backProcessor and upserts each point one at a
 * time.
 */
package com.pelbeto.coolwear.room.manager;

import android.util.Log;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.GpsPointDataDao;
import com.pelbeto.coolwear.room.table.GpsPointTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class GpsPointDataManager {
    public static final String TAG = "GpsPointDataManager";
    public MyDatabase database;
    public GpsPointDataDao gpsGpsPointDataDao;

    public GpsPointDataManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        gpsGpsPointDataDao = database.getGpsPointDataDao();
    }

    public List<GpsPointTb> getGpsPointAll(){
        return gpsGpsPointDataDao.queryGpsPointAll(CEBlueSharedPreference.getUserId());
    }
    public List<GpsPointTb> getGpsPoints(long startTime,long endTime){
        return gpsGpsPointDataDao.queryGpsPoints(startTime,endTime,CEBlueSharedPreference.getUserId());
    }
    /**
     * A null or empty list returns at once without starting any work.
     */
    public void saveData(List<GpsPointTb> list) {
        if (list == null) return;
        if (list.size() <= 0) return;
        // The listener's subscribe does the writes and onError logs failures; onNext stays empty
        // because subscribe emits nothing.
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void subscribe(ObservableEmitter e) {
                for (int i = 0; i < list.size(); i++) {
                    // Each point is matched on its own user id, time, latitude and longitude, not
                    // on the preference user id. On a match its _id is copied onto the caller's
                    // list element, so update rewrites the stored row; otherwise the point is
                    // inserted. Resending the same point therefore rewrites its existing row.
                    GpsPointTb gpsPointData = gpsGpsPointDataDao.queryGpsPointByTimeAndLocation(list.get(i).getUserId()
                            ,list.get(i).getCurTime()
                            ,list.get(i).getLatitude()
                            ,list.get(i).getLongitude());
                    if (gpsPointData != null) {
                        list.get(i).set_id(gpsPointData.get_id());
                        gpsGpsPointDataDao.update(list.get(i));
                    } else
                        gpsGpsPointDataDao.insert(list.get(i));
                }
            }

            @Override
            public void onNext(Object o) {

            }

            // Errors raised while writing are logged here.
            @Override
            public void onError(Throwable o) {
                Log.e(TAG, "saving GPS points failed", o);
            }
        });
    }
}
