/*
 * Binds the weekly sleep view to BaseFmBlueTooth and adds no behaviour of its own.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISleepWeekView;

public class SleepWeekPresenter<T extends ISleepWeekView> extends BaseFmBlueTooth<T> {

    public SleepWeekPresenter(T view) {
        super(view);
    }

}
