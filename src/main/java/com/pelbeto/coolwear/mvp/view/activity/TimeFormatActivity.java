/*
 * Lets the user pick the device's time display format and month-day date format from single-choice
 * dialogs. onResume fills both labels from the presenter's current K6_CESyncTime. A tap on either
 * row reads the K6_CESyncTime stored under EQUIPMENT_TIMEDATE_TYPE to preselect the dialog. A
 * choice is written into the presenter's k6_ceSyncTime, saved through CEBlueSharedPreference as a
 * string, and shown in its label. After that, the presenter's sysTimeDateFormat is called. Both
 * dialogs map the picked item to 0 or 1.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;

import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.TimeFormatPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITimeFormatView;
import com.pelbeto.coolwear.utils.AppUtils;

/**
 * @description 时间（间）格式设置
 */
public class TimeFormatActivity extends MultipleActivity implements ITimeFormatView {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.tv_time_format)
    public TextView tvTimeFormat;

    @BindView(R.id.tv_date_format)
    public TextView tvDateFormat;

    /**
     * Last choice from the time dialog, 0 or 1, set only by that dialog's listener and 0 until
     * then.
     */
    public int mCurTime;
    /**
     * Last choice from the date dialog, 0 or 1, set only by that dialog's listener.
     */
    public int mCurDate;

    @Override
    public BasePresenter createPresenter() {
        return new TimeFormatPresenter<>(this);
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
        return R.layout.activity_timeformat;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.equipment_time_format));
    }

    @OnClick({R.id.ll_time_format, R.id.ll_date_format})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_time_format:
                try {
                    // With nothing stored under EQUIPMENT_TIMEDATE_TYPE, the dialog preselects
                    // item 0. Otherwise the stored object's format picks the preselected item.
                    if (SPUtils.readObject("EQUIPMENT_TIMEDATE_TYPE") == null) {
                        showSelectTimeStyle(0);
                    } else {
                        showSelectTimeStyle(((K6_CESyncTime) SPUtils.readObject("EQUIPMENT_TIMEDATE_TYPE")).getFormat());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_date_format:
                try {
                    if (SPUtils.readObject("EQUIPMENT_TIMEDATE_TYPE") == null) {
                        showSelectDateStyle(0);
                    } else {
                        // The date row reads the same stored object but takes its month-day format
                        // instead of the time format.
                        showSelectDateStyle(((K6_CESyncTime) SPUtils.readObject("EQUIPMENT_TIMEDATE_TYPE")).getMdFormat());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Both labels index the format arrays with the presenter's values. A value outside an
            // array throws and is caught below; if the time value fails, the date label is not set
            // either.
            tvTimeFormat.setText(AppUtils.getTimeFormats()[((TimeFormatPresenter) presenter).getTimeFormat().getFormat()]);
            tvDateFormat.setText(AppUtils.getDateFormats()[((TimeFormatPresenter) presenter).getTimeFormat().getMdFormat()]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSelectDateStyle(final int index) {
        DialogHelper.showChoiceItemDialog(AppUtils.getDateFormats(), index, R.string.dateFormat,
                AppUtils.createLightTheme(activityContext),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        // Item 0 gives 0 and every other item gives 1; for example, which 1 stores
                        // 1.
                        if (which == 0) {
                            mCurDate = 0;
                        } else {
                            mCurDate = 1;
                        }
                        // Nothing is saved or sent when the pick equals the preselected index. For
                        // example, index 1 with a tap on item 1 only closes the dialog.
                        if (index != mCurDate) {
                            ((TimeFormatPresenter) presenter).k6_ceSyncTime.setMdFormat(mCurDate);
                            // The app-side preference takes the choice as a string, so 1 is stored
                            // as "1".
                            CEBlueSharedPreference.setAppDateDisplay(mCurDate + "");
                            tvDateFormat.setText(AppUtils.getDateFormats()[mCurDate]);
                            ((TimeFormatPresenter) presenter).sysTimeDateFormat();
                        }
                    }
                });
    }

    private void showSelectTimeStyle(final int index) {
        final String[] timeArray = AppUtils.getTimeFormats();
        DialogHelper.showChoiceItemDialog(timeArray, index, R.string.CE_TimeShowType,
                AppUtils.createLightTheme(activityContext),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        // Unlike the date dialog, the time choice is saved, shown and sent even
                        // when it equals the preselected index.
                        if (which == 0) {
                            mCurTime = 0;
                        } else {
                            mCurTime = 1;
                        }
                        ((TimeFormatPresenter) presenter).k6_ceSyncTime.setFormat(mCurTime);
                        CEBlueSharedPreference.setAppTimeDisplay(mCurTime + "");
                        tvTimeFormat.setText(AppUtils.getTimeFormats()[mCurTime]);
                        ((TimeFormatPresenter) presenter).sysTimeDateFormat();
                    }
                });
    }
}
