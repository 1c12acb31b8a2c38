/*
 * Shows a paged, two-column list of downloadable watch faces and sends a chosen face to the
 * connected watch. The presenter fetches market pages and reports back through loadDialMarket,
 * loadDialMarketMoreData and the failure callbacks, and each of these stops the refresh or
 * load-more indicator. A tap asks the presenter to fetch the chosen file. The presenter then calls
 * showDownLoadWatchFaceDialog, and confirming starts a transfer whose progress returns through
 * setFaceProgress for the tapped row. While the presenter's isComplete flag is false, taps,
 * refreshes and load-more requests are ignored, and back is blocked if the watch is connected.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.MoreWatchFacePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.SelectDialAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMoreWatchFaceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;

import java.util.List;

public class MoreWatchFaceActivity extends MultipleActivity implements IMoreWatchFaceView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public SelectDialAdapter selectDialAdapter;
    public FaceMoreDetailBean currentDial;
    public CustomDialog dialog;
    /**
     * Adapter index of the last accepted tap; setFaceProgress redraws only this row, so it must
     * stay the row whose download is running.
     */
    public int sPosition;
    /**
     * Face category given to the adapter and to downloadChoiceFile.
     */
    public int faceType = 0;

    @Override
    public BasePresenter createPresenter() {
        return new MoreWatchFacePresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
        // Bundle.getInt returns 0 when "faceType" is missing, so the default of 0 is kept.
        faceType = extras.getInt("faceType");
    }
    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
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
        setCenterText(WordUtil.getString(R.string.watch_face_more_title));
        // The list and its listeners are set up before the first market fetch, so results always
        // have an adapter to land in.
        initRecyclerView();
        ((MoreWatchFacePresenter) presenter).getDialMarket();
    }

    /**
     * Change animations are turned off so the frequent notifyItemChanged calls from
     * setFaceProgress redraw the row in place instead of cross-fading it.
     */
    private void initRecyclerView() {
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        selectDialAdapter = new SelectDialAdapter();
        selectDialAdapter.setFaceType(faceType);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(selectDialAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        selectDialAdapter.setOnItemClickListener(this);

        refreshLayout.setPrimaryColors(ThemeStyleUtils.getSureThemeStyle());
    }

    @Override
    public void loadDialMarket(List<FaceMoreDetailBean> faceMoreDetailBeanList) {
        // A null or empty page leaves the current list untouched, but the refresh indicator is
        // finished either way so it does not stay spinning.
        if (faceMoreDetailBeanList != null && faceMoreDetailBeanList.size() > 0) {
            selectDialAdapter.setList(faceMoreDetailBeanList);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadDialMarketFailure() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadDialMarketCodeError() {
        // This error path ends a load-more request, not a refresh.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void loadDialMarketMoreData(List<FaceMoreDetailBean> faceMoreDetailBeanList) {
        selectDialAdapter.addData(faceMoreDetailBeanList);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onBackPressed() {
        // Leaving is refused only while isComplete is false and the watch is connected; with the
        // link down, back works normally.
        if (!((MoreWatchFacePresenter) presenter).isComplete && K6BlueTools.isConnectOk()) {
            ToastUtil.showToast(this, R.string.watch_face_download_back_unennable);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps are ignored while isComplete is false, so the remembered row and dial are not
        // replaced mid-download.
        if (((MoreWatchFacePresenter) presenter).isComplete) {
            sPosition = position;
            currentDial = (FaceMoreDetailBean) selectDialAdapter.getData().get(position);
            ((MoreWatchFacePresenter) presenter).downloadChoiceFile(currentDial, selectDialAdapter.getFaceType());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Action 1 is set before the fetch on load-more and 0 on refresh; when isComplete is false
        // the indicator is finished at once so the gesture does not hang.
        if (((MoreWatchFacePresenter) presenter).isComplete) {
            ((MoreWatchFacePresenter) presenter).setAction(1);
            ((MoreWatchFacePresenter) presenter).getDialMarket();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (((MoreWatchFacePresenter) presenter).isComplete) {
            ((MoreWatchFacePresenter) presenter).setAction(0);
            ((MoreWatchFacePresenter) presenter).getDialMarket();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setFaceProgress(int progress) {
        if (selectDialAdapter != null) {
            // The adapter receives the remaining share: progress 30 becomes 70, and the first call
            // with 0 gives 100.
            selectDialAdapter.setProgress(100 - progress);
            selectDialAdapter.notifyItemChanged(sPosition);
        }
        // At 100 the adapter's value is reset to 0 and this screen is closed through the app's
        // activity manager.
        if (progress == 100) {
            selectDialAdapter.setProgress(0);
            ActivityManager.getAppManager().finishActivity(MoreWatchFaceActivity.class);
        }
    }

    @Override
    public void showDownLoadWatchFaceDialog(JSONObject json) {
        // The dialog and its cancel button are built once and reused.
        if (dialog == null) {
            dialog = new CustomDialog(this);
            dialog.setText(getString(R.string.prompt), getString(R.string.download_this_dial), getString(R.string.CE_Cancel), getString(R.string.CE_Affirm));
            dialog.setOnLeftBtnListener(v -> dialog.dismiss());
        }
        // The confirm handler is replaced on every call so it uses the json of the latest request
        // rather than the first.
        dialog.setOnRightBtnListener(v -> {
            dialog.dismiss();
            // The connection is checked again at confirm time; on success the tapped row is marked
            // to show progress, the file contents go to the presenter as text, the transfer starts
            // and the row is drawn at its starting value.
            if (K6BlueTools.isConnectOk()) {
                selectDialAdapter.setShowProgress(sPosition);
                MoreWatchFacePresenter presenter = (MoreWatchFacePresenter) this.presenter;
                presenter.setWatchBin(json.toString());
                presenter.startDownLoadWatchFace();
                setFaceProgress(0);

            } else {
                ToastUtil.show(R.string.device_not_connected);
            }
        });
        dialog.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_morewatchface;
    }
}
