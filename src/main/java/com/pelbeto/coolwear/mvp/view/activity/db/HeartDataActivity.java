/*
 * Shows the records returned by getHeartAll as a table: a left column of row numbers (lv_serial)
 * sits beside a data list (lv_data) inside a horizontal scroll area whose header row follows it.
 * initViews runs the base setup and wires scroll syncing through combination. It then builds both
 * adapters in initAdapter, loads the records from the heart data manager, and fills the data
 * adapter plus a matching list of number labels. The two vertical lists share the
 * serialScrollActive and dataScrollActive flags, so the list the user drags moves the other. No
 * presenter is created; the records are read directly in initViews.
 */
package com.pelbeto.coolwear.mvp.view.activity.db;

import android.content.Context;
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
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.HeartDataRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IHeartDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.HeartDataTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * 心率详情类
 */

public class HeartDataActivity extends MultipleActivity implements IHeartDataView {
    /**
     * Returned from getTitleBarView as this screen's title bar.
     */
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    /**
     * Header strip; its horizontal offset is set from sv_detail's scroll callback in combination.
     */
    @BindView(R.id.sv_title)
    public NoScrollHorizontalScrollView sv_title;
    /**
     * Horizontal container for the data columns; each of its scroll changes is copied to sv_title
     * so headers stay above their columns.
     */
    @BindView(R.id.sv_detail)
    public LinkedHorizontalScrollView sv_detail;

    @BindView(R.id.lv_data)
    public RecyclerView lv_data;
    /**
     * Row-number column, kept vertically aligned with lv_data by the listeners in combination.
     */
    @BindView(R.id.lv_serial)
    public RecyclerView lv_serial;

    public LeftColAdapter mLeftColAdapter;
    public HeartDataRowInfoAdapter heartDataRowInfoAdapter;

    public LinearLayoutManager sequenceLayoutManager;
    public LinearLayoutManager rowInfoLayoutManager;

    /**
     * True while lv_serial leads, from its drag through any fling; only then are its scroll deltas
     * copied to lv_data. Both flags start false, so nothing is mirrored before the first drag.
     */
    public boolean serialScrollActive = false;
    /**
     * Counterpart for lv_data; every state callback sets the two flags to opposite values, so
     * after the first drag at most one list forwards its movement.
     */
    public boolean dataScrollActive = false;

    /**
     * Links the four scroll views: sv_detail's horizontal offset is copied to sv_title, and each
     * vertical list copies its dx and dy to the other only while the flags mark it as the leader.
     */
    private void combination(final RecyclerView recycler_left, final RecyclerView recycler_right,
                             final HorizontalScrollView sv_title, final LinkedHorizontalScrollView sv_detail) {
        // 同步左右滚动的水平滚动条
        sv_detail.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView view, int l, int t, int oldl, int oldt) {
                // Copies both coordinates, so scrolling the detail area to x=240 puts the header
                // at x=240 too.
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
                // Dragging the left list makes it the leader; the scroll it forwards to the right
                // list then meets dataScrollActive false and is not echoed back.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataScrollActive = false;
                    serialScrollActive = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once the left list stops, the right list becomes the leader, so its movement
                    // is mirrored even before its own drag state arrives.
                    serialScrollActive = false;
                    dataScrollActive = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Nothing is forwarded while the list has no child views, as with an empty table.
                if (recyclerView.getChildAt(0) != null) {
                    if (serialScrollActive) {
                        // Flings are forwarded as well, since the flag is reset only on IDLE and
                        // not on SETTLING.
                        recycler_right.scrollBy(dx, dy);
                    }
                }
            }
        });
        recycler_right.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Same hand-over as the left list, with the roles swapped.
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
     * Creates both adapters and their layout managers; the adapter fields stay null until this
     * runs, so initViews must call it before setList.
     */
    private void initAdapter() {
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);

        heartDataRowInfoAdapter = new HeartDataRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(heartDataRowInfoAdapter);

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
    public BasePresenter createPresenter() {
        // No presenter; the records come straight from DataManagerFactory in initViews.
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // centerText comes from the base class and may be absent.
        if (centerText != null)
            centerText.setText("心率数据");

        combination(lv_serial, lv_data, sv_title, sv_detail);

        initAdapter();

        // The same list backs the data adapter and sets how many number labels are built.
        List<HeartDataTb> list = DataManagerFactory.getInstance().getHeartDataManager().getHeartAll();
        heartDataRowInfoAdapter.setList(list);

        // 左侧序号列
        List<String> temList = new ArrayList<>();
        // Each pass adds one label built by TextHelpers and takes the helper's return value as the
        // next index. The loop ends only when that value reaches list.size(); an empty list gives
        // no labels.
        int i = 0;
        while (i < list.size()) {
            StringBuilder builder = new StringBuilder();
            i = TextHelpers.appendSumAndString(i, 1, builder, "");
            temList.add(builder.toString());
        }
        mLeftColAdapter.setList(temList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heartdata;
    }

    @Override
    public boolean isFixedPortrait() {
        // Reports that this screen is not locked to portrait.
        return false;
    }

}
