/*
 * Binds an IStepYearNumberView to the BaseFmBlueTooth presenter base and adds no behaviour of its
 * own.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IStepYearNumberView;

public class StepYearNumberPresenter<T extends IStepYearNumberView> extends BaseFmBlueTooth<T> {

    public StepYearNumberPresenter(T t) {
        super(t);
    }

}
