/*
 * Shows a dial theme page: a header image over a two-column grid of watch dials that supports
 * pull-to-refresh and load-more, with data requested through SubjectDialPresenter. initExtras
 * fills subjectId, imgUrl and faceType before initViews runs; initViews passes subjectId to the
 * presenter, builds the grid and starts loading. Each load-result callback stops the refresh
 * layout's indicators. Tapping a dial hands the item to the presenter. showDownLoadWatchFaceDialog
 * asks the user to confirm, then opens BleFileDownLoadActivity, but only if the watch is
 * connected.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivitySubjectDialBinding;
import com.pelbeto.coolwear.mvp.presenter.SubjectDialPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.CategoryAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISubjectDialView;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.List;

import org.json.JSONObject;

public class SubjectDialActivity extends MultipleActivity
        implements ISubjectDialView, OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener {
    /**
     * Binding for the inflated layout, created in createLayoutView and used by every view method
     * afterwards.
     */
    public ActivitySubjectDialBinding subjectDialBinding;
    public String subjectId;
    public String imgUrl;
    public int faceType;

    public CategoryAdapter categoryAdapter;
    public CustomDialog dialog;


    @Override
    public BasePresenter createPresenter() {
        return new SubjectDialPresenter<>(this);
    }


    @Override
    public void initExtras(@NonNull Bundle extras) {
        // A missing key leaves subjectId and imgUrl null and faceType 0, as Bundle does for absent
        // keys.
        subjectId = extras.getString("SUBJECTID");
        imgUrl = extras.getString("IMGURL");
        faceType = extras.getInt("faceType");
    }

    @Override
    public View getTitleBarView() {
        return subjectDialBinding.includeTitle.llMyTitle;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        subjectDialBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public View createLayoutView() {
        // The status bar is made translucent here, and onResume switches it to light text to suit
        // the header image.
        StatusBarUtils.translucent(activity);
        subjectDialBinding = ActivitySubjectDialBinding.inflate(getLayoutInflater());
        return subjectDialBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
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
        // A transparent title bar lets the header image show behind the white back icon.
        subjectDialBinding.includeTitle.llMyTitle.setBackgroundColor(
                getResources().getColor(R.color.transparent));
        setLeftText("", R.mipmap.icon_back_white, 0);
        ((SubjectDialPresenter) presenter).subjectId = subjectId;
        // subjectId was copied to the presenter just above, before initRecyclerView's autoRefresh
        // fires onRefresh, so the first request already carries it.
        initRecyclerView();
        initData();
        ((SubjectDialPresenter) presenter).getSubjectDial(false);
    }


    @Override
    public void loadSubjectDial(List<DialMarketBean> list) {
        // Both a null list and an empty list clear the grid and show the shared empty layout
        // instead of stale items.
        subjectDialBinding.refreshLayout.finishRefresh();
        if (list != null && list.size() > 0) {
            categoryAdapter.setList(list);
        } else {
            categoryAdapter.setList(null);
            categoryAdapter.setEmptyView(R.layout.layout_emptyview);
        }
    }


    @Override
    public void loadSubjectDialError() {
        // Error and failure are handled the same way: both indicators are stopped, and the items
        // already shown stay in place.
        subjectDialBinding.refreshLayout.finishLoadMore();
        subjectDialBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadSubjectDialFailure() {
        subjectDialBinding.refreshLayout.finishLoadMore();
        subjectDialBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadSubjectDialMoreData(List<DialMarketBean> list) {
        // Appends the page after the existing items rather than replacing them; the end of data is
        // signalled separately through finishLoadMoreWithNoMoreData.
        categoryAdapter.addData(list);
        subjectDialBinding.refreshLayout.finishLoadMore();
    }


    @Override
    public void onResume() {
        super.onResume();
        setStatusBarDarkFont(false);
    }

    private void initData() {
        // dev_pic1 serves as both the placeholder and the error image when imgUrl is null or fails
        // to load.
        GlideAppUtils.loadImage(activityContext, imgUrl,
                subjectDialBinding.subjectImg, R.mipmap.dev_pic1, R.mipmap.dev_pic1);
    }

    private void initRecyclerView() {
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setFaceType(faceType);
        // The value 2 is the span count, matching a two-column dial grid.
        subjectDialBinding.recyclerView.addItemDecoration(new GridDividerItemDecoration(activityContext, 2));
        subjectDialBinding.recyclerView.setAdapter(categoryAdapter);
        subjectDialBinding.refreshLayout.setOnRefreshListener(this);
        subjectDialBinding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh shows the refresh header and invokes onRefresh, which requests the first
        // page with action 0.
        subjectDialBinding.refreshLayout.autoRefresh();
        categoryAdapter.setOnItemClickListener(this);
    }

    /**
     * Action 1 asks the presenter for the next page; onRefresh below uses action 0 to reload from
     * the start.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((SubjectDialPresenter) presenter).setAction(1);
        ((SubjectDialPresenter) presenter).getSubjectDial(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((SubjectDialPresenter) presenter).setAction(0);
        ((SubjectDialPresenter) presenter).getSubjectDial(false);
    }


    /**
     * The tapped item and this page's faceType go to the presenter, which prepares the download.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ((SubjectDialPresenter) presenter).downloadChoiceFile(
                categoryAdapter.getItem(position)
                , faceType);
    }


    @Override
    public void showDownLoadWatchFaceDialog(JSONObject obj) {
        // The dialog is built once and reused; its left button only dismisses it.
        if (dialog == null) {
            dialog = DialogHelper.showDoubleDialog(activityContext, WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.download_this_dial));
            dialog.setOnLeftBtnListener(view -> {
                        dialog.dismiss();
                    }
            );
        }
        // The right listener is replaced on every call so that it captures the latest obj rather
        // than the one from the first tap.
        dialog.setOnRightBtnListener(view -> {
                    dialog.dismiss();
                    // Connection is checked when the user confirms, not when the dialog opens, so
                    // a disconnect in between shows a toast instead of starting the transfer.
                    if (K6BlueTools.isConnectOk()) {
                        Bundle bundle = new Bundle();
                        // The JSON travels as a string under DOWNLOADJSON, and the request code
                        // routes the result back to this activity.
                        bundle.putString("DOWNLOADJSON", obj.toString());
                        readyGoForResult(BleFileDownLoadActivity.class, Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD, bundle);
                    } else {
                        ToastUtil.show(R.string.device_not_connected);
                    }
                }
        );
        // The guard keeps a repeated call from showing an already visible dialog again.
        if (!dialog.isShowing()) dialog.show();
    }

}
