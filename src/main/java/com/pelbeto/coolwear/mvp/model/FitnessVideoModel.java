/*
 * Saves a finished workout: the course as a record plus its action list, then signals the change
 * through the shared MyLiveData.fitRecord. The database writes run in subscribe of
 * RXJavaUtils.backProcessor, and onNext performs the notification once they are done.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessVideoModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class FitnessVideoModel extends BaseModel implements IBaseFitnessVideoModel {
    public FitnessVideoModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveFitnessCourseRecord(final FitnessCourseTb fitnessCourseTb, final List<FitnessCourseDetailTb> actionList) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Long>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<Long> e) {
                // The action list is stored only when the record save returns a positive value. A
                // result of 0 or less skips it.
                long result = DataManagerFactory.getInstance().getFitnessCourseManager().saveFitnessRecord(fitnessCourseTb);
                if (result > 0) {
                    DataManagerFactory.getInstance().getFitnessCourseManager().saveFitnessDetail(actionList);
                }
                e.onNext(result);
            }

            @Override
            public void onNext(Long data) {
                // fitRecord is set to 1 whatever the result, so observers are notified even if
                // nothing was saved.
                MyLiveData.getInstance().fitRecord.setValue(1);

            }
        });

    }
}
