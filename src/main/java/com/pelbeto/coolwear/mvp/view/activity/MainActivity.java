/*
 * Runs the app's main screen: a three-tab bar over a pager of fragments, plus the dialogs for
 * permissions, app updates and firmware upgrades. initViews creates the tabs and, depending on a
 * saved flag, either explains permissions first or goes straight to the presenter's GPS, weather
 * and permission steps. loadFragment, part of IMainView, fills the pager with the fragments that
 * MainPresenter supplies. Tab selection and the pager are linked in both directions. EventBus
 * events, delivered on the main thread, rebuild the tabs on a theme change, refresh the weather on
 * a unit change, reset device views on disconnect and unbind a watch. Pressing back sends the app
 * to the home screen instead of finishing this activity.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.event.ABEvent;
import com.pelbeto.commonlib.widget.NoScrollViewPager;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.MainPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BaseFragmentAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMainView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every call of the form ((MainPresenter) presenter) relies on createPresenter returning a
 * MainPresenter.
 */
public class MainActivity extends MultipleActivity implements IMainView {
    @BindView(R.id.contentViewPager)
    public NoScrollViewPager contentViewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * Created on first use and then reused, so repeated upgrade notices never stack up several
     * dialogs.
     */
    public CustomDialog equipmentUpgradeDialog;//设备可升级提示
    public CustomDialog updateAppDialog;//app需要更新
    /**
     * loadFragment replaces this whole list. The DISCONNECTION handler expects the entry at index
     * 2 to be an EquipmentFragment.
     */
    public List<Fragment> fragmentList = new ArrayList<>();//装填Fragment的集合
    public BaseFragmentAdapter fragmentAdapter;
    /**
     * Set only by getTabView for index 2. It stays null until setCustomTabLayout has run with a
     * theme value from 0 to 3, and setShowRedEquip dereferences it.
     */
    public ImageView redEquip;//我的设备红点
    public ImageView redUser;//我的红点

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter<>(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setIsRegistYDEvent(true);
        ((MainPresenter) presenter).initFragment();
        initTab();
        // When the flag is missing it defaults to false, so the explanation dialog appears and its
        // button starts the permission check. When the flag is true, GPS and weather are requested
        // first and then permissions are checked.
        if (!SPUtils.getBoolean("SYSTEMPERMISSTIONTIPS", false)) {
            opengetSystemPermisstionTipsDialog();
        } else {
            openGpsSwitchAndRequestWeather();
            ((MainPresenter) presenter).checkPermission();
        }
        initPageControlShow();
        // The phone-state listener starts only if READ_PHONE_STATE is already granted; nothing
        // here requests that permission.
        boolean locationPermisstion = XXPermissions.isHasPermission(getSelfContext(), "android.permission.READ_PHONE_STATE");
        if (locationPermisstion) {
            K6BlueTools.startPhoneStateListener();
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        BluetoothHelper.getInstance().init();
        // Crash reporter setup is wrapped so that a failure is only logged and does not abort the
        // rest of startup.
        try {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void initPageControlShow() {
        ((MainPresenter) presenter).initPageControlShow();
    }

    /**
     * The dialog has one action: the right button dismisses it and then starts the presenter's
     * permission check.
     */
    private void opengetSystemPermisstionTipsDialog() {
        CustomDialog dialog = DialogHelper.showInfoDialog(this, WordUtil.getString(R.string.system_permisstion_tips_title), WordUtil.getString(R.string.system_permisstion_tips_content));
        dialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((MainPresenter) presenter).checkPermission();
            }
        });
        dialog.show();
    }

    /**
     * Existing tabs are removed first, so calling this again on a theme change does not add a
     * second set. setTab must run before setCustomTabLayout, because the latter looks up tabs 0 to
     * 2.
     */
    private void initTab() {
        tabLayout.removeAllTabs();
        tabLayout.setBackgroundColor(getResources().getColor(R.color.bg_item));
        setTab();
        setCustomTabLayout();
    }

