/*
 * Checks a new-password form and sends the reset request through an activity-scoped
 * ResetPasswordModel. The request carries the e-mail, the MD5 hex of the password and the
 * verification code. On success it shows a toast, opens LoginActivity and finishes
 * ResetPasswordActivity; failure and error-code replies do nothing.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.PasswordUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.ResetPasswordModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseResetPasswordModel;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.mvp.view.activity.ResetPasswordActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IResetPasswordView;
import com.pelbeto.coolwear.network.config.BaseEntity;

public class ResetPasswordPresenter<T extends IResetPasswordView> extends BaseBlueTooth<T> {

    public IBaseResetPasswordModel resetPasswordModel;

    public ResetPasswordPresenter(T view) {
        super(view);
        resetPasswordModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(ResetPasswordModel.class);
    }

    /**
     * Checks run in order: empty password, mismatch with rePwd, then shorter than 8. There is no
     * upper length limit here, so a 20-character password passes. rePwd must be non-null, since
     * equals is called on it.
     */
    public void checkRestPassword(String pwd, String rePwd, String email, String verify) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(R.string.CE_inputPassWord);
            return;
        }

        if (!rePwd.equals(pwd)) {
            ToastUtil.show(R.string.CE_input8_16NewPassWordNotConsistent);
            return;
        }
        if (pwd.length() < 8) {
            ToastUtil.show(R.string.CE_input8_16PassWord);
            return;
        }
        // The hash is taken here, so resetPassword always receives the hashed value.
        resetPassword(email, PasswordUtils.md5Hex(pwd), verify);
    }

    private void resetPassword(String email, String pwd, String verify) {
        resetPasswordModel.resetPassword(viewRef.get().getSelfContext(), email, pwd, verify, new OnLoadDataListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                ToastUtil.show(R.string.CE_SendPassWordSuccess);
                // LoginActivity is started before the reset screen is finished.
                readyGo(LoginActivity.class);
                ActivityManager.getAppManager().finishActivity(ResetPasswordActivity.class);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<UserInfo> entity) {
            }
        });
    }
}
