/*
 * Keeps one process-wide set of observable values shared across the app; each field is a
 * MutableLiveData that one part sets and others observe. getInstance returns the single MyLiveData
 * held by the nested Holder class, built the first time Holder is touched.
 */
package com.pelbeto.coolwear.depository;

import androidx.lifecycle.MutableLiveData;

import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.bean.UserInfo;

public class MyLiveData {
    /**
     * Every holder starts empty, so getValue returns null and observers get nothing until setValue
     * or postValue runs. Boolean and Integer values need a null check before unboxing.
     */
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> myCourse = new MutableLiveData<>();
    public MutableLiveData<Integer> fitRecord = new MutableLiveData<>();
    public MutableLiveData<SettingContent> functionStatus = new MutableLiveData<>();

    public MutableLiveData<Integer> bindStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> addDevice = new MutableLiveData<>();
    public MutableLiveData<Integer> alarmClock = new MutableLiveData<>();
    public MutableLiveData<Boolean> sedentary = new MutableLiveData<>();
    public MutableLiveData<Boolean> markRemind = new MutableLiveData<>();
    public MutableLiveData<Boolean> drinkRemind = new MutableLiveData<>();
    public MutableLiveData<Boolean> noDisturb = new MutableLiveData<>();
    public MutableLiveData<Boolean> liftWristBright = new MutableLiveData<>();
    public MutableLiveData<Boolean> automaticHearMonitor = new MutableLiveData<>();
    public MutableLiveData<Boolean> switchFitPage = new MutableLiveData<>();
    public MutableLiveData<Boolean> menstrualCycle =new MutableLiveData<>();
    public MutableLiveData<Boolean> loadDia =new MutableLiveData<>();
    public MutableLiveData<Boolean> isAppFront = new MutableLiveData<>();
    public MutableLiveData<Boolean> homeItemLiveData = new MutableLiveData<>();


    /**
     * Class loading builds INSTANCE once, lazily and without locks, even when several threads call
     * getInstance at once.
     */
    public static class Holder {
        public static final MyLiveData INSTANCE = new MyLiveData();
    }
    public static MyLiveData getInstance() {
        return MyLiveData.Holder.INSTANCE;
    }
}
