/*
 * Runs the sport tab: one tab per sport type from SportPresenter, a total-distance display, and a
 * start button. Picking a tab stores the type in the presenter's sportType field and asks the
 * presenter for its data; the presenter answers through loadSportInfo(DevMixSportTb), which fills
 * the distance and name. The start button checks the map privacy setting, location permission, a
 * chosen type, GPS and the band connection in that order, then opens the countdown screen with the
 * type. onResume reapplies the theme colours and reloads data for the stored type.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.SystemGpsUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.SportPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.CountBackWordsActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportSettingActivity;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISportView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GpsSportHelper.GSState;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import com.google.android.material.tabs.TabLayout;
import com.talsaro.v2.gps.map.gpsutils.GaodeUtils;

import java.util.List;

import app.text.util.TextHelpers;

public class SportFragment extends MultipleFragment implements ISportView {
    @BindView(R.id.tbLayout)
    public TabLayout tbLayout;
    @BindView(R.id.tv_distance)
    public TextView tv_distance;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    /**
     * Themed top background; hidden in theme 2 and shown otherwise.
     */
    @BindView(R.id.v_root)
    public View vRoot;
    @BindView(R.id.iv_sport_bg)
    public ImageView iv_sport_bg;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new SportPresenter<>(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabLayout();
    }

    @OnClick({R.id.iv_setting, R.id.iv_go})
    public void onClick(View viewClick) {
        switch (viewClick.getId()) {
            // Opens the GPS sport settings with no checks.
            case R.id.iv_setting://去设置
                openActivity(GpsSportSettingActivity.class);
                break;
            case R.id.iv_go://开始运动
                // When the stored map type is 0 (default 1), GaodeUtils.gaodeUpdatePrivacy runs
                // before any other check. Without location permission or a chosen type, the click
                // does nothing.
                if (SPUtils.getInt("settingMapType", 1) == 0) {
                    GaodeUtils.gaodeUpdatePrivacy(getActivity());
                }
                //判断权限
                if (((SportPresenter) presenter).hasLocationPermission() && ((SportPresenter) presenter).sportType != null) {
                    // The sensor config for the chosen type decides the checks: a GPS-action
                    // config needs system GPS on, or it shows the open-location dialog and stops.
                    GpsSportTypeConfigItem item = GpsSportTypeConfigUtils.getInstance(MyApplication.getInstance()).getSensorConfigs(((SportPresenter) presenter).sportType.type);
                    if (GpsSportTypeConfigItem.hasConfig(GSState.GPS_ACTION, item.getSensor())) {
                        if (!SystemGpsUtils.isGpsOpen(mContext)) {
                            SystemGpsUtils.showOpenLocDialog(mContext, R.string.open_gps_switch_for_gpssport);
                            return;
                        }
                    }
                    // Types that need the band open the countdown only while
                    // K6BlueTools.isConnectOk is true and show a toast otherwise; other types open
                    // it at once. Both pass the type under the key "BEAN".
                    if (item.isNeedConnectBand()) {
                        if (K6BlueTools.isConnectOk()) {
                            //去倒数界面
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("BEAN", ((SportPresenter) presenter).sportType);
                            openActivityWithBundle(CountBackWordsActivity.class, bundle);
                        } else {
                            ToastUtil.show(R.string.device_not_connected);
                        }
                    } else {
                        //去倒数界面
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BEAN", ((SportPresenter) presenter).sportType);
                        openActivityWithBundle(CountBackWordsActivity.class, bundle);
                    }
                }
                break;
        }
    }

    /**
     * Sends the request, and the presenter's answer comes back to the public overload with the
     * same name, told apart by its parameter type.
     */
    private void loadSportInfo(SportType sportType) {
        ((SportPresenter) presenter).getSportInfo(sportType);
    }

    @Override
    public void loadSportInfo(DevMixSportTb mixSportTb) {
        // A null result leaves the texts as they were. A positive distance is converted by
        // UnitUtil and shown with its unit; zero or less shows "0" and the unit.
        if (null != mixSportTb) {
            if (mixSportTb.getCountDistance() > 0) {
                tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(mixSportTb.getCountDistance())) + " " + UnitUtil.getDistanceUnit());
            } else {
                tv_distance.setText(TextHelpers.newBuilderFromString("0 ")
                        .append(UnitUtil.getDistanceUnit())
                        .toString());
            }
            String name = AppUtils.getSportName(mixSportTb.getDataSources(), mixSportTb.getSportType());
            // The sport name from the record's data source and type is combined with the
            // total_distance string into tv_type by TextHelpers.
            TextHelpers.appendStringToView(R.string.total_distance,
                    TextHelpers.newBuilderFromString(name),
                    tv_type);
        }
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    /**
     * 初始化tabLayout
     */
    private void initTabLayout() {
        // Tabs are added in the order of getTabLableData, so a tab's position is its index in that
        // same list.
        for (SportType sportType : (List<SportType>) ((SportPresenter) presenter).getTabLableData()) {
            tbLayout.addTab(tbLayout.newTab().setText(WordUtil.getString(sportType.name)));
        }
        // Attached after the tabs are added, so selecting the first tab on insert fires no
        // callback. Selection maps the tab position back into the list, stores that type in the
        // presenter and loads its data; reselecting a tab does nothing.
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((SportPresenter) presenter).sportType = (SportType) ((SportPresenter) presenter).getTabLableData().get(tab.getPosition());
                loadSportInfo(((SportPresenter) presenter).sportType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Theme and data refresh on each resume: theme 2 hides vRoot with light status-bar font, other
     * themes show it with dark font. The last step reloads data for whatever type the presenter
     * holds.
     */
    @Override
    public void onResume() {
        super.onResume();
        vRoot.setBackgroundResource(ThemeStyleUtils.getTopThemeStyle());
        setLableColor();
        if (ThemeStyleUtils.getThemeValue() == 2) {
            setStatusBarDarkFont(false);
            vRoot.setVisibility(View.GONE);
        } else {
            setStatusBarDarkFont(true);
            vRoot.setVisibility(View.VISIBLE);
        }
        loadSportInfo(((SportPresenter) presenter).sportType);
    }


    /**
     * 根据主题设置tabLayout颜色
     */
    private void setLableColor() {
        switch (ThemeStyleUtils.getThemeValue()) {
            case 0:
                tbLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.C65));
                tbLayout.setTabTextColors(getResources().getColor(R.color.C04), getResources().getColor(R.color.C65));
                break;
            case 1:
                tbLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.C66));
                tbLayout.setTabTextColors(getResources().getColor(R.color.C04), getResources().getColor(R.color.C66));
                break;
            case 3:
                tbLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.C67));
                tbLayout.setTabTextColors(getResources().getColor(R.color.C04), getResources().getColor(R.color.C67));
                break;
            case 2://深色主题
                tbLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.C25));
                tbLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.C25));
                break;
        }
    }

}
