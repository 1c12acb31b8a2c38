/*
 * Fragment view contract for a paged dial market list: first page, more pages, an end-of-data
 * signal, code-error and failure callbacks, and a download prompt for a URL.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

import java.util.List;

public interface IDialPlateView extends IBaseFragmentView {
    void showDownLoadWatchFaceDialog(String url);

    void loadDialMarket(List<FaceMoreDetailBean> list);

    /**
     * Appends to rows already delivered by loadDialMarket.
     */
    void loadDialMarketMoreData(List<FaceMoreDetailBean> moreList);

    void finishLoadMoreWithNoMoreData();

    void loadDialMarketCodeError();

    public void loadDialMarketFailure();
}
