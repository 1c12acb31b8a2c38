/*
 * Runs the personal center screen, which shows the user's name, ID and avatar, the chosen map, the
 * app version and rows that open other screens or dialogs. onResume calls initData each time the
 * screen returns. initData reloads the stored user, fills the views, asks the presenter for a
 * version check without a dialog, and observes the shared user LiveData so later changes redraw
 * the name and avatar. setUpdateDot and updateApp are the view callbacks for that check; a tap on
 * the version row repeats it with the dialog allowed. The three dialogs are built on first use,
 * kept in fields and reused.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import ce.com.cenewbluesdk.uitl.BleSystemUtils;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.databinding.ActivityPersonalcenterBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.PersonalCenterPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IPersonalCenterView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.pelbeto.coolwear.widget.UnLoginDialog;
import com.talsaro.v2.gps.GPSMapInitUtils;

/**
 * <p> 个人中心</p>
 */
public class PersonalCenterActivity extends MultipleActivity implements IPersonalCenterView {

    /**
     * Display name of the map last picked in the choice dialog, set only when the pick differs
     * from the previous type.
     */
    public String mapSelect;
    /**
     * Index into maps for the current map type, refreshed from AppUtils.getMapType on every
     * initData and updated by the choice dialog.
     */
    public int mCurSelectWhich;
    /**
     * Choice labels built in initData: index 0 is the localized string for the first map, index 1
     * is "google".
     */
    public String[] maps = null;


    /**
     * Current user. initData substitutes an empty UserInfo when nothing is stored, and the
     * LiveData observer overwrites it with whatever value it delivers.
     */
    public UserInfo uSerInfo;
    public CustomDialog appDialog;
    public CustomDialog removeAccountDialog;
    /**
     * Created in createLayoutView; getTitleBarView and every view update read from it, so it must
     * exist before they run.
     */
    public ActivityPersonalcenterBinding personalCenterBinding;
    public UnLoginDialog unLoginDialog;

    @Override
    public BasePresenter createPresenter() {
        return new PersonalCenterPresenter(this);
    }

    @Override
    public View getTitleBarView() {
        return personalCenterBinding.inTitle.llMyTitle;
    }

    @Override
    public int getLayoutId() {
        // No resource id is given because the layout comes from the inflated binding in
        // createLayoutView.
        return 0;
    }

    @Override
    public View createLayoutView() {
        personalCenterBinding = ActivityPersonalcenterBinding.inflate(getLayoutInflater());
        return personalCenterBinding.getRoot();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setTitleText(WordUtil.getString(R.string.pro_tab_user));
    }

