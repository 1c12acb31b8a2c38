/*
 * Saves and restores an in-progress GPS sport session through SPUtils. cacheData serializes the
 * sport type, the DevMixSportTb, the pace and step infos, the point list and the duration under
 * fixed keys, taking them from the presenter and its GpsSportModel. restoreData reads them back
 * into the same places, and deleteData removes them. A separate static boolean under HASE_SPORT is
 * set with restore and read with hasResore. That flag decides whether showRestoreSportDialog
 * offers to resume, and declining clears both the flag and the cached data.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportPresenter;
import com.pelbeto.coolwear.mvp.view.activity.BackGroundPermissionActivity;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportActivity;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.io.Serializable;
import java.util.ArrayList;

public class GpsSportRestoreManager {

    public static boolean hasResore() {
        return SPUtils.getBoolean("HASE_SPORT", false);
    }

    public static void restore(boolean has) {
        SPUtils.putBoolean("HASE_SPORT", has);
    }
    public GpsSportRestoreManager(GpsSportPresenter gpsSportPresenter) {
        this.gpsSportPresenter = gpsSportPresenter;
    }

    public GpsSportPresenter gpsSportPresenter;

    public MutableLiveData<SportType> sportType = new MutableLiveData<>();

    /**
     * All entries share one try block. An exception, such as showTime holding null, stops the
     * remaining saves, while keys already written stay stored.
     */
    public void cacheData() {
        try {
            cache("GPS_SPORT_TYPE", ((GpsSportModel) gpsSportPresenter.gpsSportModel).sportType.getValue());
            cache("SPORT_DEVMIXSPORT", ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue());
            cache("SPORT_PACEINFOS", gpsSportPresenter.getPaceInfos());
            cache("SPORT_STEPINFOS", gpsSportPresenter.getStepInfos());
            cache("SPORT_POINTLIST", ((GpsSportModel) gpsSportPresenter.gpsSportModel).pointList.getValue());
            // Duration is saved in milliseconds: a showTime of 90 s stores 90000.
            cache("SPORT_DURATION", new Integer(((GpsSportModel) gpsSportPresenter.gpsSportModel).showTime.getValue().getS() * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null values are skipped rather than deleted, so any value saved earlier under that key stays
     * in place.
     */
    public void cache(String key, Serializable t) {
        if (t != null) {
            SPUtils.saveObject(key, t);
        }
    }

    public void deleteData() {
        SPUtils.delete("GPS_SPORT_TYPE");
        SPUtils.delete("SPORT_DEVMIXSPORT");
        SPUtils.delete("SPORT_PACEINFOS");
        SPUtils.delete("SPORT_STEPINFOS");
        SPUtils.delete("SPORT_POINTLIST");
        SPUtils.delete("SPORT_DURATION");
    }

    public Object getData(String key) {
        return SPUtils.readObject(key);
    }

    /**
     * Each key is restored on its own, and a missing key leaves the current value untouched.
     * setValue is used, so this must run on the main thread.
     */
    public void restoreData() {
        Object object = getData("GPS_SPORT_TYPE");
        if (object != null) {
            ((GpsSportModel) gpsSportPresenter.gpsSportModel).sportType.setValue((SportType) object);
        }

        object = getData("SPORT_DEVMIXSPORT");
        if (object != null) {
            ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.setValue((DevMixSportTb) object);
        }

        object = getData("SPORT_PACEINFOS");
        if (object != null) {
            gpsSportPresenter.setPaceInfos((ArrayList) object);
        }

        object = getData("SPORT_STEPINFOS");
        if (object != null) {
            gpsSportPresenter.setStepInfos((ArrayList) object);
        }

        object = getData("SPORT_POINTLIST");
        if (object != null) {
            ((GpsSportModel) gpsSportPresenter.gpsSportModel).pointList.setValue((ArrayList) object);
        }

        object = getData("SPORT_DURATION");
        if (object != null) {
            // Restored as the millisecond value that cacheData wrote.
            gpsSportPresenter.duration = (Integer) object;
        }

        Log.d("lark", "gps restore = " + gpsSportPresenter.getPaceInfos().toString());
        Log.d("lark", "gps restore = " + gpsSportPresenter.getStepInfos().toString());
        Log.d("lark", "gps restore = " + ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue());
        Log.d("lark", "gps restore = " + ((GpsSportModel) gpsSportPresenter.gpsSportModel).pointList.getValue());
        Log.d("lark", "gps restore = " + gpsSportPresenter.duration);
    }

    public static void showRestoreSportDialog(Context context) {
        if (!hasResore()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(context);
        dialog.setText(context.getResources().getString(R.string.prompt)
                , context.getResources().getString(R.string.gps_sport_restore_sport_dialog), context
                        .getResources().getString(R.string.CE_Cancel),
                context.getResources().getString(R.string.Comment_sure));
        dialog.setCancelable(false);
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A null presenter is enough here because deleteData only calls SPUtils.
                GpsSportRestoreManager gpsSportRestoreManager = new GpsSportRestoreManager(null);
                GpsSportRestoreManager.restore(false);
                gpsSportRestoreManager.deleteData();
                // The background-permission screen is launched at most once: the flag defaults to
                // true and is set to false before the first launch.
                if (SPUtils.getBoolean("getGPSShowSettingBackgroundPermission", true)) {
                    SPUtils.putBoolean("getGPSShowSettingBackgroundPermission", false);
                    BackGroundPermissionActivity.start(context, R.string.background_permission_text_content_for_gpssport);
                }
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming keeps the flag and the cached data and hands off to
                // GpsSportActivity.restoreMyActivity.
                GpsSportActivity.restoreMyActivity(context);
            }
        });

        dialog.show();
    }
}
