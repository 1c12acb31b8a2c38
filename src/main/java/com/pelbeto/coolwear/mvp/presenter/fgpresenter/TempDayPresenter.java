/*
 * Loads one day's temperature records and averages through TempDayModel for its view. The model
 * comes from a ViewModelProvider scoped to the view's activity. The two average getters return the
 * model's result directly. loadTemperature passes the records to the view's loadTemperature
 * callback only on success.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.fgmodel.TempDayModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseTempDayModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITempDayView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.List;

public class TempDayPresenter<T extends ITempDayView> extends BaseFmBlueTooth<T> {

    public IBaseTempDayModel tempDayModel;

    public TempDayPresenter(T t) {
        super(t);
        tempDayModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(TempDayModel.class);
    }

    /**
     * Both average getters pass the time straight to the model and compute nothing here.
     */
    public float getTempAverage(long time) {
        return tempDayModel.getTempAverage(time);
    }

    public float getFahrenheitAverage(long time) {
        return tempDayModel.getFahrenheitAverage(time);
    }

    public void loadTemperature(long time) {
        tempDayModel.loadTemperatureDatas(viewRef.get().getSelfContext(), time, new OnLoadDataListener<List<TemperatureDataTb>>() {
            @Override
            public void onSuccess(List<TemperatureDataTb> list) {
                // The update is skipped when viewRef returns no view at the moment the result
                // arrives.
                if (viewRef.get() != null) {
                    viewRef.get().loadTemperature(list);
                }
            }

            // Code errors and failures leave the view unchanged.
            @Override
            public void onCodeError(BaseEntity<List<TemperatureDataTb>> baseEntity) {
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
