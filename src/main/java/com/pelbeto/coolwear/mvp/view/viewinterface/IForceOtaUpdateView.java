package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * @desc ：强制更新进度接口接口类
 */

public interface IForceOtaUpdateView extends IBaseView {
    /**
     * ota进度刷新
     * @param progress
     */
    void progress(Integer progress);
}
