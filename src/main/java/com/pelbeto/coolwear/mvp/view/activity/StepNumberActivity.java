/*
 * Shows step data as tabbed fragment pages with a share button in the title bar. initViews styles
 * the title and asks the presenter to build the pages, and the presenter hands back fragments and
 * titles through loadFragment. loadFragment wires them into the view pager and the tab layout. The
 * share button takes a screenshot of the step root layout and shares it as a file.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.StepNumberPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepNumberView;
import com.pelbeto.coolwear.utils.ScreenShot;
import com.pelbeto.coolwear.utils.share.ShareBuilder;
import com.pelbeto.coolwear.utils.share.UriUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StepNumberActivity extends MultipleActivity implements IStepNumberView {
    public List<Fragment> fragmentList = new ArrayList<>();
    public BaseFragmentAdapter fragmentAdapter;

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_week)
    public TextView tvWeek;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.tbLayout)
    public TabLayout tbLayout;

    @BindView(R.id.ll_step_root)
    public LinearLayout ll_step_root;

    @Override
    public BasePresenter createPresenter() {
        return new StepNumberPresenter(this);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stepnumber;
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
        setTransparentTitle(WordUtil.getString(R.string.watch_face_step));
        setCenterTextColor(R.color.black);
        setTitleBarColor(R.color.colorBackground);
        // Puts the share icon on the right of the title bar; tapping it calls onRightClick.
        setRightText("", R.mipmap.home_ico_share, 0);
        ((StepNumberPresenter) presenter).initFragment();
        ThemeStyleUtils.setViewThemeStyle(tvDay);
    }

    @Override
    public void onRightClick(View view) {
        // The keyboard is hidden before the screenshot, and any failure while sharing is only
        // printed, so the screen stays open.
        SystemUtils.hideKeyboardSafe(activityContext);
        try {
            share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadFragment(List<Fragment> fragments, List<String> titles) {
        // The list is stored even when it is null or empty; in those cases the method returns
        // early and the pager gets no adapter.
        fragmentList = fragments;
        if (fragments == null) {
            return;
        }
        if (fragments.size() <= 0) {
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        // Setting the offscreen limit to the page count keeps every tab's fragment alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        // Called after the adapter is set, so the tabs take their titles from the pager's adapter.
        tbLayout.setupWithViewPager(viewPager);
    }

    public void share() {
        // Takes a screenshot of the whole step root layout, and the resulting file is turned into
        // a content Uri for sharing.
        Uri uri = UriUtils.getUriFromFile(activityContext, ScreenShot.getShotView(ll_step_root));
        ShareBuilder shareBuilder = new ShareBuilder();
        shareBuilder.setChooserTitle("选择框标题").setShareType(2).setShareFiles(Arrays.asList(uri)).build().share(activity);
    }
}
