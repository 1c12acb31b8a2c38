/*
 * Shows a paged list of fitness course records, with summary totals above it. initViews sets up
 * the list and the refresh layout, then asks FitnessRecordPresenter for the records with
 * loadFitnessRecord(true) and for the totals with getTotalData. The presenter answers through the
 * view callbacks loadData, loadMoreData, setLoadMoreComplete, setEmptyData and setTotalData.
 * Pull-to-refresh calls loadFitnessRecord(true) and load-more calls it with false, so each
 * callback also ends the matching refresh or load-more animation. Tapping a row opens
 * FitnessRecordDetailActivity, passing the record as a Serializable under "BEAN".
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.utils.SpannableStringHelper;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityFitnessrecordBinding;
import com.pelbeto.coolwear.mvp.presenter.FitnessRecordPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.FitnessRecordAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessRecordView;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

public class FitnessRecordActivity extends MultipleActivity implements IFitnessRecordView,
                                                                OnItemClickListener,
                                                                OnRefreshListener,
                                                                OnLoadMoreListener
{
    /**
     * Null until createLayoutView inflates it, so getTitleBarView and every callback depend on
     * that having run first.
     */
    public ActivityFitnessrecordBinding fitnessRecordBinding;
    /**
     * Created in initRecyclerView; the presenter callbacks write their rows into it.
     */
    public FitnessRecordAdapter fitnessRecordAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new FitnessRecordPresenter(this);
    }

    @Override
    public View getTitleBarView() {
        return fitnessRecordBinding.include.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        fitnessRecordBinding = ActivityFitnessrecordBinding.inflate(getLayoutInflater());
        return fitnessRecordBinding.getRoot();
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
        setCenterText(WordUtil.getString(R.string.fitness_record));
        // Makes the title bar background transparent.
        fitnessRecordBinding.include.llMyTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The adapter and listeners are set up before the presenter requests, so that loadData or
        // setEmptyData find fitnessRecordAdapter already in place.
        initRecyclerView();
        ((FitnessRecordPresenter)presenter).loadFitnessRecord(true);
        ((FitnessRecordPresenter)presenter).getTotalData();
    }

    private void initRecyclerView() {
        fitnessRecordAdapter = new FitnessRecordAdapter();
        // Draws a vertical divider between record rows.
        fitnessRecordBinding.recyclerView.addItemDecoration(new DividerItemDecoration(activityContext,DividerItemDecoration.VERTICAL));
        fitnessRecordBinding.recyclerView.setAdapter(fitnessRecordAdapter);
        fitnessRecordAdapter.setOnItemClickListener(this);
        fitnessRecordBinding.refreshLayout.setOnRefreshListener(this);
        fitnessRecordBinding.refreshLayout.setOnLoadMoreListener(this);
    }


    @Override
    public void loadData(List<FitnessCourseRecordTb> data) {
        // setList replaces every row with the new first page, and finishRefresh stops the
        // pull-down animation.
        fitnessRecordAdapter.setList(data);
        fitnessRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreData(List<FitnessCourseRecordTb> data) {
        // addData appends the next page after the rows already shown, then the load-more spinner
        // is stopped.
        fitnessRecordAdapter.addData(data);
        fitnessRecordBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadMoreComplete() {
        fitnessRecordBinding.refreshLayout.finishLoadMore();
        // After ending the current load, the layout is marked as having no more data, so further
        // scrolling does not call onLoadMore again.
        fitnessRecordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setEmptyData() {
        // Clears the rows so the layout_emptyview layout is shown in their place, and still ends
        // the refresh animation.
        fitnessRecordAdapter.setList(null);
        fitnessRecordAdapter.setEmptyView(R.layout.layout_emptyview);
        fitnessRecordBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void setTotalData(FitnessCourseRecordTb fitnessCourseRecordTb) {

        // Each total is built as a number followed by its unit, with the unit at half size and in
        // colour C89.
        fitnessRecordBinding.tvSportCount.setText(
                new SpannableStringHelper.Builder()
                        .content(fitnessCourseRecordTb.getCountBodyBuild()+"")
                        .unit(getResources().getString(R.string.repetitions))
                        .unitRelateSize(0.5f)
                        .unitColor(R.color.C89)
                        .create()
        );

        fitnessRecordBinding.tvCountCol.setText(
                new SpannableStringHelper.Builder()
                        .content(fitnessCourseRecordTb.getCountCalories()+"")
                        .unit(getResources().getString(R.string.Comment_KCAL))
                        .unitRelateSize(0.5f)
                        .unitColor(R.color.C89)
                        .create()
        );
        // The daily duration goes through AppUtils.showTime, while the overall duration goes
        // through the local showTime, which can split it across two views.
        AppUtils.showTime(fitnessCourseRecordTb.getCountDayDuration(),fitnessRecordBinding.tvCountTime,0.0f,R.color.C89);
        showTime(fitnessCourseRecordTb.getCountDuration(),fitnessRecordBinding.tvTime,fitnessRecordBinding.tvTimeMinute);
    }


    /**
     * Splits a duration in seconds between an hour view and a minute view, truncating leftover
     * seconds. For example, 3725 s gives m = 62, h = 1, min = 2, so it shows "1" hour and "2"
     * minutes; 150 s gives "2" minutes with the hour view hidden.
     */
    private void showTime(int seconds, TextView tv_hour,TextView tv_min){
        // Anything under a minute is shown as "0" minutes, with no hour view.
        if(seconds < 60){//小于1min
            tv_hour.setVisibility(View.GONE);
            tv_min.setText(
                    new SpannableStringHelper.Builder()
                            .content("0")
                            .unit(getResources().getString(R.string.Comment_Minute))
                            .unitRelateSize(0.5f)
                            .unitColor(R.color.C89)
                            .create()
            );
        }else if(seconds == 60){//等于1min
            tv_hour.setVisibility(View.GONE);
            tv_min.setText(
                    new SpannableStringHelper.Builder()
                            .content("1")
                            .unit(getResources().getString(R.string.Comment_Minute))
                            .unitColor(R.color.C89)
                            .unitRelateSize(0.5f)
                            .create()
            );
        }else if(seconds < 60*60){//大于1min 小于 1h
            // Under an hour, integer division drops the seconds, so 119 s shows "1".
            tv_hour.setVisibility(View.GONE);
            int m = seconds/60;
            tv_min.setText(
                    new SpannableStringHelper.Builder()
                            .content(m+"")
                            .unit(getResources().getString(R.string.Comment_Minute))
                            .unitColor(R.color.C89)
                            .unitRelateSize(0.5f)
                            .create()
            );
        }else{//大于1h
            // The hour view is made visible again because an earlier, shorter value may have
            // hidden it. This branch uses the Comment_Min unit rather than Comment_Minute.
            tv_hour.setVisibility(View.VISIBLE);
            int m = seconds/60;
            int h = m/60;
            int min = m%60;
            tv_hour.setText(
                    new SpannableStringHelper.Builder()
                            .content(h+"")
                            .unit(getResources().getString(R.string.Comment_Hour))
                            .unitColor(R.color.C89)
                            .unitRelateSize(0.5f)
                            .create()
            );

            tv_min.setText(
                    new SpannableStringHelper.Builder()
                            .content(min+"")
                            .unit(getResources().getString(R.string.Comment_Min))
                            .unitColor(R.color.C89)
                            .unitRelateSize(0.5f)
                            .create()
            );
        }
    }

    /**
     * Pull-to-refresh asks for the records again with true.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((FitnessRecordPresenter)presenter).loadFitnessRecord(true);
    }

    /**
     * Load-more asks for records with false; the result comes back through loadMoreData or
     * setLoadMoreComplete.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((FitnessRecordPresenter)presenter).loadFitnessRecord(false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // The key "BEAN" must match the one FitnessRecordDetailActivity reads in initExtras.
        bundle.putSerializable("BEAN",(Serializable)fitnessRecordAdapter.getItem(position));
        readyGo(FitnessRecordDetailActivity.class,bundle);
    }

}
