/*
 * Checks and forwards a manual temperature entry. The model is fetched from the view's activity
 * with an application factory, and addTemperature checks the measurement time before rounding both
 * readings and passing them to that model.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.InputTemperatureModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseInputTemperatureModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IInputTemperatureView;

public class InputTemperaturePresenter<T extends IInputTemperatureView> extends BaseBlueTooth<T> {
    
    public IBaseInputTemperatureModel inputTemperatureModel;
    public InputTemperaturePresenter(T view) {
        super(view);
        inputTemperatureModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(InputTemperatureModel.class);
    }

    /**
     * A measurement time of 0 counts as none chosen: the user gets a prompt and nothing is stored.
     * Otherwise both readings first pass through ArithUtil.round with scale 1.
     */
    public void addTemperature(float surfaceTemper, float bodyTemper, long measurementTime) {
        if (measurementTime == 0) {
            ToastUtil.show(R.string.select_measurement_time);
            return;
        }
        
        float surfaceTemper2 = ArithUtil.round(surfaceTemper, 1);
        float bodyTemper2 = ArithUtil.round(bodyTemper, 1);
        inputTemperatureModel.addTemperature(surfaceTemper2, bodyTemper2, measurementTime);
    }
}
