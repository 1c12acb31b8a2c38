/*
 * Forwards the view's requests to one BackGroundPermissionApplyHelper held per presenter, passing
 * the application object as context to the two navigation calls and returning the helper's phone
 * name.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBackGroundPermissionView;
import com.pelbeto.coolwear.utils.BackGroundPermissionApplyHelper.BackGroundPermissionApplyHelper;

public class BackGroundPermissionPresenter<T extends IBackGroundPermissionView> extends BaseBlueTooth<T> {

    public BackGroundPermissionApplyHelper mBackGroundPermissionApplyHelper = new BackGroundPermissionApplyHelper();

    public BackGroundPermissionPresenter(T view) {
        super(view);
    }

    public void gotoLauncherSelf() {
        // The application object is used as context, not the view's activity.
        mBackGroundPermissionApplyHelper.gotoLauncherSelf(MyApplication.getInstance());
    }

    public void gotoBatteryProtect() {
        mBackGroundPermissionApplyHelper.gotoBatteryProtect(MyApplication.getInstance());
    }

    public String getName() {
        return mBackGroundPermissionApplyHelper.getPhoneName();
    }
}
