/*
 * Fragment view contract for dial categories that accepts data either as a FaceMoreBaseBean or as
 * a DialMarketBean list, for both the first load and later loads. It also takes a JSONObject for a
 * download dialog and no-argument signals for failures and the end of paging.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

import java.util.List;

import org.json.JSONObject;

public interface ICategoryDialView extends IBaseFragmentView {
    void loadCategoryDial(FaceMoreBaseBean faceMoreBaseBean);

    void loadDialMarketFailure();

    void loadDialMarketCodeError();

    void showDownLoadWatchFaceDialog(JSONObject jsonData);

    /**
     * Overloads the FaceMoreBaseBean version, so a bare null argument is ambiguous between the two
     * and will not compile without a cast.
     */
    void loadCategoryDial(List<DialMarketBean> dialMarketBeans);

    void loadCategoryDialMoreData(FaceMoreBaseBean faceMoreBaseBean);

    /**
     * Overloads the FaceMoreBaseBean version in the same way, so a null argument needs a cast to
     * pick one.
     */
    void loadCategoryDialMoreData(List<DialMarketBean> dialMarketBeans);

    void finishLoadMoreWithNoMoreData();
}
