/*
 * Loads one day's sleep records through an activity-scoped SleepDayModel.
 * SleepDataView.transSleepData merges them into a single SleepDataTb for the view, and a day with
 * no records clears the view.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.SleepDayModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSleepDayModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISleepDayView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.widget.SleepDataView;

import java.util.List;

public class SleepDayPresenter<T extends ISleepDayView> extends BaseFmBlueTooth<T> {

    public IBaseSleepDayModel sleepDayModel;

    public SleepDayPresenter(T view) {
        super(view);
        // Scoped to the host activity, so other owners of that activity share the same
        // SleepDayModel instance.
        sleepDayModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(SleepDayModel.class);
    }

    public void getSleepData(long selectDay){
        // Errors are ignored, so the view keeps whatever sleep data it showed before.
        sleepDayModel.getSleepData(selectDay, new OnLoadDataListener<List<SleepDataTb>>(){
            @Override
            public void onCodeError(BaseEntity<List<SleepDataTb>> data) {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(List<SleepDataTb> sleepDataTbs) {
                if(sleepDataTbs != null && sleepDataTbs.size() > 0){
                    // Several records are merged into one. If the merge gives null, the view is
                    // not updated and keeps its previous data, unlike the empty case.
                    SleepDataTb s = SleepDataView.transSleepData(sleepDataTbs);
                    if(s != null){
                        viewRef.get().setSleepData(s);
                    }
                }else{
                    // Null or empty results send null, letting the view clear its chart for a day
                    // with no sleep.
                    viewRef.get().setSleepData(null);
                }
            }
        });
    }

}
