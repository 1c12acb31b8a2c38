package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISleepDetailDataView;

/**
 * Holds the view only; the table screen reads the database itself.
 */
public class SleepDetailDataPresenter<T extends ISleepDetailDataView> extends BaseBlueTooth<T> {
    public SleepDetailDataPresenter(T view) {
        super(view);
    }
}
