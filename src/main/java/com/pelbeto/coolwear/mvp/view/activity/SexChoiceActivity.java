/*
 * Lets the user set the sex on a UserInfo received under the BEAN extra, then passes the same
 * object under BEAN to RegUserInfoActivity. The layout is inflated through the generated
 * ActivitySexchoiceBinding in createLayoutView. The three tappable views are wired through
 * Butterknife's @OnClick on onClick. Tapping a tile stores a sex constant and moves the bg_sex
 * highlight onto that tile.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.databinding.ActivitySexchoiceBinding;
import com.pelbeto.coolwear.mvp.presenter.SexChoicePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISexChoiceView;

public class SexChoiceActivity extends MultipleActivity implements ISexChoiceView {
    public ActivitySexchoiceBinding sexChoiceBinding;
    public UserInfo uSerInfo;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SexChoicePresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        // If the BEAN extra is absent, uSerInfo stays null and every later call on it throws,
        // starting with setSex in initViews.
        uSerInfo = (UserInfo) bundle.getSerializable("BEAN");
    }


    @Override
    public View getTitleBarView() {
        // The title bar comes from the binding, so this needs createLayoutView to have run first.
        return sexChoiceBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        sexChoiceBinding = ActivitySexchoiceBinding.inflate(getLayoutInflater());
        return sexChoiceBinding.getRoot();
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
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Sex is set to 1 before any tap, so Continue forwards a value even if no tile was chosen.
        // The title bar's background is then made transparent.
        uSerInfo.setSex(1);
        sexChoiceBinding.includeTitle.llMyTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @OnClick({R.id.rl_man, R.id.rl_women, R.id.bt_continue})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_man:
                uSerInfo.setSex(Constants.USERSEX.MALE);
                sexChoiceBinding.rlMan.setBackgroundResource(R.drawable.bg_sex);
                // Background resource 0 removes the other tile's background, so only the tapped
                // tile carries bg_sex.
                sexChoiceBinding.rlWomen.setBackgroundResource(0);
                break;
            case R.id.rl_women:
                uSerInfo.setSex(Constants.USERSEX.FEMALE);
                sexChoiceBinding.rlMan.setBackgroundResource(0);
                sexChoiceBinding.rlWomen.setBackgroundResource(R.drawable.bg_sex);
                break;
            case R.id.bt_continue:
                // The same UserInfo object, now holding the chosen sex, is forwarded under the
                // BEAN key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", uSerInfo);
                readyGo(RegUserInfoActivity.class, bundle);
                break;
        }
    }
}
