/*
 * Runs the forced OTA update screen. On every resume it starts watching the shared progress
 * LiveData and passes each progress value to the view. If the Bluetooth tools report a working
 * connection at that moment, it closes ForceOtaUpdateActivity right away.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.model.ForceOtaUpdateModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseForceOtaUpdateModel;
import com.pelbeto.coolwear.mvp.view.activity.ForceOtaUpdateActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IForceOtaUpdateView;

public class ForceOtaUpdatePresenter<T extends IForceOtaUpdateView> extends BaseBlueTooth<T> {
    public IBaseForceOtaUpdateModel forceOtaUpdateModel;
    private Observer<Integer> progressObserver;
    public ForceOtaUpdatePresenter(T viewType) {
        super(viewType);
        // The model is scoped to the view's activity, like the other presenters, though progress
        // is read from the interface's static LiveData.
        forceOtaUpdateModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ForceOtaUpdateModel.class);
    }
    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // mProgress is static on the interface; its observer is replaced on every resume. A null or -1
        // value closes the screen; any other value is shown as progress.
        if (progressObserver != null) IBaseForceOtaUpdateModel.mProgress.removeObserver(progressObserver);
        IBaseForceOtaUpdateModel.mProgress.observe(viewRef.get().getSelfActivity(),progressObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if(integer==null||integer==-1) {
                    ActivityManager.getAppManager().finishActivity(ForceOtaUpdateActivity.class);
                    return;
                }
                viewRef.get().progress(integer);
            }
        });
        // Checked after the observer is attached and again on each resume, so returning to the
        // screen while connected closes it.
        if (K6BlueTools.isConnectOk()){
            ActivityManager.getAppManager().finishActivity(ForceOtaUpdateActivity.class);
        }
    }
}
