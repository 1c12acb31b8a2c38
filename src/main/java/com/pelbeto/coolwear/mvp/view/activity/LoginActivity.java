/*
 * Login screen whose views come from a generated view binding. At startup it restores the saved
 * email and password when the remember flag is stored, and attaches listeners that keep the login
 * button enabled only while both fields hold text. Clicks go to the presenter for login or skip,
 * or open registration, password recovery and web pages for the agreement and privacy policy. The
 * remember checkbox writes the flag to preferences and wipes the stored credentials when it is
 * unchecked. When the TOURISTS_MODE extra is set, onStart calls skipLogin each time the activity
 * starts.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import ce.com.cenewbluesdk.uitl.BleSystemUtils;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityLoginBinding;
import com.pelbeto.coolwear.mvp.presenter.LoginPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ILoginView;

public class LoginActivity extends MultipleActivity implements ILoginView {

    public ActivityLoginBinding activityLoginBinding;

    /**
     * Read from the TOURISTS_MODE extra in initExtras and checked in onStart.
     */
    public boolean isTourists;

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        isTourists = bundle.getBoolean("TOURISTS_MODE");
    }

    @Override
    public @NonNull
    View createLayoutView() {
        activityLoginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return activityLoginBinding.getRoot();
    }

    @Override
    public @NonNull
    AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The stored username and password are filled in only when REMEMBERPSD was saved as true;
        // otherwise the fields keep their empty default.
        if (SPNeverUtils.getBoolean("REMEMBERPSD", false)) {
            activityLoginBinding.etLoginEmail.setText(SPNeverUtils.getString("username", ""));
            activityLoginBinding.etLoginPwd.setText(SPNeverUtils.getString("password", ""));
        }
        resetGravity();
        // The remember box is set from whether the email field holds text after trimming. This
        // happens before its listener is attached, so the initial state writes nothing to
        // preferences.
        if (!TextUtils.isEmpty(activityLoginBinding.etLoginEmail.getText().toString().trim())) {
            activityLoginBinding.cbRemember.setChecked(true);
        } else {
            activityLoginBinding.cbRemember.setChecked(false);
        }

        setJoinNowText();
        // Unchecking stores empty strings for username and password; in both cases the new state
        // is saved as REMEMBERPSD.
        activityLoginBinding.cbRemember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                SPNeverUtils.putString("username", "");
                SPNeverUtils.putString("password", "");
            }
            SPNeverUtils.putBoolean("REMEMBERPSD", isChecked);
        });
        // Each edit of either field reruns setBtnStatus through refreshBtnStatus.
        activityLoginBinding.etLoginEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus(LoginActivity.this);
            }

        });
        activityLoginBinding.etLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus(LoginActivity.this);
            }

        });


        // System language status codes 10, 1 and 0 show llZhEn and hide llOther; any other code
        // does the reverse.
        if (BleSystemUtils.getSystemLanguageStatus() == 10 || BleSystemUtils.getSystemLanguageStatus() == 1 || BleSystemUtils.getSystemLanguageStatus() == 0) {
            activityLoginBinding.llZhEn.setVisibility(View.VISIBLE);
            activityLoginBinding.llOther.setVisibility(View.GONE);
        } else {
            activityLoginBinding.llZhEn.setVisibility(View.GONE);
            activityLoginBinding.llOther.setVisibility(View.VISIBLE);
        }


        // Surrounds the policy string with 《 and 》, for example 《Policy》.
        activityLoginBinding.tvPolicy2.setText(new StringBuilder("《")
                .append(WordUtil.getString(R.string.pro_regwelcome_policy)).append("》")
                .toString());

    }

    @OnClick({2131297054, 2131296461, 2131297933, 2131296464, 2131297790, 2131296462, 2131297895, 2131297896,
            2131297693, 2131297694})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_login: {
                // Login is refused until the agreement box is checked, and the agreement row
                // shakes instead. The presenter then gets the constant 1, the remember state, and
                // the trimmed email and password.
                if (!activityLoginBinding.cbAgree.isChecked()) {
                    startShakeByView(activityLoginBinding.agreementLinear);
                    return;
                }

                ((LoginPresenter) presenter).checkLogin(1, activityLoginBinding.cbRemember.isChecked(),
                        activityLoginBinding.etLoginEmail.getText().toString().trim(),
                        activityLoginBinding.etLoginPwd.getText().toString().trim());
                break;
            }
            case R.id.tv_skip: {
                ((LoginPresenter) presenter).skipLogin();
                break;
            }
            case R.id.ll_login_joinnow:
                readyGo(RegisterActivity.class);
                break;
            // Closes this screen through the shared activity manager instead of a plain finish
            // call.
            case R.id.bt_exit: {
                ActivityManager.getAppManager().finishActivity(LoginActivity.class);
            }
            break;
            // Both agreement ids open WebViewActivity with the agreement URL string in the "URL"
            // extra; the two policy ids below do the same with the privacy URL.
            case R.id.tv_agreements:
            case R.id.tv_agreements2: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.agreements_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;
            case R.id.tv_policy:
            case R.id.tv_policy2: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.privacy_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;
            case R.id.bt_openclosepwd:
                // The button's selected state records whether the password is visible: selecting
                // it switches the field to a visible-password type, and deselecting it restores
                // masked text input. resetGravity runs before and after the change so the field
                // keeps its language-dependent alignment.
                resetGravity();
                if (activityLoginBinding.btOpenclosepwd.isSelected()) {
                    activityLoginBinding.btOpenclosepwd.setSelected(false);
                    activityLoginBinding.etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    activityLoginBinding.btOpenclosepwd.setSelected(true);
                    activityLoginBinding.etLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                resetGravity();
                break;
            case R.id.tv_forgetpwd: {
                readyGo(FindPSDActivity.class);
            }
            break;

        }

    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    private void resetGravity() {
        // Status codes 15 and 11 align both fields to the end; every other code aligns them to the
        // start.
        if (BleSystemUtils.getSystemLanguageStatus() == 15 ||
                BleSystemUtils.getSystemLanguageStatus() == 11) {
            activityLoginBinding.etLoginEmail.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            activityLoginBinding.etLoginPwd.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        } else {
            activityLoginBinding.etLoginEmail.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            activityLoginBinding.etLoginPwd.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        }
    }

    private void setJoinNowText() {
    }

    /**
     * Replaces the characters from start up to but not including end with asterisks. "13812345678"
     * with 3 and 7 gives "138****5678". The string comes back unchanged when start is at or past
     * the length, end is past the length, either value is negative, or start is not below end.
     */
    public static String getStarString(String str, int start, int end) {
        if (start >= str.length() || start < 0 || end > str.length() || end < 0) {
            return str;
        } else if (start >= end) {
            return str;
        }
        String newStr = "";
        for (int i = start; i < end; i++) {
            newStr = newStr + "*";
        }
        str = str.substring(0, start) + newStr + str.substring(end, str.length());
        return str;
    }

    @Override
    public void onStart() {
        super.onStart();
        // In tourist mode skipLogin runs on every start, before the button state is refreshed.
        if (isTourists)
            ((LoginPresenter) presenter).skipLogin();
        setBtnStatus();
    }

    /**
     * Static bridge that the anonymous text watchers call to reach this instance's private
     * setBtnStatus.
     */
    public static void refreshBtnStatus(LoginActivity ac) {
        ac.setBtnStatus();
    }

    private void setBtnStatus() {
        // Text made only of whitespace counts as empty, so the button stays disabled until both
        // trimmed fields have content.
        if (TextUtils.isEmpty(activityLoginBinding.etLoginEmail.getText().toString().trim()) || TextUtils.isEmpty(activityLoginBinding.etLoginPwd.getText().toString().trim()))
            activityLoginBinding.btLogin.setEnabled(false);
        else activityLoginBinding.btLogin.setEnabled(true);
    }

    private void startShakeByView(View v) {
        // Moves the view horizontally through 0, -10, 10 and 0 pixels over 50 ms. With 3 reversed
        // repeats it runs four passes, about 200 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationX", 0, -10, 10, 0);
        objectAnimator.setDuration(50);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.setRepeatCount(3);
        objectAnimator.start();
    }
}
