/*
 * Paged dial-market view: a first page and later pages arrive separately, with distinct failure,
 * error-code and no-more-data signals, plus a progress value and a download dialog.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.alibaba.fastjson.JSONObject;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IMoreWatchFaceView extends IBaseView {

    /**
     * Progress is an int on a scale defined by the caller.
     */
    void setFaceProgress(int dialProgress);

    /**
     * General failure, kept separate from loadDialMarketCodeError.
     */
    void loadDialMarketFailure();

    /**
     * First page of results; loadDialMarketMoreData delivers later pages.
     */
    void loadDialMarket(List<FaceMoreDetailBean> faceList);

    /**
     * Appends a further page instead of replacing the list.
     */
    void loadDialMarketMoreData(List<FaceMoreDetailBean> faceList);

    /**
     * Error-code reply from the load, as distinct from a failure.
     */
    void loadDialMarketCodeError();

    /**
     * Signals that paging has ended, so no further loadDialMarketMoreData call should follow.
     */
    void finishLoadMoreWithNoMoreData();

    /**
     * Takes a fastjson JSONObject, unlike IMyDialView, whose dialog takes org.json's type.
     */
    void showDownLoadWatchFaceDialog(JSONObject object);

}
