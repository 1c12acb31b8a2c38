/*
 * Decides, for a fitness course, whether its videos can play from local storage or must be
 * downloaded, and loads the course's detail rows with a local fallback. The model comes from a
 * ViewModelProvider keyed to the view's activity, so every presenter built for that activity gets
 * the same model instance. checkVideo and checkVideoV2 ask the model about local files through a
 * callback. Depending on the answer, they save the course as the user's course and hand files to
 * the view's player, ask the view to start the download service when online, or show a network
 * error toast. getCourseDetail tries the model's load first and falls back to stored details when
 * that load fails.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.FitnessCourseDetailModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessCourseDetailModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessCourseView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FitnessCourseDetailPresenter<T extends IFitnessCourseView> extends BaseBlueTooth<T> {
    public IBaseFitnessCourseDetailModel fitnessCourseModel;
    public List<File> localVideo;
    public FitnessCourseDetailPresenter(T viewType) {
        super(viewType);
        // Relies on the base constructor having set viewRef, and on the view already having an
        // activity to scope the model to.
        fitnessCourseModel = new ViewModelProvider(viewRef.get().getSelfActivity(),new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).
                get(FitnessCourseDetailModel.class);
    }
    public void checkVideo(FitnessCourseTb course, List<FitnessCourseDetailTb> detailTbList) {
        fitnessCourseModel.checkVideo(viewRef.get().getSelfActivity(),course.getCourseId(), new OnLoadDataListener<List<File>>() {
            @Override
            public void onSuccess(List<File> data) {
                // A non-empty list means local files exist for this course id, so the course is
                // saved as the user's course before playback starts.
                if (data != null && data.size() >0) {
                    saveMyCourse(course,detailTbList);
                    if (viewRef != null) {
                        Logger.i("FitnessVideoPresenter","本地视频存在，可直接播放");
                        viewRef.get().startVideo(data);
                    }
                } else {
                    // A null or empty result leads to a download, but only while the network check
                    // passes; offline, the user gets a toast and nothing else happens.
                    if (SystemUtils.checkNet(MyApplication.getInstance())) {
                        if (viewRef != null) {
                            viewRef.get().startDownloadFileService(course, detailTbList);
                        }
                    } else {
                        ToastUtil.show(R.string.Comment_netWorkError);
                    }
                }
            }

            // Failures and code errors are ignored, so the view gets no callback and stays as it
            // was.
            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<List<File>> baseResult) {

            }
        });
    }

    /**
     * 检查本地视频是否齐全，缺少时下载，否则直接播放
     * @param course 课程
     * @param detailTbList 课程详情列表
     */
    public void checkVideoV2(FitnessCourseTb course, List<FitnessCourseDetailTb> detailTbList) {
        // Unlike checkVideo, the model gets the whole detail list. A non-empty string list is
        // passed, together with the rows, to the download service; an empty one means everything
        // can play.
        fitnessCourseModel.checkVideoV2(viewRef.get().getSelfActivity(),detailTbList, new OnLoadDataListener<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (data.size()>0) {
                    if (SystemUtils.checkNet(MyApplication.getInstance())) {
                        // Sorting uses the detail table's natural ordering, so the download
                        // service and playVideo both see the rows in the same order.
                        Collections.sort(detailTbList);
                        if (viewRef != null) {
                            viewRef.get().startDownloadFileService(detailTbList, data);
                        }
                    } else {
                        ToastUtil.show(R.string.Comment_netWorkError);
                    }
                }else {
                    playVideo();
                }
            }

            @Override
            public void onFailure() {

            }

            // Builds each file path from the configured video directory plus the row's video name,
            // so the order of the play list matches the sorted detail rows.
            private void playVideo() {
                saveMyCourse(course,detailTbList);
                if (viewRef != null) {
                    Logger.i("FitnessVideoPresenter","本地视频存在，可直接播放");
                    // localVideo lives on the presenter, is only created the first time and is emptied before each play.
                    if (localVideo == null) {
                        localVideo = new ArrayList<>();
                    } else {
                        localVideo.clear();
                    }
                    Collections.sort(detailTbList);
                    // For example, three sorted detail rows give three File entries in that same
                    // order.
                    for (int i =0; i < detailTbList.size();i++) {
                        File file = new File(Constants.FILEPATH.getVideoPath() + detailTbList.get(i).getVideoName());
                        localVideo.add(file);
                    }
                    viewRef.get().startVideo(localVideo);
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<String>> baseResult) {

            }
        });
    }

    public void getCourseDetail(int courseId) {
        fitnessCourseModel.getCourseDetail(viewRef.get().getSelfContext(),courseId, new OnLoadDataListener<List<FitnessCourseDetailTb>>() {
            @Override
            public void onSuccess(List<FitnessCourseDetailTb> data) {
                if (viewRef != null)
                    viewRef.get().loadCourseDetail(data);
            }

            // When the remote load fails, stored details are shown instead; a null or empty local
            // result leaves the view untouched.
            @Override
            public void onFailure() {
                List<FitnessCourseDetailTb> detailTbList = fitnessCourseModel.getLocalCourseDetail(courseId);
                if (detailTbList != null && detailTbList.size() > 0) {
                    if (viewRef != null) {
                        viewRef.get().loadCourseDetail(detailTbList);
                    }
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<FitnessCourseDetailTb>> baseResult) {
                // Code errors are only logged, with an empty message, and the view is not updated.
                Logger.i("FitnessCourseDetailPresenter","");
            }
        });
    }

    /**
     * Delegates to the model; both video checks call this before playing local files.
     */
    public void saveMyCourse(FitnessCourseTb course, List<FitnessCourseDetailTb> detailTbList) {
        fitnessCourseModel.saveMyCourse(course,detailTbList);
    }
}
