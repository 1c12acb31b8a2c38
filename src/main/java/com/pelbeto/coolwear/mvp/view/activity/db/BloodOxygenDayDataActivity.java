/*
 * Shows all stored daily blood-oxygen records in a two-part table: a left column of row labels and
 * a data list, both vertical, plus a sideways-scrolling detail area whose offset is copied to the
 * header. initViews sets the title, attaches the scroll links, builds the adapters, and then fills
 * both lists from one query, so they hold the same number of items. The scroll listeners share two
 * flags that name the list currently in control; the other list only follows.
 */
package com.pelbeto.coolwear.mvp.view.activity.db;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelbeto.commonlib.widget.database.LinkedHorizontalScrollView;
import com.pelbeto.commonlib.widget.database.NoScrollHorizontalScrollView;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.BoDayDataRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodOxygenDayDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodOxygenDayTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class BloodOxygenDayDataActivity extends MultipleActivity implements IBloodOxygenDayDataView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.lv_data)
    public RecyclerView lv_data;
    @BindView(R.id.lv_serial)
    public RecyclerView lv_serial;

    @BindView(R.id.sv_title)
    public NoScrollHorizontalScrollView sv_title;
    @BindView(R.id.sv_detail)
    public LinkedHorizontalScrollView sv_detail;
    //用来判断驱动方
    public boolean serialDrivesData = false;
    /**
     * Together these flags keep forwarding one-way: a listener copies offsets only while its own
     * list leads, which stops the copied scroll from bouncing back.
     */
    public boolean dataDrivesSerial = false;

    public LeftColAdapter mLeftColAdapter;
    public BoDayDataRowInfoAdapter boDayDataRowInfoAdapter;

    //网格布局(与data对应的一行一行的信息布局)管理器
    public LinearLayoutManager rowInfoLayoutManager;
    //序列列表布局管理器
    public LinearLayoutManager sequenceLayoutManager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The base class field centerText may be null, so the title is set only when it exists.
        if (centerText != null) {
            centerText.setText("每日血氧");
        }

        combination(lv_serial, lv_data, sv_title, sv_detail);
        // Creates the adapters; it has to precede the two setList calls.
        initAdapter();

        List<BloodOxygenDayTb> mList = DataManagerFactory.getInstance().getBloodOxygenManager()
                .getBloodOxygenDayAll();
        boDayDataRowInfoAdapter.setList(mList);

        List<String> leftList = new ArrayList<>();
        int len = mList.size();
        // No increment clause here: the next i is whatever appendSumAndString returns, and exactly
        // one label is added per pass. An empty query result leaves leftList empty, matching the
        // empty data list.
        for (int i = 0; i < len; ) {
            StringBuilder sb = new StringBuilder();
            i = TextHelpers.appendSumAndString(i, 1, sb, "");
            leftList.add(sb.toString());
        }
        mLeftColAdapter.setList(leftList);
    }

    /**
     * 绑定左侧列与data的联动效果
     */
    private void combination(RecyclerView rv_leftCol, RecyclerView rv_grid, HorizontalScrollView sv_title,
                             LinkedHorizontalScrollView sv_detail) {
        //绑定scrollView的滑动与header的关系
        sv_detail.setMyScrollChangeListener((scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> sv_title.scrollTo(scrollX, scrollY));
        rv_leftCol.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_grid.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_leftCol.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Touching and moving the left column hands it control; the fling state is not
                // listed, so control does not change while the list coasts.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //手指触碰屏幕,且在滚动，则为序列列表驱动数据列表
                    dataDrivesSerial = false;
                    serialDrivesData = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滑动停止，初始化为数据列表驱动序列列表
                    serialDrivesData = false;
                    dataDrivesSerial = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Skips forwarding while this list shows no child views, such as when there are no
                // records.
                if (recyclerView.getChildAt(0) != null) {
                    // Example: with the left column leading, a step of dy = 25 scrolls the data
                    // list by 25 too; that list's own onScrolled then sees dataDrivesSerial false
                    // and does nothing.
                    if (serialDrivesData) {
                        rv_grid.scrollBy(dx, dy);
                    }
                }
            }
        });
        rv_grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //手指触碰屏幕，开始触碰时有一次onScrollStateChanged
                    serialDrivesData = false;
                    dataDrivesSerial = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滑动停止，初始化为序列列表驱动数据列表
                    // Once the data list stops, control goes back to the left column until the
                    // next drag on either list.
                    dataDrivesSerial = false;
                    serialDrivesData = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getChildAt(0) != null) {
                    if (dataDrivesSerial) {
                        rv_leftCol.scrollBy(dx, dy);
                    }
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // A separate LinearLayoutManager per list is needed since a manager can belong to only one
        // RecyclerView.
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);

        boDayDataRowInfoAdapter = new BoDayDataRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(boDayDataRowInfoAdapter);
    }

    @Override
    public View getTitleBarView() {
        // Returns the ButterKnife-bound title bar, which stays null until the binding has run.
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
        // Returns null: no presenter is used, and the data comes straight from DataManagerFactory.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bodaydata;
    }

    @Override
    public boolean isFixedPortrait() {
        return false;
    }

}
