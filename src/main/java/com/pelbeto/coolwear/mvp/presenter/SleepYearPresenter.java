package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISleepYearView;

/**
 * Adds nothing to BaseFmBlueTooth; the year chart helper loads the data itself.
 */
public class SleepYearPresenter<T extends ISleepYearView> extends BaseFmBlueTooth<T> {

    public SleepYearPresenter(T view) {
        super(view);
    }
}
