/*
 * Runs email login and guest login for the login screen. checkLogin validates the input, stores
 * the credentials and calls login; skipLogin builds a default guest profile and calls
 * touristLogin. Both calls go to a LoginModel, and their success callbacks save the token and
 * user, then open MainActivity or SexChoiceActivity with the UserInfo under "BEAN". The userType
 * set by checkLogin decides whether third-party nickname and icon values go onto the user. The
 * constructor and both login paths read viewRef, so the view must still be held when they run.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.PasswordUtils;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bean.UserTarget;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.LoginModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseLoginModel;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.SexChoiceActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ILoginView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;

/**
 * @Description:   登录页面
 */
public class LoginPresenter<T extends ILoginView> extends BaseBlueTooth<T> {

    /**
     * Stays -1 until checkLogin runs; any positive value makes enterSetUserInfo copy the
     * third-party name and icon.
     */
    public int userType = -1;
    /**
     * 存放第三方返回的昵称和头像链接
     */
    public String mThreeUserName;
    public String mThreeUserIconUrl;
    public IBaseLoginModel loginModel;

    public LoginPresenter(T view) {
        super(view);
        // The provider is keyed on the view's activity, so presenters created in the same activity
        // share one LoginModel.
        loginModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(LoginModel.class);
    }

    /**
     * 跳转到MainActivity
     *
     * @param userInfo
     */
    private void enterMain(UserInfo userInfo) {
        //将用户信息保存到本地
        AppUtils.saveUserInfo(userInfo, true);
        readyGo(MainActivity.class);
    }

