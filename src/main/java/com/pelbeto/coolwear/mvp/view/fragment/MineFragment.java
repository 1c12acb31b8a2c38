/*
 * Drives the user profile screen. It shows the stored user's ID, nickname and head image, and
 * routes taps on its rows to other screens, a logout dialog, an account-removal dialog or a map
 * choice. initData reads the saved profile and map type once. onResume rereads the profile and
 * reapplies the theme each time the screen returns. The map choice is held in mCurSelectWhich as
 * an index into maps, and it is saved and pushed to GPS setup only when it actually changes.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.presenter.MinePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.AboutActivity;
import com.pelbeto.coolwear.mvp.view.activity.DailyGoalsActivity;
import com.pelbeto.coolwear.mvp.view.activity.EditUserInfoActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.ProblemFeedbackActivity;
import com.pelbeto.coolwear.mvp.view.activity.ThemeStyleActivity;
import com.pelbeto.coolwear.mvp.view.activity.ThreePartAccessActivity;
import com.pelbeto.coolwear.mvp.view.activity.UnitSettingActivity;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMineView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.widget.UnLoginDialog;
import com.talsaro.v2.gps.GPSMapInitUtils;

import app.text.util.TextHelpers;

/**
 * Acts as the IMineView for MinePresenter, which is created in createPresenter with this fragment.
 */
public class MineFragment extends MultipleFragment implements IMineView {


