/*
 * Personal-center view that can show or hide an update dot and present app update info.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IPersonalCenterView extends IBaseView {
    /**
     * isLatest tells the view whether the installed app is the newest one, which decides the dot.
     */
    void setUpdateDot(boolean isLatest);
    /**
     * isJustShow tells the view whether to only display the info rather than act on it.
     */
    void updateApp(AppInfoBean appInfo,boolean isJustShow);
}
