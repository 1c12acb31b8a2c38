/*
 * Presenter supplies fragments together with a parallel list of titles.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IStepNumberView extends IBaseView {
    /**
     * Callers must keep titles aligned with fragments by index.
     */
    void loadFragment(List<Fragment> fragments, List<String> titles);


}