    @BindView(R.id.usericon)
    public ImageView userIcon;
    @BindView(R.id.tv_usernickname)
    public TextView userNickName;
    @BindView(R.id.civ_third)
    public CustomItemView civ_third;
    @BindView(R.id.civ_setting_map)
    public CustomItemView civ_setting_map;
    @BindView(R.id.tv_userid)
    public TextView tv_userid;
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.iv_medal)
    public ImageView iv_medal;
    @BindView(R.id.civ_feedback)
    public CustomItemView civ_feedback;


    /**
     * Profile last read from preferences under "USERINFO". initData swaps a missing one for an
     * empty UserInfo, but upUserNameAndIcon leaves it null in that case.
     */
    public UserInfo uSerInfo;
    /**
     * Created on the first removal request and reused afterwards.
     */
    public CustomDialog removeAccountDialog;
    /**
     * Index into maps of the current map choice, kept at 0 or 1; it also preselects the row when
     * the choice dialog opens.
     */
    public int mCurSelectWhich;
    /**
     * Label of the last map picked that differed from the choice before it.
     */
    public String mapSelect;
    /**
     * Two labels filled in initData: index 0 comes from a string resource and index 1 is a fixed
     * literal.
     */
    public String[] maps = null;
    /**
     * Created on the first logout request and reused afterwards.
     */
    public UnLoginDialog unLoginDialog;

    /**
     * Every id listed here must also be wired in MineFragment_ViewBinding, which attaches a
     * listener forwarding to this method; an id missing there never arrives here.
     */
    @OnClick({R.id.civ_third, R.id.civ_setting_map, R.id.v_top, R.id.login_out_tv, R.id.civ_about, R.id.civ_daytaget, R.id.civ_unitsetting,
            R.id.civ_feedback, R.id.civ_remove_account,R.id.setting_upgrades,R.id.civ_themeStyle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_top:
                openActivity(EditUserInfoActivity.class);
                break;
            case R.id.civ_unitsetting:
                openActivity(UnitSettingActivity.class);
                break;
            case R.id.civ_third:
                openActivity(ThreePartAccessActivity.class);
                break;
            case R.id.civ_daytaget:
                openActivity(DailyGoalsActivity.class);
                break;
            case R.id.civ_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.civ_feedback:
                openActivity(ProblemFeedbackActivity.class);
                break;
            case R.id.civ_themeStyle:
                openActivity(ThemeStyleActivity.class);
                break;
            case R.id.login_out_tv:
                unLogin();
                break;
            case R.id.setting_upgrades:
                break;
            case R.id.civ_setting_map:
                // Passes the stored index so the current choice is shown as selected.
                showSelectTimeStyle(this.mCurSelectWhich);
                break;
            case R.id.civ_remove_account:
                showRemoveAccountDialog();
                break;
        }
    }

    /**
     * 删除用户账号的Dialog
     */
    private void showRemoveAccountDialog() {
        // The cancel listener is set only once because it touches nothing but the dialog itself.
        if (removeAccountDialog == null) {
            removeAccountDialog = DialogHelper.showDoubleDialog(getActivity(), WordUtil.getString(R.string.remove_an_account), WordUtil.getString(R.string.remove_an_account_content));
            removeAccountDialog.setOnLeftBtnListener(v -> removeAccountDialog.dismiss());
        }
        // The confirm listener is set again on every call; it closes the dialog before asking
        // MinePresenter to remove the account.
        removeAccountDialog.setOnRightBtnListener(v -> {
            removeAccountDialog.dismiss();
            ((MinePresenter)mPresenter).removeAccount();
        });
        removeAccountDialog.show();
    }

    private void unLogin() {
        if (unLoginDialog == null) {
            unLoginDialog = new UnLoginDialog(mActivity);
        }
        // Title background and right-hand text style are reapplied on every show, so a theme
        // changed since the dialog was created is still used.
        unLoginDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(unLoginDialog.getRightTv());
        unLoginDialog.setOnCompleteclickListener(new UnLoginDialog.SetOnCompleteClickListener() {
            @Override
            public void onCompleteClickListener(View view) {
                unLoginDialog.dismiss();
                // Confirming closes the dialog first, then leaves for the login screen through
                // AppUtils.
                AppUtils.toLoginActivity();
            }
        });
        unLoginDialog.setOnCancelClickListener(new UnLoginDialog.SetOnCancelClickListener() {
            @Override
            public void onCancelClickListener(View view) {
                unLoginDialog.dismiss();
            }
        });
        unLoginDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new MinePresenter<>(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing stored profile becomes an empty UserInfo, so uSerInfo is non-null once this
        // method ends.
        uSerInfo = (UserInfo) SPUtils.readObject("USERINFO");
        if (uSerInfo == null) uSerInfo = new UserInfo();
        // A stored user ID of "0" shows the tourist label. Any other ID gets an "ID:" prefix, so
        // 1234 becomes "ID:1234".
        if (CEBlueSharedPreference.getUserId().equals("0")) {
            tv_userid.setText(WordUtil.getString(R.string.tourist));
        } else {
            tv_userid.setText(TextHelpers.newBuilderFromString("ID:").append(CEBlueSharedPreference.getUserId()).toString());
        }
        // The feedback row is visible only when the SystemUtils device check returns true.
        if (SystemUtils.isHuaWei()) {
            civ_feedback.setVisibility(View.VISIBLE);
        } else {
            civ_feedback.setVisibility(View.GONE);
        }
        civ_third.setVisibility(View.GONE);//隐藏三方绑定
        // The saved map type indexes the two-item maps array, so it must be 0 or 1, or the
        // setInfoContent call below throws ArrayIndexOutOfBoundsException.
        mCurSelectWhich = AppUtils.getMapType();
        maps = new String[2];
        maps[0] = getString(R.string.map_gaode);
        maps[1] = "google";
        civ_setting_map.setInfoContent(maps[mCurSelectWhich]);
        iv_medal.setColorFilter(getResources().getColor(R.color.black_transparent));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading the profile on every resume makes a nickname or image saved while another
        // screen was open show on return.
        upUserNameAndIcon();
        // Top background and status bar mode follow the current theme. Theme value 2 is the only
        // one that passes false.
        rootView.setBackgroundResource(ThemeStyleUtils.getTopThemeStyle());
        if (ThemeStyleUtils.getThemeValue() == 2) {
            applyStatusBarMode(false);
        } else {
            applyStatusBarMode(true);
        }
    }


    private void upUserNameAndIcon() {
        uSerInfo = (UserInfo) SPUtils.readObject("USERINFO");
        if (uSerInfo == null) return;
        // Empty head-image or nickname values leave the views showing what they already had rather
        // than clearing them.
        if (!TextUtils.isEmpty(uSerInfo.getHeadIcon())) {
            GlideUtils.loadImage(mContext, uSerInfo.getHeadIcon(), userIcon);
        }
        if (!TextUtils.isEmpty(uSerInfo.getNickName())) {
            userNickName.setText(uSerInfo.getNickName());
        }
    }

    private void showSelectTimeStyle(final int selectedType) {
        // selectedType is fixed when the dialog opens, while mCurSelectWhich changes on the tap,
        // so the comparison below detects a real change.
        DialogHelper.showChoiceItemDialog(maps, selectedType, R.string.setting_map, AppUtils.createLightTheme(mContext), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                // Any index other than 0 maps to 1, which keeps mCurSelectWhich inside maps.
                if (0 == which) {
                    mCurSelectWhich = 0;
                } else {
                    mCurSelectWhich = 1;
                }
                // Example: the dialog opens with 0 and row 1 is tapped. mCurSelectWhich becomes 1,
                // the row shows maps[1], 1 is saved under "settingMapType", a toast confirms, and
                // GPS setup reruns. Tapping the row that is already selected only closes the
                // dialog.
                if (selectedType != mCurSelectWhich) {
                    mapSelect = maps[mCurSelectWhich];
                    civ_setting_map.setInfoContent(mapSelect);
                    SPUtils.putInt("settingMapType", mCurSelectWhich);
                    ToastUtil.show(R.string.CE_SaveSuccess);
                    // GPS setup reads its map type from MyApplication rather than from
                    // mCurSelectWhich. The next step casts the host to MainActivity, so this
                    // fragment must be hosted there.
                    GPSMapInitUtils.init(MyApplication.getInstance().getMapType(), MyApplication.getInstance(), null);
                    ((MainActivity) mActivity).openGpsSwitchAndRequestWeather();
                }
            }
        });
    }

    /**
     * Both IMineView accessors hand back the activity and context fields kept by the base
     * fragment.
     */
    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }


}
