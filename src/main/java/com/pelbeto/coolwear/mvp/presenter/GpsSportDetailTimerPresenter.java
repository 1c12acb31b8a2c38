/*
 * Presenter for the sport-detail timer view that adds nothing beyond passing the view to
 * BaseFmBlueTooth.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportDetailTimerView;

public class GpsSportDetailTimerPresenter<T extends IGpsSportDetailTimerView> extends BaseFmBlueTooth<T> {
    public GpsSportDetailTimerPresenter(T view) {
        super(view);
    }
}
