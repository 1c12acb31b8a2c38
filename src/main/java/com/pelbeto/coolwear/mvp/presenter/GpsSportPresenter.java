/*
 * Drives a live GPS workout screen. It wraps a GpsSportModel ViewModel shared through the
 * activity, fills it from the launching intent or from a restore, and passes pause, start, end and
 * caching calls to it. The calls must run in order: initData sets the sport type, initGSState
 * builds the state object from that type, and bindGpsService connects GpsSportService, whose
 * connection callback turns on background location and starts that state object. subscription then
 * observes the model's LiveData to switch between the map and timer fragments, finish the screen,
 * open the detail page, and prompt for background location permission.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.SystemGpsUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseGpsSportModel;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportDetailActivity;
import com.pelbeto.coolwear.mvp.view.fragment.GpsSportDetailMapFragment;
import com.pelbeto.coolwear.mvp.view.fragment.GpsSportDetailTimerFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;
import com.pelbeto.coolwear.services.GpsSportService;
import com.pelbeto.coolwear.utils.GpsSportHelper.GSState;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsAction;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsSportRestoreManager;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import com.pelbeto.coolwear.utils.GpsSportHelper.IGSState;

import java.util.ArrayList;

/**
 * 动态运动
 */
public class GpsSportPresenter <T extends IGpsSportView> extends BaseBlueTooth<T> {

    /**
     * Passed to GSState.setState when initGSState builds the state object, so a value set after
     * that call does not reach it.
     */
    public int duration;
    public IBaseGpsSportModel gpsSportModel;
    /**
     * Built by initGSState and shared with the model; onServiceConnected calls start on it without
     * a null check, so it has to exist before the service connects.
     */
    public IGSState iGSState;
    public GpsSportTypeConfigItem mGpsSportTypeConfigItem;

    /**
     * Bound service instance, set in onServiceConnected; it is null before binding and after
     * onDestroy, and updateNotification skips the update while it is null.
     */
    public GpsSportService mService;
    /**
     * Set to true only when the intent carries the restore flag; nothing here sets it back to
     * false.
     */
    public boolean restoreSport;

    public GpsSportRestoreManager mGpsSportRestoreManager;

    /**
     * Main-thread handler used for the delayed finish in the end-of-sport observer.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public GpsSportPresenter(T view) {
        super(view);
        // The ViewModel is scoped to the view's activity, so repeated requests against the same
        // activity get the same GpsSportModel instance; the casts to GpsSportModel throughout this
        // class rely on this assignment.
        gpsSportModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(GpsSportModel.class);
        // The restore manager gets this presenter and is then handed to the model, so both work
        // with the same manager.
        mGpsSportRestoreManager = new GpsSportRestoreManager(this);
        GpsSportRestoreManager.restore(true);
        gpsSportModel.setGpsSportRestoreManager(mGpsSportRestoreManager);
        gpsSportModel.initSportAudio();
        ((GpsSportModel) gpsSportModel).showNoSaveTip.setValue(false);
    }

    /**
     * Builds a one-line notification text from the current sport record, calories followed by
     * distance in the user's distance unit, and pushes it through the service; it returns early
     * when no record exists yet and does nothing while the service is unbound.
     */
    public synchronized void updateNotification() {
        Log.d("zhou", "更新通知");
        DevMixSportTb devMixSportTb = ((GpsSportModel) gpsSportModel).devMixSportMutableLiveData.getValue();
        if(devMixSportTb==null){
            return;
        }
        String content = StringUtils.tranK2(devMixSportTb.getCalorie()) + WordUtil.getString(R.string.Comment_CalorieBig) +
                StringUtils.tranStr(UnitUtil.getDistance(devMixSportTb.getDistance())) + UnitUtil.getDistanceUnit();
        if(mService != null) {
            mService.updateNotification(Constants.GPSPORT.NOTIFY_ID,
                    WordUtil.getString(R.string.title_notification_bar), content);
        }
    }

