/*
 * View contract that adds one fragment-switching call to IBaseView, so a presenter can ask the
 * screen to bring a chosen Fragment forward.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IGpsSportView extends IBaseView {
    /**
     * Returns the FragmentTransaction built to show showFragment; whether it has already been
     * committed depends on the implementing view.
     */
    FragmentTransaction switchFragment(Fragment showFragment);
}
