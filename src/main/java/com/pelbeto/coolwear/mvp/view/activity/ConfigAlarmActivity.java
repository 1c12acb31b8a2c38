/*
 * The add/edit screen for one alarm. The presenter holds the working values: hour, minute, name
 * and repeat mask. initViews fills the pickers and rows from those values, and the two dialogs
 * write back into them. Save builds a new K6_SendAlarmInfoStruct from the pickers and the
 * presenter's name and repeat. It chooses the change flag by comparing the picked time with the
 * alarm's starting time. Delete returns the alarm as received. Both paths leave through
 * finishWith, which sends the result extras back to the caller.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityConfigalarmBinding;
import com.pelbeto.coolwear.mvp.presenter.ConfigAlarmPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IConfigAlarmView;
import com.pelbeto.coolwear.utils.RemindRepeatDialog;

/**
 * Adds or edits one alarm for AlarmClockActivity (request 10011). Extras: "ISEDIT", and for an
 * edit "POSITION" and "BEAN". The result carries "ISEDIT", "POSITION", "BEAN" and "FLAG_CHANGE":
 * 10012 the alarm changed in place, 10013 it was deleted, 10014 its time changed (it moves).
 */
public class ConfigAlarmActivity extends MultipleActivity implements IConfigAlarmView {

    public ActivityConfigalarmBinding configAlarmBinding;
    public boolean isEdit;
    /**
     * This stays -1 when the screen is opened to add an alarm, because an edit is the only case
     * that has a position to send back.
     */
    public int position = -1;
    /**
     * This is null when adding. It is read only on the edit-only paths: initAlarmData when
     * editing, and the delete button, which is shown only when editing.
     */
    public K6_SendAlarmInfoStruct bean;

    @Override
    public BasePresenter createPresenter() {
        return new ConfigAlarmPresenter<IConfigAlarmView>(this);
    }

