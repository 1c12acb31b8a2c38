/*
 * Edits a drink reminder held as a K6_DATA_TYPE_DRINK_ALARM in the presenter's LiveData: an on/off
 * switch, start and end times, and a repeat interval. initViews asks the presenter to build its
 * data lists, then observes the LiveData so each change redraws the switch, the detail section,
 * the three labels and the presenter's picker positions. Each edit changes the current object in
 * place and passes the same object back to setValue so observers fire. The switch sends the
 * setting to the device at once; time and interval edits reach it through sysToDev when back is
 * pressed.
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
import butterknife.OnClick;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;

import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnDoubleDialogClickListener;
import com.pelbeto.commonlib.dialog.OnSingleDialogClickListener;
import com.pelbeto.commonlib.dialog.SelectDoubleDialog;
import com.pelbeto.commonlib.dialog.SelectSingleDialog;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.DrinkRemindPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDrinkRemindView;
import com.pelbeto.coolwear.utils.AppUtils;

public class DrinkRemindActivity extends  MultipleActivity implements IDrinkRemindView {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.sw_remind)
    public MySwitchButton swRemind;
    @BindView(R.id.all_ll)
    public LinearLayout allLl;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_sitting_time)
    public TextView tvSittingTime;
    /**
     * Both pickers are built lazily on first use and reused afterwards; their listeners are
     * replaced on every opening.
     */
    public SelectDoubleDialog selectDoubleDialog;
    public SelectSingleDialog selectSingleDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drinkremind;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DrinkRemindPresenter<>(this);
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
        return context;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // initDataList runs before the switch listener and observer are attached.
        setTitle(WordUtil.getString(R.string.equipment_drink_remind));
        ((DrinkRemindPresenter) presenter).initDataList();
        // Assumes the LiveData already holds an alarm, since the value is cast and changed without
        // a null check. The flag becomes 1 or 0, isOpen is mirrored and the alarm is sent to the
        // device straight away.
        swRemind.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean ischeck) {
                ((K6_DATA_TYPE_DRINK_ALARM) ((DrinkRemindPresenter) presenter).mMutableLiveData.getValue()).setOnoff(ischeck ? 1 : 0);
                ((DrinkRemindPresenter) presenter).isOpen = ischeck;
                ((DrinkRemindPresenter) presenter).mMutableLiveData.setValue(((DrinkRemindPresenter) presenter).mMutableLiveData.getValue());
                ((DrinkRemindPresenter) presenter).sysToDev();
            }
        });
        ((DrinkRemindPresenter) presenter).mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_DRINK_ALARM>() {
            @Override
            public void onChanged(@Nullable K6_DATA_TYPE_DRINK_ALARM k6_data_type_sedentary_alarm) {
                // A null value, such as before any alarm is loaded, leaves the views as they are.
                if (k6_data_type_sedentary_alarm == null) {
                    return;
                }
                // Only an onoff of exactly 1 counts as on; any other value turns the switch off
                // and hides the detail section.
                swRemind.setOpen(k6_data_type_sedentary_alarm.getOnoff() == 1 ? true : false);
                allLl.setVisibility(k6_data_type_sedentary_alarm.getOnoff() == 1 ? View.VISIBLE : View.GONE);
                tvStartTime.setText(AppUtils.formatTime(k6_data_type_sedentary_alarm.getStart_hour()) + ":" + AppUtils.formatTime(k6_data_type_sedentary_alarm.getStart_min()));
                tvEndTime.setText(AppUtils.formatTime(k6_data_type_sedentary_alarm.getEnd_hour()) + ":" + AppUtils.formatTime(k6_data_type_sedentary_alarm.getEnd_min()));
                // The stored interval is turned into its display text with getShowInterVal;
                // getIntervalByShowStr does the reverse on confirm. The start and end values are
                // then passed to refreshDurationPosition with true for start and false for end,
                // the same flag showChooseTimeDialog uses to pick the start or end position
                // fields.
                tvSittingTime.setText(K6_DATA_TYPE_DRINK_ALARM.getShowInterVal(k6_data_type_sedentary_alarm.getInterval()) + " " + getString(R.string.Comment_Minute));
                ((DrinkRemindPresenter) presenter).refreshDurationPosition(AppUtils.formatTime(k6_data_type_sedentary_alarm.getStart_hour()), AppUtils.formatTime(k6_data_type_sedentary_alarm.getStart_min()),true);
                ((DrinkRemindPresenter) presenter).refreshDurationPosition(AppUtils.formatTime(k6_data_type_sedentary_alarm.getEnd_hour()), AppUtils.formatTime(k6_data_type_sedentary_alarm.getEnd_min()),false);

            }
        });
    }

    /**
     * super runs first and the alarm is sent after it. The time and interval edits are sent only
     * here, since their confirm handlers just update the LiveData.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((DrinkRemindPresenter) presenter).sysToDev();
    }

    /**
     * The three rows come from the view binding with debounced listeners; other ids fall through
     * to the base handler only.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.ll_sitting_time})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_start_time:
                showChooseTimeDialog(true);
                break;
            case R.id.ll_end_time:
                showChooseTimeDialog(false);
                break;
            case R.id.ll_sitting_time:
                onBpmMaxSettingClick();
                break;
        }
    }

    /**
     * Opens the interval picker over INTERVAL_ARR, passing the current stored interval as the
     * selection.
     */
    private void onBpmMaxSettingClick() {
        if (selectSingleDialog == null) {
            selectSingleDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.mark_drink_remind_duration), WordUtil.getString(R.string.Comment_Minute));
        }
        selectSingleDialog.setSelectData(K6_DATA_TYPE_DRINK_ALARM.INTERVAL_ARR, ((K6_DATA_TYPE_DRINK_ALARM) ((DrinkRemindPresenter) presenter).mMutableLiveData.getValue()).getInterval());
        selectSingleDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String inputData, int position) {
                selectSingleDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String inputData, int position) {
                selectSingleDialog.dismiss();
                // Sets the label at once; the observer then rewrites it from the stored value when
                // setValue fires.
                tvSittingTime.setText(inputData + " " + getString(R.string.Comment_Minute));
                ((K6_DATA_TYPE_DRINK_ALARM) ((DrinkRemindPresenter) presenter).mMutableLiveData.getValue()).setInterval(K6_DATA_TYPE_DRINK_ALARM.getIntervalByShowStr(inputData));
                ((DrinkRemindPresenter) presenter).mMutableLiveData.setValue(((DrinkRemindPresenter) presenter).mMutableLiveData.getValue());
            }
        });
        selectSingleDialog.show();
    }



    /**
     * The dialog is created once and reused. Each opening sets the picker lists at the start or
     * end positions, the subtitle and the listeners.
     */
    private void showChooseTimeDialog(final boolean isStart) {
        // The first opening fixes the title and an initial subtitle; setSubTitle below updates the
        // subtitle on every later opening.
        if (selectDoubleDialog == null) {
            selectDoubleDialog = DialogHelper.showSelectDoubleDialog(context, WordUtil.getString(R.string.equipment_drink_remind), WordUtil.getString(isStart ? R.string.CE_StartTime : R.string.CE_EndTime));
        }
        // Both pickers reuse the presenter's hour and minute lists; only the preselected positions
        // differ between start and end.
        if (isStart) {
            selectDoubleDialog.setLeftData((String[]) ((DrinkRemindPresenter) presenter).hourList.toArray(new String[((DrinkRemindPresenter) presenter).hourList.size()]), ((DrinkRemindPresenter) presenter).startPosition1);
            selectDoubleDialog.setRightData((String[]) ((DrinkRemindPresenter) presenter).timeList.toArray(new String[((DrinkRemindPresenter) presenter).timeList.size()]), ((DrinkRemindPresenter) presenter).startPosition2);
        } else {
            selectDoubleDialog.setLeftData((String[]) ((DrinkRemindPresenter) presenter).hourList.toArray(new String[((DrinkRemindPresenter) presenter).hourList.size()]), ((DrinkRemindPresenter) presenter).endPosition1);
            selectDoubleDialog.setRightData((String[]) ((DrinkRemindPresenter) presenter).timeList.toArray(new String[((DrinkRemindPresenter) presenter).timeList.size()]), ((DrinkRemindPresenter) presenter).endPosition2);
        }
        selectDoubleDialog.setSubTitle(WordUtil.getString(isStart ? R.string.CE_StartTime : R.string.CE_EndTime));
        // The first listener only closes the dialog; the second applies the chosen time.
        selectDoubleDialog.setOnBtnClick(new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftTime, String rightTime) {
                selectDoubleDialog.dismiss();
            }
        }, new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftTime, String rightTime) {
                selectDoubleDialog.dismiss();
                // Integer.parseInt needs numeric picker entries: a choice of "07" and "30" stores
                // hour 7 and minute 30, while the label keeps the text "07:30".
                if (isStart) {
                    tvStartTime.setText(leftTime + ":" + rightTime);
                    ((K6_DATA_TYPE_DRINK_ALARM) ((DrinkRemindPresenter) presenter).mMutableLiveData.getValue()).setStart_hour(Integer.parseInt(leftTime));
                    ((K6_DATA_TYPE_DRINK_ALARM) ((DrinkRemindPresenter) presenter).mMutableLiveData.getValue()).setStart_min(Integer.parseInt(rightTime));
                    ((DrinkRemindPresenter) presenter).refreshDurationPosition(leftTime, rightTime,true);
                } else {
                    // The end branch mirrors the start branch, writing the end fields and
                    // refreshing the end positions.
                    tvEndTime.setText(leftTime + ":" + rightTime);
                    ((K6_DATA_TYPE_DRINK_ALARM) ((DrinkRemindPresenter) presenter).mMutableLiveData.getValue()).setEnd_hour(Integer.parseInt(leftTime));
                    ((K6_DATA_TYPE_DRINK_ALARM) ((DrinkRemindPresenter) presenter).mMutableLiveData.getValue()).setEnd_min(Integer.parseInt(rightTime));
                    ((DrinkRemindPresenter) presenter).refreshDurationPosition(leftTime, rightTime,false);
                }
                ((DrinkRemindPresenter) presenter).mMutableLiveData.setValue(((DrinkRemindPresenter) presenter).mMutableLiveData.getValue());
            }
        });
        // setValue in the confirm handler then redraws every label from the stored alarm.
        selectDoubleDialog.show();
    }
}
