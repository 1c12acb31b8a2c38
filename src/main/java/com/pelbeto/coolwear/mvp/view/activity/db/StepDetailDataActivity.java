/*
 * Shows the rows returned by getStepDataAll as a two-part table: a left column of labels in
 * lv_serial beside the record rows in lv_data, with a header strip sv_title kept aligned to the
 * horizontally scrolling body sv_detail. initViews sets the title, wires the scroll links in
 * combination, creates the adapters in initAdapter, then loads the rows and fills both lists. The
 * two boolean fields are shared by both scroll listeners and decide which list currently leads
 * vertical scrolling, so a forwarded scroll is not echoed back to where it came from.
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
import com.pelbeto.coolwear.mvp.presenter.StepDetailDataPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.StepDetailRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IStepDetailDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevSportTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class StepDetailDataActivity extends MultipleActivity
        implements IStepDetailDataView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    /**
     * Left label column; its vertical scroll is mirrored onto lv_data and back.
     */
    @BindView(R.id.lv_serial)
    public RecyclerView lv_serial;

    @BindView(R.id.lv_data)
    public RecyclerView lv_data;

    /**
     * Header strip; it moves only when combination copies the body's horizontal offset into it.
     */
    @BindView(R.id.sv_title)
    public NoScrollHorizontalScrollView sv_title;

    /**
     * Horizontally scrolling body whose scroll callback drives sv_title.
     */
    @BindView(R.id.sv_detail)
    public LinkedHorizontalScrollView sv_detail;

    public LeftColAdapter mLeftColAdapter;
    public StepDetailRowInfoAdapter stepDetailRowInfoAdapter;

    public LinearLayoutManager sequenceLayoutManager;
    public LinearLayoutManager rowInfoLayoutManager;

    /**
     * True while lv_serial leads, so its onScrolled deltas are forwarded to lv_data. Only the
     * scroll-state callbacks in combination set it.
     */
    public boolean serialScrollActive = false;
    /**
     * Counterpart for lv_data leading. Both flags start false, so nothing is forwarded until one
     * list first changes scroll state.
     */
    public boolean dataScrollActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stepdetaildata;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter receives this activity as its view.
        return new StepDetailDataPresenter<>(this);
    }

    @Override
    public boolean isFixedPortrait() {
        return false;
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
        // centerText comes from the base class and may be absent, so the title is set only when it
        // exists.
        if (centerText != null) {
            centerText.setText("步数详情");
        }

        // combination needs only the bound views, not the adapters, so the listeners can be
        // attached before any data exists.
        combination(lv_serial, lv_data, sv_title, sv_detail);
        // The adapters must exist before the setList calls below, which would otherwise
        // dereference null fields.
        initAdapter();

        // The query result is used directly, so the read happens on the thread that calls
        // initViews.
        List<DevSportTb> lstStepData = DataManagerFactory.getInstance().getDevSportDataManager().getStepDataAll();
        stepDetailRowInfoAdapter.setList(lstStepData);

        // Builds the left-column labels. The loop advances i only through the value
        // appendSumAndString returns and adds one label per pass, so the label count depends on
        // how that helper steps i toward the row count.
        List<String> list = new ArrayList<>();
        StringBuilder sb;
        int i = 0;
        while (i < lstStepData.size()) {
            sb = new StringBuilder();
            i = TextHelpers.appendSumAndString(i, 1, sb, "");
            list.add(sb.toString());
        }
        mLeftColAdapter.setList(list);
    }

    /**
     * Links the four scroll views. The horizontal offset of detailScroll is copied into
     * titleScroll, and vertical scrolling of either RecyclerView is replayed on the other with
     * scrollBy while its flag says it leads.
     */
    private void combination(final RecyclerView serialView,
                             final RecyclerView dataView,
                             final HorizontalScrollView titleScroll,
                             final LinkedHorizontalScrollView detailScroll) {
        detailScroll.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView MyHorizontalScrollView, int l, int t, int oldl, int oldt) {
                // An absolute scrollTo with the body's new left and top keeps the header at the
                // same offset; for example, the body at l = 240 puts the header at x = 240.
                titleScroll.scrollTo(l, t);
            }
        });
        //不要有滚动到头的效果
        serialView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dataView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        serialView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //拖动时可能允许其他事件时,另一个列表可以进行滑动了
                    // Dragging makes this list the leader and silences the other list's
                    // forwarding, so the onScrolled that lv_data raises after scrollBy does not
                    // push the same delta back.
                    dataScrollActive = false;
                    serialScrollActive = true;

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {//定住了

                    // Once this list settles, the other forwards instead, so only one list leads
                    // at a time.
                    serialScrollActive = false;
                    dataScrollActive = true;

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With no attached child nothing is laid out (for example an empty list), so no
                // delta is forwarded.
                View child = recyclerView.getChildAt(0);
                if (child == null) {
                    return;
                }
                if (serialScrollActive) {
                    // Trace: dragging lv_serial by dy = 30 calls lv_data.scrollBy(0, 30).
                    // lv_data's own onScrolled then finds dataScrollActive false and stops there.
                    dataView.scrollBy(dx, dy);
                }
            }
        });
        // Mirror image of the listener above, with the roles of the two lists and their flags
        // swapped.
        dataView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //拖动时可能允许其他事件时,另一个列表可以进行滑动了
                    serialScrollActive = false;
                    dataScrollActive = true;

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {//定住了

                    // Settling hands the lead to lv_serial, matching lv_serial's own idle branch:
                    // whichever list last went idle leaves the other one leading.
                    dataScrollActive = false;
                    serialScrollActive = true;

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                View child = recyclerView.getChildAt(0);
                if (child == null) {
                    return;
                }
                if (dataScrollActive) {
                    serialView.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * Gives each RecyclerView its own vertical LinearLayoutManager and adapter, kept in fields so
     * initViews can fill them afterwards.
     */
    private void initAdapter() {
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);

        stepDetailRowInfoAdapter = new StepDetailRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(stepDetailRowInfoAdapter);
    }
}
