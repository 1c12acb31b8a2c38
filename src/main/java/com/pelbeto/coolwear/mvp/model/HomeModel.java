/*
 * Loads the data behind the home screen cards from the database managers in DataManagerFactory and
 * hands each result to an OnLoadDataListener. Every public method follows one shape: it passes an
 * anonymous OnRxJavaBackProcessorListenter to RXJavaUtils.backProcessor. The subscribe step
 * queries one manager and emits either a value or an error, and the onNext and onError steps pass
 * that outcome to the listener when the listener is not null. Except for the card order list, an
 * empty query result is turned into an error, which reaches the caller as onCodeError(null) when
 * its message is "null obj" and as onFailure otherwise. The methods keep no fields, so they share
 * no state and can be called in any order.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseHomeModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.widget.SleepDataView;

import io.reactivex.ObservableEmitter;

import java.util.Collections;
import java.util.List;

/**
 * 主页面model
 */
public class HomeModel extends BaseModel implements IBaseHomeModel {

    public HomeModel(@NonNull Application application) {
        super(application);
    }

    /**
     *卡片排序
     * @param dataListener
     */
    @Override
    public void getHomeItemUI(OnLoadDataListener<List<HomeItemTb>> dataListener) {
        // Card order: a non-empty stored list is filtered and sorted for display, while a null or
        // empty list falls back to the built-in defaults, which are both emitted and saved through
        // insertList.
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<HomeItemTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HomeItemTb>> emitter) {
                try {
                    List<HomeItemTb> homeItemList = DataManagerFactory.getInstance().getHomeCardManager().getHomeItemList();
                    if (homeItemList != null && homeItemList.size() > 0) {
                        // filterItem with false picks the display set; Collections.sort then
                        // orders that list in place by HomeItemTb's natural ordering, so
                        // HomeItemTb must be Comparable.
                        List<HomeItemTb> list = AppUtils.filterItem(homeItemList,false);
                        Collections.sort(list);
                        emitter.onNext(list);
                    } else {
                        // The defaults are emitted before they are stored, and the stored copy
                        // comes from a second getHomeItemDatas call filtered with true instead of
                        // false, so what is saved can differ from what is shown.
                        emitter.onNext(AppUtils.filterItem(AppUtils.getHomeItemDatas(),false));//默认数据
                        DataManagerFactory.getInstance().getHomeCardManager().insertList(AppUtils.filterItem(AppUtils.getHomeItemDatas(),true));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the query, the filtering, the sort or the default insert
                    // is reported through onError.
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(List<HomeItemTb> result) {
                if (dataListener != null) {
                    dataListener.onSuccess(result);
                }
            }


            @Override
            public void onError(Throwable e) {
                if (dataListener != null) {
                    dataListener.onFailure();
                }
            }
        });
    }

