/*
 * Hands women's stage info from a view to a shared calendar model; the presenter holds no data of
 * its own.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.MenstrualCalendarModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMenstrualCalendarModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMenstrualCalendarView;

public class MenstrualCalendarPresenter<T extends IMenstrualCalendarView> extends BaseBlueTooth<T> {
    public IBaseMenstrualCalendarModel menstrualCalendarModel;

    public MenstrualCalendarPresenter(T calendarView) {
        super(calendarView);
        // The model is scoped to the view's activity, so other presenters in that activity asking
        // the same provider get the same MenstrualCalendarModel instance.
        menstrualCalendarModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(MenstrualCalendarModel.class);
    }

    public void setMenstrualData(K6_DATA_TYPE_WOMAN_STAGE_INFO data) {
        menstrualCalendarModel.setMenstrualData(data);
    }
}
