/*
 * Custom-dial screen contract: the presenter sets watch info, points the view at a photo URL to
 * download, and reports progress.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IModifyCustomDialView extends IBaseView {
    /**
     * Watch info arrives as the SDK's ModifyWatchInfo entity.
     */
    void setWatchInfo(ModifyWatchInfo watchInfo);
    /**
     * The view starts the download; the presenter supplies only the URL string.
     */
    void goToDownloadFile(String photoUrl);

    /**
     * Progress is a plain int; its scale is set by the caller.
     */
    void setDialProgress(int progress);
}
