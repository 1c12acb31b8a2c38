/*
 * Presents daily sleep records from getSleepDayDataAll as a landscape table: a row-number column
 * next to a data list that scrolls horizontally under a header strip that follows it. initViews
 * calls the base setup and forces landscape. It then links the scroll views in combination,
 * creates the adapters in initAdapter, and fills the data adapter and the number column from the
 * loaded records. The flags serialScrollActive and dataScrollActive, shared by both list
 * listeners, make the dragged list the one that moves the other. Unlike the record display,
 * createPresenter supplies a SleepDayDataPresenter bound to this view.
 */
package com.pelbeto.coolwear.mvp.view.activity.db;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelbeto.commonlib.widget.database.LinkedHorizontalScrollView;
import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.SleepDayDataPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.SleepDayRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISleepDayDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class SleepDayDataActivity extends MultipleActivity implements ISleepDayDataView {
    /**
     * Provided to the base class as the title bar.
     */
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    /**
     * Header row whose horizontal offset is copied from sv_detail.
     */
    @BindView(R.id.sv_title)
    public NoScrollHorizontalScrollView sv_title;
    /**
     * Horizontal scroller around the data columns; its scroll callback drives sv_title.
     */
    @BindView(R.id.sv_detail)
    public LinkedHorizontalScrollView sv_detail;

    @BindView(R.id.lv_data)
    public RecyclerView lv_data;
    /**
     * Row-number column kept in step with lv_data by combination's listeners.
     */
    @BindView(R.id.lv_serial)
    public RecyclerView lv_serial;

    public LeftColAdapter leftColAdapter;
    public SleepDayRowInfoAdapter sleepDayRowInfoAdapter;

    public LinearLayoutManager sequenceLayoutManager;
    public LinearLayoutManager rowInfoLayoutManager;

    /**
     * True while lv_serial leads, from drag through fling until idle; both flags begin false, so
     * nothing is forwarded before the first drag.
     */
    public boolean serialScrollActive = false;
    /**
     * Leader flag for lv_data, always set opposite to serialScrollActive by the state callbacks.
     */
    public boolean dataScrollActive = false;

    /**
     * Sets up header tracking and the two-way vertical mirroring between the number column and the
     * data list.
     */
    private void combination(final RecyclerView recycler_left, final RecyclerView recycler_right,
                             final HorizontalScrollView sv_title, final LinkedHorizontalScrollView sv_detail) {
        // 同步左右滚动的水平滚动条
        sv_detail.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView view, int l, int t, int oldl, int oldt) {
                // Header gets the detail's exact offset; for example, a detail scroll to x=300
                // puts the header at x=300.
                sv_title.scrollTo(l, t);
            }
        });
        // 关闭过度滚动效果
        recycler_left.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recycler_right.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 左右滚动 忽略交错滚动
        recycler_left.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging the left list makes it lead; the right list's onScrolled for the
                // forwarded scroll sees dataScrollActive false and does not bounce it back.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataScrollActive = false;
                    serialScrollActive = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the left list comes to rest, the right list becomes the leader.
                    serialScrollActive = false;
                    dataScrollActive = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // No forwarding while the list has no child views, as when there are no sleep
                // records.
                if (recyclerView.getChildAt(0) != null) {
                    if (serialScrollActive) {
                        // Fling movement is passed on too, since only IDLE clears the flag.
                        recycler_right.scrollBy(dx, dy);
                    }
                }
            }
        });
        recycler_right.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Same hand-over as the left list's callback with the roles reversed.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    serialScrollActive = false;
                    dataScrollActive = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dataScrollActive = false;
                    serialScrollActive = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getChildAt(0) != null) {
                    if (dataScrollActive) {
                        recycler_left.scrollBy(dx, dy);
                    }
                }
            }
        });
    }

    /**
     * Creates both adapters and layout managers; initViews must call this before setList, as the
     * adapter fields are null until then.
     */
    private void initAdapter() {
        leftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(leftColAdapter);

        sleepDayRowInfoAdapter = new SleepDayRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(sleepDayRowInfoAdapter);

    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is built with this activity as its view.
        return new SleepDayDataPresenter<>(this);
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
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Forces landscape right after base setup, whatever isFixedPortrait reports.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // centerText is a base-class view that may be missing.
        if (centerText != null)
            centerText.setText("每日睡眠");

        combination(lv_serial, lv_data, sv_title, sv_detail);

        initAdapter();

        // The loaded list feeds the data adapter and sets how many number labels are made.
        List<SleepDayDataTb> list = DataManagerFactory.getInstance().
                getSleepDataManager().getSleepDayDataAll();
        sleepDayRowInfoAdapter.setList(list);

        // 左侧序号列
        List<String> temList = new ArrayList<>();
        // The helper's return value becomes the next index, so the loop ends once it reaches
        // list.size(); an empty list leaves the number column empty.
        int i = 0;
        while (i < list.size()) {
            StringBuilder builder = new StringBuilder();
            i = TextHelpers.appendSumAndString(i, 1, builder, "");
            temList.add(builder.toString());
        }
        leftColAdapter.setList(temList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sleepdaydata;
    }

    @Override
    public boolean isFixedPortrait() {
        // Reports that this screen is not locked to portrait; landscape is requested in initViews
        // instead.
        return false;
    }
}
