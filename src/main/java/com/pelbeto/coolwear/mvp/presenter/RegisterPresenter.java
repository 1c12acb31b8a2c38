/*
 * Validates an e-mail sign-up form and, when every check passes, registers the account with the
 * MD5 hex of the password through an activity-scoped RegisterModel. The checks run in a fixed
 * order and stop at the first failure with a toast. On success the returned user, token and
 * credentials are stored, and the tourist entries in SPNeverUtils are reset. The user then moves
 * on to SexChoiceActivity carrying the user object.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.PasswordUtils;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.RegisterModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseRegisterModel;
import com.pelbeto.coolwear.mvp.view.activity.SexChoiceActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IRegisterView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * p+v+mvvm架构的 p
 */
public class RegisterPresenter<T extends IRegisterView> extends BaseBlueTooth<T> {
    public IBaseRegisterModel registerModel;

    public RegisterPresenter(T view) {
        super(view);
        registerModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(RegisterModel.class);
    }

    /**
     * 注册
     *
     * @param email
     * @param pwd
     */
    public void register(final String email, final String pwd, String pwdConfirm) {
        // Order of checks: empty e-mail, empty password, e-mail format, length, space,
        // confirmation match; only the first failure is shown.
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show(R.string.CE_inputEmail_tip);
            return;

        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(R.string.CE_inputPassWord);
            return;
        }

        if (!AppUtils.checkEmail(email)) {
            ToastUtil.show(R.string.CE_inputEmail_format_error);
            return;
        }
        // Length must be 8 to 16 inclusive, so 7 or 17 characters are rejected.
        if (pwd.length() < 8 || pwd.length() > 16) {
            ToastUtil.show(R.string.CE_input8_16PassWord);
            return;
        }

        // A single space anywhere rejects the password; for example "abcd 1234" has length 9 and
        // passes the length check but stops here.
        String matchStr = " ";
        Pattern pattern = Pattern.compile(matchStr);
        Matcher matcher = pattern.matcher(pwd);
        if (matcher.find()) {
            ToastUtil.show("");
            return;
        }

        if (!pwd.equals(pwdConfirm)) {
            ToastUtil.show(R.string.CE_input8_16NewPassWordNotConsistent);
            return;
        }

        // Only the MD5 hex of the password is handed to the model.
        registerModel.register(viewRef.get().getSelfContext(), email, PasswordUtils.md5Hex(pwd), new OnLoadDataListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {

                // Every tracked activity is finished before SexChoiceActivity is started below.
                ActivityManager.getAppManager().finishAllActivity();
                SPUtils.putString("token", data.getToken());
                SPUtils.saveObject("USERINFO", data);
                SPUtils.putString("username", email);
                SPUtils.putString("password", pwd);
                CEBlueSharedPreference.setUserId(data.getUserId() + "");

                // The e-mail and hashed password are set on the object that goes to the next
                // screen under the BEAN key.
                data.setPhone(email);
                data.setPassword(PasswordUtils.md5Hex(pwd));
                // Resets the unique id and the USERINFO object in SPNeverUtils, the store the
                // tourist path of RegUserInfoPresenter writes to.
                SPNeverUtils.putString("UNIQUEID", "");
                SPNeverUtils.saveObject("USERINFO", null);

                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", data);
                readyGo(SexChoiceActivity.class, bundle);

                // Runs after the stored login data is written and the next screen is requested.
                registerModel.uploadLoginData();
            }

            @Override
            public void onFailure() {
                Logger.i("onFailure");

            }

            @Override
            public void onCodeError(BaseEntity<UserInfo> entity) {
                Logger.i("onCodeError=");
            }
        });


    }
}
