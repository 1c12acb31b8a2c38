/*
 * Shows a temperature screen whose pager holds four fragments, switched by day, week, month and
 * year tabs, with two more buttons that open the history and manual-entry screens. initViews sets
 * the title, hides the date row, asks the presenter to build the fragments and highlights the day
 * tab. loadFragment installs a fragment list into the pager. Each tab click turns all four tabs
 * black, styles the chosen one with the theme and moves the pager to a fixed index. The list must
 * therefore be ordered day, week, month, year.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.TemperaturePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITemperatureView;

import java.util.ArrayList;
import java.util.List;

/**
 * 体温页面
 */
public class TemperatureActivity  extends MultipleActivity implements ITemperatureView{

    /**
     * Filled in by the ViewBinding class before initViews runs; the click handling relies on all
     * four tab views being non-null.
     */
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.ll_dateTime)
    public LinearLayout ll_dateTime;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_week)
    public TextView tvWeek;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.tv_year)
    public TextView tvYear;

    /**
     * Replaced as a whole by loadFragment, so it holds whatever list arrived last, including null.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public BaseFragmentAdapter fragmentAdapter;

    @Override
    public BasePresenter createPresenter() {
        // initViews casts presenter to TemperaturePresenter, so this must keep returning that
        // type.
        return new TemperaturePresenter<>(this);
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
        return this.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setTitle(WordUtil.getString(R.string.temperature));
        ll_dateTime.setVisibility(View.GONE);
        ((TemperaturePresenter)presenter).initFragment();
        // The day tab is highlighted first because the pager starts on page 0 after loadFragment.
        resetBtn();
        ThemeStyleUtils.setViewThemeStyle(tvDay);
    }

    @Override
    public void loadFragment(List<Fragment> fragmentList) {
        // The field is assigned before the checks, so a null or empty list still replaces it but
        // leaves the current adapter and pager untouched.
        this.fragmentList = fragmentList;
        if(fragmentList == null){
            return;
        }
        if(fragmentList.size() <= 0){
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this.fragmentList);
        // A limit equal to the page count keeps every page alive; with four fragments the limit is
        // 4, so switching tabs never rebuilds a page.
        viewPager.setOffscreenPageLimit( this.fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
    }

    @Override
    @OnClick({R.id.tv_month, R.id.tv_history, R.id.tv_day, R.id.tv_year, R.id.tv_week, R.id.tv_manual})
    public void onClick(View v) {
        // The base class handles the click first; the switch only adds tab and navigation
        // behaviour.
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_day:
                resetBtn();
                ThemeStyleUtils.setViewThemeStyle(tvDay);
                // Tab indexes are fixed: day 0, week 1, month 2, year 3.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_week:
                resetBtn();
                ThemeStyleUtils.setViewThemeStyle(tvWeek);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_month:
                resetBtn();
                ThemeStyleUtils.setViewThemeStyle(tvMonth);
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_year:
                resetBtn();
                ThemeStyleUtils.setViewThemeStyle(tvYear);
                viewPager.setCurrentItem(3);
                break;
            case R.id.tv_history:
                // The history and manual buttons open other screens and leave the tab highlight
                // and the pager page unchanged.
                readyGo(TemperatureRecordsActivity.class);
                break;
            case R.id.tv_manual:
                readyGo(InputTemperatureActivity.class);
                break;
        }
    }

    /**
     * Clears every tab back to black so that only the tab styled afterwards stands out.
     */
    private void resetBtn(){
        tvDay.setTextColor(getResources().getColor(R.color.black));
        tvWeek.setTextColor(getResources().getColor(R.color.black));
        tvMonth.setTextColor(getResources().getColor(R.color.black));
        tvYear.setTextColor(getResources().getColor(R.color.black));
    }
}
