/*
 * Starts password recovery by checking an email address and asking the model to send a
 * verification for it. On success it opens the code-entry screen with the email and closes this
 * screen. The model comes from a ViewModelProvider scoped to the view's activity.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.FindPsdModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFindPsdModel;
import com.pelbeto.coolwear.mvp.view.activity.FindPSDActivity;
import com.pelbeto.coolwear.mvp.view.activity.FindpsdInputCodeActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFindPSDView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;

public class FindPSDPresenter<T extends IFindPSDView> extends BaseBlueTooth<T> {

    public IBaseFindPsdModel findPsdModel;

    public FindPSDPresenter(T view) {
        super(view);
        findPsdModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory
                        (MyApplication.getInstance())).get(FindPsdModel.class);
    }

    public void checkEmail(String email) {
        // The empty check comes first, so blank input shows the input tip rather than the format
        // error.
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show(R.string.CE_inputEmail_tip);
            return;
        }

        if (!AppUtils.checkEmail(email)) {
            ToastUtil.show(R.string.CE_inputEmail_format_error);
            return;
        }

        getEmailVerify(email);
    }

    private void getEmailVerify(String email) {
        findPsdModel.getEmailVerify(viewRef.get().getSelfContext(),
                email, new OnLoadDataListener() {
                    @Override
                    public void onSuccess(Object result) {
                        Bundle bundle = new Bundle();
                        // The email travels under the key "EMAIL", the same key used when moving
                        // on to the reset screen.
                        bundle.putString("EMAIL", email);
                        readyGo(FindpsdInputCodeActivity.class, bundle);
                        // This screen is closed after navigation starts, so going back does not
                        // return to the email step.
                        ActivityManager.getAppManager().finishActivity(FindPSDActivity.class);
                    }

                    // A code error or failure leaves the user on this screen with no feedback from
                    // the presenter.
                    @Override
                    public void onCodeError(BaseEntity error) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }


}
