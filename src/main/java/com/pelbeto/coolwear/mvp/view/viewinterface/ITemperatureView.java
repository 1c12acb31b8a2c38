/*
 * Activity view contract that is given a list of androidx Fragment instances to host.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface ITemperatureView extends IBaseView {
    void loadFragment(List<Fragment> fragments);
}
