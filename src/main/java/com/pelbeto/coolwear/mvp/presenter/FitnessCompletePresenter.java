/*
 * Asks the model to count for a fitness course record and relays that count to the view. The count
 * arrives through the model's numberLiveData, which the constructor observes with the activity's
 * lifecycle. So getCountNumber only starts the work, and the result reaches setCountNumber when
 * the LiveData changes.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.FitnessCompleteModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessCompleteModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessCompleteView;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

public class FitnessCompletePresenter<T extends IFitnessCompleteView> extends BaseBlueTooth<T> {
    public IBaseFitnessCompleteModel fitnessCompleteModel;

    public FitnessCompletePresenter(T view) {
        super(view);
        fitnessCompleteModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(FitnessCompleteModel.class);
        // The subscription is made here, before any getCountNumber call, so the first posted count
        // is not missed.
        subscribe();
    }
    private void subscribe() {
        ((FitnessCompleteModel) fitnessCompleteModel).numberLiveData.observe(viewRef.get().getSelfActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                if (null != viewRef) {
                    // The value may be null and is passed to the view unchanged.
                    viewRef.get().setCountNumber(status);
                }
            }
        });
    }

    public void getCountNumber(FitnessCourseTb fitnessCourseTb){
        fitnessCompleteModel.getCountNumber(fitnessCourseTb);
    }
}
