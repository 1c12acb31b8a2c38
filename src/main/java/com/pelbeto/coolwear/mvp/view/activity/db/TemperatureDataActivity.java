/*
 * Lists every row returned by the temperature manager's queryAll in a scrollable table: labels on
 * the left in lv_serial, values in lv_data, and a header sv_title locked to the horizontal
 * position of sv_detail. initViews sets the title, connects the scroll views, creates the adapters
 * and then loads the data into both lists. Two shared flags record which vertical list the user is
 * moving; only that list forwards its scroll deltas, so the other one follows without echoing the
 * scroll back.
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
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.TemperDataRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITemperatureDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class TemperatureDataActivity extends MultipleActivity implements ITemperatureDataView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    /**
     * Row label list, scrolled together with lv_data.
     */
    @BindView(R.id.lv_serial)
    public RecyclerView lv_serial;

    @BindView(R.id.lv_data)
    public RecyclerView lv_data;

    @BindView(R.id.sv_title)
    public NoScrollHorizontalScrollView sv_title;

    /**
     * Sideways-scrolling table body that drives the header strip.
     */
    @BindView(R.id.sv_detail)
    public LinkedHorizontalScrollView sv_detail;

    public LeftColAdapter mLeftColAdapter;
    public TemperDataRowInfoAdapter temperDataRowInfoAdapter;

    public LinearLayoutManager sequenceLayoutManager;
    public LinearLayoutManager rowInfoLayoutManager;

    /**
     * While true, each vertical delta on lv_serial is replayed on lv_data.
     */
    public boolean serialScrollActive = false;
    /**
     * While true, lv_data's deltas are replayed on lv_serial. It starts false like its partner, so
     * no forwarding occurs before the first scroll-state change.
     */
    public boolean dataScrollActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperaturedata;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter; initViews reads the table data itself.
        return null;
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
        // centerText belongs to the base class and is checked before the title is written.
        if (centerText != null) {
            centerText.setText("体温数据");
        }
        // The listeners reference only the bound views, so they are attached before any adapter
        // exists.
        combination(lv_serial, lv_data, sv_title, sv_detail);
        // The adapter fields are still null until this runs, and the setList calls below need
        // them.
        initAdapter();

        // Every row from queryAll goes to the row adapter as it is.
        List<TemperatureDataTb> lstTemp = DataManagerFactory.getInstance().getTemperatureManager().queryAll();
        temperDataRowInfoAdapter.setList(lstTemp);

        // Label list for the left column. Each pass appends one string built by
        // appendSumAndString, and i changes only through that call's return value, so the helper
        // controls how many labels match lstTemp.size().
        List<String> list = new ArrayList<>();
        StringBuilder sb;
        int i = 0;
        while (i < lstTemp.size()) {
            sb = new StringBuilder();
            i = TextHelpers.appendSumAndString(i, 1, sb, "");
            list.add(sb.toString());
        }
        mLeftColAdapter.setList(list);
    }

    /**
     * Couples the header to the body horizontally and the two RecyclerViews to each other
     * vertically, using the flags to pick the single forwarding direction.
     */
    private void combination(final RecyclerView serialView,
                             final RecyclerView dataView,
                             final HorizontalScrollView titleScroll,
                             final LinkedHorizontalScrollView detailScroll) {
        detailScroll.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView MyHorizontalScrollView, int l, int t, int oldl, int oldt) {
                // Header placement is absolute: the body at l = 360 puts the header at x = 360.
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
                    // Claiming the lead turns off lv_data's forwarding, so its onScrolled from the
                    // scrollBy call does nothing.
                    dataScrollActive = false;
                    serialScrollActive = true;

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {//定住了

                    // Once settled, the other list forwards instead, so only one leads at a
                    // time.
                    serialScrollActive = false;
                    dataScrollActive = true;

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Nothing is forwarded while the list has no laid-out child, for example when
                // there are no rows.
                View child = recyclerView.getChildAt(0);
                if (child == null) {
                    return;
                }
                if (serialScrollActive) {
                    // Trace: a drag of dy = 15 on lv_serial calls lv_data.scrollBy(0, 15), keeping
                    // each label beside its row.
                    dataView.scrollBy(dx, dy);
                }
            }
        });
        // Reverse direction of the listener above: lv_data leads and lv_serial follows.
        dataView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //拖动时可能允许其他事件时,另一个列表可以进行滑动了
                    serialScrollActive = false;
                    dataScrollActive = true;

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {//定住了

                    // lv_data coming to rest gives the lead to lv_serial, mirroring what
                    // lv_serial's idle branch does for lv_data.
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
     * Builds a separate vertical LinearLayoutManager and adapter for each list and keeps them in
     * fields for initViews.
     */
    private void initAdapter() {
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);

        temperDataRowInfoAdapter = new TemperDataRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(temperDataRowInfoAdapter);
    }
}
