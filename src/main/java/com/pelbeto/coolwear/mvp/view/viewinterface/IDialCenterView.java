/*
 * View contract that receives the fragments with matching titles, plus SlideshowBean items for a
 * looping picture display.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IDialCenterView extends IBaseView {

    /**
     * The two lists are expected to pair up by index.
     */
    void loadFragment(List<Fragment> list, List<String> stringList);

    void loadPicLoop(List<SlideshowBean> slideshowList);
}
