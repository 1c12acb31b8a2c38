/*
 * Serves the detail screen of a fitness course: it loads the course's action list, finds which
 * action videos are absent from disk, and saves the course and its details locally. Details come
 * from the network when a connection exists and from the local database through DataManagerFactory
 * otherwise. getLocalCourseDetail can also be called on its own. The video checks and the save run
 * through RXJavaUtils.backProcessor. There, subscribe does the file or database work and onNext
 * delivers the result, either to an OnLoadDataListener or to the shared MyLiveData.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessCourseDetailModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FitnessCourseDetailModel extends BaseModel implements IBaseFitnessCourseDetailModel {
    public FitnessCourseDetailModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void checkVideo(Context context, final int courseId, final OnLoadDataListener<List<File>> loadListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<File>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<List<File>> e) {
                // The folder is built per course from the id turned into a string, e.g. course 12
                // gives getVideoPath("12").
                String path = Constants.FILEPATH.getVideoPath(courseId + "");
                List<File> allFiles = FileUtil.getFileList(path);
                // A null file list becomes an empty one, so the listener always receives a
                // non-null list.
                if (allFiles == null) {
                    allFiles = new ArrayList<>();
                }
                e.onNext(allFiles);
            }

            @Override
            public void onNext(List<File> data) {
                // loadListener may be null, in which case the result is simply dropped.
                if (loadListener != null) {
                    loadListener.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void checkVideoV2(Context context, final List<FitnessCourseDetailTb> detailList, final OnLoadDataListener<List<String>> loadListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<String>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<List<String>> e) {
                // Missing names go into a set first, so an action that reuses one video file is
                // reported once, and detailList order is not kept. Example: names a.mp4, b.mp4,
                // a.mp4 with only b.mp4 on disk give ["a.mp4"].
                Set<String> allVideo = new HashSet<>();
                List<String> unVideoList=new ArrayList<>();
                try {
                    for (int i = 0; i < detailList.size(); i++) {
                        // Unlike checkVideo, this uses the shared folder from the no-argument
                        // getVideoPath, with each detail's videoName appended directly to it.
                        File file = new File(Constants.FILEPATH.getVideoPath() + detailList.get(i).getVideoName());
                        if (!file.exists()){
                            allVideo.add(detailList.get(i).getVideoName());
                        }
                    }
                    if (allVideo.size()>0){
                        unVideoList.addAll(allVideo);
                    }
                } catch (Exception ex) {
                    // If anything throws inside the loop, the names are never copied, so an empty
                    // list is emitted.
                    ex.printStackTrace();
                }
                // An empty list means nothing is missing, or that the check threw as above.
                e.onNext(unVideoList);
            }

            @Override
            public void onNext(List<String> data) {
                if (loadListener != null) {
                    loadListener.onSuccess(data);
                }
            }
        });
    }


    @Override
    public void getCourseDetail(Context context, int courseId, final OnLoadDataListener<List<FitnessCourseDetailTb>> loadListener) {
        // Connectivity is checked once per call, and there is no fallback to the local data when
        // the online request fails.
        boolean connected = SystemUtils.checkNet(context);
        // When offline, only cached details are served. If none are stored, the listener gets
        // onFailure.
        if (!connected) {
            List<FitnessCourseDetailTb> detailList = getLocalCourseDetail(courseId);
            if (detailList != null && detailList.size() > 0) {
                if (loadListener != null) {
                    loadListener.onSuccess(detailList);
                }
            } else if (loadListener != null) {
                loadListener.onFailure();
            }
            return;
        }
        // Online, the list comes only from the server, and nothing here writes it to the local
        // store.
        RetrofitFactory
                .getInstence()
                .API(HttpInterface.class)
                .getCourseDetail(courseId)
                .compose(setThread())
                .subscribe(new GeneralObserver<List<FitnessCourseDetailTb>>(context, true) {
                    @Override
                    public void onSuccess(List<FitnessCourseDetailTb> data) {
                        if (loadListener != null) {
                            loadListener.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWorkBool) {
                        if (loadListener != null) {
                            loadListener.onFailure();
                        }
                    }

                    // A server error code is reported to loadListener as a failure.
                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // super.onCodeError runs first, so GeneralObserver's own handling of the
                        // error entity still happens before the listener hears of the failure.
                        super.onCodeError(baseEntity);
                        if (loadListener != null) {
                            loadListener.onFailure();
                        }
                    }
                });
    }

    @Override
    public List<FitnessCourseDetailTb> getLocalCourseDetail(int courseId) {
        // An empty result is turned into null, so callers need only a null check to know nothing
        // is stored. The query runs on the calling thread.
        List<FitnessCourseDetailTb> detailList = DataManagerFactory.getInstance().getFitnessCourseManager().getFitnessDetailByCourseId(courseId);
        if (detailList != null && detailList.size() > 0) {
            return detailList;
        }
        return null;
    }

    @Override
    public void saveMyCourse(final FitnessCourseTb courseTb, final List<FitnessCourseDetailTb> detailList) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Long>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<Long> e) {
                // The details are written only when the course save returns a positive value. A
                // result of 0 or less skips them.
                long result = DataManagerFactory.getInstance().getFitnessCourseManager().saveMyCourse(courseTb);
                if (result > 0) {
                    DataManagerFactory.getInstance().getFitnessCourseManager().saveFitnessDetail(detailList);
                }
                e.onNext(result);
            }

            @Override
            public void onNext(Long data) {
                // myCourse is set to 1 whatever the save result was, so observers are notified
                // even when nothing was stored.
                MyLiveData.getInstance().myCourse.setValue(1);
            }
        });
    }
}
