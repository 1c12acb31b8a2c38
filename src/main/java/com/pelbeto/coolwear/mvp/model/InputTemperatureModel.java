/*
 * Saves a manually entered temperature reading, refreshes the stored daily summary for that
 * reading's day and then closes the input screen. addTemperature runs its database work inside
 * RXJavaUtils.backProcessor. It stores the reading with its time passed through
 * DateUtils.delSecondTime, fetches the day's grouped row using DateUtils.long2NoHMS(time) and,
 * when one exists, stores it with insertDay. On success InputTemperatureActivity is finished
 * through ActivityManager; on any error a toast is shown.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseInputTemperatureModel;
import com.pelbeto.coolwear.mvp.view.activity.InputTemperatureActivity;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import io.reactivex.ObservableEmitter;

public class InputTemperatureModel extends BaseModel implements IBaseInputTemperatureModel {

    public InputTemperatureModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 存入手动录入的体温
     * @param odd
     * @param even
     * @param time 时间戳
     */
    @Override
    public void addTemperature(float odd, float even, long time) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                try {
                    // The insert comes before getTempGroupByDay, so the day grouping is read after
                    // the new row has been stored; odd and even are passed through as they are.
                    long insert = DataManagerFactory.getInstance().getTemperatureManager().insert(odd,even, DateUtils.delSecondTime(time), 0);
                    TemperatureDataTb tempGroupByDay = DataManagerFactory.getInstance().getTemperatureManager().getTempGroupByDay(DateUtils.long2NoHMS(time));
                    if (tempGroupByDay != null) {
                        DataManagerFactory.getInstance().getTemperatureManager().insertDay(tempGroupByDay);
                    }
                    // The emitted value is whatever insert returned; onNext does not use it and
                    // only closes the screen.
                    emitter.onNext(insert);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }


            }

            @Override
            public void onNext(Long id) {
                ActivityManager.getAppManager().finishActivity(InputTemperatureActivity.class);
            }


            @Override
            public void onError(Throwable e) {
                // Any exception from the insert, the day lookup or insertDay ends here and shows
                // the add_contacts_failed string, and the input screen stays open.
                ToastUtil.show(R.string.add_contacts_failed);
            }
        });
    }

}
