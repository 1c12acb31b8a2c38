/*
 * Loads data for a finished workout record: how many times it was completed on its day, and the
 * list of actions in its course. Each method reads the local store inside subscribe of
 * RXJavaUtils.backProcessor. In onNext it publishes the result to its own LiveData, completeNumber
 * or fitnessDetailLiveData, which the screen observes.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessRecordDetailModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class FitnessRecordDetailModel extends BaseModel implements IBaseFitnessRecordDetailModel {
    public MutableLiveData<List<FitnessCourseDetailTb>> fitnessDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> completeNumber = new MutableLiveData<>();

    public FitnessRecordDetailModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getCompleteNumber(final FitnessCourseRecordTb recordTb) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Integer>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<Integer> e) {
                // The whole record is handed to getCompleteNumberByCurrentDay to pick the matching
                // row. If nothing matches, the else branch sends 0, so completeNumber always gets
                // a value.
                FitnessCourseRecordTb courseRecordTb = DataManagerFactory.getInstance().getFitnessCourseManager().getCompleteNumberByCurrentDay(recordTb);
                if (courseRecordTb != null) {
                    e.onNext(courseRecordTb.getCountBodyBuild());
                } else {
                    e.onNext(0);
                }
            }

            @Override
            public void onNext(Integer data) {
                completeNumber.setValue(data);
            }
        });
    }

    @Override
    public void getFitRecordDetailData(final int courseId) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<FitnessCourseDetailTb>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<List<FitnessCourseDetailTb>> e) {
                List<FitnessCourseDetailTb> detailList = DataManagerFactory.getInstance().getFitnessCourseManager().getFitnessDetailByCourseId(courseId);
                // A null or empty query result becomes a new empty list, so observers never see
                // null and can treat size 0 as no actions stored.
                if (detailList != null && detailList.size() > 0) {
                    e.onNext(detailList);
                } else {
                    e.onNext(new ArrayList<FitnessCourseDetailTb>());
                }
            }

            @Override
            public void onNext(List<FitnessCourseDetailTb> data) {
                fitnessDetailLiveData.setValue(data);
            }
        });

    }
}
