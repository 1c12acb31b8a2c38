/*
 * Edits four reminder flags of a K6_DATA_TYPE_WOMAN_STAGE_INFO object passed in through the intent
 * extra "BEAN". initViews reads the object, opens each switch whose flag is 1, and then attaches
 * listeners. Each toggle writes 1 or 0 back into the same object and sends the whole object
 * through RemindersModePresenter.sysToDev. On back, the object is returned under "BEAN" with
 * RESULT_OK and the screen closes. The switch and title fields are filled by the companion binding
 * class.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.RemindersModePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IRemindersModeView;

public class RemindersModeActivity extends MultipleActivity implements IRemindersModeView {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.sw_end_of_ovulation_reminder)
    public MySwitchButton swEndOfOvulationReminder;
    @BindView(R.id.sw_ovulation_peak_reminders)
    public MySwitchButton swOvulationPeakReminders;
    @BindView(R.id.sw_ovulation_reminder)
    public MySwitchButton swOvulationReminder;
    @BindView(R.id.sw_cycle_reminders)
    public MySwitchButton swCycleReminders;

    /**
     * State shared by all four listeners. Each toggle changes this one instance, and onBackPressed
     * returns it.
     */
    public K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info;


    @Override
    public BasePresenter createPresenter() {
        return new RemindersModePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remindersmode;
    }

    @Override
    public View getTitleBarView() {
        // The bound llTitle layout serves as the title bar for the base class.
        return llTitle;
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
        setTitleText(WordUtil.getString(R.string.reminders_mode));
        // The starting intent must carry this object under "BEAN", because initSwitch reads it at
        // once.
        k6_data_type_woman_stage_info = (K6_DATA_TYPE_WOMAN_STAGE_INFO) getIntent().getSerializableExtra("BEAN");
        // The switches are set before any listener is attached, so the initial setOpen calls find
        // no listener and send nothing.
        initSwitch();
        setClickListener();
    }

    private void initSwitch() {
        // Only the value 1 opens a switch. A flag of 0, 2 or any other value shows it closed.
        swCycleReminders.setOpen(k6_data_type_woman_stage_info.getRemind_mode_menstrual() == 1);
        swOvulationReminder.setOpen(k6_data_type_woman_stage_info.getRemind_mode_ovulation() == 1);
        swOvulationPeakReminders.setOpen(k6_data_type_woman_stage_info.getRemind_mode_ovulation_peak() == 1);
        swEndOfOvulationReminder.setOpen(k6_data_type_woman_stage_info.getRemind_mode_end_ovulation() == 1);
    }

    private void setClickListener() {
        // Each listener sends the full object, so a single toggle also resends the other three
        // flags and every other field.
        swCycleReminders.setmOnSwithButonChangedListener(isOpen -> {
            k6_data_type_woman_stage_info.setRemind_mode_menstrual(isOpen ? 1 : 0);
            ((RemindersModePresenter) presenter).sysToDev(k6_data_type_woman_stage_info);
        });
        swOvulationReminder.setmOnSwithButonChangedListener(isOpen -> {
            k6_data_type_woman_stage_info.setRemind_mode_ovulation(isOpen ? 1 : 0);
            ((RemindersModePresenter) presenter).sysToDev(k6_data_type_woman_stage_info);
        });
        swOvulationPeakReminders.setmOnSwithButonChangedListener(isOpen -> {
            k6_data_type_woman_stage_info.setRemind_mode_ovulation_peak(isOpen ? 1 : 0);
            ((RemindersModePresenter) presenter).sysToDev(k6_data_type_woman_stage_info);
        });
        swEndOfOvulationReminder.setmOnSwithButonChangedListener(isOpen -> {
            k6_data_type_woman_stage_info.setRemind_mode_end_ovulation(isOpen ? 1 : 0);
            ((RemindersModePresenter) presenter).sysToDev(k6_data_type_woman_stage_info);
        });

    }

    @Override
    public void onBackPressed() {
        // The object is returned even if no switch changed. The screen then closes through
        // ActivityManager by class.
        backResultActivity("BEAN", k6_data_type_woman_stage_info, Activity.RESULT_OK);
        ActivityManager.getAppManager().finishActivity(RemindersModeActivity.class);
    }
}
