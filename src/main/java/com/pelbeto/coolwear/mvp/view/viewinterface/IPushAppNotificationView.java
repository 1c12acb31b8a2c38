/*
 * Presenter hands the view a list of app entries to show.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface IPushAppNotificationView extends IBaseView {
    /**
     * Entries are raw HashMaps, so their keys are agreed with the caller, not checked by the
     * compiler.
     */
    void loadAppList(List<HashMap> list);
}
