/*
 * Drives the home screen from watch data. Bluetooth messages arrive in OnDataReceived, which
 * either converts and stores the payload or asks the home model for the newest stored record. Each
 * load callback then pushes the result into the view, or null to clear a card. Heart readings of
 * both types are cached under one preference key, and loadLastHeartData reads that key before it
 * ever queries the model. The constructor fetches three models scoped to the view's activity and
 * only then starts observing the main model's page-config and weather LiveData, because those
 * subscriptions need the models already assigned.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.text.util.TextHelpers;
import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.HomeModel;
import com.pelbeto.coolwear.mvp.model.MainModel;
import com.pelbeto.coolwear.mvp.model.ThreePartAccessModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseHomeModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IHomeView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.Weather.WeatherHelper;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomePresenter<T extends IHomeView> extends BaseFmBlueTooth<T> {

    /**
     * Obtained through the view's activity ViewModelProvider with an application factory, so it
     * lives as long as that activity and is the same instance anything else on that activity gets
     * for HomeModel.
     */
    public IBaseHomeModel homeModel;

    public MainModel mainModel;
    public ThreePartAccessModel threePartAccessModel;

    /**
     * The last type-0 heart batch, stored as received; only its final element is kept for display.
     */
    public ArrayList<K6_HeartStruct> heartStructs;
    /**
     * The last type-1 heart batch; it is assigned even when empty, before the empty check returns.
     */
    public ArrayList<K6_HeartStruct> heartStructs2;

    public HomePresenter(T view) {
        super(view);
        homeModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(HomeModel.class);
        mainModel = new ViewModelProvider(viewRef.get().getSelfActivity()).get(MainModel.class);
        threePartAccessModel = new ViewModelProvider(viewRef.get().getSelfActivity()).get(ThreePartAccessModel.class);
        // These subscriptions come after the model lookups because both observe LiveData on
        // mainModel.
        subscribePageShow();
        subscribeWeather();
    }

    /**
     * Turns the newest entry of a type-0 heart batch into a HeartDataTb and saves it under the
     * shared display key. Through onNext it then calls loadLastHeartData, which now finds the
     * cache and shows it. A null or empty batch emits nothing, so the view keeps its old value.
     */
    private void handleBleRecvHeartData(ArrayList<K6_HeartStruct> heartStructs) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                if (null != heartStructs && heartStructs.size() > 0) {
                    // Only the last struct is kept; earlier readings in the batch are not stored
                    // here.
                    K6_HeartStruct heartStruct = heartStructs.get(heartStructs.size() - 1);
                    HeartDataTb heartDataTb = new HeartDataTb();
                    heartDataTb.setHeartType(0);
                    heartDataTb.setStartTime(heartStruct.getTime());
                    heartDataTb.setHeartNumber(heartStruct.getHeartNums());
                    heartDataTb.setUserId(CEBlueSharedPreference.getUserId());
                    heartDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
                    heartDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
                    SPUtils.saveObject("HEART_LAST_FOR_SHOW", heartDataTb);
                    // The emitted value is never read; it only triggers onNext.
                    emitter.onNext(0);
                }
            }

            @Override
            public void onNext(Integer integer) {
                loadLastHeartData();
            }

            // Errors are swallowed, leaving the displayed heart rate unchanged.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void OnDataReceived(Message message) {
        // The base handler runs first, before the home screen reacts to the same message.
        super.OnDataReceived(message);
        switch (message.what) {
            // sleep data
            case 1379811334:
                loadSleepData();
                break;
            // heart rate data
            case 1143804682:
                // Assigns the batch to the field and passes it on in one expression.
                handleBleRecvHeartData((ArrayList) (heartStructs = (ArrayList<K6_HeartStruct>) message.getData().getSerializable("data")));
                break;
            // heart rate data of type 1
            case -910498633:
                ArrayList<K6_HeartStruct> data = (ArrayList<K6_HeartStruct>) message.getData().getSerializable("data");
                heartStructs2 = data;
                // Returning here skips the rest of the method, and the field already holds the
                // empty or null batch.
                if (data == null || data.size() == 0) {
                    return;
                }
                K6_HeartStruct heartStruct = heartStructs2.get(heartStructs2.size() - 1);
                HeartDataTb heartDataTb = new HeartDataTb();
                heartDataTb.setHeartType(1);
                heartDataTb.setStartTime(heartStruct.getTime());
                heartDataTb.setHeartNumber(heartStruct.getHeartNums());
                heartDataTb.setUserId(CEBlueSharedPreference.getUserId());
                heartDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
                heartDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
                // Unlike the type-0 path, the view is updated at once and the cache write follows.
                // Both types share one key, so whichever arrived last is what loadLastHeartData
                // shows.
                viewRef.get().setHeartInfo(heartDataTb);
                SPUtils.saveObject("HEART_LAST_FOR_SHOW", heartDataTb);
                break;
            // sport data
            case 733204565:
                loadSportData();
                break;
            // mixed sport data
            case -1292303470:
                ArrayList<K6_Mix_sport_Struct> sportList = (ArrayList<K6_Mix_sport_Struct>) message.getData().getSerializable("data");
                // A null payload skips both storing and the reload, while an empty list still
                // reloads the latest mixed sport.
                if (sportList == null) {
                    break;
                }
                for (K6_Mix_sport_Struct sportStruct : sportList) {
                    long startTime0 = sportStruct.getStartTime();
                    long stopTime0 = sportStruct.getEndTime();
                    DevMixSportTb sportTb = new DevMixSportTb();
                    sportTb.setUserId(CEBlueSharedPreference.getUserId());
                    sportTb.setUploadTime(0L);
                    sportTb.setStartTime(startTime0);
                    sportTb.setEndTime(stopTime0);
                    sportTb.setAvgHeart(sportStruct.getAvgHr());
                    sportTb.setDistance(sportStruct.getDistance());
                    // A positive speed from the device is kept. Otherwise, given at least one whole
                    // second, speed is distance over whole seconds: distance 1200 over 600000 ms
                    // gives 1200 / 600 = 2.0. The millisecond span is truncated to seconds before
                    // the float cast.
                    if (sportStruct.getAvgSpeed() > 0) {
                        sportTb.setSpeed(sportStruct.getAvgSpeed());
                    } else if ((stopTime0 - startTime0) / 1000 > 0) {
                        sportTb.setSpeed(sportStruct.getDistance() / ((float)((stopTime0 - startTime0) / 1000)));
                    }
                    sportTb.setCalorie(sportStruct.getCalories());
                    sportTb.setSportType(sportStruct.getSport_type());
                    sportTb.setCount(sportStruct.getStep());
                    // Total time is in whole seconds: 600000 ms gives 600, and the long is then
                    // cast to int.
                    sportTb.setTotalTime((int) ((stopTime0 - startTime0) / 1000));
                    sportTb.setMaxHeart(sportStruct.getMaxHr());
                    sportTb.setMaxSpeed(sportStruct.getMaxSpeed());
                    sportTb.setDevId(CEBlueSharedPreference.getDeviceId());
                    sportTb.setDevMac(CEBlueSharedPreference.getDevAddress());
                    // Each converted record is handed to the GPS mixed-sport data manager one by
                    // one, before the display is reloaded below.
                    DataManagerFactory.getInstance().getGpsMixSportDataManager().handleBlueMixData(sportTb);
                }
                loadLastMixSport();
                break;
            // blood oxygen data
            case 1622038228:
                loadLastBloodOxygen();
                break;
            // blood pressure data
            case 1622037855:
                loadLastBloodPressure();
                break;
        }
    }

    /**
     * The start time of the newest mixed sport last loaded; it changes only when the load returns
     * a record.
     */
    public long lastSportTime;

    /**
     * A null record leaves the blood oxygen card as it is, a code error clears it, and a failure
     * changes nothing.
     */
    private void loadLastBloodOxygen() {
        homeModel.loadLastBloodOxygen(new OnLoadDataListener<BloodOxygenTb>() {
            @Override
            public void onSuccess(BloodOxygenTb data) {
                if (data != null) {
                    viewRef.get().setBloodOxygenInfo(data);
                }
            }

            @Override
            public void onCodeError(BaseEntity<BloodOxygenTb> entity) {
                viewRef.get().setBloodOxygenInfo(null);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Unlike blood oxygen, a null record here also clears the blood pressure card.
     */
    private void loadLastBloodPressure() {
        homeModel.loadLastBloodPressure(new OnLoadDataListener<BloodPressureTb>() {
            @Override
            public void onSuccess(BloodPressureTb data) {
                if (data != null) {
                    viewRef.get().setBloodPressureInfo(data);
                } else {
                    viewRef.get().setBloodPressureInfo(null);
                }
            }

            @Override
            public void onCodeError(BaseEntity<BloodPressureTb> entity) {
                viewRef.get().setBloodPressureInfo(null);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Shows the cached latest heart record if one can be read. Otherwise it asks the model and
     * caches a non-null answer, so later calls skip the model until the key is overwritten.
     */
    private void loadLastHeartData() {
        HeartDataTb heartDataTb = null;
        try {
            // A read failure is logged and treated as no cache, so the code falls through to the
            // model query.
            heartDataTb = (HeartDataTb) SPUtils.readObject("HEART_LAST_FOR_SHOW");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // a cached value is shown without querying the model
        if (null != heartDataTb) {
            if (null != viewRef.get()) {
                viewRef.get().setHeartInfo(heartDataTb);
            }
            return;
        }
        homeModel.loadLastHeartData(new OnLoadDataListener<HeartDataTb>() {
            @Override
            public void onSuccess(HeartDataTb data) {
                if (data != null) {
                    viewRef.get().setHeartInfo(data);
                    SPUtils.saveObject("HEART_LAST_FOR_SHOW", data);
                } else {
                    viewRef.get().setHeartInfo(null);
                }
            }

            @Override
            public void onCodeError(BaseEntity<HeartDataTb> entity) {
                viewRef.get().setHeartInfo(null);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Besides showing the newest mixed sport, this remembers its start time in lastSportTime.
     */
    private void loadLastMixSport() {
        homeModel.loadLastestMixSport(new OnLoadDataListener<DevMixSportTb>() {
            @Override
            public void onSuccess(DevMixSportTb data) {
                if (data != null) {
                    viewRef.get().setLastMixSportInfo(data);
                    lastSportTime = data.getStartTime();
                } else {
                    viewRef.get().setLastMixSportInfo(null);
                }
            }

            @Override
            public void onCodeError(BaseEntity<DevMixSportTb> entity) {
                viewRef.get().setLastMixSportInfo(null);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void loadSleepData() {
        // The sleep-day start comes in milliseconds and is divided by 1000, so the model receives
        // seconds.
        long sleepTimeStart = TimeUtil.getNowLongDaySleepTimeStart() / 1000;
        homeModel.loadSleepData(sleepTimeStart, new OnLoadDataListener<SleepDataTb>() {

            @Override
            public void onSuccess(SleepDataTb data) {
                // Null data leaves the sleep card unchanged; only a code error clears it.
                if (data != null) {
                    viewRef.get().setSleepInfo(data);
                }
            }

            @Override
            public void onCodeError(BaseEntity<SleepDataTb> entity) {
                viewRef.get().setSleepInfo(null);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void loadSportData() {
        homeModel.loadSportData(new OnLoadDataListener<List<DevSportTb>>() {

            @Override
            public void onSuccess(List<DevSportTb> data) {
                // A non-empty list yields the element picked by TextHelpers.getAtOffsetFromEnd
                // with offset -1, while an empty or null list clears the sport card.
                if (data != null && data.size() > 0) {
                    viewRef.get().setSportInfo((DevSportTb) TextHelpers.getAtOffsetFromEnd(data, -1));
                } else {
                    viewRef.get().setSportInfo(null);
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<DevSportTb>> entity) {
                viewRef.get().setSportInfo(null);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Only sport data is loaded here; the other loaders in this class run only from
     * OnDataReceived.
     */
    public void initData() {
        loadSportData();
    }

    private void subscribePageShow() {
        // With the activity as lifecycle owner, each page-config value reaches the view while that
        // activity is active, and observation ends when it is destroyed.
        mainModel.pageShowLiveData.observe(viewRef.get().getSelfActivity(), new Observer<InterfaceShowConfig>() {
            @Override
            public void onChanged(InterfaceShowConfig interfaceShowConfig) {
                viewRef.get().pageControlShow(interfaceShowConfig);
            }
        });
    }

    private void subscribeWeather() {
        mainModel.weatherMutableLiveData.observe(viewRef.get().getSelfActivity(), new Observer<WeatherHelper.ShowWeather>() {
            @Override
            public void onChanged(WeatherHelper.ShowWeather showWeather) {
                // Null weather values are ignored rather than clearing the view.
                if (null == showWeather) {
                    return;
                }
                viewRef.get().weatherInfoCallBack(showWeather);
            }
        });
    }

    /**
     * Reads third-party step history from local midnight today up to now and passes insertMode on.
     * It does so only while the stored switch flag is on, which defaults to false, and does
     * nothing without a view reference or access model.
     */
    public void queryStepsAndInsert(int insertMode) {
        // Zeroing hour, minute, second and millisecond turns the current time into the start of
        // today in the device time zone.
        Calendar todayClose = Calendar.getInstance();
        todayClose.set(Calendar.HOUR_OF_DAY, 0);
        todayClose.set(Calendar.MINUTE, 0);
        todayClose.set(Calendar.SECOND, 0);
        todayClose.set(Calendar.MILLISECOND, 0);


        if (viewRef == null) {
            return;
        }

        if (null == threePartAccessModel) {
            return;
        }
        if (SPUtils.getBoolean("GETGOOGLEFITSTEPSWITCH", false)) {
            threePartAccessModel.readHistoryData(viewRef.get().getSelfActivity(), todayClose.getTimeInMillis(), System.currentTimeMillis(), insertMode);
        }

    }

    /**
     * Scans the list in order and returns the index of the first item whose type equals uiFlag, or
     * -1 if none matches or the list is empty. It is synchronized on the presenter, so concurrent
     * callers scan one at a time.
     */
    public synchronized int getHomeItem(List<HomeItemTb> homeItemList, int uiFlag) {
        for (int i = 0; i < homeItemList.size(); i++) {
            if (homeItemList.get(i).getType() == uiFlag) {
                return i;
            }
        }
        return -1;
    }

    public void initHomeItemUI() {
        // A successful load replaces the item layout, a code error keeps the current one, and a
        // failure falls back to the defaults from AppUtils.getHomeItemDatas.
        homeModel.getHomeItemUI(new OnLoadDataListener<List<HomeItemTb>>() {
            @Override
            public void onSuccess(List<HomeItemTb> data) {
                if (null != viewRef.get()) {
                    viewRef.get().setHomeItemUI(data);
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<HomeItemTb>> entity) {

            }

            @Override
            public void onFailure() {
                if (null != viewRef.get()) {
                    viewRef.get().setHomeItemUI(AppUtils.getHomeItemDatas());
                }
            }
        });
    }
}
