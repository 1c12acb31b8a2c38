/*
 * Covers two flows: the device's watch faces, mirroring IMineDialPlateView, and a paged list of
 * downloaded dials with failure, error-code and end-of-paging signals.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;

import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

import org.json.JSONObject;

public interface IMyDialView extends IBaseView {
    /**
     * Watch-face info comes from the SDK's K6 entity type.
     */
    void setMyWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO myWatchInfo);

    /**
     * General failure, separate from loadMyDialCodeError.
     */
    void loadMyDialFailure();

    /**
     * Full list of face configurations on success.
     */
    void loadMyDialList(List<FaceConfigBean> faceList);

    /**
     * Adds one further FaceConfigBean entry.
     */
    void loadMoreWatch(FaceConfigBean myDevDialMore);

    /**
     * Error-code reply rather than a general failure.
     */
    void loadMyDialCodeError();

    //下载表盘
    void loadMyDownloadFailure();
    /**
     * Error-code reply, as distinct from loadMyDownloadFailure.
     */
    void loadMyDownloadCodeError();
    /**
     * First page of DialMarketBean items.
     */
    void loadMyDownloadDial(List<DialMarketBean> dialList);
    /**
     * Appends a later page to those already shown.
     */
    void loadMyDownloadMoreData(List<DialMarketBean> dialList);
    /**
     * Marks that paging has ended.
     */
    void finishLoadMoreWithNoMoreData();

    /**
     * Takes org.json's JSONObject, not the fastjson type used by IMoreWatchFaceView.
     */
    void showDownLoadWatchFaceDialog(JSONObject object);

}
