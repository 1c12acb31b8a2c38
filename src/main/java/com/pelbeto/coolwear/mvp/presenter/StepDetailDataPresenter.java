package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepDetailDataView;

/**
 * Holds the view only; the table screen reads the database itself.
 */
public class StepDetailDataPresenter<T extends IStepDetailDataView> extends BaseBlueTooth<T> {
    public StepDetailDataPresenter(T view) {
        super(view);
    }
}
