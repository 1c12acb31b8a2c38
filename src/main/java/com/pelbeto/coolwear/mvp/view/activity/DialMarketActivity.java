/*
 * Shows the dial market as a tabbed pager of pages. initViews sets the title and asks the
 * presenter to build pages for faceType, which initExtras read from the launch extras. The
 * presenter hands the pages and tab titles back through loadFragment. loadFragment feeds them to
 * an adapter on the ViewPager, links the TabLayout to the pager and then tints the tabs for the
 * current theme.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.DialMarketPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDialMarketView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DialMarketActivity extends MultipleActivity implements IDialMarketView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Dial category from the "faceType" extra; Bundle.getInt gives 0 when the key is absent, so a
     * launch without it asks the presenter for type 0.
     */
    public int faceType;

    public BaseFragmentAdapter fragmentAdapter;

    /**
     * Replaced wholesale by loadFragment, so after a null or empty delivery this field holds that
     * null or empty list.
     */
    public List<Fragment> fragmentList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_dialmarket;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DialMarketPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        faceType=bundle.getInt("faceType");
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

        setTitle(WordUtil.getString(R.string.replacement_of_dial));

        //初始化表盘市场所需的Fragment
        ((DialMarketPresenter)(this.presenter)).initFragment(faceType);

    }

    /**
     * Called by the presenter with parallel page and title lists. A null or empty page list
     * returns before any adapter is made, which leaves the pager and tabs blank.
     */
    @Override
    public void loadFragment(List<Fragment> fragmentList,List<String> titleList) {

        this.fragmentList=fragmentList;
        if (this.fragmentList==null){
            return;
        }
        if (this.fragmentList.size()<=0){
            return;
        }

        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this.fragmentList);

        fragmentAdapter.setTitleList(titleList);

        // A limit equal to the page count keeps every page in memory once built; with 3 pages the
        // limit is 3, so swiping never tears a page down.
        viewPager.setOffscreenPageLimit(this.fragmentList.size());

        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        // Tabs are built from the adapter now on the pager, so this has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // Runs after the tabs exist so the text colours reach them.
        setIndicatorColor();
    }


    /**
     * Theme values 0 to 3 each pick one accent for both the indicator and the selected tab text,
     * with C04 for unselected text; any other value leaves the TabLayout defaults.
     */
    private void setIndicatorColor() {
        int type = ThemeStyleUtils.getThemeValue();
        switch (type) {
            case 0:
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.C65));
                tabLayout.setTabTextColors(getResources().getColor(R.color.C04), getResources().getColor(R.color.C65));
                break;
            case 1:
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.C66));
                tabLayout.setTabTextColors(getResources().getColor(R.color.C04), getResources().getColor(R.color.C66));
                break;
            case 2:
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.black));
                tabLayout.setTabTextColors(getResources().getColor(R.color.C04), getResources().getColor(R.color.black));
                break;
            case 3:
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.C67));
                tabLayout.setTabTextColors(getResources().getColor(R.color.C04), getResources().getColor(R.color.C67));
                break;


        }
    }

}
