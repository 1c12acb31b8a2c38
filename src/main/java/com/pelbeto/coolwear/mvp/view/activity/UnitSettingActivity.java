/*
 * Lets the user choose length (km or miles), weight (kg, pounds or stones) and temperature
 * (Centigrade or Fahrenheit) units from groups of selectable text views. Each group has a click
 * handler that selects the tapped view and deselects the others in its group. It stores the
 * matching index under that group's preference key and then asks the presenter to sync the unit
 * settings. initViews reuses these handlers to restore the stored choices, then sets the view
 * backgrounds from the current theme. A back press posts a UNIT event with value 0 after the
 * default back handling.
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

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.UnitSettingPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IUnitSetting;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

import app.text.util.TextHelpers;

/**
 * @description 单位设置界面
 */
public class UnitSettingActivity extends MultipleActivity implements IUnitSetting {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.tv_km)
    public TextView mKmTv;
    @BindView(R.id.tv_miles)
    public TextView mMilesTv;

    @BindView(R.id.tv_kg)
    public TextView mKgTv;
    @BindView(R.id.tv_pounds)
    public TextView mPoundsTv;

    @BindView(R.id.tv_stones)
    public TextView mStTv;

    @BindView(R.id.tv_Centigrade)
    public TextView mCenTv;

    @BindView(R.id.tv_Fahrenheit)
    public TextView mFaTv;


    @Override
    public BasePresenter createPresenter() {
        return new UnitSettingPresenter<>(this);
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
        return R.layout.activity_unitsetting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.CE_UnitSet));

        try {
            // Each stored index defaults to 0, which selects km, kg and Centigrade when nothing
            // has been saved yet.
            int lengthType = SPUtils.getInt("YDUnitLengthKey", 0);
            int weightType = SPUtils.getInt("YDUNITWEIGHTKEY", 0);
            int temperType = SPUtils.getInt("YDUnitTemperatureKey", 0);

            // List order must match the stored index: 0 is km and 1 is miles, the same values
            // onLengthSettingClick writes.
            ArrayList<TextView> list = new ArrayList<>();
            Collections.addAll(list, mKmTv, mMilesTv);
            // Calling the click handler with the stored view selects it, writes the same index
            // back, and triggers a presenter sync. For example, lengthType 1 selects mMilesTv and
            // stores 1 again.
            onLengthSettingClick(list.get(lengthType));

            ArrayList<TextView> weightTVs = new ArrayList<>();
            // Index 2 maps to stones, matching the value onWeightSettingClick stores for
            // tv_stones.
            Collections.addAll(weightTVs, mKgTv, mPoundsTv, mStTv);
            onWeightSettingClick(weightTVs.get(weightType));

            ArrayList<TextView> temperature_TV = new ArrayList<>();
            Collections.addAll(temperature_TV, mCenTv, mFaTv);
            onTemperatureSettingClick(temperature_TV.get(temperType));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        setTextDrawable();
        ThemeStyleUtils.getThemeValue();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The UNIT event is tied to leaving by back press, not to each selection change.
        AppUtils.sendEventBusMessage(Constants.EVENTCODE.UNIT, 0);
    }

    @OnClick({R.id.tv_km, R.id.tv_miles})
    public void onLengthSettingClick(View v) {
        // Views, storage and sync follow different rules. The selection and the stored index
        // change only when the tapped unit was not already selected. The presenter sync at the end
        // runs on every call, including the three calls made from initViews.
        switch (v.getId()) {
            case R.id.tv_km:
                if (!mKmTv.isSelected()) {
                    mKmTv.setSelected(true);
                    mMilesTv.setSelected(false);
                    SPUtils.putInt("YDUnitLengthKey", 0);
                }
                break;
            case R.id.tv_miles:
                if (!mMilesTv.isSelected()) {
                    mKmTv.setSelected(false);
                    mMilesTv.setSelected(true);
                    SPUtils.putInt("YDUnitLengthKey", 1);
                }
                break;
        }
        ((UnitSettingPresenter) presenter).syncUnitSettings();

    }

    @OnClick({R.id.tv_kg, R.id.tv_pounds, R.id.tv_stones})
    public void onWeightSettingClick(View v) {
        // The three weight views stay mutually exclusive: each case selects one, clears the other
        // two, and stores 0, 1 or 2.
        switch (v.getId()) {
            case R.id.tv_kg:
                if (!mKgTv.isSelected()) {
                    mKgTv.setSelected(true);
                    mPoundsTv.setSelected(false);
                    mStTv.setSelected(false);
                    SPUtils.putInt("YDUNITWEIGHTKEY", 0);
                }
                break;
            case R.id.tv_pounds:
                if (!mPoundsTv.isSelected()) {
                    mKgTv.setSelected(false);
                    mPoundsTv.setSelected(true);
                    mStTv.setSelected(false);
                    SPUtils.putInt("YDUNITWEIGHTKEY", 1);
                }
                break;
            case R.id.tv_stones:
                if (!mStTv.isSelected()) {
                    mKgTv.setSelected(false);
                    mPoundsTv.setSelected(false);
                    mStTv.setSelected(true);
                    SPUtils.putInt("YDUNITWEIGHTKEY", 2);
                }
                break;
        }
        ((UnitSettingPresenter) presenter).syncUnitSettings();
    }

    @OnClick({R.id.tv_Centigrade, R.id.tv_Fahrenheit})
    public void onTemperatureSettingClick(View v) {
        // Same pattern for temperature: 0 is stored for Centigrade and 1 for Fahrenheit under
        // YDUnitTemperatureKey.
        switch (v.getId()) {
            case R.id.tv_Centigrade:
                if (!mCenTv.isSelected()) {
                    mCenTv.setSelected(true);
                    mFaTv.setSelected(false);
                    SPUtils.putInt("YDUnitTemperatureKey", 0);
                }
                break;
            case R.id.tv_Fahrenheit:
                if (!mFaTv.isSelected()) {
                    mCenTv.setSelected(false);
                    mFaTv.setSelected(true);
                    SPUtils.putInt("YDUnitTemperatureKey", 1);
                }
                break;
        }
        ((UnitSettingPresenter) presenter).syncUnitSettings();
    }

    /**
     * 根据主题设置背景图
     */
    private void setTextDrawable() {
        // Theme values 0 and 2 share the c25 background, 1 uses c66 and 3 uses c67. Any other
        // value leaves the backgrounds as the layout set them.
        int themeType = ThemeStyleUtils.getThemeValue();

        switch (themeType) {
            case 0:
            case 2:
                // All seven unit views get the same background, so a theme change affects every
                // group alike.
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c25, mKmTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c25, mMilesTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c25, mKgTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c25, mPoundsTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c25, mStTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c25, mCenTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c25, mFaTv);
                break;
            case 1:
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c66, mKmTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c66, mMilesTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c66, mKgTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c66, mPoundsTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c66, mStTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c66, mCenTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c66, mFaTv);
                break;
            case 3:
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c67, mKmTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c67, mMilesTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c67, mKgTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c67, mPoundsTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c67, mStTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c67, mCenTv);
                TextHelpers.setDrawableBackground(this, R.drawable.bg_unit_setting_c67, mFaTv);
                break;
            default:
                break;
        }
    }
}
