/*
 * Edits a reminder record, a K6_SittingRemind kept in the presenter's public sittingRemind field,
 * and mirrors it in switches and text labels. initViews calls initWeekData and then initData.
 * initData creates a default record if none exists, copies its flags, times and repeat byte into
 * the views, and attaches the switch listeners. Each switch change writes its flag into
 * sittingRemind and calls SyncRemind straight away. The time picker and the repeat dialog only
 * change sittingRemind and the labels, and pressing back calls SyncRemind once more with the
 * presenter's isOpen flag.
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

import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;

import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnDoubleDialogClickListener;
import com.pelbeto.commonlib.dialog.SelectDoubleDialog;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.SedentaryRemindPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISedentaryRemindView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.RemindRepeatDialog;

public class SedentaryRemindActivity extends MultipleActivity implements ISedentaryRemindView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.sw_sitting_remind)
    public MySwitchButton swSitting;
    @BindView(R.id.tv_sitting_time)
    public TextView tvSittingTime;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.sw_free_lunch_break)
    public MySwitchButton sw_free_lunch_break;
    /**
     * Container for the reminder details; it is visible only while switch_flag is 1, both at load
     * and after each main toggle.
     */
    @BindView(R.id.all_ll)
    public LinearLayout all_ll;

    /**
     * Working copy of the repeat byte for the repeat dialog. onClick reloads it from sittingRemind
     * before each opening, and only the dialog's right button copies it back into the record.
     */
    public byte sittingRepeat = (byte) 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sedentaryremind;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SedentaryRemindPresenter<>(this);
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
        setCenterText(WordUtil.getString(R.string.CE_LongSitRemind));
        ((SedentaryRemindPresenter) presenter).initWeekData();
        // initData runs after initWeekData and after the base initViews, so the presenter and the
        // bound views are ready when it reads and fills them.
        initData();
    }

    /**
     * When the presenter has no record yet, a default one is created and isOpen is set to true, so
     * every later use of sittingRemind in this class can assume a non-null object.
     */
    private void initData() {
        if (((SedentaryRemindPresenter) presenter).sittingRemind == null) {
            ((SedentaryRemindPresenter) presenter).isOpen = true;
            ((SedentaryRemindPresenter) presenter).sittingRemind = new K6_SittingRemind(1, 1, 62, 9, 0, 19, 59);
        }
        // The switch, isOpen and the container visibility all come from switch_flag == 1, so any
        // other value is treated as off.
        swSitting.setOpen((((SedentaryRemindPresenter) presenter).sittingRemind.getSwitch_flag() == 1));
        ((SedentaryRemindPresenter) presenter).isOpen = (((SedentaryRemindPresenter) presenter).sittingRemind.getSwitch_flag() == 1);
        sw_free_lunch_break.setOpen((((SedentaryRemindPresenter) presenter).sittingRemind.getNoon_onoff() == 1));
        if (((SedentaryRemindPresenter) presenter).sittingRemind.getSwitch_flag() == 1) {
            all_ll.setVisibility(View.VISIBLE);
        } else {
            all_ll.setVisibility(View.GONE);
        }

        // A failure while formatting the two time labels is printed and skipped, so the rest of
        // the setup still runs. The presenter is then given the same zero-padded start (true) and
        // end (false) hour and minute strings that the time dialog passes after a pick.
        try {
            tvStartTime.setText(AppUtils.formatTime(((SedentaryRemindPresenter) presenter).sittingRemind.getStart_time_hour()) + ":" + AppUtils.formatTime(((SedentaryRemindPresenter) presenter).sittingRemind.getStart_time_min()));
            tvEndTime.setText(AppUtils.formatTime(((SedentaryRemindPresenter) presenter).sittingRemind.getEnd_time_hour()) + ":" + AppUtils.formatTime(((SedentaryRemindPresenter) presenter).sittingRemind.getEnd_time_min()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((SedentaryRemindPresenter) presenter).refreshDurationPostion(AppUtils.formatTime(((SedentaryRemindPresenter) presenter).sittingRemind.getStart_time_hour()), AppUtils.formatTime(((SedentaryRemindPresenter) presenter).sittingRemind.getStart_time_min()), true);
        ((SedentaryRemindPresenter) presenter).refreshDurationPostion(AppUtils.formatTime(((SedentaryRemindPresenter) presenter).sittingRemind.getEnd_time_hour()), AppUtils.formatTime(((SedentaryRemindPresenter) presenter).sittingRemind.getEnd_time_min()), false);
        // The byte is masked with 0xff because Java bytes are signed: a stored 0x80 reads as -128
        // and would never equal 128 without the mask. An unsigned value of 0x7f or 0x80 is
        // replaced by 0x3e in sittingRemind itself, so the label and any later sync both use 0x3e.
        if ((((SedentaryRemindPresenter) presenter).sittingRemind.getRepeat() &0xff) == 0x7f||(((SedentaryRemindPresenter) presenter).sittingRemind.getRepeat()&0xff) == 0x80) {
            ((SedentaryRemindPresenter) presenter).sittingRemind.setRepeat((byte) 0x3e);//重置为默认重复 00111110
        }
        // byteToWeekString turns the repeat byte, possibly just reset, into the label text.
        tvSittingTime.setText(((SedentaryRemindPresenter) presenter).byteToWeekString(((SedentaryRemindPresenter) presenter).sittingRemind.getRepeat()));


        // Lunch-break toggle: it stores 1 or 0 in noon_onoff and syncs at once with the toggle
        // state.
        sw_free_lunch_break.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {

            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((SedentaryRemindPresenter) presenter).sittingRemind.setNoon_onoff(isChecked ?1 : 0);
                ((SedentaryRemindPresenter) presenter).SyncRemind(isChecked);
            }
        });
        // Main toggle: switch_flag is written before SyncRemind so the synced record carries the
        // new state. The container is then shown or hidden by looking up R.id.all_ll, the same
        // view that is bound to all_ll.
        swSitting.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((SedentaryRemindPresenter) presenter).sittingRemind.setSwitch_flag(isChecked ?1 : 0);
                ((SedentaryRemindPresenter) presenter).SyncRemind(isChecked);
                if (((SedentaryRemindPresenter) presenter).sittingRemind.getSwitch_flag() == 1) {
                    findViewById(R.id.all_ll).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.all_ll).setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the presenter is synced with isOpen, which initData set
        // from switch_flag. Picker and repeat edits call SyncRemind nowhere themselves, so this
        // call is the one that follows them.
        super.onBackPressed();
         ((SedentaryRemindPresenter) presenter).SyncRemind(((SedentaryRemindPresenter) presenter).isOpen);
    }

    /**
     * 开始、结束
     *
     * @param isStart true 为开始时间，false 为结束时间
     */
    private void showChooseTimeDialog2(final boolean isStart) {
        // Opens a two-column picker for the start time (isStart true) or the end time. On the
        // right button, the left column's text is parsed as the hour and the right column's text
        // as the minute.
        final SelectDoubleDialog dialog = DialogHelper.showSelectDoubleDialog(activityContext, WordUtil.getString(R.string.CE_LongSitRemind), isStart ? WordUtil.getString(R.string.CE_StartTime) : WordUtil.getString(R.string.CE_EndTime));
        // Both columns are filled from the presenter's list1 and list2. The preselected rows are
        // startPosition1/2 or endPosition1/2, depending on which time is being edited.
        if (isStart) {
            dialog.setLeftData((String[]) ((SedentaryRemindPresenter) presenter).list1.toArray(new String[((SedentaryRemindPresenter) presenter).list1.size()]), ((SedentaryRemindPresenter) presenter).startPosition1);
            dialog.setRightData((String[]) ((SedentaryRemindPresenter) presenter).list2.toArray(new String[((SedentaryRemindPresenter) presenter).list2.size()]), ((SedentaryRemindPresenter) presenter).startPosition2);
        } else {
            dialog.setLeftData((String[]) ((SedentaryRemindPresenter) presenter).list1.toArray(new String[((SedentaryRemindPresenter) presenter).list1.size()]), ((SedentaryRemindPresenter) presenter).endPosition1);
            dialog.setRightData((String[]) ((SedentaryRemindPresenter) presenter).list2.toArray(new String[((SedentaryRemindPresenter) presenter).list2.size()]), ((SedentaryRemindPresenter) presenter).endPosition2);
        }

        // The first listener, for the left button, only dismisses the dialog and leaves
        // sittingRemind unchanged.
        dialog.setOnBtnClick(new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String outsideText, String insideText) {
                dialog.dismiss();
            }
        }, new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String outsideText, String insideText) {
                dialog.dismiss();
                // The picked strings are shown as they are, parsed into the record and passed to
                // refreshDurationPostion with the same start/end flag that initData uses. For
                // example, picking "08" and "30" gives the label "08:30", hour 8 and minute 30.
                if (isStart) {
                    tvStartTime.setText(outsideText + ":" + insideText);
                    ((SedentaryRemindPresenter) presenter).sittingRemind.setStart_time_hour(Integer.parseInt(outsideText));
                    ((SedentaryRemindPresenter) presenter).sittingRemind.setStart_time_min(Integer.parseInt(insideText));
                    ((SedentaryRemindPresenter) presenter).refreshDurationPostion(outsideText, insideText, true);

                } else {
                    tvEndTime.setText(outsideText + ":" + insideText);
                    ((SedentaryRemindPresenter) presenter).sittingRemind.setEnd_time_hour(Integer.parseInt(outsideText));
                    ((SedentaryRemindPresenter) presenter).sittingRemind.setEnd_time_min(Integer.parseInt(insideText));
                    ((SedentaryRemindPresenter) presenter).refreshDurationPostion(outsideText, insideText, false);
                }
            }
        });
        dialog.show();
    }

    /**
     * 弹出重复提醒dialog
     */
    private void showRemindRepeatDialog() {
        // The dialog is seeded with sittingRepeat, which onClick has just loaded from
        // sittingRemind.
        final RemindRepeatDialog dialog = new RemindRepeatDialog(this,true);
        dialog.setRepeat(sittingRepeat);
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirming copies the dialog's byte into sittingRepeat, the label and
                // sittingRemind; the log prints it masked to the range 0 to 255.
                sittingRepeat = dialog.getRepeat();
                Logger.e("YAN_ALARM_REPEAT:", "" + (sittingRepeat &0xff));
                tvSittingTime.setText(((SedentaryRemindPresenter) presenter).byteToWeekString(sittingRepeat));
                dialog.dismiss();
                ((SedentaryRemindPresenter) presenter).sittingRemind.setRepeat(sittingRepeat);
            }
        });
        dialog.show();
    }

    @Override
    @OnClick({R.id.ll_sitting_time, R.id.ll_start_time, R.id.ll_end_time})
    public void onClick(View v) {
        super.onClick(v);
        // The base handler runs first; then the row ids listed in @OnClick choose the action.
        switch (v.getId()) {
            case R.id.ll_sitting_time://久坐提醒重复
                // The repeat byte is reloaded from the record so the dialog opens on the record's
                // value rather than on the field's initial 0.
                sittingRepeat = ((SedentaryRemindPresenter) presenter).sittingRemind.getRepeat();
                showRemindRepeatDialog();
                break;
            case R.id.ll_start_time://开始时间
                showChooseTimeDialog2(true);
                break;
            case R.id.ll_end_time://结束时间
                showChooseTimeDialog2(false);
                break;
            default:
                break;
        }
    }
}
