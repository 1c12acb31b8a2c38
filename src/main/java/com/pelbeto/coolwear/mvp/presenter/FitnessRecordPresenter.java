/*
 * Pages fitness course records into a list view. loadFitnessRecord stores whether the call is a
 * refresh and then asks the model to load. The single observer on fitRecordLiveData reads that
 * stored flag to choose between replacing the list and appending to it, and, on an empty result,
 * between the empty state and ending load-more. Because the flag is one shared field, each result
 * is read with the flag of the most recent load call. getTotalData separately fetches a summary
 * record through a callback.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.FitnessRecordModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessRecordModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessRecordView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;

import java.util.List;

public class FitnessRecordPresenter<T extends IFitnessRecordView> extends BaseBlueTooth<T> {
    public IBaseFitnessRecordModel fitnessRecordModel;
    /**
     * Set before each model request; if a refresh and a load-more overlap, whichever call came
     * last decides how both results are shown.
     */
    public boolean isRefresh;
    public FitnessRecordPresenter(T viewType) {
        super(viewType);
        fitnessRecordModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).
                get(FitnessRecordModel.class);
        subscribe();
    }

    private void subscribe() {
        ((FitnessRecordModel)fitnessRecordModel).fitRecordLiveData.observe(viewRef.get().getSelfActivity(), new Observer<List<FitnessCourseRecordTb>>() {
            @Override
            public void onChanged(List<FitnessCourseRecordTb> fitnessCourseRecordTbs) {
                // The four cases are: rows on refresh replace the list, rows on load-more are
                // appended, nothing on refresh shows the empty state, and nothing on load-more
                // marks loading complete.
                if (fitnessCourseRecordTbs != null && fitnessCourseRecordTbs.size() > 0) {
                    if (viewRef == null) return;
                    if (isRefresh) {
                        viewRef.get().loadData(fitnessCourseRecordTbs);
                    }else {
                        viewRef.get().loadMoreData(fitnessCourseRecordTbs);
                    }
                }else {
                    if (viewRef == null) return;
                    if (isRefresh) {
                        viewRef.get().setEmptyData();
                    }else {
                        viewRef.get().setLoadMoreComplete();
                    }
                }
            }
        });
    }
    public void loadFitnessRecord(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // With no view reference, the model receives a null activity instead of the call being
        // skipped.
        fitnessRecordModel.loadSportRecord(viewRef!=null?viewRef.get().getSelfActivity():null,isRefresh);
    }
    public void getTotalData() {
        fitnessRecordModel.getTotalData(new OnLoadDataListener<FitnessCourseRecordTb>() {
            @Override
            public void onSuccess(FitnessCourseRecordTb data) {
                if (viewRef == null) return;
                viewRef.get().setTotalData(data);
            }

            // Failures and code errors leave the summary unchanged, and the view is not told.
            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<FitnessCourseRecordTb> baseResult) {

            }
        });
    }
}
