/*
 * Supplies filter menu labels and pages through grouped fitness courses using AllCourseModel.
 * initMenuData loads the time and level option arrays, and mHeaders holds the two header labels.
 * getAllGroupCourse passes the inherited pageSign page and the filter conditions to the model and
 * routes the result. A refresh replaces the view's list, a load-more appends, and an empty
 * load-more rolls pageSign back and tells the view there is no more data.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.AllCourseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseAllCourseModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAllCourseView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.xuexiang.xui.utils.ResUtils;

import java.util.List;

public class AllCoursePresenter<T extends IAllCourseView> extends BaseBlueTooth<T> {

    /**
     * Resolved once at construction, so the labels use the language that is active at that moment.
     */
    public String[] mHeaders = new String[]{WordUtil.getString(R.string.sort_time), WordUtil.getString(R.string.degree_level)};
    public String[] fitTimes;
    public String[] fitLevel;
    /**
     * Runs after super(view) returns, so viewRef must already hold the view; the model is scoped
     * to the view's activity.
     */
    public IBaseAllCourseModel allCourseModel =
            new ViewModelProvider(viewRef.get().getSelfActivity(),
                    new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                    .get(AllCourseModel.class);

    public AllCoursePresenter(T view) {
        super(view);
    }

    /**
     * 初始化菜单数据
     */
    public void initMenuData() {
        // Must be called before the menus read fitTimes or fitLevel, which are null until then.
        fitTimes = ResUtils.getStringArray(R.array.fit_times);
        fitLevel = ResUtils.getStringArray(R.array.fit_level);
    }

    /**
     * 汇总数据分页查询
     */
    public void getAllGroupCourse(boolean isRefresh, int timeCondition, int levelCondition, int sortCondition, int groupCondition) {
        // isRefresh goes to the model, but the callback branches on pageSign.refresh, so the two
        // have to agree for the data to reach the right list.
        allCourseModel.getAllGroupCourse(viewRef.get().getSelfContext(), isRefresh, pageSign.page, timeCondition,
                levelCondition, sortCondition, groupCondition, new OnLoadDataListener<List<FitnessCourseTb>>() {
                    @Override
                    public void onSuccess(List<FitnessCourseTb> data) {
                        // A refresh hands the data to the view as it is, even when it is null or
                        // empty.
                        if (pageSign.refresh) {
                            viewRef.get().loadAllCourse(data);
                        } else {
                            if (data != null && data.size() > 0) {
                                viewRef.get().loadAllCourseMoreData(data);
                            } else {
                                // The page is rolled back before the view is told that loading has
                                // ended with no more data.
                                pageSign.rollback();
                                viewRef.get().finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Both error paths skip the view when viewRef is null.
                        if (viewRef != null) {
                            viewRef.get().loadAllCourseFailure();
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity<List<FitnessCourseTb>> data) {
                        if (viewRef != null) {
                            viewRef.get().loadAllCourseCodeError();
                        }
                    }
                });
    }


}