    @Override
    public View createLayoutView() {
        configAlarmBinding = ActivityConfigalarmBinding.inflate(getLayoutInflater());
        return configAlarmBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getTitleBarView() {
        return findViewById(R.id.ll_myTitle);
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
    public void initExtras(@NonNull Bundle extras) {
        isEdit = extras.getBoolean("ISEDIT", false);
        position = extras.getInt("POSITION", -1);
        bean = (K6_SendAlarmInfoStruct) extras.getSerializable("BEAN");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ConfigAlarmPresenter alarmPresenter = (ConfigAlarmPresenter) presenter;
        setCenterText(WordUtil.getString(isEdit ? R.string.alarm_edit_title : R.string.alarm_add_title));
        // This must run before the pickers and rows are filled, because those read the presenter's
        // hour, min, name and repeat that it sets up.
        alarmPresenter.initAlarmData(isEdit ? bean : null);
        if (isEdit) {
            // This is set only when editing, after initAlarmData.
            alarmPresenter.MODE = 1;
        }
        // The presenter's hour and min are used here as the starting picker indices. Later, save
        // compares the picked values with those same fields.
        configAlarmBinding.npvHour.setDisplayedValuesAndPickedIndex(
                (String[]) alarmPresenter.dataHour.toArray(new String[0]), alarmPresenter.hour, true);
        configAlarmBinding.npvMin.setDisplayedValuesAndPickedIndex(
                (String[]) alarmPresenter.dataMin.toArray(new String[0]), alarmPresenter.min, true);
        configAlarmBinding.itvAlarmName.setContent(WordUtil.getString(R.string.alarm_name));
        configAlarmBinding.itvAlarmName.setInfoContent(alarmPresenter.name);
        configAlarmBinding.itvPeriod.setContent(WordUtil.getString(R.string.alarm_repeat));
        configAlarmBinding.itvPeriod.setInfoContent(alarmPresenter.byteToWeekString(alarmPresenter.repeat));
        configAlarmBinding.btnSave.setText(WordUtil.getString(R.string.alarm_save));
        configAlarmBinding.btnRemove.setText(WordUtil.getString(R.string.alarm_delete));
        configAlarmBinding.btnRemove.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        configAlarmBinding.itvAlarmName.setOnClickListener(v -> showNameDialog());
        configAlarmBinding.itvPeriod.setOnClickListener(v -> showRepeatDialog());
        configAlarmBinding.btnSave.setOnClickListener(v -> save());
        // Delete sends back the alarm as it was received, not the values edited on screen.
        configAlarmBinding.btnRemove.setOnClickListener(v -> finishWith(Constants.REQUESTANDRESULT.REQUEST_CHANGE_DELETE, bean));
    }

    private void showNameDialog() {
        final ConfigAlarmPresenter alarmPresenter = (ConfigAlarmPresenter) presenter;
        final CustomDialog dialog = DialogHelper.getCustomLayoutDialog(activityContext,
                WordUtil.getString(R.string.alarm_name), R.layout.dialog_nickname);
        final EditText editText = dialog.getCustomView().findViewById(R.id.et_nickname);
        editText.setText(alarmPresenter.name);
        dialog.setOnLeftBtnListener(v -> dialog.dismiss());
        dialog.setOnRightBtnListener(v -> {
            // The name is trimmed before it is stored, so a name of only spaces becomes empty and
            // is sent as "".
            alarmPresenter.name = editText.getText().toString().trim();
            configAlarmBinding.itvAlarmName.setInfoContent(alarmPresenter.name);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showRepeatDialog() {
        final ConfigAlarmPresenter alarmPresenter = (ConfigAlarmPresenter) presenter;
        final RemindRepeatDialog dialog = new RemindRepeatDialog(this, false);
        dialog.setRepeat(alarmPresenter.repeat);
        dialog.setOnLeftBtnListener(v -> dialog.dismiss());
        dialog.setOnRightBtnListener(v -> {
            // The repeat value is changed only on confirm; cancelling the dialog keeps the
            // previous mask and label.
            alarmPresenter.repeat = dialog.getRepeat();
            configAlarmBinding.itvPeriod.setInfoContent(alarmPresenter.byteToWeekString(alarmPresenter.repeat));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * A new alarm is switched on; an edited one keeps its switch.
     */
    private void save() {
        ConfigAlarmPresenter alarmPresenter = (ConfigAlarmPresenter) presenter;
        // This parses the shown text of the pickers, so the strings displayed must be plain
        // integers.
        int hour = Integer.parseInt(configAlarmBinding.npvHour.getContentByCurrValue());
        int min = Integer.parseInt(configAlarmBinding.npvMin.getContentByCurrValue());
        // For an edit, the switch state comes from the presenter's alarmInfoStruct, which
        // initAlarmData filled from the received bean.
        int switchState = isEdit ? alarmPresenter.alarmInfoStruct.getSwitchState() : 1;
        K6_SendAlarmInfoStruct saved = new K6_SendAlarmInfoStruct(alarmPresenter.repeat, hour, min, switchState,
                TextUtils.isEmpty(alarmPresenter.name) ? "" : alarmPresenter.name);
        // The flag depends only on time. Example: editing 07:30 to 07:45 changes min, so the alarm
        // is reported as modified and moves in the list. Changing only the name or the repeat
        // keeps 07:30, so it is reported as changed in place.
        boolean moved = hour != alarmPresenter.hour || min != alarmPresenter.min;
        finishWith(moved ? Constants.REQUESTANDRESULT.REQUEST_CHANGE_MODIFY : Constants.REQUESTANDRESULT.REQUEST_CHANGE_NO, saved);
    }

    private void finishWith(int change, K6_SendAlarmInfoStruct result) {
        // The caller's original position and the edit flag are always sent back with the result.
        // For an add, the position is -1.
        Intent intent = new Intent();
        intent.putExtra("ISEDIT", isEdit);
        intent.putExtra("POSITION", position);
        intent.putExtra("FLAG_CHANGE", change);
        intent.putExtra("BEAN", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
