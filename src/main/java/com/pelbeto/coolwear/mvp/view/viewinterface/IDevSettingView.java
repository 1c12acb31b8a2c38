/*
 * View contract that receives a software version string and int values for item and red-dot
 * display.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IDevSettingView extends IBaseView {
    void setSoftWareVer(String value);

    void showItem(int visible);

    void showRedDot(int visible);
}
