/*
 * View contract that receives the list of fragments to display.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

/**
 * @desc ：View接口类
 */

public interface IBloodOxygenView extends IBaseView {
    void loadFragment(List<Fragment> list);
}