    /**
     * 设置自定义tab样式
     */
    private void setCustomTabLayout() {
        // Theme values 0 to 3 each select their own icon set; for example, value 2 uses the icons
        // ending in 3. Any other value leaves the tabs without custom views.
        switch (ThemeStyleUtils.getThemeValue()) {
            case 0:
                tabLayout.getTabAt(0).setCustomView(getTabView(R.string.pro_tab_home, R.drawable.selector_icon_tabbar_home, 0));
                tabLayout.getTabAt(1).setCustomView(getTabView(R.string.pro_tab_gps, R.drawable.selector_icon_tabbar_gps_sport, 1));
                tabLayout.getTabAt(2).setCustomView(getTabView(R.string.pro_tab_device, R.drawable.selector_icon_tabbar_equipment, 2));
                break;
            case 1:
                tabLayout.getTabAt(0).setCustomView(getTabView(R.string.pro_tab_home, R.drawable.selector_icon_tabbar_home2, 0));
                tabLayout.getTabAt(1).setCustomView(getTabView(R.string.pro_tab_gps, R.drawable.selector_icon_tabbar_gps_sport2, 1));
                tabLayout.getTabAt(2).setCustomView(getTabView(R.string.pro_tab_device, R.drawable.selector_icon_tabbar_equipment2, 2));
                break;
            case 2:
                tabLayout.getTabAt(0).setCustomView(getTabView(R.string.pro_tab_home, R.drawable.selector_icon_tabbar_home3, 0));
                tabLayout.getTabAt(1).setCustomView(getTabView(R.string.pro_tab_gps, R.drawable.selector_icon_tabbar_gps_sport3, 1));
                tabLayout.getTabAt(2).setCustomView(getTabView(R.string.pro_tab_device, R.drawable.selector_icon_tabbar_equipment3, 2));
                break;
            case 3:
                tabLayout.getTabAt(0).setCustomView(getTabView(R.string.pro_tab_home, R.drawable.selector_icon_tabbar_home4, 0));
                tabLayout.getTabAt(1).setCustomView(getTabView(R.string.pro_tab_gps, R.drawable.selector_icon_tabbar_gps_sport4, 1));
                tabLayout.getTabAt(2).setCustomView(getTabView(R.string.pro_tab_device, R.drawable.selector_icon_tabbar_equipment4, 2));
                break;
        }
    }

