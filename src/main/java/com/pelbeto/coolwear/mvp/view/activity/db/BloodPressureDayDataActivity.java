/*
 * Shows every stored daily blood-pressure row as a table with a fixed left column of row labels
 * beside a scrollable data area. initViews first links the scrolling of the views, then builds
 * both adapters, loads all rows through DataManagerFactory, and finally builds one label per row
 * for the left column. combination couples the two RecyclerViews vertically through the shared
 * flags serialDrivesData and dataDrivesSerial, and makes the title strip follow the detail area
 * horizontally. initAdapter has to run before the data is loaded, because initViews calls setList
 * on the adapters it creates.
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
import com.pelbeto.coolwear.mvp.view.adapter.BpDayDataRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodPressureDayDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodPressureDayTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class BloodPressureDayDataActivity extends MultipleActivity implements IBloodPressureDayDataView {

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

    // Adapter
    public LeftColAdapter mLeftColAdapter;
    /**
     * Adapter for the data area; initViews gives it the full list of BloodPressureDayTb rows.
     */
    public BpDayDataRowInfoAdapter bpDayDataRowInfoAdapter;

    public LinearLayoutManager sequenceLayoutManager;
    public LinearLayoutManager rowInfoLayoutManager;

    /**
     * Links rv1 (the label column) and rv2 (the data rows) so that scrolling either one moves the
     * other by the same dx and dy, and links sc2 to sc1 horizontally. The two flags pick which
     * list leads, and only the leader forwards its scroll. The follower's onScrolled still fires
     * for the forwarded scrollBy, but its flag is false, so the scroll is not sent back and the
     * two lists cannot bounce scrolls between them.
     */
    private void combination(final RecyclerView rv1, final RecyclerView rv2, final HorizontalScrollView sc1, final LinkedHorizontalScrollView sc2) {
        // The horizontal link runs one way only: when the detail view moves to offset l, the title
        // view is moved to the same l and t, so the header stays over its columns.
        sc2.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView s, int l, int t, int oldl, int oldt) {
                sc1.scrollTo(l, t);
            }
        });

        // 禁止上下滚动条的安卓回弹效果，这个必须禁止
        rv1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv2.setOverScrollMode(View.OVER_SCROLL_NEVER);

        rv1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 监听接触滑动的那个控件列表的滑动状态，如果此控件处于滑动中，就把另一个控件的监听取消掉
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Touching the label list makes it the leader. SCROLL_STATE_SETTLING is not
                // handled, so during a fling the flags keep the leader chosen at drag time until
                // the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataDrivesSerial = false;
                    serialDrivesData = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The lead goes back to rv2, so forwarding runs in only one direction at a
                    // time.
                    serialDrivesData = false;
                    dataDrivesSerial = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // getChildAt(0) is null when no row is laid out, for example in an empty table,
                // and then nothing is forwarded.
                View view = recyclerView.getChildAt(0);
                if (null != view && serialDrivesData) {
                    rv2.scrollBy(dx, dy);
                }
            }
        });
        rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 监听接触滑动的那个控件列表的滑动状态，如果此控件处于滑动中，就把另一个控件的监听取消掉
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Mirrors the rv1 listener: dragging the data list makes it the leader, and when
                // the data list comes to rest the lead passes to the label list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    serialDrivesData = false;
                    dataDrivesSerial = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dataDrivesSerial = false;
                    serialDrivesData = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View view = recyclerView.getChildAt(0);
                if (null != view && dataDrivesSerial) {
                    rv1.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * Each list gets its own LinearLayoutManager because a RecyclerView layout manager can be
     * attached to only one RecyclerView at a time.
     */
    private void initAdapter() {
        // 序列，顺序，索引
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);
        // 数据项
        bpDayDataRowInfoAdapter = new BpDayDataRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(bpDayDataRowInfoAdapter);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }

    @Override
    public boolean isFixedPortrait() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bpdaydata;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The title text is set only when the base class has provided centerText.
        if (null != centerText) {
            centerText.setText("每日血压");
        }

        // The listeners added here never read the adapters, so linking the lists before
        // initAdapter creates them does no harm.
        combination(lv_serial, lv_data, sv_title, sv_detail);

        initAdapter();

        // Loads every daily row in one synchronous call. The same list fills the data adapter and
        // also sets how many labels the loop below builds.
        List<BloodPressureDayTb> list = DataManagerFactory.getInstance().getBloodPressureManager()
                .getBloodPressureDayAll();
        bpDayDataRowInfoAdapter.setList(list);

        List<String> serialList = new ArrayList<>();

        // The loop has no update clause: index changes only through the value
        // TextHelpers.appendSumAndString returns, and each pass adds the text built in sbTemp to
        // serialList. An empty list gives no labels.
        for (int index = 0; index < list.size(); ) {
            StringBuilder sbTemp = new StringBuilder();
            index = TextHelpers.appendSumAndString(index, 1, sbTemp, "");
            serialList.add(sbTemp.toString());
        }
        mLeftColAdapter.setList(serialList);
    }

    /**
     * Both scroll listeners share these flags. After any handled state change at most one of the
     * two is true. Both start false, so neither list forwards its scroll until one of them has
     * been dragged.
     */
    public boolean serialDrivesData = false; // 序列列表驱动数据列表
    public boolean dataDrivesSerial = false; // 数据列表驱动序列列表
}
