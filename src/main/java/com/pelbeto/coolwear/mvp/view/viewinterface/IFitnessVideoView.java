/*
 * View contract that receives video files to play and a timing string to show.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.io.File;
import java.util.List;

/**
 * Describ：套餐详情接口类
 */

public interface IFitnessVideoView extends IBaseView {

    void startVideo(List<File> list);


    void setTiming(String timing);
}
