package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * describe 后台权限界面
 */
public interface IBackGroundPermissionView extends IBaseView {
}
