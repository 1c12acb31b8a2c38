/*
 * Second step of password recovery: the user types the code sent to an e-mail address, then either
 * submits it or asks for a new one. The address arrives in the launch extras. initViews starts a
 * 90 second countdown, during which the resend row cannot be tapped and shows the seconds left.
 * Tapping the resend row locks the code field, asks the presenter to send again and restarts the
 * countdown; setCanEdit, a view-interface callback, unlocks the field again. The timer is
 * cancelled in onDestroy.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.FindpsdInputCodePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFindpsdInputCodeView;

import app.text.util.TextHelpers;

public class FindpsdInputCodeActivity extends MultipleActivity implements IFindpsdInputCodeView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.ll_yzm)
    public LinearLayout llyzm;

    @BindView(R.id.tv_smsverify)
    public TextView tvsmsverify;
    @BindView(R.id.et_smsverify)
    public EditText etsmsverify;
    @BindView(R.id.btn_next)
    public StateButton btnNext;

    /**
     * Replaced by each call to setSMSTime, then cancelled and cleared in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Address from the EMAIL extra, sent with every resend request and together with the code on
     * submit.
     */
    public String email;

    @Override
    public BasePresenter createPresenter() {
        return new FindpsdInputCodePresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        email = extras.getString("EMAIL");
        // Pressed and normal colours match, so the submit button keeps one shade.
        btnNext.setNormalBackgroundColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        btnNext.setPressedBackgroundColor(getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_findpsdinputcode;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.pro_login_forgetpwd));
        // The countdown starts as soon as the screen opens, so resend is not available for the
        // first 90 seconds.
        setSMSTime();
    }

    @Override
    @OnClick({R.id.ll_yzm, R.id.btn_next})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_next:
                ((FindpsdInputCodePresenter) presenter).checkCodeAndEmail(etsmsverify.getText().toString().trim(), email);
                break;
            case R.id.ll_yzm:
                // Focus is removed before the resend request, so the code field cannot be edited
                // until setCanEdit restores it.
                setNoEdit();
                ((FindpsdInputCodePresenter) presenter).checkEmail(email);
                setSMSTime();
                break;
            default:
                break;
        }
    }

    private void setNoEdit() {
        etsmsverify.setFocusable(false);
        etsmsverify.setFocusableInTouchMode(false);
    }

    private void setSMSTime() {
        ThemeStyleUtils.setViewThemeStyle(tvsmsverify);
        // 90 second resend countdown, ticking once per second
        countDownTimer = new CountDownTimer(90 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The views are null-checked because unbind clears these fields and the timer may
                // still be running.
                if (llyzm != null) {
                    // The row is disabled on every tick rather than once, and gets the dimmed
                    // background drawable.
                    llyzm.setClickable(false);
                    llyzm.setBackgroundResource(R.drawable.shape_yzm_white5);

                }
                if (tvsmsverify != null) {
                    // Seconds left come from integer division: with 45,300 ms remaining the label
                    // shows an opening bracket, 45, the CE_unit_s string and a closing bracket.
                    tvsmsverify.setText(TextHelpers.newBuilderFromString("(").append(millisUntilFinished / 1000).append(getResources().getString(R.string.CE_unit_s)).append(")").toString());
                }
            }

            @Override
            public void onFinish() {
                if (tvsmsverify != null) {
                    // When the countdown ends, the label returns to the get-code text and the row
                    // becomes tappable again with its normal background.
                    tvsmsverify.setText(getResources().getString(R.string.CE_Code));
                }
                if (llyzm != null) {
                    llyzm.setClickable(true);
                    llyzm.setBackgroundResource(R.drawable.shape_yzm_white);
                }
            }
        }.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views and resources of this destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void setCanEdit() {
        // Reverses setNoEdit and moves focus back to the code field.
        etsmsverify.setFocusableInTouchMode(true);
        etsmsverify.setFocusable(true);
        etsmsverify.requestFocus();
    }
}
