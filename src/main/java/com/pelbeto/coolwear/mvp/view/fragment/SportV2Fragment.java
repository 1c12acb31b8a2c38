/*
 * Hosts the sport pages in a tabbed pager. initData wires the settings button, asks the presenter
 * to build the pages and watches a shared LiveData flag. The presenter answers through
 * loadFragment, which builds the adapter and links the tab layout to the pager. When the flag
 * turns true, the pager jumps to the last page and the flag is set back to false.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeto.coolwear.databinding.FragmentSportv2Binding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.SportV2Presenter;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportSettingActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISportV2View;

import java.util.List;

/**
 * The Sport tab of MainActivity: the presenter's pages (all, run, walk, cycle, fitness) in a pager
 * under their titles, and the sport settings button.
 */
public class SportV2Fragment extends MultipleFragment implements ISportV2View {
    public FragmentSportv2Binding sportV2Binding;
    public BaseFragmentAdapter fragmentAdapter;
    public List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createView() {
        sportV2Binding = FragmentSportv2Binding.inflate(getLayoutInflater());
        return sportV2Binding.getRoot();
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new SportV2Presenter<>(this);
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        sportV2Binding.ivSetting.setOnClickListener(v -> openActivity(GpsSportSettingActivity.class));
        ((SportV2Presenter) presenter).initFragment();
        // The fitness card of the "all" page asks for the fitness page, the last one.
        MyLiveData.getInstance().switchFitPage.observe(getViewLifecycleOwner(), toFit -> {
            if (toFit != null && toFit && fragmentList != null) {
                // The flag is reset before the jump because LiveData replays its latest value to
                // an observer that is attached again. Without the reset, a rebuilt view would jump
                // to the last page once more.
                MyLiveData.getInstance().switchFitPage.setValue(false);
                // Jumps without animation. With five pages the target index is 4.
                sportV2Binding.viewPager.setCurrentItem(fragmentList.size() - 1, false);
            }
        });
    }

    @Override
    public void loadFragment(List<Fragment> fragments, List<String> titles) {
        // The list is stored even when it is empty or null. In that case no adapter is set, and
        // the observer's null check stops a jump when the list is null.
        this.fragmentList = fragments;
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        // A limit equal to the page count keeps every page alive while swiping, so no page is
        // destroyed and rebuilt on return.
        sportV2Binding.viewPager.setOffscreenPageLimit(fragments.size());
        sportV2Binding.viewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager fills the tabs from the adapter's getPageTitle, so the titles must be
        // at the same indexes as the pages.
        sportV2Binding.tbLayout.setupWithViewPager(sportV2Binding.viewPager);
    }
}
