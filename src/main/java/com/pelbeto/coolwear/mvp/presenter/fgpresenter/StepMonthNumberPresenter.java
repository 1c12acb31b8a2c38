/*
 * Binds an IStepMonthNumberView to the BaseFmBlueTooth presenter base and adds no behaviour of its
 * own.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IStepMonthNumberView;

public class StepMonthNumberPresenter<T extends IStepMonthNumberView> extends BaseFmBlueTooth<T> {

    public StepMonthNumberPresenter(T t) {
        super(t);
    }

}
