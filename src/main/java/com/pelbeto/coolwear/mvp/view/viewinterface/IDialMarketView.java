/*
 * View contract that receives the fragments and their titles, paired by index.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IDialMarketView extends IBaseView {
    void loadFragment(List<Fragment> list, List<String> mTitles);
}
