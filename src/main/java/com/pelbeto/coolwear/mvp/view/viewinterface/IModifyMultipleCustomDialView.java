/*
 * Like the single custom-dial contract, but with a flag on watch info and a call to drop one photo
 * item from a list.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IModifyMultipleCustomDialView extends IBaseView {
    /**
     * isUpdateNetData lets the caller tell the view whether network-side data should be updated
     * along with the watch info.
     */
    void setWatchInfo(ModifyWatchInfo watchInfo,boolean isUpdateNetData);
    /**
     * Progress arrives as an int whose scale is set by the caller.
     */
    void setDialProgress(int dialProgress);

    /**
     * Removes a photo item; no index is passed, so the view must already know which one.
     */
    void delListItemPhoto();
}
