/*
 * Shows one switch that mirrors a reminder setting on the connected device, synced in both
 * directions through MarkRemindPresenter. Values the presenter posts to its LiveData set the
 * switch. User toggles are passed to sysToDev.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.MarkRemindPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMarkRemindView;

public class MarkRemindActivity extends MultipleActivity implements IMarkRemindView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.sw_remind)
    public MySwitchButton sw_remind;

    @Override
    public int getLayoutId() {
        return R.layout.activity_markremind;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MarkRemindPresenter<>(this);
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
        // Title text comes from the base class. The line below the title is shown only when the
        // base class provides one.
        setCenterText(WordUtil.getString(R.string.equipment_mark_remind));
        if (titleLine != null)
            titleLine.setVisibility(View.VISIBLE);
        // observe is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        subscription();
        sw_remind.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((MarkRemindPresenter) presenter).sysToDev(isChecked);
            }
        });
    }

    private void subscription() {
        ((MarkRemindPresenter) presenter).mMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_TARGET_ALARM>() {
            @Override
            public void onChanged(@Nullable K6_DATA_TYPE_TARGET_ALARM value) {
                // A null value leaves the switch in its current state.
                if (value == null)
                    return;
                // Only an on/off value of 1 shows the switch as on; 0 or any other value shows it
                // as off.
                sw_remind.setOpen(value.getOnoff() == 1);
            }
        });
    }

}