    /**
     *血氧卡片
     * @param dataListener
     */
    @Override
    public void loadLastBloodOxygen(OnLoadDataListener<BloodOxygenTb> dataListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<BloodOxygenTb>() {
            @Override
            public void subscribe(ObservableEmitter<BloodOxygenTb> emitter) {
                try {
                    // getLastBloodOxygenData gives the newest stored reading or null; null is
                    // turned into the error from AppUtils.getThrowable() instead of an emitted
                    // value.
                    BloodOxygenTb lastBloodOxygenData = DataManagerFactory.getInstance().getBloodOxygenManager().getLastBloodOxygenData();
                    if (lastBloodOxygenData != null) {
                        emitter.onNext(lastBloodOxygenData);
                    } else {
                        emitter.onError(AppUtils.getThrowable());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(BloodOxygenTb result) {
                if (dataListener != null) {
                    dataListener.onSuccess(result);
                }
            }


            @Override
            public void onError(Throwable e) {
                if (dataListener != null) {
                    // Only an error whose message is exactly "null obj" counts as no data and is
                    // reported as onCodeError(null); query exceptions and any other message go to
                    // onFailure.
                    if ("null obj".equals(e.getMessage())) {
                        dataListener.onCodeError(null);
                    } else {
                        dataListener.onFailure();
                    }
                }
            }
        });
    }

    /**
     *血压卡片
     * @param dataListener
     */
    @Override
    public void loadLastBloodPressure(OnLoadDataListener<BloodPressureTb> dataListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<BloodPressureTb>() {
            @Override
            public void subscribe(ObservableEmitter<BloodPressureTb> emitter) {
                try {
                    BloodPressureTb lastBpData = DataManagerFactory.getInstance().getBloodPressureManager().getLastBpData();
                    if (lastBpData != null) {
                        emitter.onNext(lastBpData);
                    } else {
                        // The no-data error is built here with the literal message "null obj", the
                        // string that onError compares against to route it to onCodeError(null).
                        emitter.onError(new Throwable("null obj"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(BloodPressureTb result) {
                if (dataListener != null) {
                    dataListener.onSuccess(result);
                }
            }


            @Override
            public void onError(Throwable e) {
                if (dataListener != null) {
                    if ("null obj".equals(e.getMessage())) {
                        dataListener.onCodeError(null);
                    } else {
                        dataListener.onFailure();
                    }
                }
            }
        });
    }
    @Override
    public void loadLastHeartData(OnLoadDataListener<HeartDataTb> dataListener) {
        RXJavaUtils.backProcessor(null,  new OnRxJavaBackProcessorListenter<HeartDataTb>() {
            @Override
            public void subscribe(ObservableEmitter<HeartDataTb> emitter) {
                try {
                    // Same flow as the blood oxygen card, but reading the latest heart data row; a
                    // null row becomes the AppUtils.getThrowable() error.
                    HeartDataTb heartLastData = DataManagerFactory.getInstance().getHeartDataManager().getHeartLastData();
                    if (heartLastData != null) {
                        emitter.onNext(heartLastData);
                    } else {
                        emitter.onError(AppUtils.getThrowable());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(HeartDataTb result) {
                if (dataListener != null) {
                    dataListener.onSuccess(result);
                }
            }


            @Override
            public void onError(Throwable e) {
                if (dataListener != null) {
                    if ("null obj".equals(e.getMessage())) {
                        dataListener.onCodeError(null);
                    } else {
                        dataListener.onFailure();
                    }
                }
            }
        });
    }

    @Override
    public void loadLastestMixSport(OnLoadDataListener<DevMixSportTb> dataListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<DevMixSportTb>() {
            @Override
            public void subscribe(ObservableEmitter<DevMixSportTb> emitter) {
                try {
                    // The latest record comes from the GPS mix sport manager, and a null result
                    // becomes the AppUtils.getThrowable() error.
                    DevMixSportTb lastMixSport = DataManagerFactory.getInstance().getGpsMixSportDataManager().getLastMixSport();
                    if (lastMixSport != null) {
                        emitter.onNext(lastMixSport);
                    } else {
                        emitter.onError(AppUtils.getThrowable());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(DevMixSportTb result) {
                if (dataListener != null) {
                    dataListener.onSuccess(result);
                }
            }


            @Override
            public void onError(Throwable e) {
                if (dataListener != null) {
                    if ("null obj".equals(e.getMessage())) {
                        dataListener.onCodeError(null);
                    } else {
                        dataListener.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 睡眠卡片
     * @param startOfDay
     * @param dataListener
     */
    @Override
    public void loadSleepData(final long startOfDay, OnLoadDataListener<SleepDataTb> dataListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<SleepDataTb>() {
            @Override
            public void subscribe(ObservableEmitter<SleepDataTb> emitter) {
                try {
                    // The window adds 24 * 60 * 60 = 86,400, one day in seconds, so it spans one
                    // day only when startOfDay is in seconds; for example, startOfDay 1,000
                    // queries 1,000 to 87,400.
                    List<SleepDataTb> sleepDayList = DataManagerFactory.getInstance().getSleepDataManager().getSleepDayList(startOfDay, startOfDay + 24 * 60 * 60);
                    if (sleepDayList != null && sleepDayList.size() > 0) {
                        // SleepDataView.transSleepData reduces the day's rows to the single
                        // SleepDataTb that is emitted; a null or empty list becomes the
                        // AppUtils.getThrowable() error.
                        emitter.onNext(SleepDataView.transSleepData(sleepDayList));
                    } else {
                        emitter.onError(AppUtils.getThrowable());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(SleepDataTb result) {
                if (dataListener != null) {
                    dataListener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataListener != null) {
                    if ("null obj".equals(e.getMessage())) {
                        dataListener.onCodeError(null);
                    } else {
                        dataListener.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 运动卡片
     * @param dataListener
     */
    @Override
    public void loadSportData(OnLoadDataListener<List<DevSportTb>> dataListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<DevSportTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DevSportTb>> emitter) {
                try {
                    // Unlike the sleep card, this window adds 24 * 3600 * 1000L = 86,400,000, one
                    // day in milliseconds, to TimeUtil.getNowLongDayStart(). There is no date
                    // parameter, so the caller cannot choose the day.
                    List<DevSportTb> sportDetailList = DataManagerFactory.getInstance().getDevSportDataManager().getSportDetailList(TimeUtil.getNowLongDayStart(), TimeUtil.getNowLongDayStart() + 24 * 3600 * 1000L);
                    if (sportDetailList != null && sportDetailList.size() > 0) {
                        // Today's records are emitted unchanged as a list; an empty list is
                        // reported as the AppUtils.getThrowable() error, not as an empty success.
                        emitter.onNext(sportDetailList);
                    } else {
                        emitter.onError(AppUtils.getThrowable());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(List<DevSportTb> result) {
                if (dataListener != null) {
                    dataListener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataListener != null) {
                    if ("null obj".equals(e.getMessage())) {
                        dataListener.onCodeError(null);
                    } else {
                        dataListener.onFailure();
                    }
                }
            }
        });
    }

}
