package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepDayDataView;

/**
 * Holds the view only; the table screen reads the database itself.
 */
public class StepDayDataPresenter<T extends IStepDayDataView> extends BaseBlueTooth<T> {
    public StepDayDataPresenter(T view) {
        super(view);
    }
}
