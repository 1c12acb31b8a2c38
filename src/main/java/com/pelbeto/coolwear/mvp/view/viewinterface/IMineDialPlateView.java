/*
 * Fragment view fed by a presenter's watch-face load: current watch info, a full list or a single
 * extra entry on success, and separate callbacks for failure and error-code replies.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;

import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

import java.util.List;

public interface IMineDialPlateView extends IBaseFragmentView {
    /**
     * Receives the watch-face info object from the Bluetooth SDK's K6 entity package.
     */
    void setMyWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO myWatchInfo);

    /**
     * Failure path, separate from loadMyDialCodeError, so the view can react to the two cases
     * differently.
     */
    void loadMyDialFailure();

    /**
     * Success path with the full list of face configurations.
     */
    void loadMyDialList(List<FaceConfigBean> faceList);

    /**
     * Adds one extra FaceConfigBean entry instead of replacing the list.
     */
    void loadMoreWatch(FaceConfigBean myDevDialMore);

    /**
     * Called for an error-code reply rather than a general failure.
     */
    void loadMyDialCodeError();
}
