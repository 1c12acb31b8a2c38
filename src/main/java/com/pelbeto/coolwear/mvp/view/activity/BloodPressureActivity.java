/*
 * Shows blood-pressure history as fragment pages in a NoScrollViewPager, chosen with day, week,
 * month and year tabs. initViews sets up the title bar and asks the BloodPressurePresenter from
 * createPresenter to build the fragments. loadFragment takes the page list and installs the
 * adapter, and onClick recolors the tabs and moves to page 0 to 3. The right title icon shares a
 * screenshot of ll_bp_root and turns any failure into a toast. onDestroy sends 0 through
 * K6BlueTools.send_k6_data_type_real_bp.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.BloodPressurePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodPressureView;
import com.pelbeto.coolwear.utils.ScreenShot;
import com.pelbeto.coolwear.utils.share.ShareBuilder;
import com.pelbeto.coolwear.utils.share.UriUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BloodPressureActivity extends MultipleActivity implements IBloodPressureView {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;
    public BaseFragmentAdapter fragmentAdapter;
    /**
     * Replaced wholesale by loadFragment, possibly with null; the empty starting list keeps early
     * reads from meeting null.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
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
    /**
     * The layout captured by share(), so whatever the screenshot should include must sit inside
     * it.
     */
    @BindView(R.id.ll_bp_root)
    public LinearLayout ll_bp_root;

    /**
     * 重置按钮
     */
    private void resetBtn() {
        // Every tab is set back to C03 first, leaving onClick to give only the selected tab the
        // C85 color.
        tvDay.setTextColor(getResources().getColor(R.color.C03));
        tvWeek.setTextColor(getResources().getColor(R.color.C03));
        tvMonth.setTextColor(getResources().getColor(R.color.C03));
        tvYear.setTextColor(getResources().getColor(R.color.C03));
    }

    @Override
    public BasePresenter createPresenter() {
        // This activity is passed in as the view; initViews casts presenter back to
        // BloodPressurePresenter, so the type built here must match that cast.
        return new BloodPressurePresenter<>(this);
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
        setTransparentTitle(WordUtil.getString(R.string.blood_pressure));
        setCenterTextColor(R.color.black);
        setTitleBarColor(R.color.colorBackground);
        setRightText("", R.mipmap.home_ico_share,0);

        ((BloodPressurePresenter) presenter).initFragment();
        ll_dateTime.setVisibility(View.GONE);
    }

    @Override
    public void onRightClick(View view) {
        // The keyboard is closed before the screenshot is taken in share().
        SystemUtils.hideKeyboardSafe(activityContext);
        // Any exception from the screenshot or share chain is printed and shown to the user as a
        // short message, and the screen stays open.
        try {
            share();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activityContext, R.string.share_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodpressure;
    }

    @Override
    public void loadFragment(List<Fragment> fragmentList) {
        // The list is stored before it is checked, so null or empty input is kept and the method
        // returns early with the pager and any earlier adapter unchanged.
        this.fragmentList = fragmentList;
        if (this.fragmentList == null) return;
        if (this.fragmentList.size() <= 0) return;
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this.fragmentList);
        // Using the page count as the offscreen limit keeps every page alive; for four pages the
        // limit is four, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(this.fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
    }


    @OnClick({R.id.tv_day, R.id.tv_week, R.id.tv_month, R.id.tv_year})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        resetBtn();
        // Tabs map to fixed indices (day 0, week 1, month 2, year 3), which requires the
        // presenter's fragment list in that order.
        switch (v.getId()) {
            case R.id.tv_day:
                tvDay.setTextColor(getResources().getColor(R.color.C85));
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_week:
                tvWeek.setTextColor(getResources().getColor(R.color.C85));
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_month:
                tvMonth.setTextColor(getResources().getColor(R.color.C85));
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_year:
                tvYear.setTextColor(getResources().getColor(R.color.C85));
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent after the base teardown: the value 0 through the real-time BP call of K6BlueTools.
        K6BlueTools.send_k6_data_type_real_bp(0);
    }
    public void share() {
        // ll_bp_root is captured by ScreenShot and wrapped as a Uri by UriUtils; failures
        // propagate to onRightClick, which shows the toast.
        Uri uri = UriUtils.getUriFromFile(activityContext, ScreenShot.getShotView(ll_bp_root));

        // The chooser gets a fixed title, share type 2 and a single-file list holding that
        // screenshot.
        new ShareBuilder()
                .setChooserTitle("选择框标题")
                .setShareType(2)
                .setShareFiles(Arrays.asList(uri))
                .build()
                .share(activity);
    }

}
