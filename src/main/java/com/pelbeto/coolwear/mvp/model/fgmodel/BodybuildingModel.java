/*
 * Serves the fitness-course screens from two sources. Paged course lists and course groups come
 * from the HTTP API and go to the caller's OnLoadDataListener. The user's own courses and the
 * overall training record are read from the local Room managers and published through the two
 * LiveData fields. Network calls pass through setThread() and GeneralObserver, while database
 * reads run in RXJavaUtils.backProcessor and set LiveData in onNext. Empty database results become
 * an empty list or a blank record, so neither LiveData receives null from this class.
 */
package com.pelbeto.coolwear.mvp.model.fgmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.bean.CourseGroupBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseBodybuildingFmModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.FitnessAllCourseTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有健身课程
 */
public class BodybuildingModel  extends BaseModel implements IBaseBodybuildingFmModel {
    /**
     * Written only by getTotalData. It holds a default-constructed record when nothing is stored.
     */
    public MutableLiveData<FitnessCourseRecordTb> totalBodyBuildLiveData=new MutableLiveData<>();

    /**
     * Written only by getMyCourse. It holds an empty list rather than null when there are no
     * courses.
     */
    public MutableLiveData<List<FitnessCourseTb>> myCourseLiveData=new MutableLiveData<>();


    public BodybuildingModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getLocalAllCourse(Context context, OnLoadDataListener<List<FitnessAllCourseTb>> getAllCourseListener) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<FitnessAllCourseTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FitnessAllCourseTb>> observableEmitter) {
                ////TODO 查询本地数据
            }

            @Override
            public void onNext(List<FitnessAllCourseTb> allCourseBean) {
                ////TODO 将本地数据返回给UI层
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public void getAllCourse(Context context, int pageIndex, int pageSize, OnLoadDataListener<List<FitnessCourseTb>> listener) {
        // Sends pageIndex and pageSize with two fixed 0 arguments. Each callback checks listener
        // for null, so a null listener simply discards the outcome.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getAllCourse(pageIndex, pageSize,0,0)
                .compose(setThread())
                .subscribe(new GeneralObserver<List<FitnessCourseTb>>(context, false) {
                    @Override
                    public void onSuccess(List<FitnessCourseTb> data) {
                        if (listener!=null){
                            listener.onSuccess(data);
                        }
                    }

                    // The Throwable and the netWork flag are dropped. The listener only learns
                    // that the call failed.
                    @Override
                    public void onFailure(Throwable e, boolean netWork) {
                        if (listener!=null){
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // The base GeneralObserver handling runs before the listener is given the
                        // error entity.
                        super.onCodeError(baseEntity);
                        if (listener!=null){
                            listener.onCodeError(baseEntity);
                        }
                    }
                });
    }

    @Override
    public void getMyCourse() {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<FitnessCourseTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FitnessCourseTb>> observableEmitter) {
                // index and count are inherited members, not parameters, so the page that is read
                // depends on their values at the moment this runs.
                List<FitnessCourseTb> courseTbList=DataManagerFactory.getInstance().getFitnessCourseManager().getMyCourse(index,count);
                // Null and empty results both become a new empty list, so onNext always receives a
                // non-null list. For example, zero stored courses publishes [] and replaces
                // whatever the LiveData held before.
                if (courseTbList!=null&&courseTbList.size()>0){
                    observableEmitter.onNext(courseTbList);
                }else {
                    observableEmitter.onNext(new ArrayList<FitnessCourseTb>());
                }
            }

            @Override
            public void onNext(List<FitnessCourseTb> fitnessCourseTbs) {
                // This check always passes, because subscribe never emits null.
                if ((fitnessCourseTbs!=null)){
                    myCourseLiveData.setValue(fitnessCourseTbs);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public void getAllGroupCourse(Context context,Integer courseDetailId, OnLoadDataListener<List<CourseGroupBean>> listener) {
        // Uses the same callback pattern as getAllCourse, keyed by courseDetailId.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getAllGroupCourse(courseDetailId)
                .compose(setThread())
                .subscribe(new GeneralObserver<List<CourseGroupBean>>(context, false) {
                    @Override
                    public void onSuccess(List<CourseGroupBean> data) {
                        if (listener!=null){
                            listener.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {
                        if (listener!=null){
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener!=null){
                            listener.onCodeError(baseEntity);
                        }
                    }
                });

    }

    @Override
    public void getTotalData() {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<FitnessCourseRecordTb>() {
            @Override
            public void subscribe(ObservableEmitter<FitnessCourseRecordTb> observableEmitter) {
                FitnessCourseRecordTb fitnessCourseRecordTb=DataManagerFactory.getInstance().getFitnessCourseManager().getTotalBodyBuilding();
                // A missing record is replaced by a freshly constructed FitnessCourseRecordTb, so
                // observers bind to its default values instead of handling null.
                if (fitnessCourseRecordTb==null){
                    FitnessCourseRecordTb fcrt=new FitnessCourseRecordTb();
                    observableEmitter.onNext(fcrt);
                }else {
                    observableEmitter.onNext(fitnessCourseRecordTb);
                }
            }

            @Override
            public void onNext(FitnessCourseRecordTb fitnessCourseRecordTb) {
                totalBodyBuildLiveData.setValue(fitnessCourseRecordTb);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });

    }
}
