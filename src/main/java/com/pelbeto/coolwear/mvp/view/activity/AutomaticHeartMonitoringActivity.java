/*
 * Shows two switches, one for automatic heart-rate monitoring and one for 24-hour heart rate. The
 * presenter publishes the device's switch state through mMutableLiveData, and an observer copies
 * it onto both switches. Each user toggle goes back to the presenter, which sends it to the
 * device. The views are filled by the matching ViewBinding class before initViews reads them.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.uitl.BleSystemUtils;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.AutomaticHeartMonitoringPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAutomaticHeartMonitoringView;

public class AutomaticHeartMonitoringActivity extends MultipleActivity implements IAutomaticHeartMonitoringView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.item_title)
    public TextView itemTitle;
    @BindView(R.id.item_title2)
    public TextView itemTitle2;

    @BindView(R.id.layout_hr24h)
    public LinearLayout layoutHr24h;

    @BindView(R.id.item_subTitle)
    public TextView itemSubTitle;
    @BindView(R.id.item_subTitle2)
    public TextView itemSubTitle2;

    @BindView(R.id.sw_remind)
    public MySwitchButton swRemind;

    @BindView(R.id.sw_remind2)
    public MySwitchButton swRemind2;

    @Override
    public BasePresenter createPresenter() {
        return new AutomaticHeartMonitoringPresenter<>(this);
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
        return R.layout.activity_automaticheartmonitoring;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setCenterText(WordUtil.getString(R.string.equipment_automatic_heart));
        // The 24-hour row is hidden every time this screen opens, even though its switch is still
        // wired below.
        layoutHr24h.setVisibility(View.GONE);
        itemTitle.setText(R.string.equipment_automatic_heart);
        itemTitle2.setText(R.string.equipment_hr24h);

        // When BleSystemUtils reports language status 7, both subtitles are hidden; any other
        // value shows them.
        if (BleSystemUtils.getSystemLanguageStatus() == 7) {
            itemSubTitle.setVisibility(View.GONE);
            itemSubTitle2.setVisibility(View.GONE);
        } else {
            itemSubTitle.setVisibility(View.VISIBLE);
            itemSubTitle2.setVisibility(View.VISIBLE);
        }


        AutomaticHeartMonitoringPresenter autoHeartPresenter = (AutomaticHeartMonitoringPresenter) presenter;
        // Tied to this activity's lifecycle, so updates arrive only while it is active and the
        // observer is removed on destroy.
        autoHeartPresenter.mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_HEART_AUTO_SWITCH>() {
            @Override
            public void onChanged(@Nullable K6_DATA_TYPE_HEART_AUTO_SWITCH heartAutoSwitch) {
                // A null value leaves both switches as they were.
                if (heartAutoSwitch == null) {
                    return;
                }

                // A value of 1 turns a switch on; any other value turns it off.
                swRemind.setOpen(heartAutoSwitch.getAutoHROnoff() == 1);
                swRemind2.setOpen(heartAutoSwitch.getHr24hOnoff() == 1);
            }
        });


        // The switches send each change straight to the presenter; the observer above handles
        // changes that come from the device side.
        swRemind.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                AutomaticHeartMonitoringPresenter heartPresenter = (AutomaticHeartMonitoringPresenter) presenter;
                heartPresenter.syncAutoHeartToDevice(checked);
            }
        });
        swRemind2.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                AutomaticHeartMonitoringPresenter heartPresenter = (AutomaticHeartMonitoringPresenter) presenter;
                heartPresenter.syncHR24HourToDevice(checked);
            }
        });

    }
}
