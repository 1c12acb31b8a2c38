/*
 * Binds the monthly sleep view to BaseFmBlueTooth and adds no behaviour of its own.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISleepMonthView;

public class SleepMonthPresenter<T extends ISleepMonthView> extends BaseFmBlueTooth<T> {

    public SleepMonthPresenter(T view) {
        super(view);
    }

}
