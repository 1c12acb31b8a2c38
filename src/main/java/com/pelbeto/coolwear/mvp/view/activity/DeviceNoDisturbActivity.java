/*
 * Edits the watch's do-not-disturb setting: an on/off switch plus a start and an end time. The
 * period lives in the presenter's noDisturbEntitie, and the time dialog writes to it directly. The
 * switch state is read from SPUtils under NoDisturbSwitch. setNoDisturbData is the only presenter
 * method called here. It runs at start-up, on each switch change and on back press, and updateUI
 * redraws the switch and both times from those two sources.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnDoubleDialogClickListener;
import com.pelbeto.commonlib.dialog.SelectDoubleDialog;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.DeviceNoDisturbPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDeviceNoDisturbView;
import com.pelbeto.coolwear.utils.AppUtils;

public class DeviceNoDisturbActivity extends MultipleActivity implements IDeviceNoDisturbView {

    @BindView(R.id.ll_myTitle) public LinearLayout llTitle;

    @BindView(R.id.sw_no_disturb) public MySwitchButton sw_no_disturb;

    @BindView(R.id.ll_content) public LinearLayout ll_content;

    @BindView(R.id.tv_start_time) public TextView tvStartTime;
    @BindView(R.id.tv_end_time) public TextView tvEndTime;

    /**
     * Made on first use and reused after that, so its subtitle and wheel data are reset on each
     * opening.
     */
    public SelectDoubleDialog selectTimeDialog;
    /**
     * Time parts are strings taken from the entity; hour and min hold the last value shown or
     * picked.
     */
    public String hour, min;
    /**
     * Values looked up in the hour and minute lists to preselect the dialog's wheels.
     */
    public String minIndex, hourIndex;

    /**
     * Tells which end of the period the open dialog edits: true for the start, false for the end.
     */
    public boolean isStart;
    @Override
    public BasePresenter createPresenter() {
        return new DeviceNoDisturbPresenter<IDeviceNoDisturbView>(this);
    }

    @Override
    public View getTitleBarView() {
        return this.llTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nodisturb;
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
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.CE_DisturbTime));

        // A toggle shows or hides the time rows and passes the new state to the presenter at once.
        sw_no_disturb.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean ischeck) {
                if(ischeck){
                    ll_content.setVisibility(View.VISIBLE);
                }else {
                    ll_content.setVisibility(View.GONE);
                }
                ((DeviceNoDisturbPresenter) presenter).setNoDisturbData(ischeck);
            }
        });
        // The stored state is pushed first: with no period from the watch yet, that makes the
        // presenter's default period, which updateUI then shows.
        ((DeviceNoDisturbPresenter) presenter).setNoDisturbData(SPUtils.getBoolean("NoDisturbSwitch", true));
        // updateUI reads the switch back from SPUtils, not from the switch widget.
        updateUI();
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the switch state is passed once more, so times changed in the
        // dialog go to the presenter along with it.
        super.onBackPressed();
        ((DeviceNoDisturbPresenter) presenter).setNoDisturbData(sw_no_disturb.isOpen());
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_start_time:
                // isStart must be set before showChooseTimeDialog, which uses it to choose between
                // the start and end fields.
                isStart = true;
                hour = ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getStart_hour();
                min = ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getStart_min();
                showChooseTimeDialog(WordUtil.getString(R.string.CE_StartTime));
                break;

            case R.id.ll_end_time:
                isStart = false;
                hour = ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getEnd_hour();
                min = ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getEnd_min();
                showChooseTimeDialog(WordUtil.getString(R.string.CE_EndTime));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void updateUI() {

        // The switch and the row visibility come from stored preferences and default to on when
        // nothing is stored.
        if (SPUtils.getBoolean("NoDisturbSwitch", true)) {
            sw_no_disturb.setOpen(true);
            ll_content.setVisibility(View.VISIBLE);
        }else {
            sw_no_disturb.setOpen(false);
            ll_content.setVisibility(View.GONE);
        }
        // Times are joined as plain strings, so entity values "22" and "00" show as "22:00"; no
        // padding is added here.
        tvStartTime.setText(((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getStart_hour() + ":" + ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getStart_min());
        tvEndTime.setText(((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getEnd_hour() + ":" + ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getEnd_min());
    }

    /**
     * 显示时间选择对话框
     */
    private void showChooseTimeDialog(String subTitle) {
        // Created once; later openings only update the subtitle and the wheels.
        if (selectTimeDialog == null) {
            selectTimeDialog = DialogHelper.showSelectDoubleDialog(activityContext, WordUtil.getString(R.string.CE_DisturbTime), subTitle);
        }

        selectTimeDialog.setSubTitle(subTitle);
        if (isStart) {
            minIndex = ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getStart_min();
            hourIndex = ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getStart_hour();
        } else {
            minIndex = ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getEnd_min();
            hourIndex = ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.getEnd_hour();
        }
        // Each wheel gets the full list and the index of the current value; indexOf returns -1
        // when the value is not in the list.
        selectTimeDialog.setLeftData(AppUtils.getHour().toArray(new String[AppUtils.getHour().size()]), AppUtils.getHour().indexOf(hourIndex));
        selectTimeDialog.setRightData(AppUtils.getMin().toArray(new String[AppUtils.getMin().size()]), AppUtils.getMin().indexOf(minIndex));
        // The first listener is cancel and only dismisses; the second is confirm.
        selectTimeDialog.setOnBtnClick(
                new OnDoubleDialogClickListener() {
                    @Override
                    public void onDialogBtnClick(String leftItem, String rightItem) {
                        selectTimeDialog.dismiss();
                    }
                },
                new OnDoubleDialogClickListener() {

                    @Override
                    public void onDialogBtnClick(String leftItem, String rightItem) {
                        selectTimeDialog.dismiss();
                        hour = leftItem;
                        min = rightItem;
                        // The pick goes straight into the presenter's entity and reaches
                        // setNoDisturbData only when the switch changes or the user goes back.
                        if (isStart) {
                            ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.setStart_hour(leftItem);
                            ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.setStart_min(rightItem);

                        } else {
                            ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.setEnd_hour(leftItem);
                            ((DeviceNoDisturbPresenter) presenter).noDisturbEntitie.setEnd_min(rightItem);
                        }
                        updateUI();
                    }
                });
        selectTimeDialog.show();
    }

}
