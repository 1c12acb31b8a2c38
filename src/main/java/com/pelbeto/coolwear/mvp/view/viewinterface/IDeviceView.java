/*
 * Fragment view contract for the device screen. The presenter pushes a dial list or a single dial
 * to append, SDK watch face info, battery level, device image, connection status, an update flag,
 * and setting-content and page-visibility configurations from responses.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;

import com.pelbeto.coolwear.bean.ConnectStatusBean;
import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

import java.util.List;

public interface IDeviceView extends IBaseFragmentView {
    void loadMyDialList(List<FaceConfigBean> list);

    /**
     * Adds one FaceConfigBean after those delivered through loadMyDialList.
     */
    void loadMoreWatch(FaceConfigBean bean);

    void showUpdateFlag(Boolean show);

    void setMyWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO info);

    void setBattery(Integer battery);

    void setDevImage(DeviceDetailBean bean);

    void setConnectStatus(ConnectStatusBean bean);

    void showSettingContent(SettingContent response);

    void pageControlShow(InterfaceShowConfig response);
}
