/*
 * View contract that receives user info for display or setup and the outcome of a permission
 * check.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IEditUserInfoView extends IBaseView {
    void loadUserInfo(UserInfo userInfo);

    void isGranted(boolean isGranted);

    void initData(UserInfo userInfo);
}
