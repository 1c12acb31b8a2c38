/*
 * Shows every stored sleep record in landscape as a table: a left column of row labels beside a
 * data list, with a header that follows the table sideways. initViews first links the scroll
 * views, then builds the two adapters, then loads all rows from the sleep data manager. It gives
 * the records to the data list and a label list of the same length to the left column. The two
 * flags shared by the scroll listeners decide which vertical list is leading, so each scroll is
 * copied one way only.
 */
package com.pelbeto.coolwear.mvp.view.activity.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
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
import com.pelbeto.coolwear.mvp.presenter.SleepDetailDataPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.SleepDetailRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISleepDetailDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.SleepDataTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

/**
 *@Describe 睡眠详情数据库展示
 */
public class SleepDetailDataActivity extends MultipleActivity implements ISleepDetailDataView {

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

    /**
     * These layout managers and adapters are created in initAdapter, and initViews must call it
     * before setList, or the adapters are still null.
     */
    public LinearLayoutManager sequenceLayoutManager;
    public LinearLayoutManager rowInfoLayoutManager;
    public SleepDetailRowInfoAdapter mSleepDetailRowInfoAdapter;
    public LeftColAdapter mLeftColAdapter;
    /**
     * Only the list whose flag is true copies its scroll to the other one. Both start false, so
     * nothing is copied until a list reports its first drag.
     */
    public boolean serialScrollActive = false;
    public boolean dataScrollActive = false;

    /**
     * 横向滑动联动
     */
    private void combination(final RecyclerView serial, final RecyclerView data, final HorizontalScrollView title, LinkedHorizontalScrollView detail) {
        // Copies the body's horizontal offset onto the header so column titles stay above their
        // columns; the scroll values pass through unchanged.
        detail.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView mhScrollView, int l, int t, int oldl, int oldt) {
                title.scrollTo(l, t);//标题随之滚动
            }
        });
        // Turns off the overscroll effect on both lists so they behave the same at their ends.
        serial.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        data.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        //被拖动的一列带动另一列，避免两列互相回调
        serial.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A drag makes this list the leader. The data list's flag is cleared first, so the
                // data list's own onScrolled calls, caused by the forwarded scrollBy, don't send
                // the motion back. Other states, such as settling after a fling, keep the flags,
                // so a fling keeps driving the data list until idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataScrollActive = false;
                    serialScrollActive = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest the other list is armed again so it can lead the next gesture. This
                    // list's own flag is cleared, so only one list forwards at a time.
                    serialScrollActive = false;
                    dataScrollActive = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Skips forwarding while the list has no child views, as when there are no
                // records. Example: dragging the label column down 40 px gives dy = 40, so
                // data.scrollBy(0, 40) moves the data list the same amount, and the data list's
                // callback does nothing because dataScrollActive is false.
                if (recyclerView.getChildAt(0) != null) {
                    if (serialScrollActive) {
                        //recylerView 滚动驱动
                        data.scrollBy(dx, dy);
                    }
                }
            }
        });
        data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Mirrors the label list's handler: dragging the data list makes it the leader,
                // and at rest the label list is armed again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    serialScrollActive = false;
                    dataScrollActive = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dataScrollActive = false;
                    serialScrollActive = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Copies the data list's motion to the label list only while dataScrollActive is
                // set, with the same empty-list guard.
                if (recyclerView.getChildAt(0) != null) {
                    if (dataScrollActive) {
                        serial.scrollBy(dx, dy);
                    }
                }
            }
        });
    }

    /**
     * Each list gets its own LinearLayoutManager, because a RecyclerView layout manager can be
     * attached to only one RecyclerView at a time.
     */
    private void initAdapter() {
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);

        mSleepDetailRowInfoAdapter = new SleepDetailRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(mSleepDetailRowInfoAdapter);
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is built with this activity as its view.
        return new SleepDetailDataPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Locks the screen to landscape before the table is filled.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //设置标题文字
        if (centerText != null) {
            centerText.setText("睡眠详情数据");
        }
        // The scroll links are attached before the adapters and data exist, so they are already in
        // place when the first rows are laid out.
        combination(lv_serial, lv_data, sv_title, sv_detail);
        initAdapter();

        // Loads every sleep row in one call on the calling thread; the data list shows them in the
        // order returned.
        List<SleepDataTb> sleepDataList = DataManagerFactory.getInstance().getSleepDataManager().getSleepDataAll();
        mSleepDetailRowInfoAdapter.setList(sleepDataList);
        // Builds one label per loop step. The counter is advanced by the helper's return value,
        // not by the loop header, and the loop ends once that value reaches the record count. With
        // no records the loop never runs and the label column stays empty.
        List<String> rowList = new ArrayList<>();
        int sequenceSize = sleepDataList.size();
        for (int i = 0; i < sequenceSize; ) {
            StringBuilder result = new StringBuilder();
            i = TextHelpers.appendSumAndString(i, 1, result, "");
            rowList.add(result.toString());
        }
        mLeftColAdapter.setList(rowList);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sleepdetaildata;
    }

    @Override
    public boolean isFixedPortrait() {
        // Reports that this screen is not fixed to portrait, in line with the landscape request in
        // initViews.
        return false;
    }

    /**
     * 获得标题栏布局
     */
    @Override
    public View getTitleBarView() {
        // Returns the bound ll_myTitle layout as the title bar view.
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        // Both accessors return fields held by the base activity.
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }


}
