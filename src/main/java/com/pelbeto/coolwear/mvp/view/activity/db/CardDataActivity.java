/*
 * Shows every stored home-card row, read from getHomeCardManager().getHomeItemAll(), as a table
 * with a fixed left column of labels and a scrollable data area. Its structure matches the
 * blood-pressure day screen: initViews links the scrolling, creates the adapters, loads the rows,
 * and then fills the label column. The vertical link between lv_serial and lv_data depends on the
 * shared flags serialDrivesData and dataDrivesSerial. The horizontal link moves sv_title whenever
 * sv_detail scrolls.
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
import com.pelbeto.coolwear.mvp.view.adapter.CardDataRowInfoAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.LeftColAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ICardDataView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.HomeItemTb;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class CardDataActivity extends MultipleActivity implements ICardDataView {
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
   * Adapter for the data area; initViews fills it with the HomeItemTb rows.
   */
  public CardDataRowInfoAdapter cardDataRowInfoAdapter;

  public LinearLayoutManager sequenceLayoutManager;
  public LinearLayoutManager rowInfoLayoutManager;

  /**
   * rv1 is the label column and rv2 the data list. The list being dragged forwards each dx and dy
   * to the other through scrollBy. The other list's flag is false at that moment, so the forwarded
   * scroll is not passed back.
   */
  private void combination(final RecyclerView rv1, final RecyclerView rv2, final HorizontalScrollView sc1, final LinkedHorizontalScrollView sc2) {
    // sc1 copies every position of sc2, so horizontal scrolling of the detail area carries the
    // title strip with it. Scrolling sc1 does not move sc2.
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
        // A drag on the label list makes it the leader. Flings pass through SCROLL_STATE_SETTLING,
        // which is not handled, so the leader stays the same until the list is idle.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          dataDrivesSerial = false;
          serialDrivesData = true;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // Hands the lead back to rv2, so forwarding runs in only one direction at a time.
          serialDrivesData = false;
          dataDrivesSerial = true;
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With no laid-out child, for example when the table is empty, the scroll is not
        // forwarded.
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
        // Same rule as for rv1 with the roles swapped: a drag on the data list makes it the
        // leader, and when it comes to rest the label list leads again.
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
   * Each RecyclerView gets a separate LinearLayoutManager, since one layout manager cannot be
   * attached to two views at once.
   */
  private void initAdapter() {
    // 序列，顺序，索引
    mLeftColAdapter = new LeftColAdapter();
    sequenceLayoutManager = new LinearLayoutManager(this);
    lv_serial.setLayoutManager(sequenceLayoutManager);
    lv_serial.setAdapter(mLeftColAdapter);
    // 数据项
    cardDataRowInfoAdapter = new CardDataRowInfoAdapter();
    rowInfoLayoutManager = new LinearLayoutManager(this);
    lv_data.setLayoutManager(rowInfoLayoutManager);
    lv_data.setAdapter(cardDataRowInfoAdapter);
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
    return R.layout.activity_carddata;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // centerText comes from the base class and is used only when it is not null.
    if (null != centerText) {
      centerText.setText("卡片数据");
    }

    combination(lv_serial, lv_data, sv_title, sv_detail);

    initAdapter();

    // All card rows are read at once. The list size also decides how many labels the loop below
    // creates.
    List<HomeItemTb> list = DataManagerFactory.getInstance().getHomeCardManager().getHomeItemAll();
    cardDataRowInfoAdapter.setList(list);

    List<String> serialList = new ArrayList<>();

    // index advances only through the return value of TextHelpers.appendSumAndString, and each
    // pass appends the text from sbTemp as one label. An empty list leaves the column empty.
    for (int index = 0; index < list.size(); ) {
      StringBuilder sbTemp = new StringBuilder();
      index = TextHelpers.appendSumAndString(index, 1, sbTemp, "");
      serialList.add(sbTemp.toString());
    }
    mLeftColAdapter.setList(serialList);
  }

  /**
   * Both scroll listeners read and write these flags. Since both start false, no scroll is
   * forwarded before the first drag.
   */
  public boolean serialDrivesData = false; // 序列列表驱动数据列表
  public boolean dataDrivesSerial = false; // 数据列表驱动序列列表
}
