/*
 * Offers the welcome screen's three entry actions and routes each click to the next screen.
 * welcome_login opens LoginActivity, and welcome_joinnow opens RegistrationMattersActivity.
 * tv_regwelcome_policy also opens LoginActivity, passing a bundle with TOURISTS_MODE set to true.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IWelcomeView;

public class WelcomeActivity extends MultipleActivity implements IWelcomeView {

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }


    @Override
    public BasePresenter createPresenter() {
        // No presenter; all of this screen's work is the navigation in onClick.
        return null;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @OnClick({R.id.welcome_login, R.id.welcome_joinnow, R.id.tv_regwelcome_policy})
    @Override
    public void onClick(View v) {
        // The base class's onClick runs first for every click, before the switch picks a
        // destination.
        super.onClick(v);
        // An id not listed here falls through the switch and nothing happens.
        switch (v.getId()) {
            case R.id.welcome_login:
                readyGo(LoginActivity.class);
                break;
            case R.id.welcome_joinnow:
                readyGo(RegistrationMattersActivity.class);
                break;
            case R.id.tv_regwelcome_policy:
                // Opens the login screen in tourist mode.
                Bundle bundle = new Bundle();
                bundle.putBoolean("TOURISTS_MODE", true);
                readyGo(LoginActivity.class, bundle);
                break;
        }
    }
}
