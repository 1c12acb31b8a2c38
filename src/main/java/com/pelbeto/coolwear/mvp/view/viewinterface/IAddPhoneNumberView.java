package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Describ：添加电话号码界面接口
 */

public interface IAddPhoneNumberView extends IBaseView {

    /**
     * 打开联系人
     */
    void openContact();
}
