/*
 * Gets a StepWeekModel2 from a ViewModelProvider scoped to the view's activity and exposes it as a
 * public field. The presenter itself adds no methods.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.model.StepWeekModel2;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseStepWeekModel2;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepWeekNumberView;

public class StepWeekNumberPresenter2<T extends IStepWeekNumberView> extends BaseFmBlueTooth<T> {

    public IBaseStepWeekModel2 stepWeekModel;

    public StepWeekNumberPresenter2(T t) {
        super(t);
        // The base constructor must already have stored the view, because this line reads its
        // activity through viewRef.
        stepWeekModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(StepWeekModel2.class);
    }

}
