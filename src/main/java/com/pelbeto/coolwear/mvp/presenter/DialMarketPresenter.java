/*
 * Presenter for the dial market screen. It builds two pages, the market and the user's own dials,
 * and hands them to the view with their titles. Titles and pages are built in the same order, so
 * each title labels the page at its index, and both pages get the same faceType.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.MarketModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialMarketModel;
import com.pelbeto.coolwear.mvp.view.fragment.DialPlateFragment;
import com.pelbeto.coolwear.mvp.view.fragment.MineDialPlateFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDialMarketView;

import java.util.ArrayList;
import java.util.List;

public class DialMarketPresenter<T extends IDialMarketView> extends BaseBlueTooth<T> {
    public IBaseDialMarketModel marketModel;


    public void initFragment(int faceType) {
        // Titles and pages are built fresh on each call, so repeated calls do not add to an
        // earlier list.
        viewRef.get().loadFragment(getFragment(faceType), getTitleList());
    }

    private List<String> getTitleList() {
        List<String> list_title = new ArrayList<>();

        list_title.add(WordUtil.getString(R.string.dial_plate));

        list_title.add(WordUtil.getString(R.string.pro_tab_user));


        return list_title;

    }

    private List<Fragment> getFragment(int type) {
        List<Fragment> list = new ArrayList<>();
        //市场
        DialPlateFragment fragment = new DialPlateFragment();
        Bundle bundle = new Bundle();
        // Both pages store faceType under the same key, so they receive the same value.
        bundle.putInt("faceType", type);
        fragment.setArguments(bundle);
        list.add(fragment);
        //我的
        MineDialPlateFragment mineFragment = new MineDialPlateFragment();
        Bundle myBundle = new Bundle();

        myBundle.putInt("faceType", type);
        mineFragment.setArguments(myBundle);

        list.add(mineFragment);

        return list;

    }

    public DialMarketPresenter(T viewRef) {
        super(viewRef);
        // Scoped to the view's activity, so anything else that asks the same activity for
        // MarketModel gets this same instance.
        marketModel = new ViewModelProvider(viewRef.getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(MarketModel.class);
    }
}
