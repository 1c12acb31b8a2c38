/*
 * The home card editor. The presenter loads the stored cards into homeItemList, which the adapter
 * displays. Tapping a card toggles whether it shows; dragging moves it. Both actions change
 * homeItemList in place, tell the adapter which rows changed, then call saveHomeItem, which
 * rewrites every card's sort number from its list position and passes the whole list to the
 * presenter to store.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityCardmanagementBinding;
import com.pelbeto.coolwear.mvp.presenter.CardManagementPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.CardManagementAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ICardManagementView;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Legacy home card list: a tap shows or hides a card, dragging its handle moves it. Every change
 * renumbers the cards in screen order and stores them.
 */
public class CardManagementActivity extends MultipleActivity implements ICardManagementView {

    public ActivityCardmanagementBinding cardManagementBinding;
    public CardManagementAdapter cardManagementAdapter;
    /**
     * The cards in on-screen order. loadHomeItem replaces the whole list; both listeners read this
     * field when they run, so they always act on the current list.
     */
    public List<HomeItemTb> homeItemList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new CardManagementPresenter<>(this);
    }

    @Override
    public View createLayoutView() {
        cardManagementBinding = ActivityCardmanagementBinding.inflate(getLayoutInflater());
        return cardManagementBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        // No layout resource is given; the content view is the binding root returned by
        // createLayoutView.
        return 0;
    }

    @Override
    public View getTitleBarView() {
        return findViewById(R.id.ll_myTitle);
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
        setCenterText(WordUtil.getString(R.string.edit_card));
        cardManagementBinding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        cardManagementBinding.swipeRecyclerView.setOnItemClickListener((view, position) -> {
            HomeItemTb item = homeItemList.get(position);
            // Any value other than 1 becomes 1, so an unexpected stored flag turns into "shown" on
            // the first tap.
            item.setIsShow(item.getIsShow() == 1 ? 0 : 1);
            cardManagementAdapter.notifyItemChanged(position);
            saveHomeItem();
        });
        cardManagementBinding.swipeRecyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int from = srcHolder.getAdapterPosition();
                int to = targetHolder.getAdapterPosition();
                // Only the two given positions are swapped. A drag across several rows arrives as
                // one move per step, and each step is saved. For example, dragging row 0 to row 2
                // swaps rows 0 and 1, then rows 1 and 2.
                Collections.swap(homeItemList, from, to);
                cardManagementAdapter.notifyItemMoved(from, to);
                saveHomeItem();
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });
        // The adapter is assigned before the list is loaded, and before any tap or drag can reach
        // the listeners that use it.
        cardManagementAdapter = new CardManagementAdapter(cardManagementBinding.swipeRecyclerView);
        cardManagementBinding.swipeRecyclerView.setAdapter(cardManagementAdapter);
        ((CardManagementPresenter) presenter).loadHomeItem();
    }

    @Override
    public void loadHomeItem(List<HomeItemTb> list) {
        // The list replaces the old one as a whole. Later edits act on this list, which is also
        // the list given to the adapter.
        homeItemList = list;
        cardManagementAdapter.setList(homeItemList);
    }

    /**
     * Sort numbers start at 1 in the order on screen.
     */
    public void saveHomeItem() {
        // Every card is renumbered, not just the ones that moved, so sort numbers stay dense and
        // without duplicates. Example: after C is dragged above A and B, the list C, A, B is
        // stored as 1, 2, 3.
        for (int i = 0; i < homeItemList.size(); i++) {
            homeItemList.get(i).setSort(i + 1);
        }
        ((CardManagementPresenter) presenter).updateHomeItem(homeItemList);
    }
}
