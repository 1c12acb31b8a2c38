/*
 * Loads and deletes the user's fitness courses through a model shared within the view's activity,
 * and passes the results to the view. The constructor gets the model and subscribes to its course
 * LiveData right away, so every later getMyCourse call delivers its list through that one
 * observer. The isRefresh flag that getMyCourse sets is read when results arrive. It decides
 * whether a list replaces the shown courses or is appended, and whether an empty result means no
 * data or the end of paging.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.MyCourseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMycourseModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMyCourseView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

/**
 * 我的运动课程
 */
public class MyCoursePresenter<T extends IMyCourseView> extends BaseBlueTooth<T> {
    public IBaseMycourseModel myCourseModel;
    public boolean isRefresh;

    public MyCoursePresenter(T pView) {
        super(pView);
        // The model is scoped to the view's activity, so presenters in the same activity get the
        // same model instance and share its LiveData.
        myCourseModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(MyCourseModel.class);
        subscribe();
    }

    private void subscribe() {
        ((MyCourseModel) myCourseModel).myCourseLiveData.observe(viewRef.get().getSelfActivity(), new Observer<List<FitnessCourseTb>>() {
            @Override
            public void onChanged(List<FitnessCourseTb> courseTbs) {
                if (viewRef == null) {
                    return;
                }
                // Null and empty lists are treated the same. For example, a refresh with zero
                // courses shows the empty state, while a load-more with zero courses only ends the
                // load-more.
                if (courseTbs != null && courseTbs.size() > 0) {
                    if (viewRef != null) {
                        if (isRefresh) {
                            viewRef.get().loadData(courseTbs);
                        } else {
                            viewRef.get().loadMoreData(courseTbs);
                        }
                    }
                } else {
                    if (viewRef != null) {
                        if (isRefresh) {
                            viewRef.get().setEmptyData();
                        } else {
                            viewRef.get().setLoadMoreComplete();
                        }
                    }
                }
            }
        });
    }

    public void delMyCourse(FitnessCourseTb tb, int position) {
        // The view reloads the row only when the model reports true; code errors and failures are
        // ignored, so the row stays as it is.
        myCourseModel.delMyCourse(tb.getCourseId(), new OnLoadDataListener<Boolean>() {
            @Override
            public void onSuccess(Boolean delBoolean) {
                if (delBoolean && viewRef != null) {
                    viewRef.get().reload(position);
                }
            }

            @Override
            public void onCodeError(BaseEntity<Boolean> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    public void getMyCourse(boolean isRefresh) {
        // The flag is stored before the request, so the observer applies this request's mode. If
        // requests overlap, the latest flag applies to every result that arrives afterwards.
        this.isRefresh = isRefresh;
        myCourseModel.getMyCourse(isRefresh);
    }

}
