/*
 * Binds an IBloodPressureView to the Bluetooth presenter base; initFragment hands the view a list
 * holding one BloodPressureDayFragmentV2 to load.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.fragment.BloodPressureDayFragmentV2;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodPressureView;

import java.util.ArrayList;
import java.util.List;

public class BloodPressurePresenter<T extends IBloodPressureView> extends BaseBlueTooth<T> {
    public BloodPressurePresenter(T viewRef) {
        super(viewRef);
    }


    /**
     * A fresh list and fragment are made per call, so nothing is shared between calls and the view
     * owns what it receives.
     */
    private List<Fragment> getFragment() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new BloodPressureDayFragmentV2());
        return mFragments;
    }

    public void initFragment(){
        viewRef.get().loadFragment(getFragment());
    }

    public void sendStartCmd(int type) {
    }
}
