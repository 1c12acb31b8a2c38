/*
 * Shows and edits the single menstrual-stage record held in the presenter model's LiveData. The
 * observer registered in initViews redraws every field whenever that LiveData is set. Each edit
 * (the switch, the date picker, the three pickers and the reminders-mode result) changes the
 * current record in place and sets the same object back on the LiveData so the observer runs
 * again. All edits except the reminders-mode result then call sysToDev on the presenter. The
 * picker dialogs are built on first use and reuse index fields that are seeded from the on-screen
 * text. The binding is created in createLayoutView, so getTitleBarView and initViews only work
 * after it has run.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.BasisTimeDialogUtils;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnDoubleDialogClickListener;
import com.pelbeto.commonlib.dialog.OnSingleDialogClickListener;
import com.pelbeto.commonlib.dialog.SelectDoubleDialog;
import com.pelbeto.commonlib.dialog.SelectSingleDialog;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityMenstrualcycleBinding;
import com.pelbeto.coolwear.mvp.model.MenstrualCycleModel;
import com.pelbeto.coolwear.mvp.presenter.MenstrualCyclePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMenstrualCycleView;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.Calendar;

public class MenstrualCycleActivity extends MultipleActivity implements IMenstrualCycleView {
    public ActivityMenstrualcycleBinding activityMenstrualcycleBinding;
    /**
     * These are the initial selections for the pickers, as positions in the presenter's hour,
     * minute, duration and cycle lists. A text that is not in its list yields -1 from indexOf.
     */
    public int durationIndex, periodDayIndex, hourIndex, minIndex;

    /**
     * startDate is set to 1 February 2015, because Calendar month 1 is February, and is the
     * picker's lower bound. endDate is the creation time and is the upper bound. nowDate holds the
     * date the picker opens on and the date it last confirmed.
     */
    public Calendar startDate, endDate, nowDate;
    /**
     * This holds the start time in milliseconds, taken from the record or from the last date
     * confirmed. A value of 0 means none yet, and then the picker opens on nowDate's current
     * value.
     */
    public long selectDate;
    @Override
    public int getLayoutId() {
        // The view comes from createLayoutView, so no layout id is given here.
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MenstrualCyclePresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        // This dereferences the binding, so it is valid only after createLayoutView has set it.
        return activityMenstrualcycleBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        // The binding is kept in a field because every other method reaches its views through it.
        activityMenstrualcycleBinding = ActivityMenstrualcycleBinding.inflate(getLayoutInflater());
        return activityMenstrualcycleBinding.getRoot();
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
        setCenterText(WordUtil.getString(R.string.menstrual_cycle));

        startDate = Calendar.getInstance();
        startDate.set(2015, 1, 1);
        endDate = Calendar.getInstance();
        nowDate = Calendar.getInstance();
        nowDate.setTimeInMillis(System.currentTimeMillis());

        // The switch does nothing until the model has a record. Otherwise it stores remind_onoff
        // as 1 or 0 and sets the same object again so the observer shows or hides llAllview. It
        // then pushes the change to the device with the new state.
        activityMenstrualcycleBinding.swMenstrual.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOn) {
                if (((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue() == null) {
                    return;
                }
                ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue().setRemind_onoff(isOn ? 1 : 0);
                ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.setValue(((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue());
                ((MenstrualCyclePresenter) presenter).sysToDev(isOn);
            }
        });
        ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_WOMAN_STAGE_INFO>() {
            // A null record is skipped. tvCycleDay shows peroid and tvCycleDuration shows day_num,
            // and both values are converted to text by string concatenation.
            @Override
            public void onChanged(K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info) {
               if(k6_data_type_woman_stage_info==null){
                   return;
               }
               activityMenstrualcycleBinding.swMenstrual.setOpen(k6_data_type_woman_stage_info.getRemind_onoff() == 1);
               activityMenstrualcycleBinding.llAllview.setVisibility(k6_data_type_woman_stage_info.getRemind_onoff() == 1 ? View.VISIBLE : View.GONE);
               activityMenstrualcycleBinding.tvCycleDay.setText(k6_data_type_woman_stage_info.getPeroid()+"");
               activityMenstrualcycleBinding.tvCycleDuration.setText(k6_data_type_woman_stage_info.getDay_num()+"");
               // The date label and selectDate are updated only for a positive start_time. A value
               // of 0 leaves the previous label and selection unchanged.
               if(k6_data_type_woman_stage_info.getStart_time()>0){
                   selectDate = k6_data_type_woman_stage_info.getStart_time();
                   activityMenstrualcycleBinding.tvLastMenstrualPeriod.setText(DateUtils.areaDateFormat(k6_data_type_woman_stage_info.getStart_time()));
               }
                // remind_time keeps the hour at index 1 and the minute at index 0, so {30, 8} is
                // shown as formatTime(8), then a colon, then formatTime(30). The confirm handler
                // of the reminder dialog writes the array in that order.
                activityMenstrualcycleBinding.tvTimeReminder.setText(AppUtils.formatTime(k6_data_type_woman_stage_info.getRemind_time()[1])+":"+AppUtils.formatTime(k6_data_type_woman_stage_info.getRemind_time()[0]));

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reminders-mode result is handled. When the result is OK and data is non-null,
        // the returned "BEAN" record replaces the model value and the observer redraws. No device
        // sync is done here.
        switch (requestCode) {
            // result from RemindersModeActivity
            case Constants.REQUESTANDRESULT.REQUEST_REMINDERMODE:
                if (resultCode == Activity.RESULT_OK) {
                    if(data!=null){
                        ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.setValue((K6_DATA_TYPE_WOMAN_STAGE_INFO) data.getSerializableExtra("BEAN"));
                    }
                }
                break;
        }
    }

    @OnClick({R.id.ll_time_reminder, R.id.ll_reminders_mode, R.id.ll_last_menstrual_period, R.id.ll_cycle_duration
            , R.id.ll_menstrual_calendar, R.id.ll_cycle_day})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_time_reminder:
                showReminderDialog();
                break;
            case R.id.ll_reminders_mode:
                // The current record is passed under "BEAN", and the edited copy comes back
                // through onActivityResult.
                Bundle args = new Bundle();
                args.putSerializable("BEAN",((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue());
                readyGoForResult(RemindersModeActivity.class, Constants.REQUESTANDRESULT.REQUEST_REMINDERMODE, args);
                break;
            case R.id.ll_last_menstrual_period:
                // The picker opens on selectDate if one exists. If setting it throws, the picker
                // falls back to the current time.
                try {
                    if (selectDate > 0) {
                        nowDate.setTimeInMillis(selectDate);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    nowDate.setTimeInMillis(System.currentTimeMillis());
                }
                // The picker is bounded by startDate and endDate. Calendar months are zero-based,
                // so the month argument is passed plus one.
                BasisTimeDialogUtils.showDatePickerDialog(this, BasisTimeDialogUtils.THEME_HOLO_LIGHT,
                        getResources().getString(R.string.last_menstrual_period), startDate.getTimeInMillis(), endDate.getTimeInMillis()
                        , nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH) + 1, nowDate.get(Calendar.DAY_OF_MONTH), new BasisTimeDialogUtils.OnDatePickerListener() {

                            @Override
                            public void onConfirm(int year, int month, int day) {
                                    // Calendar.set with year, month and day keeps nowDate's
                                    // time-of-day fields. The chosen instant becomes selectDate,
                                    // the label and start_time, and the record is then set again
                                    // and synced.
                                    nowDate.set(year, month, day);
                                    selectDate = nowDate.getTimeInMillis();
                                    activityMenstrualcycleBinding.tvLastMenstrualPeriod.setText(DateUtils.areaDateFormat(selectDate));
                                    ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue().setStart_time(nowDate.getTimeInMillis());
                                    ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.setValue(((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue());
                                    ((MenstrualCyclePresenter) presenter).sysToDev(true);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.ll_cycle_duration:
                showDurationDialog();
                break;
            case R.id.ll_menstrual_calendar:
                // The calendar screen gets the same "BEAN" record, and no result is requested from
                // it.
                Bundle toModeBundle = new Bundle();
                toModeBundle.putSerializable("BEAN",((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue());
                readyGo(MenstrualCalendarActivity.class,toModeBundle);
                break;
            case R.id.ll_cycle_day:
                showPeriodDayDialog();
                break;
        }
    }

    /**
     * The dialog is created once. The listeners attached at creation stay in use for every later
     * show.
     */
    public SelectDoubleDialog reminderDialog;

    private void showReminderDialog() {
        if (reminderDialog == null) {
            try {
                // Seeding runs only when the dialog is first built: the "hour:minute" label is
                // split and its parts are looked up in the lists. An empty label sets hourIndex to
                // 9. A label without a colon throws when strings[1] is read, the exception is
                // printed, and the indices keep their earlier values.
                if (!TextUtils.isEmpty(activityMenstrualcycleBinding.tvTimeReminder.getText().toString().trim())) {
                    String[] strings = activityMenstrualcycleBinding.tvTimeReminder.getText().toString().trim().split(":");
                    refreshDurationPostion(strings[0],strings[1]);
                } else {
                    hourIndex = 9;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            reminderDialog = DialogHelper.showSelectDoubleDialog(this, getResources().getString(R.string.time_reminder));
            reminderDialog.setOnBtnClick(new OnDoubleDialogClickListener() {

                // The left button's handler is empty.
                @Override
                public void onDialogBtnClick(final String left, final String right) {
                }
            }, new OnDoubleDialogClickListener() {


                @Override
                public void onDialogBtnClick(final String left, final String right) {
                    // Confirming writes the label and refreshes the indices so the next show
                    // preselects this choice. The time is stored as minute then hour, so left "08"
                    // with right "30" becomes {30, 8}. The record is then set again and synced.
                    activityMenstrualcycleBinding.tvTimeReminder.setText(left+":"+right);
                    refreshDurationPostion(left,right);
                    ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue().setRemind_time(new int[]{Integer.parseInt(right),Integer.parseInt(left)});
                    ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.setValue(((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue());
                    ((MenstrualCyclePresenter) presenter).sysToDev(true);
                }
            });

        }
        // Data and selections are applied on every show, so indices changed since the last confirm
        // take effect.
        reminderDialog.setLeftData((String[]) ((MenstrualCyclePresenter) presenter).hourData.toArray(new String[((MenstrualCyclePresenter) presenter).hourData.size()]), hourIndex);
        reminderDialog.setRightData((String[]) ((MenstrualCyclePresenter) presenter).minData.toArray(new String[((MenstrualCyclePresenter) presenter).minData.size()]), minIndex);
        reminderDialog.show();
    }
    /**
     * This maps hour and minute strings to their positions in the presenter lists. An empty string
     * leaves that index unchanged.
     */
    private void refreshDurationPostion(String hour,String minute){
        if(!TextUtils.isEmpty(hour)){
            hourIndex=((MenstrualCyclePresenter) presenter).hourData.indexOf(hour);
        }
        if(!TextUtils.isEmpty(minute)){
            minIndex=((MenstrualCyclePresenter) presenter).minData.indexOf(minute);
        }
    }
    public SelectSingleDialog durationSingleDialog;
    private void showDurationDialog() {
        if (durationSingleDialog == null) {
            try {
                if (TextUtils.isEmpty(activityMenstrualcycleBinding.tvCycleDuration.getText().toString().trim())) {
                    // An empty label selects index 4. Otherwise the index is the position of the
                    // shown text in durationDays.
                    durationIndex =4;
                } else {
                    durationIndex = ((MenstrualCyclePresenter) presenter).durationDays.indexOf(activityMenstrualcycleBinding.tvCycleDuration.getText().toString().trim());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            durationSingleDialog = DialogHelper.showSelectSingleDialog(this, getResources().getString(R.string.cycle_duration), getResources().getString(R.string.CE_DayRecord));
            durationSingleDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(final String data, int postion) {
                    // The cancel button only dismisses the dialog.
                    durationSingleDialog.dismiss();
                }
            }, new OnSingleDialogClickListener() {

                @Override
                public void onDialogBtnClick(String data, int postion) {
                    // The chosen string is parsed with parseInt into day_num, the index and label
                    // are updated, and the record is set again and synced.
                    durationIndex = ((MenstrualCyclePresenter) presenter).durationDays.indexOf(data);
                    activityMenstrualcycleBinding.tvCycleDuration.setText(data);
                    ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue().setDay_num(Integer.parseInt(data));
                    ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.setValue(((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue());
                    ((MenstrualCyclePresenter) presenter).sysToDev(true);
                }
            });
        }
        durationSingleDialog.setSelectData((String[]) ((MenstrualCyclePresenter) presenter).durationDays.toArray(new String[((MenstrualCyclePresenter) presenter).durationDays.size()]), durationIndex);
        durationSingleDialog.show();
    }
    public SelectSingleDialog periodSingleDialog;
    private void showPeriodDayDialog() {
        if (periodSingleDialog == null) {
            try {
                if (TextUtils.isEmpty(activityMenstrualcycleBinding.tvCycleDay.getText().toString().trim())) {
                    // An empty label selects index 18. Otherwise the index is the position of the
                    // shown text in cycleDays.
                    periodDayIndex = 18;
                } else {
                    periodDayIndex = ((MenstrualCyclePresenter) presenter).cycleDays.indexOf(activityMenstrualcycleBinding.tvCycleDay.getText().toString().trim());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            periodSingleDialog = DialogHelper.showSelectSingleDialog(this, getResources().getString(R.string.cycle_day), getResources().getString(R.string.CE_DayRecord));
            periodSingleDialog.setOnBtnClick(new OnSingleDialogClickListener() {
                @Override
                public void onDialogBtnClick(final String data, int postion) {
                    // The cancel button only dismisses the dialog.
                    periodSingleDialog.dismiss();
                }
            }, new OnSingleDialogClickListener() {

                @Override
                public void onDialogBtnClick(String data, int postion) {
                    // The chosen string is parsed into peroid, and the index and the tvCycleDay
                    // label are updated. The record is then set again and synced.
                    periodDayIndex = ((MenstrualCyclePresenter) presenter).cycleDays.indexOf(data);
                    activityMenstrualcycleBinding.tvCycleDay.setText(data);
                    ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue().setPeroid(Integer.parseInt(data));
                    ((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.setValue(((MenstrualCycleModel) ((MenstrualCyclePresenter) presenter).menstrualCycleModel).mMutableLiveData.getValue());
                    ((MenstrualCyclePresenter) presenter).sysToDev(true);
                }
            });
        }
        // As with the duration picker, the list and selection are applied again on every show.
        periodSingleDialog.setSelectData((String[]) ((MenstrualCyclePresenter) presenter).cycleDays.toArray(new String[((MenstrualCyclePresenter) presenter).cycleDays.size()]), periodDayIndex);
        periodSingleDialog.show();
    }

}
