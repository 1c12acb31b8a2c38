package com.pelbeto.coolwear.utils.BackGroundPermissionApplyHelper.phonetype;

/**
 * What the background-permission guide says for one kind of phone: each getter is a string
 * resource id, or -1 when the phone has no such setting.
 */
public interface IphoneType {

    /** How to let the app use the battery in the background. */
    int getBattery();

    /** How to let the app start by itself (the phone's auto-start manager). */
    int getLauncherContent();

    /** How to lock the app among the recent apps. */
    int getAppLock();

    /** How to let the app use the location in the background. */
    int getBackgroundGPSInfo();
}
