/*
 * Lists the daily heart-rate records from getHeartDayAll in a two-part table: numbered rows on the
 * left and a horizontally scrollable data list whose header strip follows its offset. initViews
 * does base setup, links the scroll views in combination, and creates the adapters in initAdapter.
 * It then hands the records to the data adapter and builds one number label per record for the
 * left column. The shared flags serialScrollActive and dataScrollActive decide which vertical list
 * leads, so only the dragged one pushes its movement to the other.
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
import com.pelbeto.coolwear.mvp.view.adapter.HeartDayDataRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IHeartDayDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.HeartDayDataTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class HeartDayDataActivity extends MultipleActivity implements IHeartDayDataView {
    /**
     * Given to the base class through getTitleBarView.
     */
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    /**
     * Column header row; it follows sv_detail's horizontal position through the callback set in
     * combination.
     */
    @BindView(R.id.sv_title)
    public NoScrollHorizontalScrollView sv_title;
    /**
     * Scrollable data area whose horizontal offset drives sv_title.
     */
    @BindView(R.id.sv_detail)
    public LinkedHorizontalScrollView sv_detail;

    @BindView(R.id.lv_data)
    public RecyclerView lv_data;
    /**
     * Number column that is scrolled alongside lv_data.
     */
    @BindView(R.id.lv_serial)
    public RecyclerView lv_serial;

    public LeftColAdapter mLeftColAdapter;
    public HeartDayDataRowInfoAdapter heartDayDataRowInfoAdapter;

    public LinearLayoutManager sequenceLayoutManager;
    public LinearLayoutManager rowInfoLayoutManager;

    /**
     * Marks lv_serial as the leading list; stays true through its fling until it goes idle. Both
     * flags start false, so no scroll is mirrored before a drag.
     */
    public boolean serialScrollActive = false;
    /**
     * Marks lv_data as the leading list; every state callback sets it opposite to
     * serialScrollActive.
     */
    public boolean dataScrollActive = false;

    /**
     * Wires the horizontal header sync and two-way vertical sync between the row-number list and
     * the data list.
     */
    private void combination(final RecyclerView recycler_left, final RecyclerView recycler_right,
                             final HorizontalScrollView sv_title, final LinkedHorizontalScrollView sv_detail) {
        // 同步左右滚动的水平滚动条
        sv_detail.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView view, int l, int t, int oldl, int oldt) {
                // Mirrors the exact offset, so a detail scroll to x=120 places the header at
                // x=120.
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
                // A drag here makes the left list lead; the right list's resulting onScrolled sees
                // dataScrollActive false and does not scroll the left list back.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataScrollActive = false;
                    serialScrollActive = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On idle, leadership passes to the right list ahead of its own drag callback.
                    serialScrollActive = false;
                    dataScrollActive = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Skips forwarding when no child views are laid out, such as with no records.
                if (recyclerView.getChildAt(0) != null) {
                    if (serialScrollActive) {
                        // Because the flag is cleared only on IDLE, fling movement is forwarded
                        // too.
                        recycler_right.scrollBy(dx, dy);
                    }
                }
            }
        });
        recycler_right.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Same hand-over as the left list with the lists swapped.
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
     * Builds the adapters and layout managers; initViews depends on this running before setList,
     * as both adapter fields start null.
     */
    private void initAdapter() {
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);

        heartDayDataRowInfoAdapter = new HeartDayDataRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(heartDayDataRowInfoAdapter);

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
        // No presenter is used; data is fetched directly in initViews.
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The base class may not provide centerText, hence the check.
        if (centerText != null)
            centerText.setText("每日心率");

        combination(lv_serial, lv_data, sv_title, sv_detail);

        initAdapter();

        // One list feeds both the data adapter and the count of number labels.
        List<HeartDayDataTb> list = DataManagerFactory.getInstance().getHeartDataManager().getHeartDayAll();
        heartDayDataRowInfoAdapter.setList(list);

        // 左侧序号列
        List<String> temList = new ArrayList<>();
        // The loop advances only through the value TextHelpers returns, so it stops once that
        // value reaches list.size(). No records means an empty number column.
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
        return R.layout.activity_heartdaydata;
    }

    @Override
    public boolean isFixedPortrait() {
        // Tells the base class this screen is not fixed to portrait.
        return false;
    }

}
