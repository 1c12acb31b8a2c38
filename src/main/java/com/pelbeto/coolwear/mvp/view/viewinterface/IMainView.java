/*
 * Main-screen contract with four presenter callbacks: marking one entry as needing attention,
 * supplying fragments, showing a device-upgrade dialog and offering an app update.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import androidx.fragment.app.Fragment;

import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IMainView extends IBaseView {
    /**
     * The index selects which item gets the red marker; the allowed range is set by the
     * implementing view.
     */
    void setShowRedEquip(int index);

    /**
     * Fragments are built by the caller and only handed over here.
     */
    void loadFragment(List<Fragment> fragments);

    /**
     * Shows a dialog built around the single string m.
     */
    void showEquipmentUpgradeDialog(String m);

    /**
     * Passes the app details the caller obtained so the view can present the update.
     */
    void updateApp(AppInfoBean appInfo);
}
