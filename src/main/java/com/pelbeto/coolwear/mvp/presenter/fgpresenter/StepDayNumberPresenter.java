/*
 * Binds an IStepDayNumberView to the BaseFmBlueTooth presenter base and adds no behaviour of its
 * own.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepDayNumberView;

public class StepDayNumberPresenter<T extends IStepDayNumberView> extends BaseFmBlueTooth<T> {

    public StepDayNumberPresenter(T t) {
        super(t);
    }

}
