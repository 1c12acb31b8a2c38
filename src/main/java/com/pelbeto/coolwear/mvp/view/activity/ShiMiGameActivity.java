/*
 * Shows SMGameInfo entries in a RecyclerView and starts the tapped game through the presenter.
 * initViews creates and attaches the adapter before it asks the presenter to load the list. The
 * presenter returns the results through loadGameList, which replaces the adapter's data. The
 * layout is inflated through ActivityShiMiGameBinding in createLayoutView.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityShiMiGameBinding;
import com.pelbeto.coolwear.mvp.presenter.ShiMiGamePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.ShimiGameAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IShiMiGameView;
import com.tenmeter.smlibrary.entity.SMGameInfo;

import java.util.List;

public class ShiMiGameActivity extends MultipleActivity implements IShiMiGameView {

    public ActivityShiMiGameBinding shiMiGameBinding;
    public ShimiGameAdapter shimiGameAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ShiMiGamePresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return shiMiGameBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        shiMiGameBinding = ActivityShiMiGameBinding.inflate(getLayoutInflater());
        return shiMiGameBinding.getRoot();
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
        setCenterText(WordUtil.getString(R.string.motion_sensing_game));
        // The adapter has to exist before loadGameList is requested, because the result callback
        // writes into it.
        initRecyclerView();
        ((ShiMiGamePresenter) presenter).loadGameList();
    }

    // 初始化RecyclerView
    private void initRecyclerView() {
        shimiGameAdapter = new ShimiGameAdapter();
        shiMiGameBinding.recyclerView.setAdapter(shimiGameAdapter);
        // The clicked row's item is cast to SMGameInfo and handed to startGame; the adapter only
        // holds entries supplied through loadGameList.
        shimiGameAdapter.setOnItemClickListener((adapter, view, position) -> {
            SMGameInfo gameInfo = (SMGameInfo) shimiGameAdapter.getItem(position);
            ((ShiMiGamePresenter) presenter).startGame(gameInfo);
        });
    }

    @Override
    public void loadGameList(List<SMGameInfo> gameList) {
        // setList replaces the shown rows with the new list.
        shimiGameAdapter.setList(gameList);
    }
}