    /**
     * Inflates one tab's label and icon. The null parent means the view is not attached here; the
     * tab takes it over later.
     */
    public View getTabView(int title, int res, int index) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_item_view, null);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(title);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        imageView.setImageResource(res);
        // Index 2 also records its red-dot image so setShowRedEquip can show or hide it.
        if (index == 2) {
            redEquip = (ImageView) view.findViewById(R.id.iv_bottom_updateflag);
        } else if (index == 3) {
            redUser = (ImageView) view.findViewById(R.id.iv_bottom_updateflag);
        }
        // A color state list lets the label color follow the tab's selected state. The theme value
        // chooses the list, in the same way as the icons.
        switch (ThemeStyleUtils.getThemeValue()) {
            case 0:
                textView.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.home_item_color));
                break;
            case 1:
                textView.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.home_item_color2));
                break;
            case 2:
                textView.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.home_item_color3));
                break;
            case 3:
                textView.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.home_item_color4));
                break;

        }

        return view;
    }

    /**
     * Creates three plain tabs, then the listener maps each selected position to the same pager
     * page. Only the first tab gets an icon here; setCustomTabLayout later replaces the content of
     * all three tabs.
     */
    private void setTab() {
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setIcon(R.drawable.selector_icon_tabbar_home);
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tabLayout.addTab(tab2);
        TabLayout.Tab tab3 = tabLayout.newTab();
        tabLayout.addTab(tab3);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Passing false jumps straight to the page without a scroll animation.
                        contentViewPager.setCurrentItem(0, false);
                        break;
                    case 1:
                        contentViewPager.setCurrentItem(1, false);
                        break;
                    case 2:
                        contentViewPager.setCurrentItem(2, false);
                        break;
                    case 3:
                        contentViewPager.setCurrentItem(3, false);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void loadFragment(List<Fragment> fragmentList) {
        // The field is assigned before the checks, so a null or empty list replaces fragmentList
        // even though the pager keeps its old adapter.
        this.fragmentList = fragmentList;
        if (this.fragmentList == null)
            return;
        if (this.fragmentList.size() <= 0)
            return;
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this.fragmentList);
        // Setting the limit to the page count keeps every fragment alive. With 3 fragments the
        // limit is 3, so switching tabs never destroys a page.
        contentViewPager.setOffscreenPageLimit(this.fragmentList.size());
        contentViewPager.setAdapter(fragmentAdapter);
        contentViewPager.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter, which removes any custom tab
        // views, so initTab must run after this for them to show.
        tabLayout.setupWithViewPager(contentViewPager);
    }

    public void restartApplication() {
        try {
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing back stack and starts the
            // splash screen as the root of a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // MainActivity is then also finished through the app's own activity stack; any
            // exception is only logged.
            ActivityManager.getAppManager().finishActivity(MainActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because every branch touches views or the presenter's UI flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onABEventMain(ABEvent event) {
        if (event.whatEquals(Constants.EVENTCODE.THEMESTYLE)) {
            initTab();
        } else if (event.whatEquals(Constants.EVENTCODE.UNIT)) {
            ((MainPresenter) presenter).weatherHelper.setExitTime(0L);
            ((MainPresenter) presenter).openGpsSwitchAndRequestWeather();
        } else if (event.whatEquals(Constants.EVENTCODE.DISCONNECTION)) {
            ((MainPresenter) presenter).initPageControlShow();
            ((EquipmentFragment) fragmentList.get(2)).fixView();
        } else if (event.whatEquals(Constants.EVENTCODE.UNBINDWATCH)) {
            // The cast requires the event object to be a BindStatusBean. A null object is skipped
            // and nothing is unbound.
            BindStatusBean bindStatusBean = (BindStatusBean) event.obj;
            if (bindStatusBean != null) {
                ((MainPresenter) presenter).unBindWatch(bindStatusBean);
            }
        }
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void updateApp(AppInfoBean data) {
        showUpdateAppDialog(data);
    }

    /**
     * isShow goes straight to setVisibility, so it must be a View visibility constant: 0 shows the
     * dot and 8 (GONE) hides it.
     */
    @Override
    public void setShowRedEquip(int isShow) {
        redEquip.setVisibility(isShow);
    }

    @Override
    public void showEquipmentUpgradeDialog(String softwarever) {
        // The version is saved before the dialog is shown, even when the dialog is already
        // visible.
        SPUtils.putString("SOFTWAREVER", softwarever);
        if (equipmentUpgradeDialog == null) {
            equipmentUpgradeDialog = DialogHelper.showDoubleDialog(MainActivity.this, WordUtil.getString(R.string.update), WordUtil.getString(R.string.upgraded_firmware_available));
            // Back and outside taps cannot close it; the user must pick one of the two buttons.
            equipmentUpgradeDialog.setCancelable(false);
            equipmentUpgradeDialog.setCanceledOnTouchOutside(false);//点击外部不会消失
            equipmentUpgradeDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    equipmentUpgradeDialog.dismiss();
                }
            });
            equipmentUpgradeDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    equipmentUpgradeDialog.dismiss();
                    // The right button dismisses the dialog and then opens the OTA upgrade screen.
                    readyGo(OtaUpgradeActivity.class);
                }
            });
        }
        // Prevents calling show again on a dialog that is already open.
        if (equipmentUpgradeDialog.isShowing())
            return;
        equipmentUpgradeDialog.show();
    }


    private void showUpdateAppDialog(AppInfoBean appInfoBean) {
        if (updateAppDialog == null) {
            // The message is formatted only when the dialog is first created. Later calls show the
            // version from the first AppInfoBean, not the new one.
            updateAppDialog = DialogHelper.showInfoDialog(activityContext, WordUtil.getString(R.string.upgrade_tips), String.format(WordUtil.getString(R.string.upgrade_content), appInfoBean.getVersion()));
            updateAppDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateAppDialog.dismiss();
                }
            });
        }
        updateAppDialog.show();
    }

    public void openGpsSwitchAndRequestWeather() {
        ((MainPresenter) presenter).openGpsSwitchAndRequestWeather();
    }

    @Override
    public void onBackPressed() {
        // The activity and its fragments stay alive in the background instead of being destroyed.
        goHome();
    }

    private void goHome() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            // The early return means the fallback below runs only if starting the home intent
            // throws.
            return;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        // Fallback: when no home screen could be started, the current activity is finished.
        ActivityManager.getAppManager().finishActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the transparent status bar each time the screen becomes visible again, for
        // example after returning from the OTA screen.
        StatusBarUtils.initStatusBarStyle(this, true, getResources().getColor(R.color.transparent));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
