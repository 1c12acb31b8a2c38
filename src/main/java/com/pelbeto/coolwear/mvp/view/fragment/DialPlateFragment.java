/*
 * Shows a watch-face market as a scrolling list whose header holds a banner and a horizontal row
 * of category titles, backed by DialPlatePresenter. initView inflates the header, wires both lists
 * and asks the presenter for the first page. Pull-to-refresh sets the presenter's action to 0 and
 * load-more sets it to 1, and each then requests the market again. The IDialPlateView callbacks
 * below fill or extend the adapter and stop the refresh and load-more indicators. Tapping a face
 * asks the presenter to build a file, and the confirm dialog opens BleFileDownLoadActivity only
 * when the watch is connected.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.varyview.VaryViewHelper;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.DialTypeBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.DialPlatePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.BleFileDownLoadActivity;
import com.pelbeto.coolwear.mvp.view.adapter.SelectDialAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.SlideshowAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.TitleAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDialPlateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DialPlateFragment extends MultipleFragment implements IDialPlateView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.dialRecyclerView)
    public RecyclerView dialRecyclerView;

    public SelectDialAdapter selectDialAdapter;
    public TitleAdapter titleAdapter;

    public View header;
    public Banner banner;
    public RecyclerView typeRecyclerView;
    public CustomDialog dialog;
    /**
     * Read from the arguments and passed both to the adapter and to createBinFile, so the listing
     * and the generated file use the same type.
     */
    public int faceType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialplate;
    }

    @Override
    public void parseArguments(Bundle bundle) {
        // Bundle.getInt yields 0 when the "faceType" key is absent, so a missing argument silently
        // becomes type 0.
        faceType = bundle.getInt("faceType");
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new DialPlatePresenter(this);
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    /**
     * Packs the download JSON and a refresh flag under the keys the download activity reads, and
     * starts it for a result with the shared download request code.
     */
    public void goToDownloadFile(String downloadjson) {
        Bundle bundle = new Bundle();
        bundle.putString("DOWNLOADJSON", downloadjson);
        bundle.putBoolean("ISREFRSH", true);
        openActivityForResult(BleFileDownLoadActivity.class, Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD, bundle);
    }

    @Override
    public View getTypeRecyclerView() {
        return typeRecyclerView;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflating against dialRecyclerView with attachToRoot false gives the header that
        // parent's layout params; initRecyclerView adds it to the list as the adapter's header.
        header = LayoutInflater.from(mContext).inflate(R.layout.item_dail_header, dialRecyclerView, false);
        banner = header.findViewById(R.id.banner);
        typeRecyclerView = header.findViewById(R.id.typeRecyclerView);
        // Must follow the two findViewById calls above, since both init methods use banner and
        // typeRecyclerView from the header.
        initBanner();
        initRecyclerView();
        ((DialPlatePresenter) presenter).getDialMarket();
    }

    private void initBanner() {
        // The banner starts with an empty list; clicks on it are only logged with their position.
        SlideshowAdapter slideshowAdapter = new SlideshowAdapter(new ArrayList());
        banner.setAdapter(slideshowAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext)).setOnBannerListener((data, position) -> {
            LogUtils.d("position：" + position);
        });
    }

    private void initRecyclerView() {
        titleAdapter = new TitleAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        typeRecyclerView.setLayoutManager(mLayoutManager);
        typeRecyclerView.setAdapter(titleAdapter);
        // The category row is filled with seven fixed titles here, not with data from the
        // presenter.
        List<DialTypeBean> data = new ArrayList<>();
        data.add(new DialTypeBean("机械"));
        data.add(new DialTypeBean("液晶"));
        data.add(new DialTypeBean("可爱"));
        data.add(new DialTypeBean("色彩"));
        data.add(new DialTypeBean("风景"));
        data.add(new DialTypeBean("建筑"));
        data.add(new DialTypeBean("科技"));
        titleAdapter.setList(data);
        ((DefaultItemAnimator) dialRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is created only here; the load callbacks below replace or append to its
        // data.
        selectDialAdapter = new SelectDialAdapter();
        selectDialAdapter.setFaceType(faceType);
        // Divider for a two-column grid of dial items.
        dialRecyclerView.addItemDecoration(new GridDividerItemDecoration(mContext, 2));
        // The header is attached before setAdapter, so it is already the first row when the list
        // first draws.
        selectDialAdapter.addHeaderView(header);
        dialRecyclerView.setAdapter(selectDialAdapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        selectDialAdapter.setOnItemClickListener(this);

        // The refresh header takes its colours from the app's theme utility.
        refreshLayout.setPrimaryColors(ThemeStyleUtils.getSureThemeStyle());
    }

    @Override
    public void loadDialMarket(List<FaceMoreDetailBean> list) {
        // A null or empty result shows the empty view but leaves any items already in the adapter.
        if (list != null && list.size() > 0) {
            showDataView();
            selectDialAdapter.setList(list);
        } else {
            VaryViewHelper varyViewHelper = this.varyViewHelper;
            if (varyViewHelper != null) {
                varyViewHelper.showEmptyView();
            }
        }
        // Only the refresh header is stopped here, because this callback delivers a first page or
        // a refresh.
        refreshLayout.finishRefresh();
    }

    /**
     * A failed request stops both the refresh header and the load-more footer.
     */
    @Override
    public void loadDialMarketFailure() {
        showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Shows the error view and stops only the load-more footer.
     */
    @Override
    public void loadDialMarketCodeError() {
        showErrorView();
        refreshLayout.finishLoadMore();
    }

    /**
     * Appends the next page to the list already shown, then stops the footer.
     */
    @Override
    public void loadDialMarketMoreData(List<FaceMoreDetailBean> list) {
        showDataView();
        selectDialAdapter.addData(list);
        refreshLayout.finishLoadMore();
    }

    /**
     * Tells the layout the last page has been reached, so the footer stops offering load-more.
     */
    @Override
    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Action 0 marks the request as a reload before the same getDialMarket call used by initView.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((DialPlatePresenter) presenter).setAction(0);
        ((DialPlatePresenter) presenter).getDialMarket();
    }

    /**
     * Action 1 marks the request as a next page, whose result comes back through
     * loadDialMarketMoreData.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((DialPlatePresenter) presenter).setAction(1);
        ((DialPlatePresenter) presenter).getDialMarket();
    }

    /**
     * The tapped item is read from the adapter's data list and handed to the presenter with
     * faceType.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ((DialPlatePresenter) presenter).createBinFile((FaceMoreDetailBean) selectDialAdapter.getData().get(position), faceType);
    }

    @Override
    public void showDownLoadWatchFaceDialog(String downloadjson) {
        // The dialog is built once and reused; its left button only dismisses, so it is set once.
        if (dialog == null) {
            dialog = DialogHelper.showDoubleDialog(mContext, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.download_this_dial));
            dialog.setOnLeftBtnListener(v -> dialog.dismiss());
        }
        // The right-button listener is replaced on every call so it uses the latest downloadjson
        // rather than the one captured when the dialog was built.
        dialog.setOnRightBtnListener(v -> {
            dialog.dismiss();
            // Connection is checked when the user confirms, not when the dialog opens, so a
            // disconnect in between shows a toast instead of starting the download.
            if (K6BlueTools.isConnectOk()) {
                goToDownloadFile(downloadjson);
            } else {
                ToastUtil.show(R.string.device_not_connected);
            }
        });
        dialog.show();
    }
}
