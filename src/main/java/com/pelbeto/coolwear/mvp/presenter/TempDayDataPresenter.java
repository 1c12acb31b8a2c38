/*
 * Binds an ITempDayDataView to BaseBlueTooth without adding behaviour, so all handling comes from
 * the base class.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITempDayDataView;

public class TempDayDataPresenter<T extends ITempDayDataView> extends BaseBlueTooth<T> {
    public TempDayDataPresenter(T centerView) {
        super(centerView);
    }


}
