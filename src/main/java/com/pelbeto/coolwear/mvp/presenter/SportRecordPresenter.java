/*
 * Backs the sport record list with a SportRecordModel shared at activity scope. The model's
 * LiveData carries the results back: a list of records and a total over all records. Both
 * observers are registered in the constructor, before any load is started. The isRefresh flag, set
 * by loadSportRecord before the model is asked, tells the list observer whether a page replaces
 * the list or is appended to it.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.mvp.model.SportRecordModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSportRecordModel;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISportRecordView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

/**
 * Presenter of the sport record list: pages of records (a refresh starts again at the first page)
 * and the totals over all records.
 */
public class SportRecordPresenter<T extends ISportRecordView> extends BasePresenter<T> {
    public IBaseSportRecordModel sportRecordModel;
    /**
     * Whether the page asked for last is the first one; decides which view call gets the result.
     */
    public boolean isRefresh;

    public SportRecordPresenter(T view) {
        super(view);
        // The observers are registered here, in the constructor, so they exist before the first
        // load. LiveData also delivers its current value to an observer when the activity becomes
        // active.
        sportRecordModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(SportRecordModel.class);
        subscribe();
    }

    /**
     * The casts reach the LiveData fields, which are on SportRecordModel and not on its interface.
     * The activity is the lifecycle owner, so updates stop when it is destroyed.
     */
    private void subscribe() {
        ((SportRecordModel) sportRecordModel).mixSportLiveData.observe(viewRef.get().getSelfActivity(), new Observer<List<DevMixSportTb>>() {
            @Override
            public void onChanged(List<DevMixSportTb> list) {
                if (viewRef == null || viewRef.get() == null) return;
                // There are four outcomes. A non-empty first page calls loadData and a non-empty
                // later page calls loadMoreData. An empty first page calls setEmptyData and an
                // empty later page calls setLoadMoreComplete. For example, if refresh returns 0
                // rows the empty state shows; if page 3 returns 0 rows the footer only reports the
                // end.
                if (list != null && list.size() > 0) {
                    if (isRefresh) {
                        viewRef.get().loadData(list);
                    } else {
                        viewRef.get().loadMoreData(list);
                    }
                } else if (isRefresh) {
                    viewRef.get().setEmptyData();
                } else {
                    viewRef.get().setLoadMoreComplete();
                }
            }
        });
        ((SportRecordModel) sportRecordModel).sportCountLiveData.observe(viewRef.get().getSelfActivity(), new Observer<DevMixSportTb>() {
            @Override
            public void onChanged(DevMixSportTb devMixSportTb) {
                // A null total is ignored, so the last total shown stays on screen.
                if (viewRef == null || viewRef.get() == null || devMixSportTb == null) return;
                viewRef.get().setSportCount(devMixSportTb);
            }
        });
    }

    public void loadSportRecord(boolean isRefresh) {
        // The flag is set before the model is asked, so the observer routes this request's result
        // correctly. If a second load starts before the first one answers, both results are routed
        // by the second load's flag.
        this.isRefresh = isRefresh;
        sportRecordModel.loadSportRecord(viewRef.get().getSelfActivity(), isRefresh);
    }

    public void loadMixSportByAllCount() {
        sportRecordModel.loadMixSportByAllCount(viewRef.get().getSelfActivity());
    }
}
