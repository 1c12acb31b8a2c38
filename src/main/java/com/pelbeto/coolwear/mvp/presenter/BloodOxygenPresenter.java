/*
 * Binds an IBloodOxygenView to the Bluetooth presenter base; initFragment hands the view a list
 * holding one BloodOxygenDayFragment to load.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.fragment.BloodOxygenDayFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodOxygenView;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenPresenter<T extends IBloodOxygenView> extends BaseBlueTooth<T> {
    public BloodOxygenPresenter(T viewRef) {
        super(viewRef);
    }

    /**
     * Builds a new list and fragment on each call, so calling initFragment twice gives the view
     * two separate fragments.
     */
    private List<Fragment> getFragment() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new BloodOxygenDayFragment());
        return mFragments;
    }

    public void initFragment() {
        viewRef.get().loadFragment(getFragment());
    }
}
