/*
 * Drives a horizontal RecyclerView of StepWeekAdapter items. The constructor installs a horizontal
 * LinearLayoutManager, the adapter, a snap helper and a scroll listener, then scrolls near the end
 * of the list. Each time scrolling settles, the listener reads the first completely visible item,
 * stores its index and offset, marks it current in the adapter and reports it through
 * OnRecystoped. move scrolls toward an index in code, and reloadRecycler swaps in a fresh adapter
 * for another time type while keeping the same layout manager and listener.
 */
package com.pelbeto.coolwear.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.mvp.view.adapter.StepWeekAdapter;

public class RecyclerUtil {
    public Context mContext;

    public RecyclerView mRecyclerView;
    public StepWeekAdapter mAdapter;

    /**
     * Optional callback: it is null until setOnRecystoped is called, and getPositionAndOffset
     * skips it while null.
     */
    public OnRecystoped onRecystoped;

    public LinearLayoutManager mLinearLayoutManager;
    /**
     * These are filled by getPositionAndOffset when a scroll settles; smoothMoveToPosition also
     * refreshes itemWidth from the first attached child.
     */
    public int lastOffset, lastPosition, lastCount, itemWidth;

    public boolean last = false;

    public TimeEnum mTimeType;


    public RecyclerUtil(Context context, RecyclerView mRecyclerView, TimeEnum timeType, StepWeekAdapter adapter) {
        this.mContext = context;
        this.mRecyclerView = mRecyclerView;
        this.mTimeType = timeType;
        this.mAdapter = adapter;
        initRecycler();
    }

    public void initRecycler() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Two scrolls follow: this one to itemCount, then one to itemCount - 3 after the snap
        // helper and listener are attached. With 10 items, the list is finally asked to bring
        // index 7 into view.
        mLinearLayoutManager.scrollToPosition(mAdapter.getItemCount());
        new CustomSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerViewListener());
        //初始化时显示最后一个item
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 3);
    }

    public class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The position is read once per stop, not on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当不滚动时
                //获取第一个完整显示的view的位置
                getPositionAndOffset();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * position记录当前第一个完整显示的view的位置,offset记录该view相对列表起点的偏移量
     */
    private void getPositionAndOffset() {
        // getChildAt(0) is null when nothing is laid out, for example with an empty adapter, and
        // then nothing is recorded or reported.
        final View topView = mLinearLayoutManager.getChildAt(0);//获取可视的第一个view

        if (topView != null) {
            int position = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();//获取第一个完整显示的item位置
            View firstItemView = mLinearLayoutManager.findViewByPosition(position);

            itemWidth = firstItemView.getWidth();
            // This treats every item as having the first one's width. With width 100, position 5
            // and a left edge at 20, lastOffset is 5*100 - 20 = 480.
            lastOffset = itemWidth * position - firstItemView.getLeft();
            //得到当前显示了几个item
            lastCount = mLinearLayoutManager.getChildCount();
            //得到第一个完整显示的item位置
            lastPosition = position;
            mAdapter.setCurpos(position);
            // A full rebind lets every row redraw against the current position set by setCurpos,
            // not only the row that just became current.
            mAdapter.notifyDataSetChanged();
            // The callback runs after the adapter update, so a listener sees the adapter already
            // marked at lastPosition.
            if (null != onRecystoped) {
                onRecystoped.onScrollStoped(lastPosition);
            }

        }
    }

    public interface OnRecystoped {
        void onScrollStoped(int position);
    }

    public void setOnRecystoped(OnRecystoped onRecystoped) {
        this.onRecystoped = onRecystoped;
    }


    //返回到指定位置
    private void moveToPosition(int position) {
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            int left = mRecyclerView.getChildAt(movePosition).getLeft();
            mRecyclerView.scrollBy(left, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    private void smoothMoveToPosition(final int need) {
        if (mLinearLayoutManager == null) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        if (mLinearLayoutManager.getChildAt(0) == null) {
            return;
        }

        itemWidth = mLinearLayoutManager.getChildAt(0).getWidth();
        //获取第一个可见view的位置
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();

        if (need < firstItem) {
            // The distance counts whole item widths from the first visible index. With firstItem
            // 4, need 2 and width 100, dx is -200, so the list scrolls toward the start.
            int movePosition =(firstItem - need)*(itemWidth);
            mRecyclerView.smoothScrollBy(-movePosition, 0);
        } else if (need <= lastItem&&need>=firstItem) {
            // On-screen and off-screen targets past firstItem use the same formula: firstItem 4,
            // need 9 and width 100 give 500 pixels toward the end.
            int movePosition =(need-firstItem)*(itemWidth);
            mRecyclerView.smoothScrollBy(movePosition, 0);
        } else {
            int movePosition =(need-firstItem)*(itemWidth);
            mRecyclerView.smoothScrollBy(movePosition, 0);
        }
    }


    public void move(int date) {

        // Indices outside 0 to itemCount - 1 are ignored, so they never start a scroll.
        if (date >= 0 && date < mAdapter.getItemCount()) {
            // Any running fling is halted first, so the visible positions read by
            // smoothMoveToPosition come from a still layout.
            mRecyclerView.stopScroll();
            smoothMoveToPosition(date);
        }
    }

    public void setLastPosition(int cur_pos) {
        this.lastPosition = cur_pos;
    }


    /**
     * 切换时间类型后，需要重新设置一下adapter并更新上面的数据
     */
    public void reloadRecycler(TimeEnum timeenum, StepWeekAdapter.OnItemClickListener listener) {
        // The new adapter replaces mAdapter, so later getPositionAndOffset and move calls work on
        // it. The old click listener is not carried over, so it is attached again here.
        mAdapter = new StepWeekAdapter(timeenum);
        mAdapter.addOnItemClickListener(listener);
        mRecyclerView.setAdapter(mAdapter);
        //recycler滚动到最后一个item
        mLinearLayoutManager.scrollToPosition(mAdapter.getItemCount());
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 3);
    }


}
