/*
 * Hosts sleep-analysis pages in a tabbed pager and lets the user share a screenshot of the screen.
 * initViews styles the title bar and then asks SleepAnalysisViewPresenter to build the pages.
 * loadFragment receives the page fragments and their titles and wires them into the pager and the
 * TabLayout. The share action captures ll_sleet_root as an image file, turns it into a Uri and
 * hands it to ShareBuilder.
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

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.SleepAnalysisViewPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISleepAnalysisView;
import com.pelbeto.coolwear.utils.ScreenShot;
import com.pelbeto.coolwear.utils.share.ShareBuilder;
import com.pelbeto.coolwear.utils.share.UriUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SleepAnalysisActivity extends MultipleActivity implements ISleepAnalysisView{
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
    @BindView(R.id.ll_dateTime)
    public LinearLayout ll_dateTime;
    @BindView(R.id.tbLayout)
    public TabLayout tbLayout;
    @BindView(R.id.ll_sleet_root)
    public LinearLayout ll_sleet_root;

    /**
     * Replaced by whatever list loadFragment receives, including null.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public BaseFragmentAdapter fragmentAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new SleepAnalysisViewPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sleepanalysis;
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
        setTransparentTitle(WordUtil.getString(R.string.watch_face_sleep));
        setCenterTextColor(R.color.black);
        setTitleBarColor(R.color.colorBackground);

        setRightText("", R.mipmap.home_ico_share,  0);
        ((SleepAnalysisViewPresenter) presenter).initFragment();

        // Only tvDay gets the theme style here; the week, month and year labels keep their layout
        // styling.
        ThemeStyleUtils.setViewThemeStyle(tvDay);
    }

    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(activityContext);
        // Screenshot or share failures are printed and shown as a short message.
        try {
            share();
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(activityContext, R.string.share_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadFragment(List<Fragment> listF, List<String> listT) {
        // The list is assigned before the null and empty checks. A null or empty argument
        // therefore still replaces fragmentList, while the pager keeps its previous adapter.
        fragmentList = listF;
        if (fragmentList == null) { return; }
        if (fragmentList.size() <= 0) { return; }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, listT);
        // The limit equals the page count, so no page is destroyed while swiping. For example,
        // with 4 pages the limit is 4 and all 4 fragments stay alive.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        // The tabs are built from the adapter that is already set on the pager, so this call must
        // come after setAdapter.
        tbLayout.setupWithViewPager(viewPager);
    }

    public void share(){
        // ScreenShot.getShotView renders the root layout to a file, and the file is converted to a
        // Uri. Any exception here propagates to onRightClick, which prints it and shows the
        // share-failed toast.
        Uri uri = UriUtils.getUriFromFile(activityContext, ScreenShot.getShotView(ll_sleet_root));
        // The builder gets a one-element list holding the screenshot Uri. The share is started
        // from the activity, not from its context field.
        new ShareBuilder()
                .setChooserTitle("选择框标题")//系统选择框标题
                .setShareType(2)//分享类型
                .setShareFiles(Arrays.asList(uri))
                .build()
                .share(activity);
    }
}
