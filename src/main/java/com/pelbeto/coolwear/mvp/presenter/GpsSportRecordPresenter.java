/*
 * Presenter for the GPS sport record screen. It obtains a GpsSportRecordModel ViewModel scoped to
 * the view's activity and forwards each call to it unchanged, so the record lists and sport types
 * all come from the model.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.GpsSportRecordModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseGpsSportRecordModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportRecordView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

public class GpsSportRecordPresenter<T extends IGpsSportRecordView> extends BaseBlueTooth<T> {
    public IBaseGpsSportRecordModel gpsSportRecordModel;

    public GpsSportRecordPresenter(T view) {
        super(view);
        gpsSportRecordModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(GpsSportRecordModel.class);

    }

    /**
     * tamp is passed unchanged to the model, which picks the matching records.
     */
    public List<DevMixSportTb> getDataFromListByCalender(long tamp) {
        return gpsSportRecordModel.getDataFromListByCalender(tamp);
    }

    public List<DevMixSportTb> getDataList() {
        return gpsSportRecordModel.getDataList();
    }

    public List<SportType> getSportTypeFromDev() {
        return gpsSportRecordModel.getSportTypeFromDev();
    }

    public List<SportType> getSportTypeList() {
        return gpsSportRecordModel.getSportTypeList();
    }

    /**
     * Asks the model to load records; getDataList returns whatever the model holds at that moment.
     */
    public void loadDataList() {
        gpsSportRecordModel.loadDataList();
    }
}
