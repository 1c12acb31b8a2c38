/*
 * Reads and deletes the user's saved fitness courses through DataManagerFactory's course manager.
 * getMyCourse pages through courses using the inherited index and count fields and publishes each
 * page into myCourseLiveData. delMyCourse removes one course, deletes the video files of its
 * detail rows, and reports through the listener whether a course row was removed.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMycourseModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCourseModel extends BaseModel implements IBaseMycourseModel {

    public MutableLiveData<List<FitnessCourseTb>> myCourseLiveData = new MutableLiveData<>();

    public MyCourseModel(@NonNull Application application) {
        super(application);
    }

    /**
     * index is a page offset kept across calls: a refresh resets it to 0, and a load-more advances
     * it by count before the query. When a load-more returns nothing, the step is undone so the
     * next attempt asks for the same offset. For example, with count 10 and index 20, a load-more
     * queries offset 30, finds nothing, and returns index to 20. An empty page is still emitted,
     * so observers receive an empty list.
     */
    @Override
    public void getMyCourse(final boolean isRefresh) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<FitnessCourseTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FitnessCourseTb>> emitter) {
                if (isRefresh) {
                    index = 0;
                } else {
                    index += count;
                }
                List<FitnessCourseTb> temp = DataManagerFactory.getInstance().getFitnessCourseManager().getMyCourse(index, count);
                if (temp != null && temp.size() > 0) {
                    emitter.onNext(temp);
                } else {
                    if (!isRefresh) {
                        index -= count;
                    }
                    // Clamps the offset at zero after the rollback.
                    if (index < 0) {
                        index = 0;
                    }
                    emitter.onNext(new ArrayList<>());
                }
            }

            // Errors are dropped, and myCourseLiveData keeps its previous value.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<FitnessCourseTb> data) {
                if (data != null) {
                    myCourseLiveData.setValue(data);
                }
            }
        });
    }

    /**
     * Video files are deleted for every detail row found for courseId, whether or not the course
     * row delete removed anything. The Boolean reported is true only when that delete count is
     * above zero. Errors are not passed to the listener.
     */
    @Override
    public void delMyCourse(final int courseId, final OnLoadDataListener<Boolean> listener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                int result = DataManagerFactory.getInstance().getFitnessCourseManager().delMyCourseById(courseId);

                // Detail rows are read after the course row is deleted. Each video path is
                // getVideoPath() joined directly to the stored video name, with no separator
                // added.
                List<FitnessCourseDetailTb> temp = DataManagerFactory.getInstance().getFitnessCourseManager().getFitnessDetailByCourseId(courseId);
                if (temp != null) {
                    for (int i = 0; i < temp.size(); i++) {
                        FileUtil.delFile(new File(Constants.FILEPATH.getVideoPath() + temp.get(i).getVideoName()));
                    }
                }
                if (result > 0) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (listener != null) {
                    listener.onSuccess(aBoolean);
                }
            }
        });
    }
}
