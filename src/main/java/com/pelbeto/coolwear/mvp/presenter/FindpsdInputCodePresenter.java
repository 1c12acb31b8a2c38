/*
 * Handles the code step of password recovery. checkEmail re-sends the verification and enables
 * editing on success. checkCodeAndEmail verifies the entered code with the email. When
 * verification succeeds, it opens the reset-password screen with both values and closes this
 * screen. Each request runs only after its local checks pass. The model comes from a
 * ViewModelProvider scoped to the view's activity.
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
import com.pelbeto.coolwear.mvp.model.FindPsdInputModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFindPsdInputModel;
import com.pelbeto.coolwear.mvp.view.activity.FindpsdInputCodeActivity;
import com.pelbeto.coolwear.mvp.view.activity.ResetPasswordActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFindpsdInputCodeView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;

public class FindpsdInputCodePresenter<T extends IFindpsdInputCodeView> extends BaseBlueTooth<T> {
    public IBaseFindPsdInputModel findPsdInputModel;

    public FindpsdInputCodePresenter(T view) {
        super(view);
        findPsdInputModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory
                        (MyApplication.getInstance())).get(FindPsdInputModel.class);

    }

    /**
     * Uses the same checks as the first recovery step: an empty email shows the input tip and a
     * malformed email shows the format error, and neither sends a request.
     */
    public void checkEmail(String email) {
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

    public void checkCodeAndEmail(String code, String email) {
        // A missing email returns without any toast, while a missing code shows a prompt. The
        // email is checked first.
        if (TextUtils.isEmpty(email)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.yd_pls_inputcode);
            return;
        }
        verifyCode(code, email);
    }

    private void getEmailVerify(String email) {
        findPsdInputModel.getEmailVerify(viewRef.get().getSelfContext(),
                email, new OnLoadDataListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // Editing is enabled only after a send succeeds. On a code error or
                        // failure the view stays as it was.
                        viewRef.get().setCanEdit();
                    }

                    @Override
                    public void onCodeError(BaseEntity error) {
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    private void verifyCode(String code, String email) {
        findPsdInputModel.verifyCode(viewRef.get().getSelfContext(),
                code, email, new OnLoadDataListener() {

                    @Override
                    public void onSuccess(Object result) {
                        Bundle bundle = new Bundle();
                        // Both the email and the verified code are forwarded under "EMAIL" and
                        // "CODE" for the reset screen.
                        bundle.putString("EMAIL", email);
                        bundle.putString("CODE", code);
                        readyGo(ResetPasswordActivity.class, bundle);
                        // Closing the code screen means going back from the reset screen skips
                        // this step.
                        ActivityManager.getAppManager().finishActivity(FindpsdInputCodeActivity.class);
                    }

                    // A wrong code or a failed request leaves the user here with nothing shown by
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
