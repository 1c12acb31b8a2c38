/*
 * Counts how many times a fitness course has been completed and publishes the number through
 * numberLiveData. getCountNumber reads the stored record for the course id and its
 * bodyBuildDayTime inside subscribe of RXJavaUtils.backProcessor. It then passes that record's
 * count to onNext, which sets it on the LiveData that observers watch.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessCompleteModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import io.reactivex.ObservableEmitter;

public class FitnessCompleteModel extends BaseModel implements IBaseFitnessCompleteModel {
    public MutableLiveData<Integer> numberLiveData = new MutableLiveData<>();

    public FitnessCompleteModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getCountNumber(final FitnessCourseTb courseTb) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Integer>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<Integer> e) {
                // The lookup keys on both the course id and bodyBuildDayTime, so a record for the
                // same course under a different day time is not counted.
                FitnessCourseRecordTb countNumber = DataManagerFactory.getInstance().getFitnessCourseManager().getCountNumberByNow(courseTb.getCourseId(), courseTb.getBodyBuildDayTime());
                // When no record matches, 0 is emitted, so observers always get a number rather
                // than nothing.
                if (countNumber != null) {
                    e.onNext(countNumber.getCountBodyBuild());
                } else {
                    e.onNext(0);
                }
            }

            @Override
            public void onNext(Integer data) {
                numberLiveData.setValue(data);
            }
        });
    }
}
