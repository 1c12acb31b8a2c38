/*
 * Backs the personal center page. It checks for a newer app version and passes logout and account
 * removal on to the model. checkAppVersion compares a fixed local version number with the
 * server's. It then either offers the update or clears the update dot. The isUser flag goes on to
 * the view and, when the app is already current, decides whether a latest-version toast is shown.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.PersonalCenterModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBasePersonalCenterModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IPersonalCenterView;
import com.pelbeto.coolwear.network.config.BaseEntity;

/**
 * 个人中心页面
 */
public class PersonalCenterPresenter<T extends IPersonalCenterView> extends BaseBlueTooth<T> {
    public IBasePersonalCenterModel personalCenterModel;

    public PersonalCenterPresenter(T pView) {

        super(pView);
        // The model is scoped to the view's activity, like the models of the other presenters.
        personalCenterModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(PersonalCenterModel.class);

    }

    public void checkAppVersion(boolean isUser) {
        if (viewRef == null) {
            return;
        }
        personalCenterModel.checkAppVersion(viewRef.get().getSelfContext(), new OnLoadDataListener<AppInfoBean>() {
            @Override
            public void onSuccess(AppInfoBean pAppInfoBean) {
                if (viewRef == null) {
                    return;
                }
                // 当前应用版本号
                int cuerrnRsion = 40;
                // For example, a server versionValue of 41 calls updateApp, while 40 or lower
                // clears the update dot.
                if (cuerrnRsion < pAppInfoBean.getVersionValue()) {
                    viewRef.get().updateApp(pAppInfoBean, isUser);
                } else {
                    viewRef.get().setUpdateDot(false);
                    if (isUser) {
                        ToastUtil.show(R.string.latest_version);
                    }
                }
            }

            @Override
            public void onCodeError(BaseEntity<AppInfoBean> entity) {
                // Errors are only logged; the view and its update dot stay as they were.
                Logger.i("onCodeError");
            }

            @Override
            public void onFailure() {
                Logger.i("onFailure");
            }
        });

    }

    public void uploadByLogout() {
        // Only passes the call to the model; no callback reports the result here.
        personalCenterModel.uploadLogout();
    }

    public void removeAccount() {
        // Passes the view's context to the model, which does the removal; this presenter gets no
        // result back.
        personalCenterModel.removeAccount(viewRef.get().getSelfContext());
    }


}
