/*
 * View contract for a course screen: the presenter delivers local video files to play and course
 * detail rows, and can request a file download service. Of the two overloads, one takes a course
 * with its detail rows and the other takes detail rows with a list of strings.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.io.File;
import java.util.List;

/**
 * Describ：运动简介界面
 */

public interface IFitnessCourseView extends IBaseView {
    void startVideo(List<File> files);

    void loadCourseDetail(List<FitnessCourseDetailTb> list);

    /**
     * 启动文件下载服务
     *
     * @param body
     */
    void startDownloadFileService(FitnessCourseTb fitnessCourseTb, List<FitnessCourseDetailTb> body);

    /**
     * Overload that takes a list of strings alongside the rows instead of the FitnessCourseTb.
     */
    void startDownloadFileService(List<FitnessCourseDetailTb> body, List<String> list);
}
