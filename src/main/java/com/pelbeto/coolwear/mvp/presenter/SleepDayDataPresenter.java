package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISleepDayDataView;

/**
 * Holds the view only; the table screen reads the database itself.
 */
public class SleepDayDataPresenter<T extends ISleepDayDataView> extends BaseBlueTooth<T> {
    public SleepDayDataPresenter(T view) {
        super(view);
    }
}
