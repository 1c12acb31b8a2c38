package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Callbacks for the watch file download: progress, watch face, face type and whether to show the
 * Bluetooth dialog.
 */
public interface IBleFileDownLoadView extends IBaseView {
    /**
     * 更新进度
     *
     * @param progress
     */
    void updateProgress(Integer progress);

    /**
     * 设置表盘
     *
     * @param info
     */
    void setWatchFace(ModifyWatchInfo info);

    /**
     * 设置当前表盘用于跳转到表盘界面选中
     *
     * @param faceType
     */
    void setFaceType(Integer faceType);

    /**
     * 设置打开蓝牙对话框
     *
     * @param openBle
     */
    void setOpenBleDialog(boolean openBle);
}
