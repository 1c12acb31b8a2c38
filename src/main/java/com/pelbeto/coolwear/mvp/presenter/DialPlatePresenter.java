/*
 * Loads a paged list of watch-face entries for the device's customer id and asks the model to
 * build a file for a chosen face, handing each result to the view. The constructor takes the model
 * from a ViewModelProvider scoped to the view's activity and reads the stored device info. Both
 * requests depend on that device info. setAction updates pageSign, whose page number and refresh
 * flag then control what getDialMarket requests and whether its result replaces the shown list or
 * is appended to it.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.alibaba.fastjson.JSONObject;
import com.pelbeto.commonlib.utils.PageSign;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.DialPlateModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialPlateModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDialPlateView;
import com.pelbeto.coolwear.network.config.BaseEntity;

public class DialPlatePresenter<T extends IDialPlateView> extends BaseFmBlueTooth<T> {
    public IBaseDialPlateModel dialPlateModel;
    public PageSign pageSign = new PageSign();
    public K6_DevInfoStruct dev_Info_Struct;

    public DialPlatePresenter(T view) {
        super(view);
        // Because the provider is scoped to the view's activity, every presenter built for the
        // same activity shares one DialPlateModel instance.
        dialPlateModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(DialPlateModel.class);
        // This is null when nothing is stored under "SOFT_WARE_DEVINFO".
        dev_Info_Struct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
    }

    public void getDialMarket() {
        // Without device info there is no customer id to query, so the request is skipped and the
        // view gets no callback.
        if (dev_Info_Struct == null) {
            return;
        }
        dialPlateModel.getDialMarket(viewRef.get().getSelfContext(), dev_Info_Struct.getCustomer_id(), pageSign.page, new OnLoadDataListener<FaceMoreBaseBean>() {
            @Override
            public void onSuccess(FaceMoreBaseBean result) {
                // A refresh always replaces the list, even with null when the response or its page
                // data is missing.
                if (pageSign.refresh) {
                    viewRef.get().loadDialMarket(result != null ? result.getPageData() : null);
                } else {
                    if (result != null && result.getPageData() != null && result.getPageData().size() > 0) {
                        viewRef.get().loadDialMarketMoreData(result.getPageData());
                    } else {
                        // A load-more that returned null or an empty page calls
                        // pageSign.rollback() before the view is told there is no more data.
                        pageSign.rollback();
                        viewRef.get().finishLoadMoreWithNoMoreData();
                    }
                }
            }


            @Override
            public void onCodeError(BaseEntity<FaceMoreBaseBean> error) {
                viewRef.get().loadDialMarketCodeError();
            }

            @Override
            public void onFailure() {
                viewRef.get().loadDialMarketFailure();
            }
        });
    }


    /**
     * The customer id is sent as a decimal string. Only onSuccess reaches the view, and it passes
     * the JSON result as text.
     */
    public void createBinFile(FaceMoreDetailBean data, int boardcode) {
        dialPlateModel.downloadChoiceFile(viewRef.get().getSelfContext(),
                data,
                dev_Info_Struct.getCustomer_id() + "",
                boardcode,
                new OnLoadDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject file) {
                        viewRef.get().showDownLoadWatchFaceDialog(file.toString());
                    }

                    @Override
                    public void onCodeError(BaseEntity<JSONObject> error) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }


    @Override
    public void setAction(int action) {
        // The action goes to pageSign, which sets the page and refresh flag read by the next
        // getDialMarket call.
        pageSign.setAction(action);
    }


}
