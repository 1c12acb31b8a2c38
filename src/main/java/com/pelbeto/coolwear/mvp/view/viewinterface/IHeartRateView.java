/*
 * Adds one call through which the presenter supplies the screen's fragments.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IHeartRateView extends IBaseView {
    /**
     * The view receives a ready list of fragments and does not create them itself.
     */
    void loadFragment(List<Fragment> fragments);
}
