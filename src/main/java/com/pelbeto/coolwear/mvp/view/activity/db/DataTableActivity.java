/*
 * Menu screen for browsing the stored tables: it forces landscape orientation, sets the title, and
 * opens one table activity for each button clicked. Clicks reach onClick through the ButterKnife
 * @OnClick binding, and each case passes the matching activity class to readyGo. Unlike the table
 * screens, this screen creates a DataTablePresenter for itself.
 */
package com.pelbeto.coolwear.mvp.view.activity.db;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.DataTablePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDataTableView;

/**
 * @类：DataTableActivity
 * @功能：数据表操作界面，查看数据表
 */
public class DataTableActivity extends MultipleActivity implements IDataTableView {

  @BindView(R.id.ll_myTitle)
  public LinearLayout llTitle;

  @Override
  public BasePresenter createPresenter() {
    // Builds a DataTablePresenter that holds this activity as its view.
    return new DataTablePresenter<>(this);
  }

  @Override
  @OnClick({2131297726, 2131297725, 2131297946, 2131297797, 2131297724, 2131297723, 2131297981, 2131297978,
      2131297796, 2131297737, 2131297793, 2131297945, 2131297963, 2131297961, 2131297937, 2131297936})
  public void onClick(View v) {
    // The base class handles the click first, and then the switch below picks a screen to open.
    super.onClick(v);
    // Each case passes the activity for one table to readyGo. An id with no case does nothing
    // beyond the base handling.
    switch (v.getId()) {
      case R.id.tv_sportData:
        readyGo(SportDataActivity.class);
        break;
      case R.id.tv_sportInfo:
        readyGo(GpsStepInfoDataActivity.class);
        break;
      case R.id.tv_gpsData:
        readyGo(GpsPointDataActivity.class);
        break;
      case R.id.tv_cardData:
        readyGo(CardDataActivity.class);
        break;
      case R.id.tv_heartDay:
        readyGo(HeartDayDataActivity.class);
        break;
      case R.id.tv_heartData:
        readyGo(HeartDataActivity.class);
        break;
      case R.id.tv_bodata:
        readyGo(BloodOxygenDataActivity.class);
        break;
      case R.id.tv_boday:
        readyGo(BloodOxygenDayDataActivity.class);
        break;
      case R.id.tv_bpdata:
        readyGo(BloodPressureDataActivity.class);
        break;
      case R.id.tv_bpday:
        readyGo(BloodPressureDayDataActivity.class);
        break;
      case R.id.tv_tempData:
        readyGo(TemperatureDataActivity.class);
        break;
      case R.id.tv_tempday:
        readyGo(TempDayDataActivity.class);
        break;
      case R.id.tv_sleepDetail:
        readyGo(SleepDetailDataActivity.class);
        break;
      case R.id.tv_sleepDay:
        readyGo(SleepDayDataActivity.class);
        break;
      case R.id.tv_stepDetail:
        readyGo(StepDetailDataActivity.class);
        break;
      case R.id.tv_stepday:
        readyGo(StepDayDataActivity.class);
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_datatable;
  }

  @Override
  public View getTitleBarView() {
    return llTitle;
  }

  @Override
  public AppCompatActivity getSelfActivity() {
    return this.activity;
  }

  @Override
  public Context getSelfContext() {
    return this.activityContext;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);

    // Landscape is requested only after super.initViews has finished the base setup.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    // The title is set only when the base class has provided centerText.
    if (null != centerText) {
      centerText.setText("数据库");
    }
  }
}
