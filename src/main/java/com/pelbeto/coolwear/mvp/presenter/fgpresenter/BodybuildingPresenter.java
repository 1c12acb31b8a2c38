/*
 * Shows fitness data through a model held by the activity's ViewModelProvider. The constructor
 * fetches the model and subscribes once to two of its live data values. getTotalData and
 * getMyCourse therefore only ask the model to load, and their results reach the view through those
 * observers as setFitTotalTime and loadMyCourse. getAllGroupCourse instead passes a listener whose
 * three outcomes map to the view's load, code-error and failure methods.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.CourseGroupBean;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.fgmodel.BodybuildingModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseBodybuildingFmModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IBodybuildingView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.FitnessAllCourseTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

public class BodybuildingPresenter<T extends IBodybuildingView> extends BaseFmBlueTooth<T> {
    public IBaseBodybuildingFmModel bodybuildingModel;

    public BodybuildingPresenter(T view) {
        super(view);
        // subscriptData reads the model, so it has to run after this assignment.
        bodybuildingModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(BodybuildingModel.class);
        subscriptData();
    }

    /**
     * Observers are bound to the view's own lifecycle when it has one, else to the activity's.
     */
    private void subscriptData() {
        if (null == viewRef) return;
        // LiveData removes these observers when the owner is destroyed and delivers the latest
        // value again each time the owner becomes active.
        LifecycleOwner owner = viewRef.get() instanceof LifecycleOwner
                ? (LifecycleOwner) viewRef.get() : viewRef.get().getSelfActivity();
        ((BodybuildingModel) bodybuildingModel).totalBodyBuildLiveData.observe(owner,
                new Observer<FitnessCourseRecordTb>() {
                    @Override
                    public void onChanged(FitnessCourseRecordTb fitnessCourseRecordTb) {
                        // LiveData calls this on the main thread, so the view can be updated
                        // directly.
                        if (null != viewRef) viewRef.get().setFitTotalTime(fitnessCourseRecordTb);
                    }
                });
        ((BodybuildingModel) bodybuildingModel).myCourseLiveData.observe(owner,
                new Observer<List<FitnessCourseTb>>() {
                    @Override
                    public void onChanged(List<FitnessCourseTb> fitnessCourseTbs) {
                        if (null != viewRef) viewRef.get().loadMyCourse(fitnessCourseTbs);
                    }
                });
    }

    public void getTotalData() {
        // The result comes back through the totalBodyBuildLiveData observer set up in
        // subscriptData, not through a return value.
        bodybuildingModel.getTotalData();
    }

    public void getLocalAllCourse() {
        bodybuildingModel.getLocalAllCourse(viewRef.get().getSelfContext(), new OnLoadDataListener<List<FitnessAllCourseTb>>() {
            @Override
            public void onSuccess(List<FitnessAllCourseTb> data) {

            }

            @Override
            public void onCodeError(BaseEntity<List<FitnessAllCourseTb>> baseEntity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    public void getMyCourse() {
        // The result comes back through the myCourseLiveData observer set up in subscriptData.
        bodybuildingModel.getMyCourse();
    }

    public void getAllGroupCourse(Integer typeId) {
        // typeId goes to the model unchanged; each callback checks viewRef before it reaches the
        // view.
        bodybuildingModel.getAllGroupCourse(viewRef.get().getSelfContext(), typeId,
                new OnLoadDataListener<List<CourseGroupBean>>() {
                    @Override
                    public void onSuccess(List<CourseGroupBean> data) {
                        if (null != viewRef) viewRef.get().loadAllGroupCourse(data);
                    }

                    @Override
                    public void onCodeError(BaseEntity<List<CourseGroupBean>> baseEntity) {
                        if (null != viewRef) viewRef.get().loadAllGroupCourseCodeError();
                    }

                    @Override
                    public void onFailure() {
                        if (null != viewRef) viewRef.get().loadAllGroupCourseFailure();
                    }
                });
    }

}
