/*
 * Holds the women's stage record for a cycle settings screen and pushes it to the watch. The
 * constructor fills the picker lists and restores the saved record into the activity-scoped
 * model's LiveData. If no record is saved, or the saved one holds zeros, it builds and sends a
 * default instead. sysToDev republishes the current LiveData value, sends it over Bluetooth and
 * saves it. OnDataReceived reports the cached isOpen to MyLiveData.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.model.MenstrualCycleModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBaseMenstrualCycleModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMenstrualCycleView;

import java.util.List;

public class MenstrualCyclePresenter<T extends IMenstrualCycleView> extends BaseBlueTooth<T> {

    public IBaseMenstrualCycleModel menstrualCycleModel;
    public boolean isOpen;
    public List<String> durationDays;//月经持续天数
    public List<String> cycleDays;//月经周期
    public List<String> hourData;
    public List<String> minData;

    public MenstrualCyclePresenter(T menstrualCycleView) {
        super(menstrualCycleView);
        menstrualCycleModel =  new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(MenstrualCycleModel.class);
        initData();
        K6_DATA_TYPE_WOMAN_STAGE_INFO data = (K6_DATA_TYPE_WOMAN_STAGE_INFO) SPUtils.readObject("EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO");
        if (data == null) {
            initMenstrualCycle();
        } else {
            // A record with a zero day count or a zero period is treated like no record and
            // replaced by the default.
            if (data.getDay_num() == 0 || data.getPeroid() == 0) {
                initMenstrualCycle();
            } else {
                ((MenstrualCycleModel)menstrualCycleModel).mMutableLiveData.setValue(data);
                isOpen = data.getRemind_onoff() == 1;
            }
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 1796312825:
                switch (msg.arg1) {
                    case 1:
                        // Publishes isOpen for this message when arg1 is 1. isOpen is the saved
                        // record's reminder switch until sysToDev runs.
                        MyLiveData.getInstance().menstrualCycle.setValue(isOpen);
                        break;
                }
                break;
        }
    }

    /**
     * Fills the four picker lists from static lists on the record type; they do not depend on the
     * stored record.
     */
    private void initData() {
        durationDays = K6_DATA_TYPE_WOMAN_STAGE_INFO.getDurationDay();
        cycleDays = K6_DATA_TYPE_WOMAN_STAGE_INFO.getCycleDay();
        hourData = K6_DATA_TYPE_WOMAN_STAGE_INFO.getHourData();
        minData = K6_DATA_TYPE_WOMAN_STAGE_INFO.getMinData();
    }

    private void initMenstrualCycle() {
        // The default record is built from fixed values and the current time. It is stored in the
        // model before sysToDev, which reads the value back from there.
        K6_DATA_TYPE_WOMAN_STAGE_INFO data =
                new K6_DATA_TYPE_WOMAN_STAGE_INFO(1, System.currentTimeMillis(),
                        5, 28,
                        1, new byte[]{0, 9},
                        0, 0, 0, 0);
        ((MenstrualCycleModel)menstrualCycleModel).mMutableLiveData.setValue(data);
        // Sending the default at once makes the watch, the LiveData and the saved copy agree on
        // first use.
        sysToDev(true);
    }

    /**
     * 系统到设备
     */
    public void sysToDev(boolean isOpen) {
        // Re-setting the current LiveData object below notifies observers of edits made to it in
        // place, which LiveData does not detect. The same object is then sent to the watch and
        // saved.
        this.isOpen=isOpen;
        ((MenstrualCycleModel)menstrualCycleModel).mMutableLiveData.setValue(((MenstrualCycleModel)menstrualCycleModel).mMutableLiveData.getValue());
        K6BlueTools.setK6_DATA_TYPE_WOMAN_STAGE_INFO(((MenstrualCycleModel)menstrualCycleModel).mMutableLiveData.getValue());
        SPUtils.saveObject("EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO", ((MenstrualCycleModel)menstrualCycleModel).mMutableLiveData.getValue());
    }
}
