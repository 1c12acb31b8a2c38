/*
 * Loads watch faces of one category from the dial market and starts downloads of a chosen face.
 * The device info read once in the constructor supplies the customer id, and without it neither
 * list request is made. Both list methods share the inherited pageSign: its page goes into the
 * request, its refresh flag chooses between replacing and extending the view's list, and an empty
 * later page rolls it back and tells the view nothing more is left. The download methods open a
 * dialog with the JSON returned.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.fgmodel.CategoryDialModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseCategoryDialFmModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ICategoryDialView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import java.util.List;

import org.json.JSONObject;

public class CategoryDialPresenter<T extends ICategoryDialView> extends BaseFmBlueTooth<T> {
    public IBaseCategoryDialFmModel categoryDialModel;
    /**
     * Read once from SPUtils under SOFT_WARE_DEVINFO in the constructor; it stays null when
     * nothing was stored, and then both list methods return at once.
     */
    public K6_DevInfoStruct dev_Info_Struct;//设备信息
    /**
     * Set by the caller before a list request and sent unchanged as the category of the query.
     */
    public int categoryId;//主题id

    public CategoryDialPresenter(T view) {
        super(view);
        categoryDialModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(CategoryDialModel.class);
        dev_Info_Struct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
    }

    /**
     * 获取主题表盘
     */

    public void getCategoryDial(boolean showLoad) {
        // Without stored device info there is no customer id, so no request is made and the view
        // gets no callback at all, not even a failure.
        if (null == dev_Info_Struct) return;
        categoryDialModel.getCategoryDial(viewRef.get().getSelfContext(),
                dev_Info_Struct.getCustomer_id(),
                categoryId, showLoad, pageSign.page,
                new OnLoadDataListener<List<DialMarketBean>>() {
                    @Override
                    public void onSuccess(List<DialMarketBean> dialBgBean) {
                        // A refresh hands the list to the view even when it is null or empty, so
                        // the screen can show an empty category.
                        if (pageSign.refresh) {
                            if (null != viewRef) viewRef.get().loadCategoryDial(dialBgBean);
                        } else {
                            if (null == viewRef) return;
                            // For a later page, a non-empty result is appended; a null or empty
                            // result marks the end, so pageSign is rolled back and the view stops
                            // loading more.
                            if (null != dialBgBean && dialBgBean.size() > 0)
                                viewRef.get().loadCategoryDialMoreData(dialBgBean);
                            else {
                                pageSign.rollback();
                                viewRef.get().finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity<List<DialMarketBean>> entity) {
                        if (null != viewRef) viewRef.get().loadDialMarketCodeError();
                    }

                    @Override
                    public void onFailure() {
                        if (null != viewRef) viewRef.get().loadDialMarketFailure();
                    }
                });
    }

    /**
     * 获取主题表盘
     */

    public void getCategoryDialOld(boolean showLoad) {
        // Same guard and paging as getCategoryDial, but the response is a single FaceMoreBaseBean,
        // and on later pages its getPageData list is the one checked for emptiness.
        if (null == dev_Info_Struct) return;
        categoryDialModel.getCategoryDialOld(viewRef.get().getSelfContext(),
                dev_Info_Struct.getCustomer_id(),
                categoryId, showLoad, pageSign.page,
                new OnLoadDataListener<FaceMoreBaseBean>() {
                    @Override
                    public void onSuccess(FaceMoreBaseBean dialBgBean) {
                        if (pageSign.refresh) {
                            if (null == viewRef) return;
                            viewRef.get().loadCategoryDial(dialBgBean);
                        } else {
                            if (null == viewRef) return;
                            if (null != dialBgBean && dialBgBean.getPageData().size() > 0)
                                viewRef.get().loadCategoryDialMoreData(dialBgBean);
                            else {
                                pageSign.rollback();
                                viewRef.get().finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity<FaceMoreBaseBean> entity) {
                        if (null != viewRef) viewRef.get().loadDialMarketCodeError();
                    }

                    @Override
                    public void onFailure() {
                        if (null != viewRef) viewRef.get().loadDialMarketFailure();
                    }
                });
    }

    public void downloadOldChoiceFile(FaceMoreDetailBean item, int jumpType) {
        // jumpType goes to the model unchanged. Only success reaches the view, as the download
        // dialog built from the returned JSONObject; a code error or a failure shows nothing.
        categoryDialModel.downloadOldChoiceFile(viewRef.get().getSelfContext(), item,
                jumpType, new OnLoadDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (null != viewRef) viewRef.get().showDownLoadWatchFaceDialog(jsonObject);
                    }

                    @Override
                    public void onCodeError(BaseEntity<JSONObject> entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    public void downloadChoiceFile(DialMarketBean item, int operation, int jumpType) {
        // Works like downloadOldChoiceFile but for a DialMarketBean, with operation also passed to
        // the model as given.
        categoryDialModel.downloadChoiceFile(viewRef.get().getSelfContext(), item, operation,
                jumpType, new OnLoadDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (null != viewRef) viewRef.get().showDownLoadWatchFaceDialog(jsonObject);
                    }

                    @Override
                    public void onCodeError(BaseEntity<JSONObject> entity) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

}
