/*
 * Presenter supplies the fragments and their titles as two separate lists.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface ISleepAnalysisView extends IBaseView {
    /**
     * The two lists are not tied together by type, so callers must keep them the same length and
     * order.
     */
    void loadFragment(List<Fragment> fragments, List<String> strings);
}
