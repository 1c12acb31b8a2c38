/*
 * Shows and edits the record held by the presenter's LiveData, a K6_DATA_TYPE_HAND_RISE_SWITCH
 * with an on/off flag and start and end hour and minute. subscription mirrors each non-null value
 * into the switch, the visibility of the time block, the two time labels and the saved picker
 * indexes. Toggling the switch or confirming a time in the two-column dialog writes straight into
 * that same record object. The switch handler and back navigation then call sysToDev on the
 * presenter. initDataList must fill the presenter's hour and minute lists before the dialog or the
 * index lookups use them.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;

import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnDoubleDialogClickListener;
import com.pelbeto.commonlib.dialog.SelectDoubleDialog;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.LiftWristBrightPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ILiftWristBrightView;
import com.pelbeto.coolwear.utils.AppUtils;

public class LiftWristBrightActivity extends MultipleActivity implements ILiftWristBrightView {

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

    public SelectDoubleDialog selectTimeDialog;

    /**
     * The ...1 fields are indexes into the presenter's hourList and the ...2 fields are indexes
     * into its minList; they preselect the dialog columns and stay 0 until a value has been
     * observed or picked.
     */
    public int startPosition1=0;
    public int endPosition1=0;
    public int startPosition2=0;
    public int endPosition2=0;

    /**
     * The lookup is by exact string equality, so "07" and "7" are different entries; when no entry
     * matches, indexOf gives -1 for that position.
     */
    private void refreshDurationPostion(String pas1,String pas2,boolean isStart){
        if(isStart){
            startPosition1=((LiftWristBrightPresenter)presenter).hourList.indexOf(pas1);
            startPosition2=((LiftWristBrightPresenter)presenter).minList.indexOf(pas2);
        }else{
            endPosition1=((LiftWristBrightPresenter)presenter).hourList.indexOf(pas1);
            endPosition2=((LiftWristBrightPresenter)presenter).minList.indexOf(pas2);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new LiftWristBrightPresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liftwristbright;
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
        setTitleText(WordUtil.getString(R.string.YD_setting_bright));

        ((LiftWristBrightPresenter) presenter).initDataList();

        // Stores 1 or 0 in the record currently held by the LiveData, mirrors the state in the
        // presenter's isOpen, then calls sysToDev.
        swRemind.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((K6_DATA_TYPE_HAND_RISE_SWITCH) ((LiftWristBrightPresenter) presenter).mMutableLiveData.getValue()).
                        setOnoff(isChecked?1:0);
                ((LiftWristBrightPresenter) presenter).isOpen=isChecked;
                ((LiftWristBrightPresenter) presenter).sysToDev();
            }
        });

        // Registered after initDataList, because the observer passes values to
        // refreshDurationPostion, which searches those lists.
        subscription();

    }

    @Override
    public void onBackPressed() {
        // Leaving through back also calls sysToDev with whatever the record holds at that moment,
        // including times picked in the dialog.
        super.onBackPressed();
        ((LiftWristBrightPresenter) presenter).sysToDev();
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the two time rows are handled here; the start row and the end row share one picker
        // and differ only in the isStart flag and subtitle.
        switch (view.getId()) {
            case R.id.ll_start_time: {
                showChooseTimeDialog(true,WordUtil.getString(R.string.CE_StartTime));
                break;
            }
            case R.id.ll_end_time: {
                showChooseTimeDialog(false,WordUtil.getString(R.string.CE_EndTime));
                break;
            }
        }
    }

    private void showChooseTimeDialog(boolean isStart,String title) {
        // One dialog is created on first use and reused for both rows; each call resets the
        // subtitle, the column data and both listeners.
        if (selectTimeDialog == null) {
            selectTimeDialog = DialogHelper.showSelectDoubleDialog(this.activityContext, WordUtil.getString(R.string.YD_setting_bright), title);
        }
        selectTimeDialog.setSubTitle(title);

        // Both columns always get the full hour and minute lists, and the preselected entries come
        // from the start or end positions saved for that row.
        if(isStart){
            selectTimeDialog.setLeftData((String[]) ((LiftWristBrightPresenter) presenter).hourList.
                    toArray(new String[((LiftWristBrightPresenter) presenter).hourList.size()]),startPosition1);

            selectTimeDialog.setRightData((String[]) ((LiftWristBrightPresenter) presenter).minList.
                    toArray(new String[((LiftWristBrightPresenter) presenter).minList.size()]),startPosition2);
        }else{
            selectTimeDialog.setLeftData((String[]) ((LiftWristBrightPresenter) presenter).hourList.
                    toArray(new String[((LiftWristBrightPresenter) presenter).hourList.size()]),endPosition1);

            selectTimeDialog.setRightData((String[]) ((LiftWristBrightPresenter) presenter).minList.
                    toArray(new String[((LiftWristBrightPresenter) presenter).minList.size()]),endPosition2);
        }

        // The first listener only dismisses the dialog. The second also applies the picked
        // strings: "08" and "30" set the label to "08:30" and store hour 8 and minute 30 through
        // Integer.parseInt. It then saves the row's indexes so the next opening preselects the
        // same entries.
        selectTimeDialog.setOnBtnClick(new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String data1, String data2) {
                selectTimeDialog.dismiss();
            }
        }, new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String data1, String data2) {
                selectTimeDialog.dismiss();
                if(isStart){
                    tvStartTime.setText(data1+":"+data2);
                    ((K6_DATA_TYPE_HAND_RISE_SWITCH) ((LiftWristBrightPresenter) presenter).mMutableLiveData.getValue()).
                            setStart_hour(Integer.parseInt(data1));
                    ((K6_DATA_TYPE_HAND_RISE_SWITCH) ((LiftWristBrightPresenter) presenter).mMutableLiveData.getValue()).
                            setStart_min(Integer.parseInt(data2));

                    refreshDurationPostion(data1,data2,true);
                }else{
                    tvEndTime.setText(data1+":"+data2);
                    ((K6_DATA_TYPE_HAND_RISE_SWITCH) ((LiftWristBrightPresenter) presenter).mMutableLiveData.getValue()).
                            setEnd_hour(Integer.parseInt(data1));
                    ((K6_DATA_TYPE_HAND_RISE_SWITCH) ((LiftWristBrightPresenter) presenter).mMutableLiveData.getValue()).
                            setEnd_min(Integer.parseInt(data2));
                    refreshDurationPostion(data1,data2,false);
                }
            }
        });
        selectTimeDialog.show();
    }

    private void subscription(){
        ((LiftWristBrightPresenter) presenter).mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_HAND_RISE_SWITCH>() {
            @Override
            public void onChanged(K6_DATA_TYPE_HAND_RISE_SWITCH k6_data_type_hand_rise_switch) {
                // A null value is ignored and leaves every view as it was.
                if(k6_data_type_hand_rise_switch==null)return;

                // An onoff value of 1 checks the switch and shows the time block; any other value
                // unchecks the switch and hides the block.
                swRemind.setOpen(k6_data_type_hand_rise_switch.getOnoff()==1);
                allLl.setVisibility(k6_data_type_hand_rise_switch.getOnoff()==1?View.VISIBLE:View.GONE);
                tvStartTime.setText(AppUtils.formatTime(k6_data_type_hand_rise_switch.getStart_hour()) + ":" + AppUtils.formatTime(k6_data_type_hand_rise_switch.getStart_min()));
                tvEndTime.setText(AppUtils.formatTime(k6_data_type_hand_rise_switch.getEnd_hour()) + ":" + AppUtils.formatTime(k6_data_type_hand_rise_switch.getEnd_min()));

                // The same formatted strings used for the labels feed the index lookup, so it
                // finds entries only when formatTime's output matches the strings in the presenter
                // lists.
                refreshDurationPostion(AppUtils.formatTime(k6_data_type_hand_rise_switch.getStart_hour()) ,AppUtils.formatTime(k6_data_type_hand_rise_switch.getStart_min()),true);
                refreshDurationPostion(AppUtils.formatTime(k6_data_type_hand_rise_switch.getEnd_hour()),AppUtils.formatTime(k6_data_type_hand_rise_switch.getEnd_min()),false);

            }
        });
    }
}
