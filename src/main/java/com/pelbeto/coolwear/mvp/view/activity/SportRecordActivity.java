/*
 * Shows a pull-to-refresh, paged list of stored sport records with summary totals above it.
 * initViews builds the adapter and listeners, then asks the presenter for the first page and the
 * totals. The presenter answers through loadData, loadMoreData, setEmptyData, setLoadMoreComplete
 * and setSportCount. Each of these updates the adapter or the header and ends the refresh or
 * load-more animation. Tapping a record opens its detail screen for a result, and a RESULT_OK
 * reply removes that row using the position saved in currentPosition.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.SpannableStringHelper;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivitySportrecordBinding;
import com.pelbeto.coolwear.mvp.presenter.SportRecordPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.SportRecordAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISportRecordView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SportRecordActivity extends MultipleActivity implements ISportRecordView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    public SportRecordAdapter sportRecordAdapter;
    public ActivitySportrecordBinding sportRecordBinding;
    /**
     * The list position of the record last opened in the detail screen, read back in
     * onActivityResult.
     */
    public int currentPosition;


    /**
     * Must run before the presenter is asked for data, because the load callbacks write to this
     * adapter.
     */
    private void initRecyclerView() {
        sportRecordAdapter = new SportRecordAdapter();
        sportRecordBinding.recyclerView.setAdapter(sportRecordAdapter);
        sportRecordAdapter.setOnItemClickListener(this);
        sportRecordBinding.refreshLayout.setOnRefreshListener(this);
        sportRecordBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SportRecordPresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return sportRecordBinding.include.llMyTitle;
    }

    @Override
    public int getLayoutId() {
        // Zero because the layout comes from createLayoutView through view binding instead of a
        // resource id.
        return 0;
    }

    @Override
    public View createLayoutView() {
        sportRecordBinding = ActivitySportrecordBinding.inflate(getLayoutInflater());
        return sportRecordBinding.getRoot();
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
        setCenterText(WordUtil.getString(R.string.CE_SportRecord));
        // Makes the included title bar transparent so the background behind it shows through.
        sportRecordBinding.include.llMyTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        initRecyclerView();
        ((SportRecordPresenter) presenter).loadSportRecord(true);
        ((SportRecordPresenter) presenter).loadMixSportByAllCount();
    }

    @Override
    public void loadData(List<DevMixSportTb> mixSportTbs) {
        // setList replaces the whole list, which suits a refresh or first load; paging goes
        // through addData in loadMoreData.
        sportRecordAdapter.setList(mixSportTbs);
        sportRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreData(List<DevMixSportTb> mixSportTbs) {
        sportRecordAdapter.addData(mixSportTbs);
        sportRecordBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void setSportCount(DevMixSportTb mixSportTb) {
        sportRecordBinding.tvSportCount.setText(new SpannableStringHelper.Builder()
                .content(mixSportTb.getCountSport() + "")
                .unit(getResources().getString(R.string.repetitions))
                .unitRelateSize(0.5f).unitColor(R.color.C89)
                .create());
        // The stored calorie total is divided by 1000 for the kcal figure, and any total that is
        // zero or below shows as 0.
        if (mixSportTb.getCountCalorie() > 0) {
            sportRecordBinding.tvCountCol.setText(new SpannableStringHelper.Builder()
                    .content(mixSportTb.getCountCalorie() / 1000 + "")
                    .unit(getResources().getString(R.string.Comment_KCAL))
                    .unitRelateSize(0.5f).unitColor(R.color.C89)
                    .create());
        } else {
            sportRecordBinding.tvCountCol.setText(new SpannableStringHelper.Builder()
                    .content("0")
                    .unit(getResources().getString(R.string.Comment_KCAL))
                    .unitRelateSize(0.5f).unitColor(R.color.C89)
                    .create());
        }
        sportRecordBinding.tvCountDay.setText(new SpannableStringHelper.Builder()
                .content(mixSportTb.getCountDay() + "")
                .unit(getResources().getString(R.string.CE_DayRecord))
                .unitRelateSize(0.5f).unitColor(R.color.C89)
                .create());
        // The duration is in seconds; showTime turns it into hour and minute text.
        int second = mixSportTb.getCountDuration();
        showTime(second, sportRecordBinding.tvTime, sportRecordBinding.tvTimeMinute);
    }

    @Override
    public void setEmptyData() {
        // Clearing the list lets the empty-state layout show, and the refresh spinner still has to
        // be stopped.
        sportRecordAdapter.setList(null);
        sportRecordAdapter.setEmptyView(R.layout.layout_emptyview);
        sportRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreComplete() {
        sportRecordBinding.refreshLayout.finishLoadMore();
        // Stops the spinner and then marks that no more pages exist, so further pull-ups do not
        // call onLoadMore.
        sportRecordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Under 60 s (including negative values) shows 0 minutes, and exactly 60 s shows 1 minute.
     * Under 3600 s shows whole minutes, for example 150 s gives 2. Otherwise the hour view is
     * shown as well, for example 3725 s gives minute 62, hour 1 and remaining minutes 2, which is
     * shown as 1 h 2 min. Seconds left over are dropped.
     */
    private void showTime(int second, TextView tvTime, TextView tv_timeMinute) {
        if (second < 60) {
            tvTime.setVisibility(View.GONE);
            tv_timeMinute.setText(new SpannableStringHelper.Builder()
                    .content("0")
                    .unit(getResources().getString(R.string.Comment_Minute))
                    .unitRelateSize(0.5f)
                    .unitColor(R.color.C89)
                    .create());
        } else if (second == 60) {
            tvTime.setVisibility(View.GONE);
            tv_timeMinute.setText(new SpannableStringHelper.Builder()
                    .content("1")
                    .unit(getResources().getString(R.string.Comment_Minute))
                    .unitColor(R.color.C89)
                    .unitRelateSize(0.5f)
                    .create());
        } else if (second < 3600) {
            tvTime.setVisibility(View.GONE);
            int minute = second / 60;
            tv_timeMinute.setText(new SpannableStringHelper.Builder()
                    .content("" + minute)
                    .unit(getResources().getString(R.string.Comment_Minute))
                    .unitColor(R.color.C89)
                    .unitRelateSize(0.5f)
                    .create());
        } else {
            tvTime.setVisibility(View.VISIBLE);
            int minute = second / 60;
            int hour = minute / 60;
            int minute1 = minute % 60;
            tvTime.setText(new SpannableStringHelper.Builder()
                    .content("" + hour)
                    .unit(getResources().getString(R.string.Comment_Hour))
                    .unitColor(R.color.C89)
                    .unitRelateSize(0.5f)
                    .create());
            tv_timeMinute.setText(new SpannableStringHelper.Builder()
                    .content(minute1 + "")
                    .unit(getResources().getString(R.string.Comment_Min))
                    .unitColor(R.color.C89)
                    .unitRelateSize(0.5f)
                    .create());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looks up the sport type from the record's type and data source; records with no matching
        // type do nothing when tapped.
        SportType type = sportRecordAdapter.getCurrentSportType(sportRecordAdapter.getItem(position).getSportType(), sportRecordAdapter.getItem(position).getDataSources());
        if (type != null) {
            // The position is saved before the detail screen opens, so the result handler knows
            // which row to remove.
            currentPosition = position;
            GpsSportDetailActivity.start(activity, WordUtil.getString(type.name), sportRecordAdapter.getItem(position), Constants.REQUESTANDRESULT.REQUEST_MIXSPORTDATA);
        }

    }


    /**
     * false asks the presenter for the next page instead of reloading from the start.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((SportRecordPresenter) presenter).loadSportRecord(false);
    }


    /**
     * Pull-to-refresh reloads the first page and the totals, the same calls as initViews.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((SportRecordPresenter) presenter).loadSportRecord(true);
        ((SportRecordPresenter) presenter).loadMixSportByAllCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the detail request removes the saved row; other replies leave
        // the list unchanged.
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_MIXSPORTDATA && resultCode == RESULT_OK) {
            sportRecordAdapter.removeAt(currentPosition);
        }
    }
}
