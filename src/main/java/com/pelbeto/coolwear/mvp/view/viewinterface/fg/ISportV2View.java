/*
 * Fragment view contract that gets a list of Fragment instances and a list of String titles in a
 * single call.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

import java.util.List;

public interface ISportV2View extends IBaseFragmentView {
    void loadFragment(List<Fragment> fragments, List<String> titles);
}
