/*
 * Loads running, walking and cycling distance totals from an activity-scoped SportRunFmModel and
 * passes each to the same setCountDistance view call. Model errors leave the view unchanged. The
 * permission checks return at once: false means a request has just started, so the caller must
 * check again later.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import android.os.Build;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.model.fgmodel.SportRunFmModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSportRunFmModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.ISportRunView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.hjq.permissions.XXPermissions;

public class SportRunPresenter<T extends ISportRunView> extends BaseFmBlueTooth<T> {

    /**
     * Scoped to the host activity, so other owners of that activity share the same
     * SportRunFmModel.
     */
    public IBaseSportRunFmModel sportRunFmModel;

    public SportRunPresenter(T view) {
        super(view);
        sportRunFmModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(SportRunFmModel.class);
    }

    @Override
    public void onViewAttached() {
        // Only the two location permissions are used on every SDK level; hasLocationPermission
        // checks and requests this array.
        permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION"};
    }

    /**
     * All three distance loaders share one view method, so the last reply to arrive decides what
     * the view shows.
     */
    public void getRunningDistance() {
        sportRunFmModel.getRunningDistance(new OnLoadDataListener<Integer>(){
            @Override
            public void onCodeError(BaseEntity<Integer> data) {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(Integer mil) {
                if(viewRef != null){
                    // The Integer is passed unchanged to the view, which defines its unit and null
                    // handling.
                    viewRef.get().setCountDistance(mil);
                }
            }
        });
    }

    /**
     * Like getRunningDistance, but fills the shared distance view from the walking total.
     */
    public void getWalkingDistance() {
        sportRunFmModel.getWalkingDistance(new OnLoadDataListener<Integer>(){
            @Override
            public void onCodeError(BaseEntity<Integer> data) {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(Integer mil) {
                if(viewRef != null){
                    viewRef.get().setCountDistance(mil);
                }
            }
        });
    }

    /**
     * Like getRunningDistance, but fills the shared distance view from the cycling total.
     */
    public void getCyclingDistance() {
        sportRunFmModel.getCyclingDistance(new OnLoadDataListener<Integer>(){
            @Override
            public void onCodeError(BaseEntity<Integer> data) {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(Integer mil) {
                if(viewRef != null){
                    viewRef.get().setCountDistance(mil);
                }
            }
        });
    }

    //判断是否可以后台定位
    public boolean hasBackgroundLocationPermission() {
        // Background location is a separate runtime permission from Android Q (API 29); below that
        // this returns true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                !XXPermissions.isHasPermission(viewRef.get().getSelfContext(), "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // The grant and deny callbacks are empty, so the outcome is not reported; false means
            // only that a request was started.
            requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, new OnRequestPermissionsListener() {//申请后台位置
                @Override
                public void permissionGranted() {
                }

                @Override
                public void permissionDenied() {
                }
            });
            return false;
        }else {
            return true;
        }
    }

    public boolean hasLocationPermission() {
        // Returns true only when both location permissions are held; otherwise it starts a request
        // and returns false, so callers must check again after the user answers.
        if (!XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            requestPermissions(permissions, new OnRequestPermissionsListener() {
                @Override
                public void permissionGranted() {
                }

                @Override
                public void permissionDenied() {
                }
            });
            return false;
        }else {
            return true;
        }
    }

}
