/*
 * Shows the rows returned by queryTempDayAll as a table: a label column in lv_serial, the data
 * rows in lv_data, and a header sv_title that follows the horizontal offset of the body sv_detail.
 * initViews sets the title, links the scroll views, builds both adapters and then fills them from
 * the temperature manager. serialScrollActive and dataScrollActive are written by both lists'
 * scroll-state callbacks and read in their onScrolled handlers, so only the leading list forwards
 * its vertical delta to the other.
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
import com.pelbeto.coolwear.mvp.view.adapter.TemperDayDataRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITempDayDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.TemperatureDayDataTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class TempDayDataActivity extends MultipleActivity implements ITempDayDataView {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    /**
     * Label column, kept vertically in step with lv_data.
     */
    @BindView(R.id.lv_serial)
    public RecyclerView lv_serial;

    @BindView(R.id.lv_data)
    public RecyclerView lv_data;

    @BindView(R.id.sv_title)
    public NoScrollHorizontalScrollView sv_title;

    /**
     * Body that scrolls sideways; its callback moves sv_title.
     */
    @BindView(R.id.sv_detail)
    public LinkedHorizontalScrollView sv_detail;

    public LeftColAdapter mLeftColAdapter;
    public TemperDayDataRowInfoAdapter temperDayDataRowInfoAdapter;

    public LinearLayoutManager sequenceLayoutManager;
    public LinearLayoutManager rowInfoLayoutManager;

    /**
     * Set while lv_serial is the list being dragged, which makes lv_serial copy its scroll deltas
     * to lv_data.
     */
    public boolean serialScrollActive = false;
    /**
     * Set while lv_data leads. Both flags are false until the first scroll-state change, so no
     * forwarding happens before that.
     */
    public boolean dataScrollActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tempdaydata;
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen; the data is read straight from
        // DataManagerFactory in initViews.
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
        // The title is set only when the base class provides centerText.
        if (centerText != null) {
            centerText.setText("每日体温");
        }
        // Scroll wiring touches only the bound views, so it can run before the adapters exist.
        combination(lv_serial, lv_data, sv_title, sv_detail);
        // This must come before the two setList calls, which use the adapter fields it assigns.
        initAdapter();

        // The full day list is fetched here and handed to the row adapter unchanged.
        List<TemperatureDayDataTb> lstTempDay = DataManagerFactory.getInstance().getTemperatureManager().queryTempDayAll();
        temperDayDataRowInfoAdapter.setList(lstTempDay);

        // One label string is produced per loop pass. i moves only by what appendSumAndString
        // returns, so that helper decides how many labels are built for lstTempDay.size() rows.
        List<String> list = new ArrayList<>();
        StringBuilder sb;
        int i = 0;
        while (i < lstTempDay.size()) {
            sb = new StringBuilder();
            i = TextHelpers.appendSumAndString(i, 1, sb, "");
            list.add(sb.toString());
        }
        mLeftColAdapter.setList(list);
    }

    /**
     * Sets up horizontal header tracking and two-way vertical mirroring between the label and data
     * lists, guarded by the two flags so a forwarded scroll does not bounce back.
     */
    private void combination(final RecyclerView serialView,
                             final RecyclerView dataView,
                             final HorizontalScrollView titleScroll,
                             final LinkedHorizontalScrollView detailScroll) {
        detailScroll.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView MyHorizontalScrollView, int l, int t, int oldl, int oldt) {
                // The header copies the body's absolute position: if sv_detail reaches l = 120,
                // sv_title is placed at x = 120.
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
                    // Taking the lead here turns off lv_data's forwarding, so the onScrolled
                    // caused by dataView.scrollBy ends without calling back into this list.
                    dataScrollActive = false;
                    serialScrollActive = true;

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {//定住了

                    // After this list stops, the other forwards instead, so only one side leads
                    // at a time.
                    serialScrollActive = false;
                    dataScrollActive = true;

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // An empty or not yet laid-out list has no child at index 0, and nothing is
                // forwarded then.
                View child = recyclerView.getChildAt(0);
                if (child == null) {
                    return;
                }
                if (serialScrollActive) {
                    // For example, a fling on lv_serial that scrolls dy = -50 moves lv_data by -50
                    // in the same frame.
                    dataView.scrollBy(dx, dy);
                }
            }
        });
        // Same logic as the serialView listener, with the two lists and flags exchanged.
        dataView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //拖动时可能允许其他事件时,另一个列表可以进行滑动了
                    serialScrollActive = false;
                    dataScrollActive = true;

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {//定住了

                    // When lv_data comes to rest, lv_serial becomes the forwarding side, the
                    // reverse of the idle branch above.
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
     * Creates each list's layout manager and adapter and stores them in fields for initViews to
     * fill.
     */
    private void initAdapter() {
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);

        temperDayDataRowInfoAdapter = new TemperDayDataRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(temperDayDataRowInfoAdapter);
    }
}
