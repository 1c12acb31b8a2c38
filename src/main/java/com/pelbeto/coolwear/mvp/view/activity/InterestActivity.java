/*
 * First step of profile setup, showing a grid of interests. It receives a UserInfo under the
 * "BEAN" extra and builds its layout from the ActivityInterestBinding view binding. It fills an
 * InterestAdapter with placeholder entries. Continue passes the same UserInfo on to
 * SexChoiceActivity under the same key. createLayoutView must run before initViews, because
 * initViews uses the binding that createLayoutView creates.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.InterestBean;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.databinding.ActivityInterestBinding;
import com.pelbeto.coolwear.mvp.presenter.InterestPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.InterestAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IInterestView;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣爱好
 */
public class InterestActivity extends MultipleActivity implements IInterestView {
    /**
     * Profile data carried through the setup steps. It is only stored here and passed on
     * unchanged.
     */
    public UserInfo uSerInfo;
    public ActivityInterestBinding interestBinding;
    public InterestAdapter interestAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new InterestPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        // getSerializable returns null if "BEAN" is absent, and that null is then forwarded to the
        // next screen.
        uSerInfo = (UserInfo) bundle.getSerializable("BEAN");
    }

    @Override
    public View getTitleBarView() {
        // No title bar view is supplied for this screen.
        return null;
    }

    @Override
    public View createLayoutView() {
        // Inflates through the generated view binding instead of a layout id, and keeps the
        // binding for initViews.
        interestBinding = ActivityInterestBinding.inflate(getLayoutInflater());
        return interestBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the view comes from createLayoutView, not from a layout resource.
        return 0;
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
        interestAdapter = new InterestAdapter();
        interestBinding.recyclerView.setAdapter(interestAdapter);
        // Staggered grid with three vertical columns.
        interestBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Thirteen empty InterestBean objects fill the grid. They carry no data and are not read
        // back on continue.
        List<InterestBean> interestBeanList = new ArrayList<>();
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestBeanList.add(new InterestBean());
        interestAdapter.setList(interestBeanList);
    }

    @Override
    @OnClick({R.id.bt_continue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_continue:
                Bundle bundle = new Bundle();
                // Uses the same "BEAN" key that initExtras reads, so the next screen can read the
                // user info the same way.
                bundle.putSerializable("BEAN", uSerInfo);
                readyGo(SexChoiceActivity.class, bundle);
                break;
        }
    }
}
