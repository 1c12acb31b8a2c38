/*
 * Loads stored body-temperature records through a TemperatureRecordsModel and passes them to the
 * view. Only a successful load reaches the view, while error codes and failures leave it
 * unchanged.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.TemperatureRecordsModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseTemperatureRecordsModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITemperatureRecordsView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.List;

/*
* 体温记录
* */
public class TemperatureRecordsPresenter<T extends ITemperatureRecordsView> extends BaseBlueTooth<T> {

    public IBaseTemperatureRecordsModel temperatureRecordsModel;

    public TemperatureRecordsPresenter(T centerView) {
        super(centerView);

        // Because the ViewModelProvider is scoped to the activity, presenters created again within
        // that activity reuse one model.
        temperatureRecordsModel = new ViewModelProvider(this.viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(TemperatureRecordsModel.class);
    }

    public void loadTemperatureRecord() {
        temperatureRecordsModel.loadTemperatureRecord(viewRef.get().getSelfContext(), new OnLoadDataListener<List<TemperatureDataTb>>() {
            @Override
            public void onSuccess(List<TemperatureDataTb> data) {
                // Checks the referenced view itself, not only the reference, before delivering the
                // records, since the callback may run after the view has been released.
                if (viewRef.get() != null) {
                    viewRef.get().loadTemperatureRecord(data);
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<TemperatureDataTb>> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
