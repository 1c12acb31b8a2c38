/*
 * Sends the saved weight, length and temperature unit choices to the watch.
 */
package com.pelbeto.coolwear.mvp.presenter;

import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.view.viewinterface.IUnitSetting;

public class UnitSettingPresenter<T extends IUnitSetting> extends BaseBlueTooth<T> {
    public K6_UnitSettingStruct tUnitSetting;

    public UnitSettingPresenter(T centerView) {
        super(centerView);
    }

    /**
     * 内容：同步单位设置
     */
    public void syncUnitSettings() {
        // Each unit is read from SPUtils with 0 as the default, so a unit never saved is sent as
        // 0. The built struct stays in tUnitSetting after sending.
        int nUWeight = SPUtils.getInt("YDUNITWEIGHTKEY", 0);
        int nULenth = SPUtils.getInt("YDUnitLengthKey", 0);
        int nUTemper = SPUtils.getInt("YDUnitTemperatureKey", 0);
        tUnitSetting = new K6_UnitSettingStruct(nUWeight, nULenth, nUTemper);
        K6BlueTools.sendDevUnitSetting(tUnitSetting);
    }
}
