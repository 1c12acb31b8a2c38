/*
 * Fragment view contract that a presenter fills piece by piece. It takes a device image from
 * DeviceDetailBean, setting content, a slideshow list, watch face info, FaceConfigBean entries, an
 * InterfaceShowConfig, a connection status and Boolean flags. Each part arrives through its own
 * method, so the parts can be updated one at a time.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;

import com.pelbeto.coolwear.bean.ConnectStatusBean;
import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

import java.util.List;

public interface IEquipmentView extends IBaseFragmentView {
    void setDevImage(DeviceDetailBean bean);

    void showContent(SettingContent settingContent);

    void loadPicLoop(List<SlideshowBean> slideshowDataTbs);

    /**
     * Takes the SDK type K6_DATA_TYPE_WATCH_FACE_INFO directly, which ties this contract to the
     * ce.com.cenewbluesdk library.
     */
    void setMyWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO k6_wf_bf_get_info);
    void loadMoreWatch(FaceConfigBean faceConfigBean);

    /**
     * Receives the full list, whereas loadMoreWatch takes a single FaceConfigBean.
     */
    void loadMyDialList(List<FaceConfigBean> myDialList);
    void loadMyDialFailure();
    void fixView();
    void showFunction(InterfaceShowConfig config);
    /**
     * The parameter is a boxed Boolean, so null can be passed, and an implementation that unboxes
     * it without a check throws NullPointerException.
     */
    void setMenstrualCycelContent(Boolean isShow);

    /**
     * This is also a boxed Boolean, so an implementation must handle null just as for
     * setMenstrualCycelContent.
     */
    void showUpdateFlag(Boolean isShow);
    void setConnectStatus(ConnectStatusBean bean);
}
