/*
 * Shows a third-party access screen with a single Google Fit item whose label reads bind or
 * unbind. A tap goes through onClick to accessGoogleFit. If the fitness permissions held by the
 * presenter are missing, it asks Google Sign-In for them. If they are already granted, it flips
 * the GETGOOGLEFITSTEPSWITCH preference instead. A granted request comes back through
 * onActivityResult, which turns that preference on. Each of these paths, and initViews, ends in
 * setGoogleFitContent, which recomputes the label from the presenter's permission check and the
 * stored switch.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.ThreePartAccessPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IThreePartAccessView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * @des 第三方接入页面
 */
public class ThreePartAccessActivity extends MultipleActivity implements IThreePartAccessView {
    /**
     * Request code passed to GoogleSignIn.requestPermissions and matched again in
     * onActivityResult, so both sides must use this same value.
     */
    public static final int REQUEST_OAUTH_REQUEST_CODE = 1;

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.google_fit)
    public MyItemView googleFit;

    @Override
    public BasePresenter createPresenter() {
        return new ThreePartAccessPresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_threepartaccess;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.third_party_access));

        // Sets the starting bind or unbind label from the current permission state and stored
        // switch, before any click.
        setGoogleFitContent();
    }

    @OnClick({R.id.google_fit})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.google_fit:
                accessGoogleFit();
                break;
        }
    }

    /**
     * 接入谷歌GoogleFit服务
     */
    private void accessGoogleFit() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

        boolean hasPermissions = GoogleSignIn.hasPermissions(account, ((ThreePartAccessPresenter) presenter).getFitnessOptions());
        // Without the fitness permissions, the switch is not touched here. It is turned on later
        // in onActivityResult, and only if the user grants them.
        if (!hasPermissions) {
            GoogleSignIn.requestPermissions(this, REQUEST_OAUTH_REQUEST_CODE, account, ((ThreePartAccessPresenter) presenter).getFitnessOptions());
        } else {
            // With permissions already granted, a tap toggles the stored switch: true becomes
            // false (shown as bind) and false becomes true (shown as unbind).
            if (SPUtils.getBoolean("GETGOOGLEFITSTEPSWITCH", false)) {
                SPUtils.putBoolean("GETGOOGLEFITSTEPSWITCH", false);
            } else {
                SPUtils.putBoolean("GETGOOGLEFITSTEPSWITCH", true);
            }
            setGoogleFitContent();
        }
    }

    /**
     * 设置GoogleFit授权状态
     */
    private void setGoogleFitContent() {
        // Unbind appears only when the presenter reports the Google permission and the switch is
        // on. A granted permission with the switch off still shows bind.
        if (((ThreePartAccessPresenter) presenter).checkGooglePermission() && SPUtils.getBoolean("GETGOOGLEFITSTEPSWITCH", false)) {
            googleFit.setInfoContent(getString(R.string.three_part_access_unbind));
        } else {
            googleFit.setInfoContent(getString(R.string.three_part_access_bind));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code counts. A cancelled or failed grant
        // leaves the switch and the label as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_OAUTH_REQUEST_CODE) {
            SPUtils.putBoolean("GETGOOGLEFITSTEPSWITCH", true);
            setGoogleFitContent();
        }
    }
}
