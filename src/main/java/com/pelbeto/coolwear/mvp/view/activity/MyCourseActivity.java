/*
 * Lists the user's fitness courses with pull-to-refresh and paging, opens a course's detail screen
 * on tap, and deletes a course after confirmation. getMyCourse(true) is called for the first load
 * and for refresh, and getMyCourse(false) for the next page. The presenter answers through
 * loadData, loadMoreData, setEmptyData and setLoadMoreComplete, and each ends the matching
 * indicator. After a confirmed delete, the presenter calls reload with the row index to update the
 * list.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityMycourseBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.MyCoursePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.MyCourseListAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMyCourseView;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

public class MyCourseActivity extends MultipleActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, IMyCourseView {
    public ActivityMycourseBinding myCourseBinding;
    public MyCourseListAdapter myCourseAdapter;
    public CustomDialog delDialog;

    @Override
    public BasePresenter createPresenter() {
        return new MyCoursePresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return myCourseBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        myCourseBinding = ActivityMycourseBinding.inflate(getLayoutInflater());
        return myCourseBinding.getRoot();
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
        setCenterText(WordUtil.getString(R.string.my_course));
        initRecyclerView();
        ((MyCoursePresenter) presenter).getMyCourse(true);
    }

    private void initRecyclerView() {
        myCourseAdapter = new MyCourseListAdapter();
        myCourseBinding.recyclerView.setAdapter(myCourseAdapter);
        myCourseBinding.refreshLayout.setOnRefreshListener(this);
        myCourseBinding.refreshLayout.setOnLoadMoreListener(this);
        myCourseAdapter.setOnItemClickListener(this);
        // Only taps on the delete icon reach the child-click listener, which asks for confirmation
        // first.
        myCourseAdapter.addChildClickViewIds(R.id.iv_del);
        myCourseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showDelDialog(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // No layout resource id is given; the content is inflated through the view binding in
        // createLayoutView.
        return 0;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((MyCoursePresenter) presenter).getMyCourse(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((MyCoursePresenter) presenter).getMyCourse(false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // The item goes to FitnessCourseDetailActivity under the key "BEAN", so it must be
        // Serializable for the cast to succeed.
        bundle.putSerializable("BEAN", (Serializable) myCourseAdapter.getItem(position));
        readyGo(FitnessCourseDetailActivity.class, bundle);
    }

    @Override
    public void loadData(List<FitnessCourseTb> data) {
        myCourseAdapter.setList(data);
        myCourseBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreData(List<FitnessCourseTb> data) {
        myCourseAdapter.addData(data);
        myCourseBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void setEmptyData() {
        // Clearing the list first lets the empty layout show in its place.
        myCourseAdapter.setList(null);
        myCourseAdapter.setEmptyView(R.layout.layout_emptyview);
        myCourseBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreComplete() {
        myCourseBinding.refreshLayout.finishLoadMore();
        // The current load-more is ended first, and then the footer is marked as having no more
        // data, which stops further page requests.
        myCourseBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void showDelDialog(final int position) {
        // The dialog and its cancel handler are built once; the confirm handler is set anew on
        // each call so it deletes the row tapped most recently rather than the first.
        if (delDialog == null) {
            delDialog = DialogHelper.showDoubleDialog(activityContext, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.delete_this_course));
            delDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delDialog.dismiss();
                }
            });
        }

        delDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delDialog.dismiss();
                ((MyCoursePresenter) presenter).delMyCourse((FitnessCourseTb) myCourseAdapter.getItem(position), position);
            }
        });
        delDialog.show();
    }


    @Override
    public void reload(int position) {
        // Drops the deleted row and sets the shared myCourse live value to 1 so observers
        // elsewhere learn of the change.
        myCourseAdapter.removeAt(position);
        myCourseAdapter.notifyItemChanged(position);
        MyLiveData.getInstance().myCourse.setValue(1);
        // An emptied list shows the empty view; with 1 to 7 rows left, another page is requested
        // to fill the list, so deleting one of 8 rows leaves 7 and triggers a load.
        if (myCourseAdapter.getData().size() <= 0) {
            setEmptyData();
        } else if (myCourseAdapter.getData().size() < 8) {
            ((MyCoursePresenter) presenter).getMyCourse(false);
        }
    }
}
