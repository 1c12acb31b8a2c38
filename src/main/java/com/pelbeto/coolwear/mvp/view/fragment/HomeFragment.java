/*
 * Shows the home dashboard: a header with today's steps, duration, distance, calories and weather,
 * and a list of cards in HomeItemAdapter, each tied to an integer type. The presenter made in
 * createPresenter loads data and reports back through the IHomeView setters. Each card setter
 * finds its card by type with getHomeItem, writes a value and refreshes only that row. initViews
 * builds the list before asking for the card layout, and onResume reloads data, reapplies theme
 * styling and rebinds the list. Tapping a card opens the page for its type, and tapping the footer
 * opens card management.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.commonlib.widget.DinFontTextView;
import com.pelbeto.commonlib.widget.HomeProgressBar;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.HomePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.BloodOxygenActivity;
import com.pelbeto.coolwear.mvp.view.activity.BloodPressureActivity;
import com.pelbeto.coolwear.mvp.view.activity.CardManagementActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportRecordActivity;
import com.pelbeto.coolwear.mvp.view.activity.HeartRateActivity;
import com.pelbeto.coolwear.mvp.view.activity.SleepAnalysisActivity;
import com.pelbeto.coolwear.mvp.view.activity.StepNumberActivity;
import com.pelbeto.coolwear.mvp.view.activity.TemperatureActivity;
import com.pelbeto.coolwear.mvp.view.adapter.HomeItemAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IHomeView;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.utils.Weather.WeatherHelper;

import java.util.List;

import app.text.util.TextHelpers;

public class HomeFragment extends MultipleFragment implements IHomeView, OnItemClickListener {

    @BindView(R.id.pb_step)
    public HomeProgressBar pbStep;
    @BindView(R.id.pb_duration)
    public HomeProgressBar pbDuration;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * The footer and its edit label are inflated in initRecyclerView rather than bound, so they
     * stay null until initViews runs; refreshUi styles tvEdit and depends on that order.
     */
    public View footView;
    public TextView tvEdit;
    /**
     * Holds the card list; the card setters look up row positions in its data, so its current
     * order decides which row each update touches.
     */
    public HomeItemAdapter homeItemAdapter;


    @BindView(R.id.tv_stepCount)
    public TextView tv_stepCount;
    @BindView(R.id.tv_duration)
    public TextView tv_duration;
    @BindView(R.id.tv_distance)
    public TextView tv_distance;
    @BindView(R.id.tv_burned)
    public TextView tv_burned;

    //天气相关
    @BindView(R.id.ll_weather)
    public LinearLayout ll_weather;
    @BindView(R.id.tv_weather)
    public DinFontTextView tvWeather;
    @BindView(R.id.iv_weather)
    public ImageView ivWeather;

    @BindView(R.id.rl_bg_top)
    public RelativeLayout rlBgTop;
    @BindView(R.id.ll_step)
    public LinearLayout ll_step;
    @BindView(R.id.tv_bluetooth_status)
    public TextView tv_bluetooth_status;


    @Override
    public BaseFmPresenter createPresenter() {
        return new HomePresenter<IHomeView>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Restyles the unit part of the temperature text. Both spans start at tem's length and run to
     * the end of the joined text, so every character after the first tem.length() turns white and
     * shrinks to 70% size. With tem "25" and a two-character unit, characters 2 and 3 are
     * restyled.
     */
    private SpannableString getWeather(String tem, String unit) {
        SpannableString ss;
        int temLen = tem.length();
        String weather = TextHelpers.joinTwoStrings(tem, unit);
        ss = new SpannableString(weather);
        ss.setSpan(new ForegroundColorSpan(TextHelpers.getAppColor(R.color.white)),
                temLen, weather.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(0.7f),
                temLen, weather.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }


    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public void initViews(Bundle saveInstance) {
        // The list and its adapter are set up first, because setHomeItemUI and every card setter
        // dereference homeItemAdapter.
        initRecyclerView();
        ((HomePresenter) presenter).initHomeItemUI();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility can change before the view exists. refreshUi touches bound views, so it runs
        // only after viewCreated is set and only when the page becomes visible.
        if (!viewCreated) {

            return;
        }
        if (isVisibleToUser) {//此fragment可见
            refreshUi();
        }
    }

    private void initRecyclerView() {
        footView = View.inflate(mContext, R.layout.home_footview, null);
        tvEdit = footView.findViewById(R.id.tv_edit);
        homeItemAdapter = new HomeItemAdapter();
        // The list does not take part in nested scrolling with an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(homeItemAdapter);
        homeItemAdapter.addFooterView(footView);
        homeItemAdapter.setOnItemClickListener(this);
        // Change animations are off so that notifyItemChanged from the card setters rebinds a row
        // in place without a cross-fade. The cast assumes the default animator is still installed;
        // any other animator type would throw a ClassCastException.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        //底部点击监听
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(HomeFragment.this, CardManagementActivity.class);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll offsets are only logged.
                Logger.i("dx=" + dx);
                Logger.i("dy=" + dy);
            }
        });
    }

    /**
     * Static helper used from the footer's anonymous listener; it starts the page through the
     * fragment's startActivity(Class) overload.
     */
    public static void launchActivity(HomeFragment fragment, Class<?> clz) {
        fragment.startActivity(clz);
    }

    /**
     * Asks the presenter to reload data and then rebuild the card layout; both onResume and
     * pageControlShow go through here.
     */
    private void refreshData() {
        ((HomePresenter) presenter).initData();
        ((HomePresenter) presenter).initHomeItemUI();
    }

    /**
     * Reapplies the header background and theme styling to the footer label and the step area. It
     * then picks the status bar style from the theme value: 2 passes false and any other value
     * passes true.
     */
    private void refreshUi() {
        if (K6BlueTools.isConnectOk()) {
            tv_bluetooth_status.setVisibility(View.GONE);
        } else {
            tv_bluetooth_status.setVisibility(View.GONE);
        }
        rlBgTop.setBackgroundResource(ThemeStyleUtils.getTopThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(tvEdit);
        ThemeStyleUtils.setViewThemeStyle(ll_step);
        if (ThemeStyleUtils.getThemeValue() == 2)
            applyStatusBarStyle(false);
        else
            applyStatusBarStyle(true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dispatches on the card's type. Type 1 opens the GPS sport record and passes the
        // adapter's last sport time under "GPSSPORT_TIME", types 2 to 7 open their own detail
        // pages, and any unlisted type does nothing.
        if (homeItemAdapter.getItem(position).getType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putLong("GPSSPORT_TIME", homeItemAdapter.getLastSportTime());
            startActivity(GpsSportRecordActivity.class, bundle);
        } else if (homeItemAdapter.getItem(position).getType() == 2) {
            startActivity(HeartRateActivity.class);
        } else if (homeItemAdapter.getItem(position).getType() == 3) {
            startActivity(SleepAnalysisActivity.class);
        } else if (homeItemAdapter.getItem(position).getType() == 4) {
            startActivity(BloodOxygenActivity.class);
        } else if (homeItemAdapter.getItem(position).getType() == 5) {
            startActivity(BloodPressureActivity.class);
        } else if (homeItemAdapter.getItem(position).getType() == 100) {
            // this card type opens no page
        } else if (homeItemAdapter.getItem(position).getType() == 7) {
            startActivity(TemperatureActivity.class);
        } else if (homeItemAdapter.getItem(position).getType() == 6) {
            startActivity(StepNumberActivity.class);
        }

    }

    @Override
    public void setBloodOxygenInfo(BloodOxygenTb bloodOxygenTb) {
        // Every card setter follows this pattern. getHomeItem returns the row index for the given
        // type in the adapter's current list, or -1 when no such card is shown, and in that case
        // the update is dropped. A null record resets the card's value to 0.
        int homeItemIndex = ((HomePresenter) presenter).getHomeItem(homeItemAdapter.getData(), 4);
        if (homeItemIndex == -1) {
            return;
        }
        if (bloodOxygenTb == null) {
            homeItemAdapter.getItem(homeItemIndex).setValueInt(0);
        } else {
            homeItemAdapter.getItem(homeItemIndex).setValueInt(bloodOxygenTb.getBoValue());
        }
        homeItemAdapter.notifyItemChanged(homeItemIndex);
    }

    @Override
    public void setBloodPressureInfo(BloodPressureTb bloodPressureTb) {
        int homeItemIndex = ((HomePresenter) presenter).getHomeItem(homeItemAdapter.getData(), 5);
        if (homeItemIndex == -1) {
            return;
        }
        if (bloodPressureTb == null) {
            homeItemAdapter.getItem(homeItemIndex).setValueInt(0);
        } else {
            // Pressure is shown as text, for example 120 and 80 give "120/80"; the null branch
            // above writes the integer value instead.
            homeItemAdapter.getItem(homeItemIndex).setValueStr(bloodPressureTb.getSystolicPressure() + "/" + bloodPressureTb.getDiastolicPressure());
        }
        homeItemAdapter.notifyItemChanged(homeItemIndex);
    }

    @Override
    public void setHeartInfo(HeartDataTb heartDataTb) {
        int homeItemIndex = ((HomePresenter) presenter).getHomeItem(homeItemAdapter.getData(), 2);
        if (homeItemIndex == -1) {
            return;
        }
        // A heart number of 0 or below is treated as no reading and shows 0.
        if (heartDataTb == null || heartDataTb.getHeartNumber() <= 0) {
            homeItemAdapter.getItem(homeItemIndex).setValueInt(0);
        } else {
            homeItemAdapter.getItem(homeItemIndex).setValueInt(heartDataTb.getHeartNumber());
        }
        homeItemAdapter.notifyItemChanged(homeItemIndex);
    }

    @Override
    public void setHomeItemUI(List<HomeItemTb> homeItemTbs) {
        // Replaces the whole card list; the per-card setters then work on whatever list is
        // current.
        homeItemAdapter.setNewInstance(homeItemTbs);
    }

    @Override
    public void setLastMixSportInfo(DevMixSportTb devMixSportTb) {
        int homeItemIndex = ((HomePresenter) presenter).getHomeItem(homeItemAdapter.getData(), 1);
        if (homeItemIndex == -1) {
            return;
        }
        if (devMixSportTb == null) {
            homeItemAdapter.getItem(homeItemIndex).setValueInt(0);
        } else {
            // The value is end minus start, divided by 1000 and truncated to int; for example,
            // start 10,000 and end 70,500 give 60.
            homeItemAdapter.getItem(homeItemIndex).setValueInt((int) ((devMixSportTb.getEndTime() - devMixSportTb.getStartTime()) / 1000));
        }
        homeItemAdapter.notifyItemChanged(homeItemIndex);
    }

    @Override
    public void setSleepInfo(SleepDataTb sleepDataTb) {
        int homeItemIndex = ((HomePresenter) presenter).getHomeItem(homeItemAdapter.getData(), 3);
        if (homeItemIndex == -1) {
            return;
        }
        if (sleepDataTb == null) {
            homeItemAdapter.getItem(homeItemIndex).setValueInt(0);
        } else {
            // The value is deep time plus light time, multiplied by 60; for example, 90 and 210
            // give 18,000.
            homeItemAdapter.getItem(homeItemIndex).setValueInt((sleepDataTb.getDeepTime() + sleepDataTb.getLightTime()) * 60);
        }
        homeItemAdapter.notifyItemChanged(homeItemIndex);
    }

    @Override
    public void setSportInfo(DevSportTb devSportTb) {
        // With no record the header shows zeros, with "0.00" followed by the distance unit and the
        // calorie label.
        if (devSportTb == null) {
            tv_stepCount.setText("0");
            pbStep.setCurrentDegree(0f);
            tv_duration.setText("0");
            pbDuration.setCurrentDegree(0f);
            tv_distance.setText(TextHelpers.newBuilderFromString("0.00").append(UnitUtil.getDistanceUnit()).toString());
            tv_burned.setText(TextHelpers.newBuilderFromString("0.00").append(getResources().getString(R.string.Comment_CalorieBig)).toString());
        } else {

            // A record that started before today's day start is ignored, and the header keeps
            // whatever it showed before.
            if (TimeUtil.getNowLongDayStart() > devSportTb.getStartTime()) {
                return;
            }

            tv_stepCount.setText(devSportTb.getWalkSteps() + "");
            // Step progress is steps divided by the target, so 6,000 of 8,000 gives 0.75.
            pbStep.setCurrentDegree(devSportTb.getWalkSteps() * 1.0f / CEBlueSharedPreference.getTargetStep());
            // The duration text uses integer division by 60 and its progress divides by 86400, so
            // a duration of 5,400 shows "90" with a progress of 0.0625.
            tv_duration.setText(devSportTb.getDuration() / 60 + "");
            pbDuration.setCurrentDegree(devSportTb.getDuration() * 1.0f / 86400);
            tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(devSportTb.getDistance())) + UnitUtil.getDistanceUnit());
            tv_burned.setText(StringUtils.tranK2(devSportTb.getCalories()) + getResources().getString(R.string.Comment_CalorieBig));
            ((HomePresenter) presenter).queryStepsAndInsert(devSportTb.getWalkSteps());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        rlBgTop.setBackgroundResource(ThemeStyleUtils.getTopThemeStyle());
        refreshUi();
        // Every row is rebound after the reload and restyling above.
        homeItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void pageControlShow(InterfaceShowConfig interfaceShowConfig) {
        // The config is saved before the presenter check, so it is stored even when no presenter
        // exists yet. With a presenter, the card layout is rebuilt here and then rebuilt again by
        // refreshData after the data reload.
        SPUtils.saveObject("INTERFACESHOWCONFIG", interfaceShowConfig);
        if (presenter == null) {
            return;
        }
        ((HomePresenter) presenter).initHomeItemUI();
        refreshData();

    }

    @Override
    public void weatherInfoCallBack(WeatherHelper.ShowWeather weather) {
        // The weather row is made visible on the first callback, and nothing in this class hides
        // it again.
        ll_weather.setVisibility(View.VISIBLE);
        tvWeather.setText(getWeather(weather.tem, weather.unit));
        ivWeather.setImageResource(weather.imgRes);
    }
}
