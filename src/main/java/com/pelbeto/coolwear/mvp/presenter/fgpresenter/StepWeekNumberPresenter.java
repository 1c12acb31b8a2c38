/*
 * Fetches one week of daily sport records through StepWeekModel and passes them to its view. The
 * constructor gets the model from a ViewModelProvider scoped to the view's activity, so presenters
 * on that activity share one model instance. getWeekSportDatas works out the end of the week,
 * keeps it in endTime, and asks the model to load that range. On success, the records go to
 * upWeekDataText.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.StepWeekModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseStepWeekModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepWeekNumberView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.DevDaySportTb;

import java.util.List;

public class StepWeekNumberPresenter<T extends IStepWeekNumberView> extends BaseFmBlueTooth<T> {

    public IBaseStepWeekModel stepWeekModel;
    /**
     * Set on each getWeekSportDatas call to startTime plus 6 × 86,400,000 = 518,400,000 ms.
     */
    public long endTime;

    public StepWeekNumberPresenter(T t) {
        super(t);
        stepWeekModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(StepWeekModel.class);
    }

    public void getWeekSportDatas(long startTime) {
        // the week ends six days after its first day
        endTime = startTime + 1000 * 60 * 60 * 24 * 6;
        stepWeekModel.getWeekSportDatas(viewRef.get().getSelfContext(), startTime, endTime, new OnLoadDataListener<List<DevDaySportTb>>() {
            @Override
            public void onSuccess(List<DevDaySportTb> list) {
                viewRef.get().upWeekDataText(list);
            }

            // Code errors and failures are ignored, so the view keeps whatever data it showed
            // before.
            @Override
            public void onCodeError(BaseEntity<List<DevDaySportTb>> baseEntity) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

}
