/*
 * Runs the account registration screen. It builds its views from a generated view binding, creates
 * a RegisterPresenter, and enables the register button only while the email field and both
 * password fields hold non-blank text. initViews chooses the password alignment and which
 * agreement row to show from the system language status, then adds text watchers that recompute
 * the button state after every edit. The companion binding class routes clicks to onClick. onClick
 * sends the trimmed inputs to the presenter, closes the screen, shows or hides a password, or
 * opens the agreement or privacy page in WebViewActivity.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import ce.com.cenewbluesdk.uitl.BleSystemUtils;

import java.util.Locale;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityRegisterBinding;
import com.pelbeto.coolwear.mvp.presenter.RegisterPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IRegisterView;

public class RegisterActivity extends MultipleActivity implements  IRegisterView {
    /**
     * 根据系统语言设置密码输入框的对齐方式
     */
    private void resetGravity() {
        // 这几种语言靠右对齐
        if (BleSystemUtils.getSystemLanguageStatus() == 15 ||
                BleSystemUtils.getSystemLanguageStatus() == 11 || BleSystemUtils.getSystemLanguageStatus() == 22) {
            binding.etRegisterPwd.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            binding.etRegisterPwd2.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            binding.etRegisterPwd.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            binding.etRegisterPwd2.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Set in createLayoutView and read by resetGravity, setBtnStatus and onClick. None of these
     * may run before the layout has been created.
     */
    public ActivityRegisterBinding binding;

    @Override
    public BasePresenter createPresenter() {
        // The base class keeps this object as presenter, and onClick casts it back to
        // RegisterPresenter, so the two types must stay in step.
        return new RegisterPresenter(this);
    }

    @Override
    public View createLayoutView() {
        // The binding is stored before its root is returned, so any code that runs after layout
        // creation sees a non-null binding.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        resetGravity();
        // Status 10, 1 or 0 shows llZhEn and hides llOther, and any other value does the reverse,
        // so exactly one of the two agreement rows is visible.
        if (BleSystemUtils.getSystemLanguageStatus() == 10 | BleSystemUtils.getSystemLanguageStatus() == 1
                | BleSystemUtils.getSystemLanguageStatus() == 0) {
            binding.llZhEn.setVisibility(View.VISIBLE);
            binding.llOther.setVisibility(View.GONE);
        } else {
            binding.llZhEn.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.VISIBLE);

        }

        //Email
        binding.etRegisterEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus(RegisterActivity.this);
            }
        });

        //Pass1
        binding.etRegisterPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus(RegisterActivity.this);
            }
        });

        //Pass2
        binding.etRegisterPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnStatus(RegisterActivity.this);
            }
        });
    }

    /**
     * 设置注册按钮状态
     *
     * @param activity
     */
    public static void refreshBtnStatus(RegisterActivity activity) {
        // A static entry point that forwards to the instance's private setBtnStatus. The anonymous
        // watchers call it with RegisterActivity.this.
        activity.setBtnStatus();
    }

    /**
     * 设置注册按钮状态
     */
    private void setBtnStatus() {
        if (!TextUtils.isEmpty(binding.etRegisterEmail.getText().toString().trim())
                && !TextUtils.isEmpty(binding.etRegisterPwd.getText().toString().trim())
                && !TextUtils.isEmpty(binding.etRegisterPwd2.getText().toString().trim())) {
            binding.btRegister.setEnabled(true);
        } else {
            binding.btRegister.setEnabled(false);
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

    @OnClick({R.id.bt_register, R.id.bt_register_exit, R.id.bt_openclosepwd, R.id.bt_openclosepwd2,R.id.tv_agreements2,R.id.tv_policy2, R.id.tv_agreements,R.id.tv_policy})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_register:
                if (!binding.cbAgree.isChecked()) {
                    startShakeByView(binding.agreementLinear);
                    return;
                }
                ((RegisterPresenter) presenter).register(
                        binding.etRegisterEmail.getText().toString().trim().toLowerCase(Locale.ROOT),
                        binding.etRegisterPwd.getText().toString().trim(),
                        binding.etRegisterPwd2.getText().toString().trim());
                break;
            case R.id.bt_register_exit:
                // Closes this screen through the app-wide ActivityManager, looked up by class.
                ActivityManager.getAppManager().finishActivity(RegisterActivity.class);
                break;
            case R.id.bt_openclosepwd://显示/隐藏密码
                // The button's selected state records whether the password is shown. A selected
                // button switches the field back to password input and returns; an unselected one
                // becomes selected and shows the text.
                if (v.isSelected()) {
                    v.setSelected(false);
                    binding.etRegisterPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    return;
                }
                v.setSelected(true);
                binding.etRegisterPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                break;
            case R.id.bt_openclosepwd2://显示/隐藏密码
                if (v.isSelected()) {
                    v.setSelected(false);
                    binding.etRegisterPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    return;
                }
                v.setSelected(true);
                binding.etRegisterPwd2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                break;
            case R.id.tv_agreements:
            case R.id.tv_agreements2:
                // The agreement links in both rows share this case. The URL string resource is
                // passed under the key "URL" for WebViewActivity to read.
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.agreements_url));
                readyGo(WebViewActivity.class, bundle);
                break;
            case R.id.tv_policy:
            case R.id.tv_policy2:
                // Reuses the bundle variable declared in the agreements case, which Java's switch
                // scope allows. It is assigned fresh here because that case's assignment did not
                // run.
                bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.privacy_url));
                readyGo(WebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * 晃动视图动画
     *
     * @param view
     */
    private void startShakeByView(View view) {

        // translationX moves the view in pixels through 0, -10, 10, 0 over 50 ms. A repeat count
        // of 3 with REVERSE gives four passes, about 200 ms in all, with every second pass played
        // backward.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -10, 10, 0);
        animator.setDuration(50);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(3);
        animator.start();
    }
}
