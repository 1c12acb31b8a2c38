/*
 * Presenter for the heart-rate screen that gives the view its fragment list, which holds a single
 * HeartRateDayFragment.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.fragment.HeartRateDayFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IHeartRateView;

import java.util.ArrayList;
import java.util.List;

public class HeartRatePresenter<T extends IHeartRateView> extends BaseBlueTooth<T> {

    public HeartRatePresenter(T view) {
        super(view);
    }


    /**
     * A new list with a new fragment is built on each call, so each initFragment call passes fresh
     * instances.
     */
    private List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HeartRateDayFragment());
        return fragments;
    }

    public void initFragment() {
        viewRef.get().loadFragment(getFragment());
    }
}