    /**
     * 跳转到性别选择页面设置用户信息
     *
     * @param userInfo
     */
    private void enterSetUserInfo(UserInfo userInfo) {
        // Uses whatever mThreeUserIconUrl and mThreeUserName hold at this moment, including null.
        if (userType > 0) {
            //如果是第三方登陆成功，需要要将昵称和头像加入默认name
            userInfo.setHeadIcon(mThreeUserIconUrl);
            userInfo.setNickName(mThreeUserName);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("BEAN", userInfo);
        readyGo(SexChoiceActivity.class, bundle);
    }

    /**
     * @param email    用户名
     * @param password 登录密码
     */
    private void login(final String email, final String password) {
        // The password received here is the value checkLogin produced with PasswordUtils.md5Hex,
        // not the typed text, and onSuccess stores that value on the user.
        loginModel.login(viewRef.get().getSelfContext(), email, password, new OnLoadDataListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The login name is written to both the phone and the email fields.
                userInfo.setPhone(email);
                userInfo.setEmail(email);
                userInfo.setPassword(password);
                SPUtils.putString("token", userInfo.getToken());
                SPUtils.saveObject("USERINFO", userInfo);
                CEBlueSharedPreference.setUserId(userInfo.getUserId() + "");
                // FIRSTENTER counts as true when missing, so a user with modifyFlag 0 goes to
                // profile setup; once it is false, every login goes straight to MainActivity.
                if (SPUtils.getBoolean("FIRSTENTER", true)) {

                    if (userInfo.getModifyFlag() == 0) {
                        //是否设置用户信息,0:未设置，1:已设置
                        enterSetUserInfo(userInfo);
                    } else {
                        enterMain(userInfo);
                    }
                } else {
                    enterMain(userInfo);
                }
            }

            // On failure or an error code nothing happens: no toast and no navigation.
            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<UserInfo> entity) {

            }
        });
    }

    /**
     * 对用户名和密码基本校验
     * 登录
     *
     * @param email
     * @param password
     */
    public void checkLogin(int type, boolean isChecked, String email, String password) {
        // The type is recorded before validation, so it stays set even if a check below fails.
        userType = type;
        // Checks run in order and the first failure shows its toast and returns; for example, a
        // well-formed email with the 7-character password "1234567" passes the first three checks
        // and stops at the length check, since only the minimum of 8 is tested.
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show(R.string.CE_inputEmail_tip);
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(R.string.CE_inputPassWord);
            return;
        } else if (!AppUtils.checkEmail(email)) {
            ToastUtil.show(R.string.CE_inputEmail_format_error);
            return;
        } else if (password.length() < 8) {
            ToastUtil.show(R.string.CE_input8_16PassWord);
            return;
        } else {
            // When remember is unchecked, SPUtils gets blank credentials, while SPNeverUtils still
            // keeps the email and stores only a blank password.
            if (isChecked) {
                SPUtils.putString("username", email);
                SPUtils.putString("password", password);
            } else {
                SPUtils.putString("username", "");
                SPUtils.putString("password", "");
            }
            SPNeverUtils.putString("username", email);
            SPNeverUtils.putString("password", isChecked ? password : "");
            //登录
            login(email, PasswordUtils.md5Hex(password));
        }
    }

    /**
     * 使用手机App
     */
    public void skipLogin() {
        try {
            // The unique id is made once, from STARTNEVERTIME plus the current millis, and kept
            // afterwards; errors are printed and the guest flow goes on.
            if (TextUtils.isEmpty(SPNeverUtils.getString("UNIQUEID", ""))) {
                SPNeverUtils.putString("UNIQUEID", PasswordUtils.md5Hex(SPNeverUtils.getString("STARTNEVERTIME", "") + System.currentTimeMillis()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Guest defaults: birth year 1990, height 170, weight 50, sex 1, user id 0, blank icon and
        // account strings, with the app name as nickname.
        final UserInfo userInfo = new UserInfo();
        userInfo.setHeadIcon("");
        try {
            userInfo.setNickName(SystemUtils.getApplicationName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        userInfo.setBirthYear(1990);
        userInfo.setHeight(170);
        userInfo.setWeight(50);
        userInfo.setSex(1);
        userInfo.setPassword("");
        userInfo.setPhone("phone");
        userInfo.setQqId("");
        userInfo.setRegisterTime("");
        userInfo.setThirdId("");
        userInfo.setToken("");
        userInfo.setUserName("");
        userInfo.setWeiboId("");
        userInfo.setWeixinId("");
        userInfo.setUserId(0L);
        userInfo.setUniqueId(SPNeverUtils.getString("UNIQUEID", ""));
        // Goals are copied from the BLE preferences into USERTARGET before the network call.
        UserTarget target = new UserTarget();
        target.setGoalSleep(CEBlueSharedPreference.getTargetSleep());
        target.setGoalDistance(CEBlueSharedPreference.getTargetDistance());
        target.setGoalDuration(CEBlueSharedPreference.getTargetDuration());
        target.setGoalCalorie(CEBlueSharedPreference.getTargetCalorie());
        target.setGoalStep(CEBlueSharedPreference.getTargetStep());
        SPUtils.saveObject("USERTARGET", target);
        // The BLE user id is set to the local unique id before the server answers.
        CEBlueSharedPreference.setUserId(userInfo.getUniqueId());
        loginModel.touristLogin(viewRef.get().getSelfActivity(), new OnLoadDataListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo1) {
                // The server's unique id and token replace the local ones.
                SPNeverUtils.putString("UNIQUEID", userInfo1.getUniqueId());
                SPUtils.putString("token", userInfo1.getToken());
                // USERINFO is read from SPNeverUtils here, whereas email login writes it to
                // SPUtils.
                UserInfo userInfo2 = (UserInfo) SPNeverUtils.readObject("USERINFO");
                if (userInfo2 != null) {
                    userInfo2.setUniqueId(userInfo1.getUniqueId());
                    userInfo2.setToken(userInfo1.getToken());
                    userInfo2.setUserType(userInfo1.getUserType());
                    // A saved profile with modifyFlag 1 opens MainActivity with the server id,
                    // token and type applied to it.
                    if (userInfo2.getModifyFlag() == 1) {
                        enterMain(userInfo2);
                    } else {
                        // Any other saved profile is passed over: the default guest profile gets
                        // the server values, is saved and goes to profile setup.
                        userInfo.setUniqueId(userInfo1.getUniqueId());
                        userInfo.setToken(userInfo1.getToken());
                        userInfo.setUserType(userInfo1.getUserType());
                        SPUtils.saveObject("USERINFO", userInfo);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BEAN", userInfo);
                        readyGo(SexChoiceActivity.class, bundle);
                    }
                } else {

                    // With no saved profile, the same default guest profile path is taken.
                    userInfo.setUniqueId(userInfo1.getUniqueId());
                    userInfo.setToken(userInfo1.getToken());
                    userInfo.setUserType(userInfo1.getUserType());
                    SPUtils.saveObject("USERINFO", userInfo);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BEAN", userInfo);
                    readyGo(SexChoiceActivity.class, bundle);
                }

            }

            // As with email login, guest failures leave the screen unchanged.
            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<UserInfo> entity) {

            }
        });
    }

}
