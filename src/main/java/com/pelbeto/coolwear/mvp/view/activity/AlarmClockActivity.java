/*
 * Lists the device alarms held by the AlarmClockPresenter and lets the user add, edit or delete
 * them. The presenter's getAlarmData list is the one the adapter is given. upAlarmUi switches
 * between that list and an empty-state prompt. Adding and editing both open ConfigAlarmActivity
 * for a result. onActivityResult merges the returned alarm into the presenter's list, re-sorts it
 * with the presenter's comparator, refreshes the adapter and calls syncAlarm. Switch toggles, item
 * deletes and the back press also trigger syncAlarm.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.interfaces.IAlarmItemEventCallBack;
import com.pelbeto.coolwear.mvp.presenter.AlarmClockPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.AlarmAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAlarmClockView;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Alarm setting page
 */
public class AlarmClockActivity extends MultipleActivity implements IAlarmClockView, IAlarmItemEventCallBack, OnItemClickListener {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.ll_addAlarm)
    public LinearLayout ll_addAlarm;
    @BindView(R.id.iv_clock)
    public ImageView iv_clock;
    @BindView(R.id.tv_alarmclock)
    public TextView tv_alarmclock;
    @BindView(R.id.tv_alarm_info)
    public TextView tv_alarm_info;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public AlarmAdapter alarmAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarmclock;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AlarmClockPresenter(this);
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
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.equipment_startwrist_alarm));
        setRightText(WordUtil.getString(R.string.add), 0, 0);
        // titleLine is checked for null before it is shown.
        if (null != titleLine) {
            titleLine.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        // Runs after the adapter has the data, so the first frame already shows the list or the
        // empty prompt.
        upAlarmUi();

        ThemeStyleUtils.setViewThemeStyle(tv_alarmclock, iv_clock);
    }

    /**
     * Add alarm click to jump to set alarm clock page
     */
    private void addAlarmClick() {
        // Allows at most five alarms: with 4 the edit page opens, with 5 only the limit toast
        // appears.
        if (((AlarmClockPresenter) presenter).getAlarmData().size() < 5) {
            Bundle bundle = new Bundle();
            // ISEDIT false makes onActivityResult take the add branch for the returned alarm.
            bundle.putBoolean("ISEDIT", false);
            readyGoForResult(ConfigAlarmActivity.class, Constants.REQUESTANDRESULT.REQUEST_ALARM_EDIT, bundle);
        } else {
            ToastUtil.show(WordUtil.getString(R.string.CE_AddRemindInfo));
        }
    }

    /**
     * Initialising the RecyclerView
     */
    private void initRecyclerView() {
        alarmAdapter = new AlarmAdapter(this);
        alarmAdapter.setOnItemClickListener(this);
        alarmAdapter.setList(((AlarmClockPresenter) presenter).getAlarmData());
        recyclerView.setAdapter(alarmAdapter);
    }

    @OnClick({R.id.ll_addAlarm})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_addAlarm:
                addAlarmClick();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(activityContext);
        addAlarmClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10011: result of the alarm edit page
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_ALARM_EDIT && resultCode == RESULT_OK) {
            boolean isEdit = data.getBooleanExtra("ISEDIT", false);
            K6_SendAlarmInfoStruct bean = (K6_SendAlarmInfoStruct) data.getSerializableExtra("BEAN");

            if (!isEdit) {
                // isExist gives the index of a matching alarm in the list, or -1 when none
                // matches.
                int index = ((AlarmClockPresenter) presenter).isExist(((AlarmClockPresenter) presenter).getAlarmData(), bean);
                if (index != -1) {
                    ToastUtil.show(WordUtil.getString(R.string.CE_exist));
                    ((AlarmClockPresenter) presenter).getAlarmData().set(index, bean);
                    return;
                } else {
                    ((AlarmClockPresenter) presenter).getAlarmData().add(bean);
                }
                Log.e("qob", "onActivityResult !isEdit " + ((AlarmClockPresenter) presenter).getAlarmData().size());
                // New alarms are appended and then sorted with the presenter's comparator, so the
                // list order never depends on insertion order.
                Collections.sort(((AlarmClockPresenter) presenter).getAlarmData(), ((AlarmClockPresenter) presenter).comparator);
                alarmAdapter.setList(((AlarmClockPresenter) presenter).getAlarmData());
                recyclerView.setAdapter(alarmAdapter);
            } else {
                // Missing extras default to REQUEST_CHANGE_NO and position -1, which falls through
                // to the in-place branch below.
                int change = data.getIntExtra("FLAG_CHANGE", Constants.REQUESTANDRESULT.REQUEST_CHANGE_NO);
                int position = data.getIntExtra("POSITION", -1);
                // 10013: alarm deleted
                if (change == Constants.REQUESTANDRESULT.REQUEST_CHANGE_DELETE) {
                    // A stale position makes remove throw; the exception is caught and printed,
                    // and the list stays as it was.
                    if (position != -1) {
                        try {
                            ((AlarmClockPresenter) presenter).getAlarmData().remove(position);
                            alarmAdapter.setList(((AlarmClockPresenter) presenter).getAlarmData());
                            recyclerView.setAdapter(alarmAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                // 10014: alarm replaced
                } else if (change == Constants.REQUESTANDRESULT.REQUEST_CHANGE_MODIFY) {
                    // A modified alarm is removed at its old position and re-added before sorting,
                    // so its time can move it anywhere in the list.
                    if (position != -1) {
                        try {
                            ((AlarmClockPresenter) presenter).getAlarmData().remove(position);
                            alarmAdapter.setList(((AlarmClockPresenter) presenter).getAlarmData());
                            recyclerView.setAdapter(alarmAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ((AlarmClockPresenter) presenter).getAlarmData().add(bean);
                    Log.e("qob", "onActivityResult isChange " + ((AlarmClockPresenter) presenter).getAlarmData().size());
                    Collections.sort(((AlarmClockPresenter) presenter).getAlarmData(), ((AlarmClockPresenter) presenter).comparator);
                    alarmAdapter.setList(((AlarmClockPresenter) presenter).getAlarmData());
                    recyclerView.setAdapter(alarmAdapter);
                } else {
                    // Other change flags replace the entry in place, but only when both a position
                    // and an alarm were returned.
                    if (position != -1 && bean != null) {
                        ((AlarmClockPresenter) presenter).getAlarmData().set(position, bean);
                        Collections.sort(((AlarmClockPresenter) presenter).getAlarmData(), ((AlarmClockPresenter) presenter).comparator);
                        alarmAdapter.setList(((AlarmClockPresenter) presenter).getAlarmData());
                        recyclerView.setAdapter(alarmAdapter);
                    }
                }
            }
            // Every path that reaches here refreshes the empty-state views and pushes the whole
            // list to the device.
            upAlarmUi();
            ((AlarmClockPresenter) presenter).syncAlarm();
        }
    }

    /**
     * Updating Alarm Interface
     */
    private void upAlarmUi() {
        // Both a null and an empty list show the add prompt and hide the RecyclerView.
        if (((AlarmClockPresenter) presenter).getAlarmData() != null && ((AlarmClockPresenter) presenter).getAlarmData().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_addAlarm.setVisibility(View.GONE);
            tv_alarm_info.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_addAlarm.setVisibility(View.VISIBLE);
            tv_alarm_info.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void alarmItemOnClick(int location, K6_SendAlarmInfoStruct alarmBean, Boolean isFirst) {
    }

    @Override
    public void alarmItemOnSwitchButtonChanged() {
        ((AlarmClockPresenter) presenter).syncAlarm();
    }

    @Override
    public void alarmItemDeleteOnClick() {
        ((AlarmClockPresenter) presenter).getAlarmData().clear();
        ((AlarmClockPresenter) presenter).getAlarmData().addAll(alarmAdapter.getData());
        ((AlarmClockPresenter) presenter).syncAlarm();
        upAlarmUi();
    }

    @Override
    public void updateAlarm(List<K6_SendAlarmInfoStruct> alarm_list) {
        // Called with the list supplied through the IAlarmClockView callback; the adapter is set
        // again to redraw it.
        alarmAdapter.setList(alarm_list);
        recyclerView.setAdapter(alarmAdapter);
        upAlarmUi();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // POSITION and BEAN come back in the edit branch of onActivityResult, where they say which
        // entry to replace or remove.
        bundle.putInt("POSITION", position);
        bundle.putBoolean("ISEDIT", true);
        bundle.putSerializable("BEAN", (Serializable) alarmAdapter.getData().get(position));
        readyGoForResult(ConfigAlarmActivity.class, Constants.REQUESTANDRESULT.REQUEST_ALARM_EDIT, bundle);
    }

    @Override
    public void onBackPressed() {
        // The current list is synced to the device as the screen closes.
        super.onBackPressed();
        ((AlarmClockPresenter) presenter).syncAlarm();
    }
}
