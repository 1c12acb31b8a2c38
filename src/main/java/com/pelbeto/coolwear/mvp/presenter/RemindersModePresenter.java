/*
 * Pushes a woman-stage info record to the watch through K6BlueTools, then keeps a copy in SPUtils
 * under its own key; the presenter holds no other state.
 */
package com.pelbeto.coolwear.mvp.presenter;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.view.viewinterface.IRemindersModeView;

public class RemindersModePresenter<T extends IRemindersModeView> extends BaseBlueTooth<T> {

    public RemindersModePresenter(T view) {
        super(view);
    }


    public void sysToDev(K6_DATA_TYPE_WOMAN_STAGE_INFO woman_stage_info) {
        K6BlueTools.setK6_DATA_TYPE_WOMAN_STAGE_INFO(woman_stage_info);
        SPUtils.saveObject("EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO", woman_stage_info);
    }
}
