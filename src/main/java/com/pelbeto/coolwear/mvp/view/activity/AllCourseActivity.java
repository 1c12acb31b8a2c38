/*
 * Lists fitness courses for one category, filtered by a time menu and a level menu, with
 * pull-to-refresh and load-more paging. Every reload goes through the presenter's
 * getAllGroupCourse with the current bind status, fitTme, fitLevel and categoryId. The presenter's
 * action is set first: 0 to replace the list, 1 to append a page. The presenter answers through
 * loadAllCourse, loadAllCourseMoreData, the two error callbacks or finishLoadMoreWithNoMoreData.
 * When bind status is 0, a prompt dialog appears on level choices from index 2 up and when paging
 * reaches the end.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.databinding.ActivityAllcourseBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.AllCoursePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.AllCourseAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.FitnessLevelAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.FitnessTimeAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAllCourseView;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllCourseActivity extends MultipleActivity implements IAllCourseView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    public ActivityAllcourseBinding activityAllcourseBinding;

    public AllCourseAdapter allCourseAdapter;

    /**
     * Category id from the launching extras; Bundle.getInt yields 0 if the key is absent.
     */
    public int categoryId;
    public String title;
    /**
     * fitLevel and fitTme hold the selected menu positions. Both start at 0, the entry whose tab
     * shows the header text.
     */
    public int fitLevel;
    public int fitTme;
    public FitnessLevelAdapter fitnessLevelAdapter;
    public FitnessTimeAdapter fitnessTimeAdapter;
    /**
     * Created lazily by showFitDialog and reused on later calls.
     */
    public CustomDialog customDialog;
    /**
     * Index 0 holds the time list and index 1 the level list, matching mHeaders[0] and
     * mHeaders[1].
     */
    public List<View> mPopupViews = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new AllCoursePresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        categoryId = bundle.getInt("CATEGORYID");
        title = bundle.getString("title");
    }

    @Override
    public View getTitleBarView() {
        return activityAllcourseBinding.includeTitle.llMyTitle;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        activityAllcourseBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        // Bind status is read at each call. With no bound device (0), reaching the end of the list
        // also shows the prompt.
        if(MyLiveData.getInstance().bindStatus.getValue().intValue() == 0){
            showFitDialog();
        }
    }

    @Override
    public View createLayoutView() {
        activityAllcourseBinding = ActivityAllcourseBinding.inflate(getLayoutInflater());
        return  activityAllcourseBinding.getRoot();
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
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A null or empty title from the extras falls back to the generic all-courses string.
        if(TextUtils.isEmpty(title))setCenterText(WordUtil.getString(R.string.all_courses));
        else setCenterText(title);
        // The adapter must exist before the first request so that loadAllCourse has somewhere to
        // put the results.
        initRecyclerView();
        initDropDownMenu();
        ((AllCoursePresenter) presenter).getAllGroupCourse(true, MyLiveData.getInstance().bindStatus.getValue().intValue(),fitTme,fitLevel,categoryId);
    }

    @Override
    public void loadAllCourse(List<FitnessCourseTb> list) {
        activityAllcourseBinding.refreshLayout.finishRefresh();
        // A null or empty result clears the list and shows the empty layout instead of keeping
        // stale courses.
        if (list!=null && list.size()>0) {
            allCourseAdapter.setList(list);
        } else {
            allCourseAdapter.setList(null);
            allCourseAdapter.setEmptyView(R.layout.layout_emptyview);
        }
    }

    @Override
    public void loadAllCourseCodeError() {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        activityAllcourseBinding.refreshLayout.finishLoadMore();
        activityAllcourseBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadAllCourseFailure() {
        activityAllcourseBinding.refreshLayout.finishLoadMore();
        activityAllcourseBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void loadAllCourseMoreData(List<FitnessCourseTb> list) {
        // Appends the page to the rows already shown; the empty case is reported separately
        // through finishLoadMoreWithNoMoreData.
        allCourseAdapter.addData(list);
        activityAllcourseBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Builds the two drop-down lists from the presenter's fitTimes and fitLevel arrays.
     * initMenuData must fill those arrays first, before the adapters and headers read them.
     * mHeaders supplies the tab titles.
     */
    private void initDropDownMenu() {
        ((AllCoursePresenter) presenter).initMenuData();
        ListView fitTimeView = new ListView(activityContext);
        fitTimeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        fitTimeView.setDividerHeight(0);
        fitnessTimeAdapter = new FitnessTimeAdapter(activityContext, ((AllCoursePresenter) presenter).fitTimes);
        fitTimeView.setAdapter(fitnessTimeAdapter);

        ListView fitLevelView = new ListView(activityContext);
        fitLevelView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        fitLevelView.setDividerHeight(0);
        fitnessLevelAdapter = new FitnessLevelAdapter(activityContext, ((AllCoursePresenter) presenter).fitLevel);
        fitLevelView.setAdapter(fitnessLevelAdapter);


        // The order of the adds decides which tab each list belongs to.
        mPopupViews.add(fitTimeView);
        mPopupViews.get(0).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        mPopupViews.add(fitLevelView);
        mPopupViews.get(1).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // On a time choice, the tab shows the header text for position 0 or the chosen entry
        // otherwise. The position is saved, and the list reloads from the start with action 0.
        fitTimeView.setOnItemClickListener((parent, view, position, id) -> {
            fitnessTimeAdapter.setSelectPosition(position);
            activityAllcourseBinding.ddmContent.setTabMenuText(position == 0 ? ((AllCoursePresenter) presenter).mHeaders[0] : ((AllCoursePresenter) presenter).fitTimes[position]);
            activityAllcourseBinding.ddmContent.closeMenu();
            fitTme = position;
            // 0: refresh
            ((AllCoursePresenter) presenter).setAction(0);
            ((AllCoursePresenter) presenter).getAllGroupCourse(false,MyLiveData.getInstance().bindStatus.getValue().intValue(),fitTme,fitLevel,categoryId);
        });
        fitLevelView.setOnItemClickListener((parent, view, position, id) -> {
            // Levels at position 2 and above need a bound device. For example, position 1 always
            // applies, but position 2 with bind status 0 only shows the prompt and closes the
            // menu. The selection, fitLevel and the list then stay unchanged.
            if(position>=2){
                if(MyLiveData.getInstance().bindStatus.getValue().intValue() == 0){
                    showFitDialog();
                    activityAllcourseBinding.ddmContent.closeMenu();
                    return;
                }
            }
            fitnessLevelAdapter.setSelectPosition(position);
            activityAllcourseBinding.ddmContent.setTabMenuText(position == 0 ? ((AllCoursePresenter) presenter).mHeaders[1] : ((AllCoursePresenter) presenter).fitLevel[position]);
            activityAllcourseBinding.ddmContent.closeMenu();
            fitLevel = position;
            ((AllCoursePresenter) presenter).setAction(0);
            ((AllCoursePresenter) presenter).getAllGroupCourse(false,MyLiveData.getInstance().bindStatus.getValue().intValue(),fitTme,fitLevel,categoryId);
        });
        // An empty, transparent, centered layout serves as the menu's content area, since the
        // course list lives elsewhere in the binding.
        LinearLayout contentView = new LinearLayout(activityContext);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setGravity(Gravity.CENTER);
        contentView.setBackgroundColor(getResources().getColor(R.color.transparent));
        activityAllcourseBinding.ddmContent.setDropDownMenu(((AllCoursePresenter) presenter).mHeaders, mPopupViews, contentView);
    }

    private void initRecyclerView() {
        allCourseAdapter = new AllCourseAdapter();
        activityAllcourseBinding.recyclerView.setAdapter(allCourseAdapter);
        // The activity handles both gestures itself through onRefresh and onLoadMore.
        activityAllcourseBinding.refreshLayout.setOnRefreshListener(this);
        activityAllcourseBinding.refreshLayout.setOnLoadMoreListener(this);
        activityAllcourseBinding.refreshLayout.setOnRefreshListener(this);
        activityAllcourseBinding.refreshLayout.setOnLoadMoreListener(this);
        allCourseAdapter.setOnItemClickListener(this);
    }

    private void showFitDialog() {
        // The dialog is built once; its right button only dismisses it, and later calls just show
        // it again.
        if(customDialog==null){
            customDialog = DialogHelper.showInfoDialog(activityContext, WordUtil.getString(R.string.prompt),WordUtil.getString(R.string.bind_device_view_more_videos));
            customDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
        }
        customDialog.show();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // Passes the tapped course to the detail screen as a Serializable under the key BEAN.
        bundle.putSerializable("BEAN",(Serializable) allCourseAdapter.getItem(position));
        readyGo(FitnessCourseDetailActivity.class,bundle);
    }

    /**
     * Requests the next page with the same filters; the presenter appends it via
     * loadAllCourseMoreData.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 1: load more
        ((AllCoursePresenter) presenter).setAction(1);
        ((AllCoursePresenter) presenter).getAllGroupCourse(false,MyLiveData.getInstance().bindStatus.getValue().intValue(),fitTme,fitLevel,categoryId);
    }

    /**
     * A pull-to-refresh reloads from the start with the current menu choices, like a menu change
     * does.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((AllCoursePresenter) presenter).setAction(0);
        ((AllCoursePresenter) presenter).getAllGroupCourse(false,MyLiveData.getInstance().bindStatus.getValue().intValue(),fitTme,fitLevel,categoryId);
    }

}
