/*
 * Builds the fragment list for the temperature screen and hands it to the view. initFragment is
 * the entry point, and each call creates new fragment instances.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.fragment.TempDayFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITemperatureView;

import java.util.ArrayList;
import java.util.List;

public class TemperaturePresenter<T extends ITemperatureView> extends BaseBlueTooth<T> {
    public TemperaturePresenter(T centerView) {
        super(centerView);
    }
    /**
     * 获取fragment
     */
    private List<Fragment> getFragment() {
        // Only a TempDayFragment is added, so the view receives a one-element list.
        List<Fragment> fragments = new ArrayList<>();
         fragments.add(new TempDayFragment());
        return fragments;
    }

    public void initFragment() {
        viewRef.get().loadFragment(getFragment());
    }
}
