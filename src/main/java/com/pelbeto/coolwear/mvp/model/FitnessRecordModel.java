/*
 * Supplies the workout-history screen with summary totals and a paged list of past workout
 * records. getTotalData merges two database queries into one record and hands it to a listener.
 * loadSportRecord pages through records using index and count, which persist between calls. Each
 * page is set on fitRecordLiveData as it is, so a refresh value holds the first page and a
 * load-more value holds only the next page.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessRecordModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class FitnessRecordModel extends BaseModel implements IBaseFitnessRecordModel {
    public MutableLiveData<List<FitnessCourseRecordTb>> fitRecordLiveData = new MutableLiveData<>();

    public FitnessRecordModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getTotalData(final OnLoadDataListener<FitnessCourseRecordTb> loadListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<FitnessCourseRecordTb>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void subscribe(ObservableEmitter<FitnessCourseRecordTb> e) {
                // totalBdy carries the overall totals, and totalDay supplies only
                // countDayDuration, which is copied onto it. If either query returns null, a new
                // record takes its place, so the listener always gets an object, holding that
                // record's default field values where data was missing.
                FitnessCourseRecordTb totalBdy = DataManagerFactory.getInstance().getFitnessCourseManager().getTotalBodyBuilding();
                FitnessCourseRecordTb totalDay = DataManagerFactory.getInstance().getFitnessCourseManager().getDayByLongTime();
                if (totalBdy == null) {
                    totalBdy = new FitnessCourseRecordTb();
                }
                if (totalDay == null) {
                    totalDay = new FitnessCourseRecordTb();
                }
                totalBdy.setCountDayDuration(totalDay.getCountDayDuration());
                e.onNext(totalBdy);
            }

            @Override
            public void onNext(FitnessCourseRecordTb data) {
                if (loadListener != null) {
                    loadListener.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void loadSportRecord(Context context, final boolean refresh) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<FitnessCourseRecordTb>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.show(WordUtil.getString(R.string.data_loading_failed));
            }

            @Override
            public void subscribe(ObservableEmitter<List<FitnessCourseRecordTb>> e) {
                try {
                    // A refresh restarts at offset 0, and a load-more advances by one page.
                    // Example with count 10: a refresh gives 0, then two load-mores give 10 and
                    // 20.
                    if (refresh) {
                        index = 0;
                    } else {
                        index += count;
                    }
                    List<FitnessCourseRecordTb> list = DataManagerFactory.getInstance().getFitnessCourseManager().getFitnessRecord(index, count);
                    if (list != null && list.size() > 0) {
                        e.onNext(list);
                    } else {
                        //加载更多没有数据时，index减回count
                        if (!refresh) {
                            index -= count;
                        }
                        // If a load-more at index 30 finds nothing, index goes back to 20, so the
                        // next attempt asks for the same offset again. The clamp keeps index at 0
                        // or above.
                        if (index < 0) {
                            index = 0;
                        }
                        // An empty list still reaches onNext, which lets observers see that no
                        // more records exist.
                        e.onNext(new ArrayList<FitnessCourseRecordTb>());
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                    // onError shows the load-failed toast. A load-more that throws moves index
                    // back by count, so the same page is asked for again next time.
                    if (!refresh) {
                        index -= count;
                    }
                    e.onError(exp);
                }
            }

            @Override
            public void onNext(List<FitnessCourseRecordTb> data) {
                if (data != null) {
                    fitRecordLiveData.setValue(data);
                }
            }
        });
    }
}
