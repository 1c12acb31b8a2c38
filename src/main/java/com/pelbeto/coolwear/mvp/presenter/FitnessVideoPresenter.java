/*
 * Times a workout video session. A one-second Timer posts to a main-looper Handler, which advances
 * the counters and pushes "mm:ss" text to the view. startTimering cancels any previous timer
 * before scheduling a new one, so repeated starts don't double the tick rate. Neither start nor
 * stop resets the counters, so timing resumes from where it stopped. getCompleteInfo derives a
 * whole-number result from the elapsed total seconds and the course's video duration and calories,
 * and saveFitnessCourseRecord passes the session to the model.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.FitnessVideoModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFitnessVideoModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IFitnessVideoView;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FitnessVideoPresenter<T extends IFitnessVideoView> extends BaseBlueTooth<T> {
    public int minute = 0;// 分钟数
    public int second = 0;// 秒数
    /**
     * Keeps counting past each minute, while minute and second only drive the displayed text.
     */
    public int countSecond = 0;// 总计秒数
    // 定时器
    public Timer timer;
    public TimerTask timerTask;
    public IBaseFitnessVideoModel fitnessVideoModel;
    public FitnessVideoPresenter(T viewType) {
        super(viewType);
        fitnessVideoModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).
                get(FitnessVideoModel.class);
    }
    public void checkPermission() {

    }

    @Override
    public void onPresenterInit() {
        // Fills the inherited permissions field with an empty array.
        permissions = new String[]{

        };
    }

    public int getCompleteInfo(FitnessCourseTb course) {
        // Integer division: for example, duration 600 and calories 60 give 10. A calories value of
        // 0 yields 0 and avoids dividing by zero.
        int calories = course.getVideoCalories() > 0 ? (int) (course.getVideoDuration() / course.getVideoCalories()) : 0;
        if (countSecond > 0 && calories > 0) {
            // Continuing the example, 95 counted seconds divided by 10 gives 9. Any result below 1
            // returns 0, as do zero seconds or a zero ratio.
            int percent = countSecond / calories;
            if (percent > 0){
                return percent;
            }
        }
        return 0;
    }

    public int getCountSecond() {
        return countSecond;
    }

    public void saveFitnessCourseRecord(FitnessCourseTb course, List<FitnessCourseDetailTb> detailList) {
        fitnessVideoModel.saveFitnessCourseRecord(course,detailList);
    }
    public void startTimering() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on a background thread, so the counters and view are only touched
                // in the handler on the main thread.
                handler.sendEmptyMessage(0);

            }
        };
        timer = new Timer();
        // 这里设置，延迟一秒执行，并且执行次数是间隔一秒执行一次
        timer.schedule(timerTask, 1000, 1000);

    }
    /**
     * Setting both fields to null lets a later startTimering begin cleanly; the counters keep
     * their values.
     */
    public void stopTiming() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
    }
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            countSecond++;
            second++;
            // With minute 3 and second 7 the text is "03:07"; with second 45 it is "03:45".
            // Minutes of 10 or more get no leading zero, as in "12:05".
            if (second <= 9) {
                if (viewRef != null)
                    viewRef.get().setTiming(new StringBuilder(minute < 10 ? "0" : "").append(minute).append(":0").append(second).toString());
            }else if(second >= 10 && second <= 59) {
                if (viewRef != null)
                    viewRef.get().setTiming(new StringBuilder(minute < 10 ? "0" : "").append(minute).append(":").append(second).toString());
            } else {
                // The tick that would reach second 60 shows the next minute instead, for example
                // "04:00", and restarts the seconds at 0.
                minute ++;
                second = 0;
                if (viewRef != null)
                    viewRef.get().setTiming(new StringBuilder(minute < 10 ? "0" : "").append(minute).append(":0").append(second).toString());
            }
        }
    };
}
