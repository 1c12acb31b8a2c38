/*
 * Shows a week-by-week step summary: a horizontal list of weeks, a bar chart of daily steps, and
 * text and progress views with the week's totals. Picking a week, either by tapping, by letting
 * the list settle after a scroll, or by dragging the chart, goes through onItemClick. onItemClick
 * moves the list and the chart and asks the presenter for that week's data. The presenter answers
 * through upWeekDataText, which fills the totals. List index i and week position w are tied by i =
 * WEEK.time2Position(START_DATE) - w, and item positions passed around here carry an extra offset
 * of 3.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.DarkModeUtils;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.StepWeekNumberPresenter;
import com.pelbeto.coolwear.mvp.view.adapter.StepWeekAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepWeekNumberView;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.utils.RecyclerUtil;
import com.pelbeto.coolwear.utils.StepWeekBarChartUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.Calendar;
import java.util.List;

import app.text.util.TextHelpers;

import static com.pelbeto.commonlib.utils.TimeEnum.DAY;
import static com.pelbeto.commonlib.utils.TimeEnum.START_DATE;
import static com.pelbeto.commonlib.utils.TimeEnum.WEEK;

public class StepWeekNumberFragment extends MultipleFragment implements IStepWeekNumberView, StepWeekAdapter.OnItemClickListener, RecyclerUtil.OnRecystoped, StepWeekBarChartUtils.DataListener<DevDaySportTb> {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_stepCount)
    public TextView tv_stepCount;
    @BindView(R.id.tv_distance)
    public TextView tv_distance;
    @BindView(R.id.tv_calorie)
    public TextView tv_calorie;
    @BindView(R.id.tv_sportTime)
    public TextView tv_sportTime;
    @BindView(R.id.tv_distanceUnit)
    public TextView tv_distanceUnit;
    @BindView(R.id.tv_unitCal)
    public TextView tv_unitCal;
    @BindView(R.id.pb_percentage)
    public ProgressBar pb_percentage;
    @BindView(R.id.pb_percentage2)
    public ProgressBar pb_percentage2;
    @BindView(R.id.pb_percentage3)
    public ProgressBar pb_percentage3;
    @BindView(R.id.tv_percent)
    public TextView tv_percent;
    @BindView(R.id.bc_step)
    public BarChart bc_step;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_step)
    public TextView tv_step;

    public StepWeekAdapter mAdapter;
    public RecyclerUtil recyclerUtil;
    /**
     * Set by onItemClick and cleared by onScrollStoped, so the list's own stop after
     * recyclerUtil.move does not trigger a second onItemClick.
     */
    public boolean isClickTimeItem;
    /**
     * Last whole-number chart drag offset seen; reset at each gesture start so the first translate
     * of a new drag always acts.
     */
    public int DX = 0;
    /**
     * Week position last synced from the chart, used by recycleScrollTo to skip repeated requests
     * while a drag stays in the same week.
     */
    public int temp = 0;
    public StepWeekBarChartUtils stepBarChartUtils;

    /**
     * Weekly totals, rebuilt from zero on every upWeekDataText call.
     */
    public int allStep = 0, allTime = 0, allCkal = 0, allDistance = 0;

    /**
     * Syncs the list to the week containing time. The check runs before temp is updated, so a new
     * data request fires only when the week actually changes; highlight and last position are
     * refreshed every time.
     */
    private void recycleScrollTo(long time) {
        if (temp != WEEK.time2Position(time)) {
            // Adds the offset of 3 that onItemClick subtracts again, so the list index becomes
            // START position minus the week position.
            onItemClick(null, WEEK.time2Position(START_DATE) - WEEK.time2Position(time) + 3);
        }
        temp = WEEK.time2Position(time);
        mAdapter.setCurpos(WEEK.time2Position(START_DATE) - WEEK.time2Position(time));
        mAdapter.notifyDataSetChanged();
        recyclerUtil.setLastPosition(WEEK.time2Position(START_DATE) - WEEK.time2Position(time));
    }

    public static void scrollToTime(StepWeekNumberFragment stepWeekNumberFragment, long item2time) {
        stepWeekNumberFragment.recycleScrollTo(item2time);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stepweeknumber;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new StepWeekNumberPresenter(this);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Builds the chart helper with this fragment as its DataListener, so chart selections come
        // back through onCharData.
        stepBarChartUtils = new StepWeekBarChartUtils(mContext, WEEK, bc_step, this);
        mAdapter = new StepWeekAdapter(WEEK);
        mAdapter.addOnItemClickListener(this);
        recyclerUtil = new RecyclerUtil(mContext, recyclerView, WEEK, mAdapter);
        recyclerUtil.setOnRecystoped(this);
        // Dragging the chart selects the week at its right edge, keeping the list and totals in
        // step with the visible bars.
        bc_step.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                DX = 0;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {


            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Nothing is synced once the left edge of the chart has reached x 0 or less.
                if (bc_step.getLowestVisibleX() <= 0)
                    return;
                // Only a change in the truncated offset counts, which limits how often the sync
                // runs during one drag.
                if (DX != (int) dX) {
                    DX = (int) dX;
                    // Takes the bar count minus the highest visible x as a position, turns it into
                    // a time, and lets recycleScrollTo pick that time's week.
                    StepWeekNumberFragment.scrollToTime(StepWeekNumberFragment.this, WEEK.position2Time(stepBarChartUtils.getDataCount() - ((int) bc_step.getHighestVisibleX())));
                }

            }
        });
        // The list is loaded before the first request, and the first request asks for the week
        // starting at the current time's week start.
        recyclerUtil.reloadRecycler(WEEK, this);
        //首次入口
        ((StepWeekNumberPresenter) mPresenter).getWeekSportDatas(WEEK.long2longStart(Calendar.getInstance().getTimeInMillis()));

        int theme = ThemeStyleUtils.getThemeValue();
        // Only one of the three progress bars is shown: theme values 0 and 2 show the first, 1
        // shows the second, and 3 shows the third. Other values keep the layout's visibility.
        switch (theme) {
            case 0:
                pb_percentage.setVisibility(View.VISIBLE);
                pb_percentage2.setVisibility(View.GONE);
                pb_percentage3.setVisibility(View.GONE);
                break;
            case 1:
                pb_percentage.setVisibility(View.GONE);
                pb_percentage2.setVisibility(View.VISIBLE);
                pb_percentage3.setVisibility(View.GONE);
                break;
            case 3:
                pb_percentage.setVisibility(View.GONE);
                pb_percentage2.setVisibility(View.GONE);
                pb_percentage3.setVisibility(View.VISIBLE);
                break;
            case 2:
                pb_percentage.setVisibility(View.VISIBLE);
                pb_percentage2.setVisibility(View.GONE);
                pb_percentage3.setVisibility(View.GONE);
                break;
            default:
                break;
        }



    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }


    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }


    /**
     * position is the list index plus 3. The list moves to the index, the chart scrolls to the
     * matching day, and the presenter is asked for the week at START position minus the index.
     */
    @Override
    public void onItemClick(View v, int position) {
        isClickTimeItem = true;
        recyclerUtil.move(position - 3);
        long time = WEEK.position2Time(position - 3);
        // Whole days since the start of the current week, by integer division. For example, 2 days
        // and 10 hours gives 2.
        long startBenNow = (System.currentTimeMillis() - WEEK.long2longStart(System.currentTimeMillis())) / (1000 * 60 * 60 * 24);
        // Shifts the chart target back by the days already elapsed this week, plus one more.
        bc_step.moveViewToX(DAY.time2Position(time) - startBenNow - 1);
        // This local shadows the field of the same name, so the field is left unchanged here.
        int temp = WEEK.time2Position(START_DATE) - position + 3;
        long timed = WEEK.position2Time(temp);
        ((StepWeekNumberPresenter) mPresenter).getWeekSportDatas(timed);
    }

    /**
     * A stop caused by the user's own scroll selects the settled item. A stop that follows a click
     * only clears the flag.
     */
    @Override
    public void onScrollStoped(int position) {
        if (isClickTimeItem == false) {
            onItemClick(null, position + 3);
        }
        isClickTimeItem = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The light or dark status style is applied only when the page becomes visible, matching
        // the system dark mode.
        if (isVisibleToUser) {
            if (DarkModeUtils.isDarkMode(mContext)) {
                setLightMode(false);
            } else {
                setLightMode(true);
            }

        }

    }


    public void sendData(DevDaySportTb bean) {
        setDaySportUI(bean);
    }

    /**
     * A null row hides the date and step labels instead of showing stale values.
     */
    private void setDaySportUI(DevDaySportTb bean) {
        if (bean != null) {
            tv_date.setVisibility(View.VISIBLE);
            tv_step.setVisibility(View.VISIBLE);
            tv_date.setText(bean.getSportDay());
            tv_step.setText(bean.getWalkSteps() + WordUtil.getString(R.string.steps));
        } else {
            tv_date.setVisibility(View.GONE);
            tv_step.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the chart helper with the selected day's row.
     */
    @Override
    public void onCharData(DevDaySportTb data) {
        setDaySportUI(data);
    }

    @Override
    public void upWeekDataText(List<DevDaySportTb> beans) {
        // Shows the row that TextHelpers.getAtOffsetFromEnd returns for offset -1. An empty or
        // null list leaves the day labels as they were.
        if (beans != null && beans.size() > 0) {
            DevDaySportTb bean = (DevDaySportTb) TextHelpers.getAtOffsetFromEnd(beans, -1);
            setDaySportUI(bean);
        }

        allStep = 0;
        allTime = 0;
        allCkal = 0;
        allDistance = 0;
        if (beans != null) {
            for (DevDaySportTb bean : beans) {
                allStep += bean.getWalkSteps();
                allTime += bean.getDuration();
                allCkal += bean.getCalories();
                allDistance += bean.getDistance();
            }
        }
        tv_stepCount.setText(allStep + " " + getString(R.string.steps));
        // Any nonzero total under 60 is shown as 0 hours 1 minute, so a short activity never reads
        // as zero.
        if (allTime > 0 && allTime < 60) {
            tv_sportTime.setText(TextHelpers.newBuilderFromString("0 ").append(getString(R.string.Comment_Hour)).append(" 1 ").append(getString(R.string.Comment_Min)).toString());
        } else {
            // Hours and minutes are taken from allTime by dividing by 60 twice. For example, 3725
            // gives 1 hour and 2 minutes.
            int hour = allTime / 60 / 60;//小时
            int min = allTime / 60 % 60;//分钟
            tv_sportTime.setText(hour + " " + getString(R.string.Comment_Hour) + " " + min + " " + getString(R.string.Comment_Min));
        }
        tv_distance.setText(StringUtils.tranStr(UnitUtil.getDistance(allDistance)));
        tv_distanceUnit.setText(UnitUtil.getDistanceUnit());
        tv_calorie.setText(StringUtils.tranK2(allCkal));
        tv_unitCal.setText(WordUtil.getString(R.string.Comment_CalorieBig));

        // The label uses the ratio at 4 decimals times 100. For example, 7500 steps against a
        // 10000 target gives 0.75, shown as 75.0%.
        tv_percent.setText(ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 4), 100.0) + "%");
        // The bars use the ratio at 2 decimals times 100, cast to int, so 7500 of 10000 gives a
        // progress of 75.
        pb_percentage.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100.0)));
        pb_percentage2.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100.0)));
        pb_percentage3.setProgress((int) (ArithUtil.mul(ArithUtil.div(allStep, CEBlueSharedPreference.getTargetStep(), 2), 100.0)));
    }
}
