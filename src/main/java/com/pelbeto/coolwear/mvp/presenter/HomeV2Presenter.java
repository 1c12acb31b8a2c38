/*
 * Drives the second home screen layout, which reacts to device messages mostly by telling the view
 * to refresh a numbered card rather than loading records itself. Card 1 is sport and mixed sport,
 * 2 heart rate, 3 sleep, 4 blood oxygen and 5 blood pressure. Heart batches are still reduced to
 * their newest reading and cached under the same display key HomePresenter reads. Mixed-sport
 * batches are converted and stored before their refresh. Page-config changes from the shared main
 * model rebuild the sorted card list.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.model.HomeV2Model;
import com.pelbeto.coolwear.mvp.model.MainModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseHomeV2Model;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IHomeV2View;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeV2Presenter<T extends IHomeV2View> extends BaseFmBlueTooth<T> {
    
    public MainModel mainModel;
    
    /**
     * Looked up with the default factory from the view's activity, the same way as mainModel.
     */
    public IBaseHomeV2Model homeV2Model;

    /**
     * The sorted card list last sent to the view; it is replaced on every page-config change.
     */
    public List<HomeItemBean> homeItemBeans;

    public HomeV2Presenter(T view) {
        super(view);
        mainModel = new ViewModelProvider(viewRef.get().getSelfActivity()).get(MainModel.class);
        homeV2Model = new ViewModelProvider(viewRef.get().getSelfActivity()).get(HomeV2Model.class);
        
        subscribePageShow();
    }

    /**
     * The config passed in is not read. The card list always comes from AppUtils.getHomeItem and
     * is sorted by the items' natural order before it goes to the view.
     */
    private void setPageShow(InterfaceShowConfig pageShow) {
        List<HomeItemBean> homeItems = AppUtils.getHomeItem();
        homeItemBeans = homeItems;
        // The sort works in place, so the list object returned by AppUtils.getHomeItem is
        // reordered too.
        Collections.sort(homeItemBeans);
        if (null == viewRef) {
            return;
        }
        viewRef.get().pageControlShow(homeItemBeans);
    }
    private void subscribePageShow() {
        // Each new page-config value triggers a rebuild while the activity's lifecycle is active.
        mainModel.pageShowLiveData.observe(viewRef.get().getSelfActivity(), new Observer<InterfaceShowConfig>() {
            @Override
            public void onChanged(InterfaceShowConfig interfaceShowConfig) {
                setPageShow(interfaceShowConfig);
            }
        });
    }

    /**
     * The last type-0 and type-1 heart batches, assigned as received even when null or empty.
     */
    public ArrayList<K6_HeartStruct> heartStructs;
    public ArrayList<K6_HeartStruct> heartStructs2;
    @Override
    public void OnDataReceived(Message message) {
        // The base handler sees every message before any card refresh.
        super.OnDataReceived(message);
        switch (message.what) {
            // sport data
            case 733204565:
                if (null != viewRef) {
                    viewRef.get().refreshItem(1);
                }
                break;
            // heart rate data
            case 1143804682:
                heartStructs = (ArrayList<K6_HeartStruct>) message.getData().getSerializable("data");
                // Null or empty batches skip both the cache write and the refresh.
                if (null != heartStructs && heartStructs.size() > 0) {
                    K6_HeartStruct heartStruct = heartStructs.get(heartStructs.size() - 1);
                    HeartDataTb heartDataTb = new HeartDataTb();
                    heartDataTb.setHeartType(0);
                    heartDataTb.setStartTime(heartStruct.getTime());
                    heartDataTb.setHeartNumber(heartStruct.getHeartNums());
                    heartDataTb.setUserId(CEBlueSharedPreference.getUserId());
                    heartDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
                    heartDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
                    // Written as type 0 from the batch's final reading, under the key
                    // HomePresenter reads.
                    SPUtils.saveObject("HEART_LAST_FOR_SHOW", heartDataTb);
                    if (null == viewRef) {
                        return;
                    }
                    viewRef.get().refreshItem(2);
                }
                break;
            // heart rate data of type 1
            case -910498633:
                heartStructs2 = (ArrayList<K6_HeartStruct>) message.getData().getSerializable("data");
                if (heartStructs2 == null || heartStructs2.size() == 0) {
                    // Inside the switch, return ends the method just as break would, since nothing
                    // follows the switch.
                    return;
                }
                K6_HeartStruct heartStruct3 = heartStructs2.get(heartStructs2.size() - 1);
                HeartDataTb heartDataTb2 = new HeartDataTb();
                heartDataTb2.setHeartType(1);
                heartDataTb2.setStartTime(heartStruct3.getTime());
                heartDataTb2.setHeartNumber(heartStruct3.getHeartNums());
                heartDataTb2.setUserId(CEBlueSharedPreference.getUserId());
                heartDataTb2.setDevMac(CEBlueSharedPreference.getDevAddress());
                heartDataTb2.setDevId(CEBlueSharedPreference.getDeviceId());
                // Type 1 overwrites the same key, so the newest batch of either type wins.
                SPUtils.saveObject("HEART_LAST_FOR_SHOW", heartDataTb2);
                if (null == viewRef) {
                    return;
                }
                viewRef.get().refreshItem(2);

                break;
            // sleep data
            case 1379811334:
                if (null == viewRef) {
                    return;
                }
                viewRef.get().refreshItem(3);
                break;
            // blood oxygen data
            case 1622038228:
                if (null == viewRef) {
                    return;
                }
                viewRef.get().refreshItem(4);
                break;
            // mixed sport data
            case -1292303470:
                ArrayList<K6_Mix_sport_Struct> sportList = (ArrayList<K6_Mix_sport_Struct>) message.getData().getSerializable("data");
                // A null list skips storing and the refresh, while an empty list still refreshes
                // card 1.
                if (sportList == null) {
                    break;
                }
                for (K6_Mix_sport_Struct sportStruct : sportList) {
                    long startTime0 = sportStruct.getStartTime();
                    long stopTime0 = sportStruct.getEndTime();
                    DevMixSportTb sportTb = new DevMixSportTb();
                    sportTb.setUserId(CEBlueSharedPreference.getUserId());
                    sportTb.setUploadTime(0L);
                    // Unlike HomePresenter, records here also get a sport date derived from the
                    // start time by DateUtils.long2NoHMS.
                    sportTb.setSportDate(DateUtils.long2NoHMS(startTime0));
                    sportTb.setStartTime(startTime0);
                    sportTb.setEndTime(stopTime0);
                    sportTb.setAvgHeart(sportStruct.getAvgHr());
                    sportTb.setDistance(sportStruct.getDistance());
                    // Same speed rule as HomePresenter: device speed if positive, else, given at
                    // least one whole second, distance over whole seconds, so 1200 over 600000 ms
                    // gives 2.0.
                    if (sportStruct.getAvgSpeed() > 0) {
                        sportTb.setSpeed(sportStruct.getAvgSpeed());
                    } else if ((stopTime0 - startTime0) / 1000 > 0) {
                        sportTb.setSpeed(sportStruct.getDistance() / ((float)((stopTime0 - startTime0) / 1000)));
                    }
                    sportTb.setCalorie(sportStruct.getCalories());
                    sportTb.setSportType(sportStruct.getSport_type());
                    sportTb.setCount(sportStruct.getStep());
                    // Whole seconds cast to int: 90500 ms gives 90.
                    sportTb.setTotalTime((int) ((stopTime0 - startTime0) / 1000));
                    sportTb.setMaxHeart(sportStruct.getMaxHr());
                    sportTb.setMaxSpeed(sportStruct.getMaxSpeed());
                    sportTb.setDevId(CEBlueSharedPreference.getDeviceId());
                    sportTb.setDevMac(CEBlueSharedPreference.getDevAddress());
                    // Each record is stored before card 1 is refreshed.
                    DataManagerFactory.getInstance().getGpsMixSportDataManager().handleBlueMixData(sportTb);
                }
                if (null == viewRef) {
                    return;
                }
                viewRef.get().refreshItem(1);
                break;
            // blood pressure data
            case 1622037855:
                if (null == viewRef) {
                    return;
                }
                viewRef.get().refreshItem(5);
                break;
        }
    }
}
