/*
 * Lists the watch faces of one category in a grid with pull-to-refresh and load-more, and starts a
 * download when a face is tapped. Arguments read in initArguments (category id, face type, whether
 * to show a dialog) are passed to the presenter in initData before the first fetch. Two adapters
 * hold the two response shapes: a DialMarketBean list goes into categoryAdapter, and a
 * FaceMoreBaseBean makes the grid switch to categoryOldAdapter. A tap asks the presenter to
 * prepare a download; the presenter calls back showDownLoadWatchFaceDialog, whose confirm button
 * opens BleFileDownLoadActivity only while the watch is connected.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityCategoryBinding;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.CategoryDialPresenter;
import com.pelbeto.coolwear.mvp.view.activity.BleFileDownLoadActivity;
import com.pelbeto.coolwear.mvp.view.adapter.CategoryAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.CategoryOldAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ICategoryDialView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.List;

import org.json.JSONObject;

public class CategoryDialFragment extends MultipleFragment implements ICategoryDialView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

	public ActivityCategoryBinding categoryBinding;
	public CategoryAdapter categoryAdapter;
	public CategoryOldAdapter categoryOldAdapter;
	public int categoryId;
	public int faceType;
	/**
	 * Only the first fetch in initData uses this flag; refresh and load-more always pass false.
	 */
	public boolean isShowDialog;
	/**
	 * Created on the first download prompt and reused afterwards.
	 */
	public CustomDialog dialog;

	@Override
	public BaseFmPresenter createPresenter() {
		return new CategoryDialPresenter<>(this);
	}

	@Override
	public void finishLoadMoreWithNoMoreData() {
		categoryBinding.refreshLayout.finishLoadMoreWithNoMoreData();
	}

	private void initRecyclerView() {
		categoryAdapter = new CategoryAdapter();
		categoryAdapter.setFaceType(faceType);
		categoryOldAdapter = new CategoryOldAdapter();
		categoryOldAdapter.setFaceType(faceType);
		// Grid dividers are drawn for a count of 2, matching a two-wide grid.
		categoryBinding.recyclerView.addItemDecoration(new GridDividerItemDecoration(mContext,2));
		categoryBinding.recyclerView.setAdapter(categoryAdapter);
		categoryBinding.refreshLayout.setOnRefreshListener(this);
		categoryBinding.refreshLayout.setOnLoadMoreListener(this);
		// Both adapters report taps to this fragment; onItemClick tells them apart by adapter
		// identity.
		categoryAdapter.setOnItemClickListener(this);
		categoryOldAdapter.setOnItemClickListener(this);
	}


	@Override
	public void initArguments(Bundle bundle) {
		categoryId = bundle.getInt("CATEGORYID");
		faceType = bundle.getInt("faceType");
		isShowDialog = bundle.getBoolean("ISSHOWDIALOG");
	}

	@Override
	public FragmentActivity getSelfActivity() {
		return mActivity;
	}

	@Override
	public Context getSelfContext() {
		return mContext;
	}

	@Override
	public void initImmersionBar() {
		super.initImmersionBar();
		StatusBarUtils.setStatusBarLightMode(mActivity);
	}

	@Override
	public void initData(Bundle bundle) {
		initRecyclerView();
		((CategoryDialPresenter)presenter).categoryId = categoryId;
		((CategoryDialPresenter)presenter).getCategoryDial(isShowDialog);
	}

	@Override
	public void loadCategoryDial(List<DialMarketBean> response) {
		categoryBinding.refreshLayout.finishRefresh();
		if(response!=null&&response.size()>0){
			categoryAdapter.setList(response);
		}else{
			// A null or empty response clears the list and shows the shared empty layout.
			categoryAdapter.setList(null);
			categoryAdapter.setEmptyView(R.layout.layout_emptyview);;
		}
	}

	@Override
	public void loadCategoryDial(FaceMoreBaseBean response) {
		categoryBinding.refreshLayout.finishRefresh();
		// The grid starts on categoryAdapter; the first old-format response swaps adapters, and
		// later ones keep categoryOldAdapter.
		if (categoryBinding.recyclerView.getAdapter() != categoryOldAdapter) {
			categoryBinding.recyclerView.setAdapter(categoryOldAdapter);
		}
		if(response!=null&&response.getPageData().size()>0){
			categoryOldAdapter.setList(response.getPageData());
		}else{
			categoryOldAdapter.setList(null);
			categoryOldAdapter.setEmptyView(R.layout.layout_emptyview);;
		}
	}

	@Override
	public void loadCategoryDialMoreData(List<DialMarketBean> response) {
		// Appended as given, with no empty check; the load-more spinner stops afterwards.
		categoryAdapter.addData(response);
		categoryBinding.refreshLayout.finishLoadMore();
	}

	@Override
	public void loadCategoryDialMoreData(FaceMoreBaseBean response) {
		categoryOldAdapter.addData(response.getPageData());
		categoryBinding.refreshLayout.finishLoadMore();
	}

	/**
	 * Both spinners are stopped because the failed request may have come from either a refresh or
	 * a load-more.
	 */
	@Override
	public void loadDialMarketCodeError() {
		categoryBinding.refreshLayout.finishLoadMore();
		categoryBinding.refreshLayout.finishRefresh();
	}

	@Override
	public void loadDialMarketFailure() {
		categoryBinding.refreshLayout.finishLoadMore();
		categoryBinding.refreshLayout.finishRefresh();
	}

	@Override
	public View createView() {
		categoryBinding = ActivityCategoryBinding.inflate(getLayoutInflater());
		return categoryBinding.getRoot();
	}

	@Override
	public int getDefaultResId() {
		return 0;
	}

	@Override
	public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
		// Taps on old-format items always go to downloadOldChoiceFile, with no price check.
		if (baseQuickAdapter == categoryOldAdapter) {
			((CategoryDialPresenter)presenter).downloadOldChoiceFile((FaceMoreDetailBean) categoryOldAdapter.getItem(i), faceType);
			return;
		}
		// Only faces priced 0 are downloaded, passing the face type and the face's clock id; any
		// other price shows a toast and starts nothing.
		if(categoryAdapter.getItem(i).getPrice()==0){
			((CategoryDialPresenter)presenter).downloadChoiceFile(categoryAdapter.getItem(i),faceType, categoryAdapter.getItem(i).getClockId());
		}else{
			ToastUtil.show("请先支付");
		}
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		((CategoryDialPresenter)presenter).setAction(1);
		((CategoryDialPresenter)presenter).getCategoryDial(false);

	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		((CategoryDialPresenter)presenter).setAction(0);
		((CategoryDialPresenter)presenter).getCategoryDial(false);
	}

	@Override
	public void showDownLoadWatchFaceDialog(JSONObject downloadJson) {
		if (dialog == null) {
			dialog = DialogHelper.showDoubleDialog(mContext, WordUtil.getString(R.string.prompt), WordUtil.getString(com.pelbeto.coolwear.R.string.download_this_dial));
			dialog.setOnLeftBtnListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}

		// The confirm listener is replaced on each call so it always uses the latest downloadJson,
		// while the cancel listener set once above only dismisses.
		dialog.setOnRightBtnListener(view -> {
			dialog.dismiss();
			// The connection is checked when the user confirms, not when the prompt is shown; if
			// disconnected, a toast appears and no activity starts.
			if (K6BlueTools.isConnectOk()) {
				Bundle bundle = new Bundle();
				bundle.putString("DOWNLOADJSON",downloadJson.toString());
				startActivityForResult(BleFileDownLoadActivity.class, Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD,bundle);
			} else {
				ToastUtil.show(R.string.device_not_connected);
			}
		});

		// A prompt that is already visible is only updated with the new confirm action and is not
		// shown a second time.
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}
}
