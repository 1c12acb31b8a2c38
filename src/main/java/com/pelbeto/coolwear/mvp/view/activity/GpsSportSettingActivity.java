/*
 * GPS sport settings screen with three switches stored through SPUtils under string keys, plus two
 * entries that open background-permission guidance and the app's system detail page. initViews
 * sets the title, loads each switch's saved state, and attaches listeners that write every change
 * straight back. It also shows the background-location entry only on API 29 and later. Clicks on
 * the two entries reach onClick through the binding class.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MyItemView;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.GpsSportSettingPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportSettingView;

public class GpsSportSettingActivity extends MultipleActivity implements IGpsSportSettingView {


    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.pause_auto)
    public MySwitchButton pauseAuto;
    @BindView(R.id.to_speech)
    public MySwitchButton toSpeech;
    @BindView(R.id.creen_always_on)
    public MySwitchButton creenAlwaysOn;
    @BindView(R.id.background_location_permission)
    public MyItemView backgroundPermission;


    /**
     * Saved states are applied before any listener is attached, so the initial load cannot be
     * written back through these listeners. Defaults when nothing is stored are auto-pause off,
     * speech on and screen-on off.
     */
    private void initSetting() {
        pauseAuto.setOpen(SPUtils.getBoolean("getGPSSettingAUTOpause", false));
        toSpeech.setOpen(SPUtils.getBoolean("getGPSSettingSpeech", true));
        creenAlwaysOn.setOpen(SPUtils.getBoolean("getGPSSettingScreenOn", false));
        pauseAuto.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Each listener writes under the same key its switch was read from, so the stored
                // value and the switch stay paired.
                SPUtils.putBoolean("getGPSSettingAUTOpause", isChecked);
            }
        });
        toSpeech.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                SPUtils.putBoolean("getGPSSettingSpeech", isChecked);
            }
        });
        creenAlwaysOn.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                SPUtils.putBoolean("getGPSSettingScreenOn", isChecked);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new GpsSportSettingPresenter(this);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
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
    public int getLayoutId() {
        return R.layout.activity_gpsportsetting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.gps_sport_setting));
        setCenterTextColor(R.color.black);
        initSetting();
        // API 29 introduced a separate background location permission, so the entry that opens the
        // app's system settings is only shown from that level.
        if (Build.VERSION.SDK_INT >= 29) {
            backgroundPermission.setVisibility(View.VISIBLE);
        } else {
            backgroundPermission.setVisibility(View.GONE);
        }
    }

    /**
     * super.onClick runs first, then the view id picks the action.
     */
    @OnClick({R.id.background_location_permission, R.id.background_permission})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.background_permission:
                Bundle bundle = new Bundle();
                // The guidance screen receives a string resource id under the "STRINGID" key, not
                // the text itself.
                bundle.putInt("STRINGID", R.string.background_permission_text_content_for_gpssport);
                readyGo(BackGroundPermissionActivity.class, bundle);
                break;
            case R.id.background_location_permission:
                // SystemUtils.gotoAppDetailIntent is called with no arguments.
                SystemUtils.gotoAppDetailIntent();
                break;
        }
    }
}
