/*
 * Heart-rate screen that hosts day, week, month and year fragments in a ViewPager and offers a
 * share action that screenshots the heart-rate root layout. initViews asks the presenter to build
 * the fragments. loadFragment, part of the view interface, takes a fragment list and installs it
 * in the pager. The four date tabs map to pages 0 to 3, but their row is hidden at start-up.
 * onDestroy sends a device command with value 0.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.HeartRatePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IHeartRateView;
import com.pelbeto.coolwear.utils.ScreenShot;
import com.pelbeto.coolwear.utils.share.ShareBuilder;
import com.pelbeto.coolwear.utils.share.UriUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeartRateActivity extends MultipleActivity implements IHeartRateView {


    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_week)
    public TextView tvWeek;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.ll_dateTime)
    public LinearLayout ll_dateTime;


    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.ll_heart_root)
    public LinearLayout ll_heart_root;
    public BaseFragmentAdapter fragmentAdapter;
    /**
     * Replaced wholesale by loadFragment, so it can become null if null is passed.
     */
    public List<Fragment> fragmentList = new ArrayList<Fragment>();

    /**
     * All four tabs return to C03 before onClick highlights the chosen one with C25, so exactly
     * one tab is highlighted after a click.
     */
    private void resetBtn() {
        tvDay.setTextColor(getResources().getColor(R.color.C03));
        tvWeek.setTextColor(getResources().getColor(R.color.C03));
        tvMonth.setTextColor(getResources().getColor(R.color.C03));
        tvYear.setTextColor(getResources().getColor(R.color.C03));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heartrate;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HeartRatePresenter(this);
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
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setTransparentTitle(WordUtil.getString(R.string.watch_face_heart));
        setCenterTextColor(R.color.black);
        setTitleBarColor(R.color.colorBackground);
        // The right title item shows only the share icon, with empty text; its clicks arrive in
        // onRightClick.
        setRightText("", R.mipmap.home_ico_share, 0);

        ((HeartRatePresenter) presenter).initFragment();
        // With the tab row hidden, pages change only by swiping.
        ll_dateTime.setVisibility(View.GONE);
    }

    @Override
    public void onRightClick(View view) {
        // The keyboard is hidden before the screenshot so it is not captured.
        SystemUtils.hideKeyboardSafe(activityContext);
        // Any screenshot or share failure is logged and shown as a short message, and the screen
        // stays open.
        try {
            share();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activityContext, R.string.share_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadFragment(List<Fragment> fragList) {
        fragmentList = fragList;
        // A null or empty list returns early, leaving the previous adapter, if any, in place.
        if (fragmentList == null) {
            return;
        }
        if (fragmentList.size() <= 0) {
            return;

        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        // The offscreen limit equals the fragment count; with four fragments every page stays
        // alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.tv_day, R.id.tv_week, R.id.tv_month, R.id.tv_year})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        resetBtn();
        // Pages are fixed by index: day 0, week 1, month 2, year 3. The case order differs from
        // the index order.
        switch (v.getId()) {
            case R.id.tv_day:
                tvDay.setTextColor(getResources().getColor(R.color.C25));
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_month:
                tvMonth.setTextColor(getResources().getColor(R.color.C25));
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_week:
                tvWeek.setTextColor(getResources().getColor(R.color.C25));
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_year:
                tvYear.setTextColor(getResources().getColor(R.color.C25));
                viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }

    }

    // stop real-time heart rate on the device
    @Override
    public void onDestroy() {
        super.onDestroy();
        K6BlueTools.send_k6_data_type_real_hr(0);
    }

    public void share() {
        // The root layout is captured to a file, turned into a Uri and shared as a single file
        // with share type 2. Any exception propagates to onRightClick's catch.
        Uri uri = UriUtils.getUriFromFile(activityContext, ScreenShot.getShotView(ll_heart_root));
        new ShareBuilder().setChooserTitle("选择框标题").setShareType(2).setShareFiles(Arrays.asList(uri)).build().share(activity);

    }


}