    /**
     * The connected callback needs iGSState, so initGSState must have run with a sport type before
     * binding.
     */
    public ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = ((GpsSportService.MyBinder) service).getService();
            // Background location is enabled before the state object starts, and only when the
            // sport uses a GPS action.
            enableBackgroundLocation();
            Lg.e("zhou","service conn");
            iGSState.start();
        }

        // Disconnection is ignored, so mService keeps pointing at the old service until onDestroy
        // clears it.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Returns the model's existing sport record, or a new one carrying the current sport type,
     * user ID, sport day from DateUtils.long2NoHMS on the current time, and start time; the new
     * record is not stored here, initData does that.
     */
    private DevMixSportTb getMixSport() {
        DevMixSportTb devMixSportTb = ((GpsSportModel) gpsSportModel).devMixSportMutableLiveData.getValue();
        if(devMixSportTb == null ) {
            devMixSportTb= new DevMixSportTb();
            devMixSportTb.setSportType(getSportType());
            devMixSportTb.setUserId(CEBlueSharedPreference.getUserId());
            devMixSportTb.setSportDate(DateUtils.long2NoHMS(System.currentTimeMillis()));
            devMixSportTb.setStartTime(System.currentTimeMillis());
        }
        return devMixSportTb;
    }
    /**
     * A restore intent only raises restoreSport and leaves the sport type untouched; otherwise the
     * sport type comes from the serialized BEAN extra, which is null if the extra is absent.
     */
    private void getMyIntentData(Intent intent) {
        boolean isRestore = intent.getBooleanExtra("SPORT_ISRSTORE", false);
        if (isRestore) {
            restoreSport = true;
        } else {
            ((GpsSportModel) gpsSportModel).sportType.setValue((SportType) intent.getSerializableExtra("BEAN"));

        }

    }

    public void bindGpsService(AppCompatActivity activity){
        Intent intent = new Intent(activity, GpsSportService.class);
        // BIND_AUTO_CREATE creates the service if needed; the connection result arrives later
        // through conn.
        activity.bindService(intent, conn, AppCompatActivity.BIND_AUTO_CREATE);
    }

    public void cacheData() {
        gpsSportModel.cacheData();
    }

    public void enableBackgroundLocation() {
        // Only sports whose state object includes a GPS action get background location; the cast
        // assumes iGSState is a GSState.
        if(iGSState != null && iGSState.hasSport(GSState.GPS_ACTION)){
            GpsAction gpsAction =  (GpsAction)((GSState)iGSState).getAction(GSState.GPS_ACTION);
            if(gpsAction != null){
                gpsAction.enableBackgroundLocation();
            }


        }
    }

    public void end() {
        ((GpsSportModel) gpsSportModel).end();
    }



    public boolean getIsUserPause() {
        return gpsSportModel.getIsUserPause();
    }

    public ArrayList<GpsStepInfoPointTb> getPaceInfos() {
        return gpsSportModel.getPaceInfos();
    }

    public int getShowTime() {
        return gpsSportModel.getShowTime();
    }

    /**
     * Returns the numeric type of the selected sport, or 0 when none is set, and this value drives
     * the config lookup and new-record type in initData.
     */
    public int getSportType(){
        if(((GpsSportModel) gpsSportModel).sportType.getValue()!=null) {
            return ((GpsSportModel) gpsSportModel).sportType.getValue().type;
        }
        return 0;
    }

    public ArrayList<GpsStepInfoPointTb> getStepInfos() {
        return gpsSportModel.getStepInfos();
    }

    public GpsSportDetailMapFragment getV2GpsSportDetailMapFragment(){
        // Reuses the map fragment found in the activity under its class-name tag, otherwise
        // creates a new one.
        GpsSportDetailMapFragment mapFragment = (GpsSportDetailMapFragment) viewRef.get().getSelfActivity().getSupportFragmentManager().findFragmentByTag(
                GpsSportDetailMapFragment.class.getName());
        if(mapFragment==null){
            mapFragment = new GpsSportDetailMapFragment();
        }
        return mapFragment;
    }

    public GpsSportDetailTimerFragment getV2GpsSportDetailTimerFragment(){
        // Same lookup as the map fragment, applied to the timer fragment.
        GpsSportDetailTimerFragment timerFragment = (GpsSportDetailTimerFragment) viewRef.get().getSelfActivity().getSupportFragmentManager().findFragmentByTag(
                GpsSportDetailTimerFragment.class.getName());
        if(timerFragment==null){
            timerFragment = new GpsSportDetailTimerFragment();
        }
        return timerFragment;
    }



    /**
     * Order matters: the intent is read first so that getSportType sees the new type when the
     * sensor config is picked and a fresh record is built.
     */
    public void initData(Intent intent,boolean isRestore) {
        getMyIntentData(intent);
        Log.d("zhou","vm initData restoreSport="+restoreSport);
        // Either the caller's flag or the intent's restore flag restores saved data and raises the
        // background permission prompt through LiveData.
        if(isRestore || restoreSport){
            gpsSportModel.restoreData();
            ((GpsSportModel) gpsSportModel).showBackgroundPermissionDialog.setValue(true);
        }
        GpsSportTypeConfigUtils utils = GpsSportTypeConfigUtils.getInstance(MyApplication.getInstance());
        mGpsSportTypeConfigItem = utils.getSensorConfigs(getSportType());
        gpsSportModel.setGpsSportTypeConfigItem(mGpsSportTypeConfigItem);

        // pointList is created only when it is null, so a restored list is kept, and the sport
        // record is then set from getMixSport, which keeps any record already in the model.
        if(((GpsSportModel) gpsSportModel).pointList.getValue() == null){
            ((GpsSportModel) gpsSportModel).pointList.setValue(new ArrayList<>());
        }
        ((GpsSportModel) gpsSportModel).devMixSportMutableLiveData.setValue(getMixSport());
    }
    public void initGSState() {
        // With no sport type it returns at once, leaving iGSState unset.
        if(((GpsSportModel) gpsSportModel).sportType.getValue()==null) return;
        iGSState = (new GSState()).setState(this, MyApplication.getInstance(),
                ((GpsSportModel) gpsSportModel).sportType.getValue(), duration).getProcessUtils();
        gpsSportModel.setIGSState(iGSState);
    }


    public boolean isDistanceEnough() {
        return gpsSportModel.isDistanceEnough();
    }

    /**
     * Status 1 means paused; a missing status counts as not paused.
     */
    public boolean isPause() {
        if(((GpsSportModel) gpsSportModel).sportStatus.getValue()==null){
            return false;
        }
        return ((GpsSportModel) gpsSportModel).sportStatus.getValue()==1;
    }

    /**
     * The model is shut down before the service; the service is stopped with this connection and
     * then through GpsSportService.stopService, and mService is cleared even when either call
     * throws.
     */
    public void onDestroy() {
        gpsSportModel.onDestroy();
        try {
            if (mService != null) {
                mService.stopSportService(conn);
                GpsSportService.stopService(mService);
            }
            mService = null;
        } catch (Exception e) {
            e.printStackTrace();
            mService = null;
        }
    }

    public void pause() {
        gpsSportModel.pause();
    }

    public void restart() {
        gpsSportModel.restart();
    }

    public void setIsUserPause(boolean isUserPause) {
        gpsSportModel.setIsUserPause(isUserPause);
    }

    public void setPaceInfos(ArrayList<GpsStepInfoPointTb> paceInfos) {
        gpsSportModel.setPaceInfos(paceInfos);
    }

    public void setStepInfos(ArrayList<GpsStepInfoPointTb> stepInfos) {
        gpsSportModel.setStepInfos(stepInfos);
    }

    /**
     * Requests the map view through uiAction; the observer in subscription shows it only for
     * sports with a GPS action.
     */
    public void showMap() {
        ((GpsSportModel) gpsSportModel).uiAction.postValue(5);
    }

    /**
     * postValue delivers later on the main thread, so observers see action 1 and status 0 after
     * this returns, while the user-pause flag clears at once.
     */
    public void start() {
        ((GpsSportModel) gpsSportModel).uiAction.postValue(1);
        ((GpsSportModel) gpsSportModel).sportStatus.postValue(0);
        gpsSportModel.setIsUserPause(false);
    }

    /**
     * Observers are tied to the activity's lifecycle; each call adds new observers, so calling it
     * twice would run every handler twice.
     */
    public void subscription() {
        ((GpsSportModel) gpsSportModel).uiAction.observe(viewRef.get().getSelfActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer actionType) {

                // Action 4 ends the screen: with enough distance it shows a loader and, 3000 ms
                // later, finishes GpsSportActivity and opens the detail page with the sport name
                // and record; without enough distance it finishes at once.
                if(actionType == 4){
                    if (gpsSportModel.isDistanceEnough()) {
                        FitLoader.showLoading(viewRef.get().getSelfContext());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ActivityManager.getAppManager().finishActivity(GpsSportActivity.class);
                                    // Distance is checked again when the delayed block runs, and
                                    // any exception in that block is only printed.
                                    if(gpsSportModel.isDistanceEnough()){
                                        GpsSportDetailActivity.start(viewRef.get().getSelfActivity(),
                                                WordUtil.getString(((GpsSportModel) gpsSportModel).sportType.getValue().name),
                                                ((GpsSportModel) gpsSportModel).devMixSportMutableLiveData.getValue(),
                                                Constants.REQUESTANDRESULT.REQUEST_MIXSPORTDATA);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        },3000);
                    } else {
                        ActivityManager.getAppManager().finishActivity(GpsSportActivity.class);
                    }
                }

                if(actionType == 5){

                    // Action 5 switches to the map fragment only for sports with a GPS action, and
                    // action -1 switches to the timer fragment; commitAllowingStateLoss lets the
                    // switch go through even after the activity state is saved.
                    if (iGSState.hasSport(GSState.GPS_ACTION)) {
                        viewRef.get().switchFragment(getV2GpsSportDetailMapFragment()).commitAllowingStateLoss();
                    }

                }else if(actionType == -1){

                    viewRef.get().switchFragment(getV2GpsSportDetailTimerFragment()).commitAllowingStateLoss();

                }

            }
        });
        ((GpsSportModel) gpsSportModel).showBackgroundPermissionDialog.observe(viewRef.get().getSelfActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showBackgroundPermissionDialog) {
                // A null value is ignored; a true value shows the dialog only while the stored
                // preference, which defaults to true, is still true.
                if(showBackgroundPermissionDialog==null){
                    return;
                }

                if(showBackgroundPermissionDialog && SPUtils.getBoolean("getGPSShowSettingBackgroundPermission",true)){
                    SPUtils.getBoolean("getGPSShowSettingBackgroundPermission",false);
                    SystemGpsUtils.showOpenBackgroundPermissionDialog(viewRef.get().getSelfContext(), R.string.background_permission_gps_tips_dialog_content);
                }
            }
        });

    }
}
