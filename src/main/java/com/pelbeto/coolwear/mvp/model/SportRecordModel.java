/*
 * Reads workout records from the local Room data manager inside RXJavaUtils.backProcessor and
 * publishes them through two LiveData fields. mixSportLiveData gets one page of records at a time,
 * and sportCountLiveData gets a single totals record with a day count. Paging state lives in index
 * and count, which loadSportRecord resets or moves forward depending on refresh. Calls therefore
 * need an order: a refresh first, then load-more calls.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSportRecordModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动记录列表MVP Model层
 */

public class SportRecordModel extends BaseModel implements IBaseSportRecordModel {
    /**
     * Receives each loaded page, including an empty list when no records came back. It holds only
     * the latest page, not an accumulated list.
     */
    public MutableLiveData<List<DevMixSportTb>> mixSportLiveData = new MutableLiveData<>();
    /**
     * Receives one value per successful load: either the totals with countDay set, or a new empty
     * DevMixSportTb.
     */
    public MutableLiveData<DevMixSportTb> sportCountLiveData = new MutableLiveData<>();

    public SportRecordModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadSportRecord(Context context,  final boolean refresh) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevMixSportTb>>() {
            @Override
            public void onError(Throwable e) {
                // A failed load only shows a toast; mixSportLiveData keeps its previous page.
                ToastUtil.show(WordUtil.getString(R.string.data_loading_failed));
            }

            @Override
            public void subscribe(ObservableEmitter<List<DevMixSportTb>> observableEmitter) {
                try {
                    // refresh restarts at offset 0. Otherwise the offset moves forward by one
                    // page: with count 10, an index of 0 becomes 10 and the query asks for 10
                    // records starting at offset 10.
                    if(refresh){
                        index=0;
                    }else{
                        index+=count;
                    }
                    List<DevMixSportTb>  listdata = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByPage(index, count);
                    if(listdata!=null && listdata.size()>0){
                        observableEmitter.onNext(listdata);
                    }else{
                        // On an empty load-more page the offset is moved back, so the next
                        // load-more asks for the same page again instead of moving further past
                        // the end.
                        if(!refresh){
                            index-=count;
                        }
                        if(index<0){//判断是否是第一页了
                            index=10;
                        }
                        // An empty list is still emitted, so observers learn that the load
                        // returned no records.
                        observableEmitter.onNext(new ArrayList<>());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    observableEmitter.onError(e);
                }
            }

            @Override
            public void onNext(List<DevMixSportTb> list) {
                if (list!=null){
                    mixSportLiveData.setValue(list);
                }
            }
        });
    }
    /**
     * 运动总计数据及运动天数
     */
    @Override
    public void loadMixSportByAllCount(Context context) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<DevMixSportTb>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<DevMixSportTb> observableEmitter) {
                // The totals arrive in one record. countDay is then set to the number of rows
                // returned when records are grouped by sport date.
                DevMixSportTb gpsSportTb = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByAllCount();
                if(gpsSportTb!=null) {
                    gpsSportTb.setCountDay(DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportGroupBySportDate().size());
                    observableEmitter.onNext(gpsSportTb);
                }else{
                    // With no totals, an empty DevMixSportTb is emitted so that observers still
                    // get a value.
                    observableEmitter.onNext(new DevMixSportTb());
                }
            }

            @Override
            public void onNext(DevMixSportTb data) {
                sportCountLiveData.setValue(data);
            }
        });
    }
}
