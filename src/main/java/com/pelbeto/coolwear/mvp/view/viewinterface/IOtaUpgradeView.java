/*
 * Firmware-upgrade view: update info with the current version, numeric progress, and an int error
 * code.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IOtaUpgradeView extends IBaseView {
    /**
     * Pairs the new update model with the version string currently installed, so the view can show
     * both.
     */
    void showOtaUpdateInfo(OtaModel otaModel, String currVersion);
    /**
     * Progress is an int whose scale is set by the caller.
     */
    void updateProgress(int progress);
    /**
     * what is an error code whose values are set by the caller.
     */
    void showOtaUpdateError(int what);
}
