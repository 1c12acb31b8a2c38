/*
 * Drives a fitness record detail screen by observing two LiveData fields on an activity-scoped
 * model and forwarding each change to the view. Observers are attached in the constructor and
 * bound to the activity's lifecycle. getFitRecordDetailData and getCompleteNumber only trigger the
 * model, and their results reach the view through those observers rather than through return
 * values.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.FitnessRecordDetailModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessRecordDetailModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessRecordDetailView;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;

import java.util.List;

public class FitnessRecordDetailPresenter<T extends IFitnessRecordDetailView> extends BaseBlueTooth<T> {
    public IBaseFitnessRecordDetailModel fitnessRecordDetailModel;

    public FitnessRecordDetailPresenter(T viewType) {
        super(viewType);
        fitnessRecordDetailModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).
                get(FitnessRecordDetailModel.class);
        // Subscribing here means any later model update reaches the view without the caller
        // registering anything.
        subscribe();
    }

    /**
     * The casts are needed because the LiveData fields live on the concrete model; they hold
     * because the constructor always obtains a FitnessRecordDetailModel.
     */
    private void subscribe() {
        ((FitnessRecordDetailModel)fitnessRecordDetailModel).fitnessDetailLiveData.observe(viewRef.get().getSelfActivity(), new Observer<List<FitnessCourseDetailTb>>() {
            @Override
            public void onChanged(List<FitnessCourseDetailTb> fitnessCourseDetailTbs) {
                if (viewRef == null) return;
                viewRef.get().loadRecordDetailData(fitnessCourseDetailTbs);
            }
        });

        ((FitnessRecordDetailModel)fitnessRecordDetailModel).completeNumber.observe(viewRef.get().getSelfActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer createTime) {
                // The Integer from completeNumber is passed unchanged to loadCompleteNumber.
                if (viewRef == null) return;
                    viewRef.get().loadCompleteNumber(createTime);
            }
        });
    }

    /**
     * The detail rows come back through the fitnessDetailLiveData observer, not as a return value.
     */
    public void getFitRecordDetailData(int courseId) {
        fitnessRecordDetailModel.getFitRecordDetailData(courseId);
    }
    public void getCompleteNumber(FitnessCourseRecordTb record) {
        fitnessRecordDetailModel.getCompleteNumber(record);
    }
}
