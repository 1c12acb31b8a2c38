/*
 * Activity-side view contract through which dial lists of DialMarketBean are handed over, a
 * JSONObject is passed for a download dialog, and no-argument signals report failures or the end
 * of paging.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

import org.json.JSONObject;

public interface ISubjectDialView extends IBaseView {
    void loadSubjectDialFailure();

    void loadSubjectDial(List<DialMarketBean> dialMarketBeans);

    void loadSubjectDialError();

    void showDownLoadWatchFaceDialog(JSONObject jsonData);

    /**
     * Takes the same element type as loadSubjectDial through a separate method, so an
     * implementation can handle a later page apart from the first list.
     */
    void loadSubjectDialMoreData(List<DialMarketBean> dialMarketBeans);

    void finishLoadMoreWithNoMoreData();
}
