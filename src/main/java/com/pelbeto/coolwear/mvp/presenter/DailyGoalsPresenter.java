/*
 * Lets the user edit daily targets for sleep, steps, distance, active duration and calories, then
 * stores them and pushes them to a connected watch. The view reads the picker option lists that
 * initList builds and the current target in uSerTarget. getSleepDur and getDurDur turn seconds
 * into hour and minute text and push the two parts back to the view, while timeFrom converts
 * picked strings back to seconds. saveGoal stores the target in shared preferences and then sends
 * it, going through the goals model's request first unless the user is a tourist. sendGoal reads
 * the values back from preferences, so they must be stored before it runs.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserTarget;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.DialyGoalsModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialyGoalsModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDailyGoalsView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class DailyGoalsPresenter<T extends IDailyGoalsView> extends BaseBlueTooth<T> {
    public IBaseDialyGoalsModel dialyGoalsModel;
    public UserTarget uSerTarget;
    public List<String> sleepData1, sleepData2;
    public List<String> clorieList;
    public List<String> stepList;
    public List<String> distanceList;
    public List<String> durationList1, durationList2;


    public DailyGoalsPresenter(T t) {
        super(t);
        // The model comes from a ViewModelProvider scoped to the view's activity, so other lookups
        // of DialyGoalsModel on that activity get the same instance; the view must already be
        // attached when the constructor runs.
        dialyGoalsModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(DialyGoalsModel.class);
        // Falls back to a new UserTarget when nothing is read under USERTARGET, so uSerTarget is
        // non-null after construction.
        uSerTarget = (UserTarget) SPUtils.readObject("USERTARGET");
        if (uSerTarget == null) {
            uSerTarget = new UserTarget();
        }
    }

    private void settingGoalInfo(UserTarget target) {
        if (viewRef == null) return;
        // Only a successful reply stores and sends the target returned by the model; a failure or
        // an error code leaves preferences and the device untouched.
        dialyGoalsModel.settingGoalInfo(viewRef.get().getSelfContext(), target, new OnLoadDataListener<UserTarget>() {
            @Override
            public void onSuccess(UserTarget data) {
                upDataSp(data);
                sendGoal();
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<UserTarget> entity) {

            }
        });
    }

    private void upDataSp(UserTarget data) {
        // A null target skips both stores and the success toast.
        if (data == null) return;
        // Each goal is written twice: as an int in the app's preferences, which sendGoal reads,
        // and as a string in the SDK's preference store.
        SPUtils.putInt("goalSleep", data.getGoalSleep());
        SPUtils.putInt("goalStep", data.getGoalStep());
        SPUtils.putInt("goalDistance", data.getGoalDistance());
        SPUtils.putInt("goalDuration", data.getGoalDuration());
        SPUtils.putInt("goalCalorie", data.getGoalCalorie());
        CEBlueSharedPreference.setTargetSleep(data.getGoalSleep() + "");
        CEBlueSharedPreference.setTargetStep(data.getGoalStep() + "");
        CEBlueSharedPreference.setTargetDistance(data.getGoalDistance() + "");
        CEBlueSharedPreference.setTargetDuration(data.getGoalDuration() + "");
        CEBlueSharedPreference.setTargetCalorie(data.getGoalCalorie() + "");
        ToastUtil.show(R.string.CE_SaveSuccess);
    }

    private void sendGoal() {
        // Nothing is sent when the watch is not connected; any goal missing from preferences falls
        // back to its Constants default.
        if (K6BlueTools.isConnectOk()) {
            int goalStep = SPUtils.getInt("goalStep", Constants.DEFAULTVALUE.GOALSTEP);
            int goalDistance = SPUtils.getInt("goalDistance", Constants.DEFAULTVALUE.GOALDISTANCE);
            int goalSleep = SPUtils.getInt("goalSleep", Constants.DEFAULTVALUE.DEFAULTGOALSLEEP);
            int goalCalorie = SPUtils.getInt("goalCalorie", Constants.DEFAULTVALUE.GOALCALORIE);
            int goalDuration = SPUtils.getInt("goalDuration", Constants.DEFAULTVALUE.GOALDURATION);
            // K6_SendGoal takes calorie before sleep, unlike the order the values are read in
            // above.
            K6BlueTools.sendGoal(new K6_SendGoal(goalStep, goalDistance, goalCalorie, goalSleep, goalDuration));
        }
    }

    /**
     * Splits the text from DateUtils.getSleepFromTime at colons, parses the first two fields as
     * hours and minutes, passes them to the sleep dialog, and returns them joined with the
     * localized hour and minute words.
     */
    public String getSleepDur(int timeInSeconds) {
        String[] hours1 = DateUtils.getSleepFromTime(timeInSeconds).split(":");
        String s = hours1[0];
        String s1 = hours1[1];
        int hours = Integer.parseInt(s);
        int minutes = Integer.parseInt(s1);
        if (viewRef != null) {
            viewRef.get().refreshSleepDialog(TextHelpers.concatIntString(hours, ""), minutes + "");
        }
        return TextHelpers.newBuilderFromInt(hours).append(WordUtil.getString(R.string.Comment_Hour)).append(minutes).append(WordUtil.getString(R.string.Comment_Minute)).toString();
    }

    public void initList() {
        // sleepData1 holds hours 1 to 23 and sleepData2 minutes 0 to 59, so a sleep goal cannot
        // pick zero hours.
        sleepData1 = new ArrayList<>();       //  时间集合
        sleepData2 = new ArrayList<>();       //  分钟集合

        for (int i = 0; i < 60; i++) {
            sleepData2.add(i + "");
        }
        for (int j = 1; j <= 23; j++) {
            sleepData1.add(j + "");
        }

        clorieList = new ArrayList<>();
        // The loop adds 96 values, 200 to 4950 in steps of 50, and the add after it makes 5000 the
        // 97th entry.
        int clorie = 200;   // 卡路里范围200-5000 间隔50   200 - 5000
        for (int i = 1; i <= 96; i++) {
            clorieList.add(clorie + "");
            clorie += 50;
        }
        clorieList.add("5000");

        stepList = new ArrayList<>();
        // The loop adds 49 entries, from 2000 up to 2000 + 48 * 1000 = 50000.
        int step = 2000;    // 步数范围2000-50000 间隔1000
        for (int k = 1; k < 50; k++) {
            stepList.add(step + "");
            step += 1000;
        }

        distanceList = new ArrayList<>();
        // Distance options are the whole numbers 1 to 50.
        for (int l = 1; l <= 50; l++) {
            distanceList.add(l + "");
        }

        durationList1 = new ArrayList<>();
        durationList2 = new ArrayList<>();

        // Duration minutes run 0 to 59 and hours 0 to 23, so unlike sleep a zero-hour duration can
        // be picked.
        for (int l = 0; l < 60; l++) {
            durationList2.add(l + "");
        }

        for (int l = 0; l <= 23; l++) {
            durationList1.add(l + "");
        }
    }

    public void saveGoal() { //保存运动目标
        // Tourists skip the model request and store and send the target at once; other users store
        // and send only after the request succeeds.
        if (AppUtils.isTourist()) {
            upDataSp(uSerTarget);
            sendGoal();
        } else {
            settingGoalInfo(uSerTarget);
        }
    }

    public int timeFrom(String hour, String min) {
        // Converts picked hour and minute strings to seconds, e.g. "1" and "30" give 3600 + 1800 =
        // 5400; non-numeric text throws NumberFormatException.
        int input_time = Integer.parseInt(hour) * 60 * 60;
        input_time += Integer.parseInt(min) * 60;
        return input_time;
    }

    public String getDurDur(int duration) {
        // Leftover seconds are dropped: 5459 gives 1 hour and (5459 - 3600) / 60 = 30 minutes.
        int hours = duration / 3600;
        int minutes = (duration - (hours * 3600)) / 60;
        if (viewRef != null) {
            viewRef.get().refreshDurationPostion(TextHelpers.concatIntString(hours, ""), minutes + "");
        }
        return TextHelpers.newBuilderFromInt(hours).append(WordUtil.getString(R.string.Comment_Hour)).append(minutes).append(WordUtil.getString(R.string.Comment_Minute)).toString();
    }
}
