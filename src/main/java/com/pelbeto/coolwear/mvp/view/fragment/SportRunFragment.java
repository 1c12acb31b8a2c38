/*
 * Shows one GPS sport's name and the user's total distance for that sport, and starts the sport
 * after a series of checks. The view comes from a view binding because getLayoutId returns 0. The
 * sport type read from the arguments decides, on every resume, which total the presenter fetches,
 * and the presenter reports back through setCountDistance. A tap on the go area runs goSport,
 * which checks permissions, GPS and the watch connection in that order and then opens the
 * countdown screen with the SportType.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.SystemGpsUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.FragmentSportrunBinding;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.SportRunPresenter;
import com.pelbeto.coolwear.mvp.view.activity.CountBackWordsActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportSettingActivity;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISportRunView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GpsSportHelper.GSState;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsSportTypeConfigUtils;

/**
 * One GPS sport tab (argument "sportType": 5 outdoor run, 7 walk, 2 outdoor cycling): its total
 * distance so far, the sport settings and the start, which goes through the countdown screen.
 */
public class SportRunFragment extends MultipleFragment implements ISportRunView {
    public FragmentSportrunBinding sportRunBinding;
    public int sportType;

    @Override
    public int getLayoutId() {
        // Returning 0 makes the base class take the view from createView.
        return 0;
    }

    @Override
    public View createView() {
        sportRunBinding = FragmentSportrunBinding.inflate(getLayoutInflater());
        return sportRunBinding.getRoot();
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new SportRunPresenter<>(this);
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public void initArgs(Bundle bundle) {
        // A missing key reads as 0, which falls to the running total in onResume.
        sportType = bundle.getInt("sportType");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SportType type = getSportType();
        // A type that the device's sport list lacks leaves the title empty.
        sportRunBinding.tvSportType.setText(type == null ? "" : getString(type.name));
        sportRunBinding.rlGo.setOnClickListener(v -> goSport());
        sportRunBinding.setting.setOnClickListener(v -> openActivity(GpsSportSettingActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unit is set again on each resume, so a unit changed elsewhere shows when the user
        // comes back.
        sportRunBinding.tvUnit.setText(UnitUtil.getDistanceUnit());
        SportRunPresenter runPresenter = (SportRunPresenter) presenter;
        // 7 and 2 each get their own total. 5 and any other value use the running total.
        if (sportType == 7) {
            runPresenter.getWalkingDistance();
        } else if (sportType == 2) {
            runPresenter.getCyclingDistance();
        } else {
            runPresenter.getRunningDistance();
        }
    }

    @Override
    public void setCountDistance(Integer distance) {
        // Guards against a reply that arrives before createView has inflated the binding.
        if (sportRunBinding == null) {
            return;
        }
        // Null, zero or negative values show 0. Any other value is converted by
        // UnitUtil.getDistance into the chosen unit before it is formatted.
        sportRunBinding.tvDistance.setText(distance == null || distance <= 0 ? "0"
                : StringUtils.tranStr(UnitUtil.getDistance(distance)));
    }

    public SportType getSportType() {
        // Linear search of the device's sport list. The first entry with this type wins, and null
        // means the list has no such sport.
        for (SportType type : AppUtils.getDevSportTypeList()) {
            if (type.type == sportType) {
                return type;
            }
        }
        return null;
    }

    /**
     * Starts the sport once location (and background location) may be used, GPS is on when the
     * sport records a route, and the watch is connected when the sport needs it.
     */
    private void goSport() {
        SportRunPresenter runPresenter = (SportRunPresenter) presenter;
        SportType type = getSportType();
        // Stops without a message when the sport is unknown or either location permission check
        // fails.
        if (type == null || !runPresenter.hasLocationPermission() || !runPresenter.hasBackgroundLocationPermission()) {
            return;
        }
        GpsSportTypeConfigItem item = GpsSportTypeConfigUtils.getInstance(MyApplication.getInstance()).getSensorConfigs(type.type);
        // Only sports whose sensor config includes the GPS action need GPS on. For those, the
        // dialog asking to switch GPS on is shown instead of starting.
        if (GpsSportTypeConfigItem.hasConfig(GSState.GPS_ACTION, item.getSensor()) && !SystemGpsUtils.isGpsOpen(mContext)) {
            SystemGpsUtils.showOpenLocDialog(mContext, R.string.open_gps_switch_for_gpssport);
            return;
        }
        // GPS is checked before the watch, so with both off the user sees the GPS dialog first.
        if (item.isNeedConnectBand() && !K6BlueTools.isConnectOk()) {
            ToastUtil.show(R.string.device_not_connected);
            return;
        }
        Bundle bundle = new Bundle();
        // The sport goes to the countdown screen under the key BEAN, put as a Serializable.
        bundle.putSerializable("BEAN", type);
        openActivityWithBundle(CountBackWordsActivity.class, bundle);
    }
}
