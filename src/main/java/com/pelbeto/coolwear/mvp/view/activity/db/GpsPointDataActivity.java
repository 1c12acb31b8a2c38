/*
 * Shows every stored GPS point row as a two-part table: row labels in lv_serial on the left, row
 * data in lv_data, and a header strip sv_title that follows the horizontal scroll of the detail
 * area sv_detail. initViews sets the title, wires scroll syncing through combination, creates both
 * adapters, loads all rows from the GPS point data manager and builds a label list for the left
 * column. The two vertical lists stay in step through the shared flags isSerialScrolling and
 * isDataScrolling, which decide which list copies its scroll deltas to the other.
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
import com.pelbeto.coolwear.mvp.view.adapter.GpsPointRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsPointDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.GpsPointTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class GpsPointDataActivity extends MultipleActivity implements IGpsPointDataView {

    public LinearLayoutManager rowInfoLayoutManager;

    public GpsPointRowInfoAdapter gpsPointRowInfoAdapter;

    public LeftColAdapter mLeftColAdapter;

    public LinearLayoutManager sequenceLayoutManager;

    /**
     * True while lv_serial is the list whose deltas get copied to lv_data. Both flags start false,
     * so no vertical syncing happens until one list first changes scroll state.
     */
    public boolean isSerialScrolling = false;

    /**
     * Counterpart of isSerialScrolling for lv_data. After the first drag or idle event, the
     * listeners keep the two flags opposite.
     */
    public boolean isDataScrolling = false;

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.lv_serial)
    public RecyclerView lv_serial;

    @BindView(R.id.lv_data)
    public RecyclerView lv_data;

    @BindView(R.id.sv_title)
    public NoScrollHorizontalScrollView sv_title;

    @BindView(R.id.sv_detail)
    public LinkedHorizontalScrollView sv_detail;

    /**
     * Links the label list and the data list vertically, and the header to the detail area
     * horizontally. It only installs listeners and doesn't touch the adapters, so it may run
     * before initAdapter.
     */
    private void combination(
            final RecyclerView recyclerView1,
            final RecyclerView recyclerView2,
            final HorizontalScrollView horizontalScrollView1,
            LinkedHorizontalScrollView horizontalScrollView2) {

        horizontalScrollView2.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView hsv, int scrollX, int scrollY, int oldX, int oldY) {
                // Keep the header row aligned with the detail table
                horizontalScrollView1.scrollTo(scrollX, scrollY);
            }
        });

        // Both lists turn off over-scroll, so neither shows an edge effect at its ends.
        recyclerView1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView2.setOverScrollMode(View.OVER_SCROLL_NEVER);

        recyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // SCROLL_STATE_SETTLING matches neither branch, so during a fling the flags keep
                // the values set at drag start and lv_serial keeps forwarding until it goes idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isDataScrolling = false;
                    isSerialScrolling = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once this list is idle, lv_data forwards instead, so only one list forwards
                    // at a time.
                    isSerialScrolling = false;
                    isDataScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                try {
                    // Deltas are forwarded only when this list has at least one child laid out, so
                    // an empty table forwards nothing.
                    if (recyclerView.getChildAt(0)!=null) {
                        if (isSerialScrolling){//有两个同时滚动的情况，这里让不是手动的就不滚动
                            // This scrollBy fires lv_data's own onScrolled, but isDataScrolling is
                            // false while the user drags lv_serial, so the movement isn't copied
                            // back and no loop forms.
                            recyclerView2.scrollBy(dx, dy);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from forwarding is printed and swallowed, so the user's scroll
                    // goes on even if the other list can't follow.
                    e.printStackTrace();
                }
            }
        });
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Same state handling as the lv_serial listener with the roles swapped: dragging
                // lv_data makes it the forwarding list, and going idle hands forwarding back to
                // lv_serial.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isSerialScrolling = false;
                    isDataScrolling = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isDataScrolling = false;
                    isSerialScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                try {
                    if (recyclerView.getChildAt(0)!=null) {
                        if (isDataScrolling){//有两个同时滚动的情况，这里让不是手动的就不滚动
                            // Example: dragging lv_data by 40 px gives dy = 40 here, and lv_serial
                            // is moved by the same 40 px, so each label stays beside its row.
                            recyclerView1.scrollBy(dx, dy);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each list gets its own vertical LinearLayoutManager. The adapters are only created here, so
     * this must run before any setList call.
     */
    private void initAdapter() {
        mLeftColAdapter = new LeftColAdapter();
        sequenceLayoutManager = new LinearLayoutManager(this);
        lv_serial.setLayoutManager(sequenceLayoutManager);
        lv_serial.setAdapter(mLeftColAdapter);

        gpsPointRowInfoAdapter = new GpsPointRowInfoAdapter();
        rowInfoLayoutManager = new LinearLayoutManager(this);
        lv_data.setLayoutManager(rowInfoLayoutManager);
        lv_data.setAdapter(gpsPointRowInfoAdapter);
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
    public int getLayoutId() {
        return R.layout.activity_gpspotindata;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (centerText != null) {
            centerText.setText("经纬度数据");

        }

        // Uses the bound view fields, which must be non-null by this point or this call throws.
        combination(lv_serial, lv_data, sv_title, sv_detail);
        initAdapter();
        // All rows are loaded in one call and handed to the data adapter before the labels are
        // built.
        List<GpsPointTb> list = DataManagerFactory.getInstance().getGpsPointDataManager().getGpsPointAll();
        gpsPointRowInfoAdapter.setList(list);

        ArrayList<String> sequence = new ArrayList<String>();
        int i = 0;
        // Each pass builds one label for lv_serial and sets i to the helper's return value. The
        // loop stops once i reaches list.size(), so the label count depends on how far each call
        // advances i; an empty list gives no labels.
        while (i<list.size()){
            StringBuilder builder = new StringBuilder();
            i = TextHelpers.appendSumAndString(i, 1, builder, "");
            sequence.add(builder.toString());
        }

        mLeftColAdapter.setList(sequence);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is made for this screen; it reads its data straight from the data manager.
        return null;
    }

    @Override
    public boolean isFixedPortrait() {
        return false;
    }
}