    private void initData() {
        // Clears the update flag before the new check, so the flag reflects only the latest
        // result.
        personalCenterBinding.civCheckVer.showUpdateFlag(false);
        uSerInfo = (UserInfo) SPUtils.readObject("USERINFO");
        if (uSerInfo == null) {
            uSerInfo = new UserInfo();
        }
        // Tourists get a fixed label with their unique id; signed-in users get their nickname and
        // user id.
        if (AppUtils.isTourist()) {
            personalCenterBinding.tvUserName.setText(WordUtil.getString(R.string.tourist));
            personalCenterBinding.tvUserId.setText("ID: " + uSerInfo.getUniqueId());

        } else {
            personalCenterBinding.tvUserName.setText(uSerInfo.getNickName());
            personalCenterBinding.tvUserId.setText("ID: " + uSerInfo.getUserId());
        }

        if (SystemUtils.isHuaWei()) {
            personalCenterBinding.civMap.setVisibility(View.GONE);
        } else {
            personalCenterBinding.civMap.setVisibility(View.GONE);
        }

        // The stored type picks the label, e.g. getMapType() returning 1 shows "google".
        mCurSelectWhich = AppUtils.getMapType();
        maps = new String[2];
        maps[0] = getString(R.string.map_gaode);
        maps[1] = "google";
        personalCenterBinding.civMap.setInfoContent(maps[mCurSelectWhich]);


        // Draws the avatar from the freshly loaded user before the version check starts.
        setUserInfo();
        ((PersonalCenterPresenter) presenter).checkAppVersion(false);

        // The observer is bound to this activity's lifecycle; each new UserInfo replaces uSerInfo
        // and redraws the avatar and, for signed-in users, the name.
        MyLiveData.getInstance().userInfo.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                PersonalCenterActivity.this.uSerInfo = userInfo;
                PersonalCenterActivity.this.setUserInfo();
            }
        });
    }

    /**
     * Loads the round avatar. With a head-icon URL, the gender icon is passed twice as the
     * fallback images; with none, the gender icon itself is shown. Any sex value other than MALE
     * gets the female icon. The name is set only for non-tourists so the tourist label stays.
     */
    private void setUserInfo() {
        if (uSerInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(uSerInfo.getHeadIcon())) {
            GlideAppUtils.loadCircleImage(
                    context,
                    uSerInfo.getHeadIcon(),
                    personalCenterBinding.rivHead,
                    uSerInfo.getSex() == Constants.USERSEX.MALE ? R.mipmap.icon_gender_male : R.mipmap.icon_gender_female,
                    uSerInfo.getSex() == Constants.USERSEX.MALE ? R.mipmap.icon_gender_male : R.mipmap.icon_gender_female);
        } else {
            if (uSerInfo.getSex() == Constants.USERSEX.MALE) {
                GlideAppUtils.loadCircleImage(context, Integer.valueOf(R.mipmap.icon_gender_male), personalCenterBinding.rivHead);
            } else {
                GlideAppUtils.loadCircleImage(context, Integer.valueOf(R.mipmap.icon_gender_female), personalCenterBinding.rivHead);
            }
        }
        //设置昵称框
        if (!AppUtils.isTourist()) {
            personalCenterBinding.tvUserName.setText(uSerInfo.getNickName());
        }
    }

    @Override
    @OnClick({R.id.rl_userinfo, R.id.civ_logout, R.id.civ_dailyGoal, R.id.civ_unit, R.id.civ_map,
            R.id.civ_feedback, R.id.civ_remove_account, R.id.civ_privacyPolicy, R.id.civ_about, R.id.civ_checkVer})
    public void onClick(View v) {
        // After the superclass handles the tap, the view id picks the action; ids not listed here
        // do nothing in this method.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_userinfo:
                //编辑用户信息
                readyGo(EditUserInfoActivity.class);
                break;
            case R.id.civ_logout:
                //退出登录
                unLogin();
                break;
            case R.id.civ_dailyGoal:
                //每日目标
                readyGo(DailyGoalsActivity.class);
                break;
            case R.id.civ_unit:
                //单位设置
                readyGo(UnitSettingActivity.class);
                break;
            case R.id.civ_map:
                //地图设置
                showSelectTimeStyle(mCurSelectWhich);
                break;
            case R.id.civ_feedback:
                //意见反馈
                readyGo(ProblemFeedbackActivity.class);
                break;
            case R.id.civ_remove_account:
                //注销账户
                showRemoveAccountDialog();
                break;
            case R.id.civ_privacyPolicy:
                //隐私条款
                Bundle bundle=new Bundle();
                bundle.putString("URL",WordUtil.getString(R.string.privacy_url));
                readyGo(WebViewActivity.class,bundle);
                break;
            case R.id.civ_about:
                //关于
                readyGo(AboutActivity.class);
                break;
            case R.id.civ_checkVer:
                //版本更新
                ((PersonalCenterPresenter) presenter).checkAppVersion(true);
                break;
        }
    }

    private void showRemoveAccountDialog() {
        // The dialog and its cancel button are set up once. The confirm listener is reattached on
        // every call; it dismisses the dialog, then asks the presenter to remove the account.
        if (removeAccountDialog == null) {
            removeAccountDialog = DialogHelper.showDoubleDialog(context, WordUtil.getString(R.string.remove_an_account), WordUtil.getString(R.string.remove_an_account_content));
            removeAccountDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeAccountDialog.dismiss();
                }
            });
        }
        removeAccountDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAccountDialog.dismiss();
                ((PersonalCenterPresenter) presenter).removeAccount();
            }
        });
        removeAccountDialog.show();
    }

    //-------------------- 地图设置--------------------------
    private void showSelectTimeStyle(int style) {
        // Shows a single-choice list of maps with the current type checked. Any index other than 0
        // is treated as 1. For example, with style 0 and a pick of 1, the row shows "google", 1 is
        // saved under "settingMapType", a toast confirms it and the GPS map is initialized again.
        // Picking the already checked entry only closes the dialog.
        DialogHelper.showChoiceItemDialog(maps,
                style,
                R.string.setting_map,
                AppUtils.createLightTheme(context),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            mCurSelectWhich = 0;
                        } else {
                            mCurSelectWhich = 1;
                        }
                        if (style != mCurSelectWhich) {
                            mapSelect = maps[mCurSelectWhich];
                            personalCenterBinding.civMap.setInfoContent(mapSelect);
                            SPUtils.putInt("settingMapType", mCurSelectWhich);
                            ToastUtil.show(R.string.CE_SaveSuccess);
                            GPSMapInitUtils.init(MyApplication.getInstance().getMapType(), MyApplication.getInstance(), null);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes from screens opened here, such as edited user
        // info, show on return.
        initData();
    }

    /**
     * Sets the flag from the presenter's result; the version text shown is the same string
     * whatever the flag.
     */
    @Override
    public void setUpdateDot(boolean isNeedUpdate) {
        //是否有新版本
        personalCenterBinding.civCheckVer.showUpdateFlag(isNeedUpdate);
        //当前版本
        personalCenterBinding.civCheckVer.setInfoContent("V2.0.35-40");
    }

    @Override
    public void updateApp(AppInfoBean mAppInfo, boolean isShowDialog) {
        // The update dot is always set here; the dialog appears only when the check was started
        // with the dialog allowed.
        setUpdateDot(true);
        if (isShowDialog)
            showUpdateAppDialog(mAppInfo);
    }

    private void showUpdateAppDialog(AppInfoBean info) {
        // The dialog is built once, but its content is rewritten on each call, so a later version
        // replaces the earlier text.
        if (appDialog == null) {
            appDialog = DialogHelper.showInfoDialog(context, WordUtil.getString(R.string.upgrade_tips), String.format(WordUtil.getString(R.string.upgrade_content), info.getVersion()));
            appDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    appDialog.dismiss();
                }
            });
        }
        // only these two system languages show the update notes
        if (BleSystemUtils.getSystemLanguageStatus() == 10
                || BleSystemUtils.getSystemLanguageStatus() == 1) {
            // Each "#" in the update notes becomes a line break, so "a#b" shows as two lines below
            // the "V"-prefixed version line.
            String str = info.getUpdateContent().replace("#", "\n");
            appDialog.setContent(String.format(WordUtil.getString(R.string.upgrade_content), "V" + info.getVersion()) + "\n" + str);
        } else {
            appDialog.setContent(String.format(WordUtil.getString(R.string.upgrade_content), "V" + info.getVersion()));
        }

        appDialog.show();
    }


    /**
     * 触发退出登录的点击出里
     */
    private void unLogin() {
        // The dialog is created once; its theme and listeners are applied again on each call.
        // Confirming dismisses it, has the presenter upload data before logging out, then opens
        // the login screen.
        if (unLoginDialog == null) {
            unLoginDialog = new UnLoginDialog(activity);
        }
        unLoginDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(unLoginDialog.getRightTv());
        unLoginDialog.setOnCompleteclickListener(view -> {
            unLoginDialog.dismiss();

            //上传数据-->执行登出动作
            ((PersonalCenterPresenter) presenter).uploadByLogout();

            //跳转到登录页面
            AppUtils.toLoginActivity();
        });
        unLoginDialog.setOnCancelClickListener(view -> unLoginDialog.dismiss());
        unLoginDialog.show();
    }
}
