/*
 * Loads and saves the home screen's card list through the home-card data manager, with each call
 * running inside RXJavaUtils.backProcessor. loadHomeItem returns the stored items after
 * AppUtils.filterItem and a sort. When no items are stored, it returns a filtered default list and
 * also stores it, so later loads find rows. updateHomeItem writes the given items back and reports
 * nothing to the caller.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseCardManagementModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.utils.AppUtils;

import io.reactivex.ObservableEmitter;

import java.util.Collections;
import java.util.List;

public class CardManagementModel extends BaseModel implements IBaseCardManagementModel {

    public CardManagementModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void loadHomeItem(OnLoadDataListener<List<HomeItemTb>> callback) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<HomeItemTb>>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void subscribe(ObservableEmitter<List<HomeItemTb>> emitter) {

                try {
                    List<HomeItemTb> homeItemList = DataManagerFactory.getInstance().getHomeCardManager().getHomeItemList();
                    // A null or empty table counts as first use and takes the default-list branch.
                    if (homeItemList != null && homeItemList.size() > 0) {
                        // The true flag applies the same filter that the default-list path uses
                        // below.
                        List<HomeItemTb> homeItemTbs = AppUtils.filterItem(homeItemList, true);
                        // Collections.sort orders the items by HomeItemTb's own compareTo.
                        Collections.sort(homeItemTbs);
                        emitter.onNext(homeItemTbs);
                    } else {
                        // The defaults are emitted before the insert, so the caller receives them
                        // even if the insert then throws; that exception still goes to
                        // emitter.onError.
                        emitter.onNext(AppUtils.filterItem(AppUtils.getHomeItemDatas(), true));
                        // getHomeItemDatas and filterItem are called a second time, building a
                        // separate list for storage instead of reusing the one just emitted.
                        DataManagerFactory.getInstance().getHomeCardManager().insertList(AppUtils.filterItem(AppUtils.getHomeItemDatas(), true));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Query or insert failures end up in onError above, which calls the listener's
                    // onFailure.
                    emitter.onError(e);
                }


            }

            @Override
            public void onNext(List<HomeItemTb> homeItemTbs) {

                if (callback != null) {
                    callback.onSuccess(homeItemTbs);
                }

            }
        });
    }

    @Override
    public void updateHomeItem(final List<HomeItemTb> homeItemTbs) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<HomeItemTb>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<List<HomeItemTb>> emitter) {

                try {
                    // The given list is passed to the manager's update as it stands, with no
                    // filtering or sorting.
                    DataManagerFactory.getInstance().getHomeCardManager().update(homeItemTbs);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onNext(List<HomeItemTb> homeItemTbs) {

            }
        });
    }
}
