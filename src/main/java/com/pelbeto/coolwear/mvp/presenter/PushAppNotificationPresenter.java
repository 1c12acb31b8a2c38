/*
 * Loads the list of installed apps through an activity-scoped model and passes it to the view. It
 * also fills the inherited permissions array with the same five telephony and contact permissions
 * and can request them. Neither grant outcome is acted on in this class.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;

import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.model.PushAppNotificationModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBasePushAppNotificationModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IPushAppNotificationView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import java.util.HashMap;
import java.util.List;

public class PushAppNotificationPresenter<T extends IPushAppNotificationView> extends BaseBlueTooth<T> {

    public IBasePushAppNotificationModel pushAppNotificationModel;

    public PushAppNotificationPresenter(T view) {
        super(view);
        // Uses the same activity-keyed ViewModelProvider scoping, so presenters on that activity
        // share the model.
        pushAppNotificationModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(PushAppNotificationModel.class);

    }

    @Override
    public void onPresenterInit() {
        // This array has to be set before requestPermission runs, because that method passes it on
        // unchanged.
        permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.ANSWER_PHONE_CALLS
        };
    }

    public void loadInstalledAppList() {

        // The result comes back through the listener as a list of raw HashMaps whose keys are set
        // by the model.
        pushAppNotificationModel.loadInstalledAppList(viewRef.get().getSelfContext(), new OnLoadDataListener<List<HashMap>>() {
            @Override
            public void onSuccess(List<HashMap> apps) {
                // Skips the update if the view reference was cleared before loading finished.
                if (viewRef != null) {
                    viewRef.get().loadAppList(apps);
                }
            }

            @Override
            public void onCodeError(BaseEntity<List<HashMap>> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    public void requestPermission() {
        requestPermissionsWithListener(permissions, new OnRequestPermissionsListener() {
            // Both callbacks are empty, so the result of the request is not acted on here.
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied() {

            }
        });
    }
}
