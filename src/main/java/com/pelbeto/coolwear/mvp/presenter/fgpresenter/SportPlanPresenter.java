/*
 * Binds the sport plan view to BaseFmBlueTooth and adds no behaviour of its own.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISportPlanView;

public class SportPlanPresenter<T extends ISportPlanView> extends BaseFmBlueTooth<T> {

    public SportPlanPresenter(T view) {
        super(view);
    }

}
