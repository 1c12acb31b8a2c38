/*
 * Lets the user reorder home-screen cards by dragging them in a two-column grid, and saves the new
 * order. The card list arrives in the launch extras. initViews builds a draggable adapter and a
 * span lookup that gives some card types the full row. The drag listener renumbers each card's
 * sort value and saves the whole list with SPUtils under HOMEITEMLIST after every drop. The
 * presenter can push a fresh list through loadPage, and closing the screen posts true to a shared
 * LiveData flag so observers of home items can react.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.databinding.ActivityEdithomecardBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.EditHomeCardInfoPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.EditCarAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IEditHomeCardView;

import java.util.ArrayList;
import java.util.List;

public class EditHomeCardActivity extends MultipleActivity implements IEditHomeCardView {

    public ActivityEdithomecardBinding editHomeCardBinding;
    public EditCarAdapter editCarAdapter;

    /**
     * Card list from the BEANLIST extra; it is handed to the adapter as the last step of
     * initViews.
     */
    public List<HomeItemBean> homeItemList;

    @Override
    public BasePresenter createPresenter() {
        return new EditHomeCardInfoPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        homeItemList = (List<HomeItemBean>) extras.getSerializable("BEANLIST");
    }

    @Override
    public View getTitleBarView() {
        return editHomeCardBinding.include.llMyTitle;
    }


    @Override
    public View createLayoutView() {
        // editHomeCardBinding exists only after this inflation, and getTitleBarView and initViews
        // both dereference it.
        editHomeCardBinding = ActivityEdithomecardBinding.inflate(getLayoutInflater());
        return editHomeCardBinding.getRoot();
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
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setCenterText(WordUtil.getString(R.string.edit_card));

        editCarAdapter = new EditCarAdapter();
        // Dragging has to be enabled on the draggable module, and the listener attached here is
        // what saves the new order.
        editCarAdapter.getDraggableModule().setDragEnabled(true);
        editCarAdapter.getDraggableModule().setOnItemDragListener(itemDragListener);
        editHomeCardBinding.recyclerView.setAdapter(editCarAdapter);
        // Two columns: a span of 2 means a full-width card and a span of 1 a half-width one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any position past the end of the data list gets the full width, so the lookup
                // never indexes outside the data.
                if (position >= editCarAdapter.getData().size())
                    return 2;
                // Worked example: data types [1, 2, 3, 6] lay out as item 0 alone, items 1 and 2
                // side by side, then item 3 alone.
                if (editCarAdapter.getData().get(position).getItemDataType() == 1 || editCarAdapter.getData().get(position).getItemDataType() == 6) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        editHomeCardBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The list is set last, after the adapter and layout manager are attached to the
        // RecyclerView.
        editCarAdapter.setList(homeItemList);
    }

    /**
     * Only onItemDragEnd changes state; the start and moving callbacks just log positions.
     */
    public OnItemDragListener itemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            //开始拖拽
            Logger.i("Drag", "drag start=" + pos);
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            Logger.i("Drag", "drag Moving=" + to);
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            //结束拖拽
            Logger.i("Drag", "drag end=" + pos);
            // tempList takes the adapter's own data list, already in dragged order, so the
            // renumbering below writes into the same card objects the adapter displays.
            tempList = editCarAdapter.getData();
            editCarAdapter.setList(tempList);
            // Sort values are 1-based positions: after a drop, the cards at positions 0, 1 and 2
            // get sort 1, 2 and 3.
            for (int i = 0; i < tempList.size(); i++) {
                tempList.get(i).setSort(i + 1);
            }
            // The full list is saved on every drop, not only the card that moved.
            SPUtils.saveObject("HOMEITEMLIST", tempList);
        }
    };




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not anything was dragged, so home item observers get a
        // refresh signal each time this screen closes.
        MyLiveData.getInstance().homeItemLiveData.setValue(true);
    }

    @Override
    public void loadPage(List<HomeItemBean> list) {
        // The adapter exists only once initViews has run, so a list that arrives before then is
        // dropped.
        if (editCarAdapter != null)
            editCarAdapter.setList(list);
    }

    /**
     * Starts empty and is replaced by the adapter's list at each drag end.
     */
    public List<HomeItemBean> tempList = new ArrayList<>();


}
