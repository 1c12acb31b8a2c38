/*
 * Lets the user pick which installed music app the watch controls. loadMusicData posts the app
 * list into the model's LiveData. subscription observes both the list and the current choice for
 * the activity's lifecycle and forwards them to the view, so it has to be called for the view to
 * update. choicePkg moves the chosen mark, saves the package name through CEBlueSharedPreference
 * and publishes the new choice.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.content.pm.ResolveInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.MusicControlInfo;
import ce.com.cenewbluesdk.proxy.MusicControl;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.MusicControlModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMusicControlModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMusicControlView;

import java.util.List;

public class MusicControlPresenter<T extends IMusicControlView> extends BaseBlueTooth<T> {
    public IBaseMusicControlModel musicControlModel;
    public MusicControlInfo lastData;

    public MusicControlPresenter(T t) {
        super(t);
        // The model is scoped to the activity, so its LiveData survives presenter recreation
        // within that activity.
        musicControlModel = new ViewModelProvider(viewRef.get().getSelfActivity(),new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(MusicControlModel.class);
    }

    /**
     * Each call adds new observers bound to the activity's lifecycle, so it should be called once
     * per activity.
     */
    public void subscription(){
        ((MusicControlModel) musicControlModel).choiceData.observe(viewRef.get().getSelfActivity(), new Observer<MusicControlInfo>() {
            @Override
            public void onChanged(@Nullable MusicControlInfo musicControlInfo) {
                viewRef.get().setChoiceData(musicControlInfo);
            }
        });
        ((MusicControlModel) musicControlModel).datas.observe(viewRef.get().getSelfActivity(), new Observer<List<MusicControlInfo>>() {
            @Override
            public void onChanged(@Nullable List<MusicControlInfo> musicControlInfos) {
                viewRef.get().refreshData(musicControlInfos);
            }
        });
    }

    public void choicePkg(MusicControlInfo data) {
        BluetoothHelper.getInstance().getMusicControl();
        ResolveInfo defaultPlayInfo = MusicControl.getPrefMusicPlayer(MyApplication.getInstance());
        if (((MusicControlModel) musicControlModel).datas.getValue() == null || defaultPlayInfo == null)
            return;
        // Unmarks the current preferred player's entry and keeps it in lastData; when the list is
        // not loaded or no preferred player exists, the method returns before changing anything.
        for (MusicControlInfo appData : ((MusicControlModel) musicControlModel).datas.getValue()) {
            if (defaultPlayInfo.activityInfo.packageName.equals(appData.getPkgName())) {
                lastData = appData;
                appData.setChoice(false);
                break;
            }
        }
        data.setChoice(true);
        // The saved package name is what the watch's music control will target.
        CEBlueSharedPreference.setMusicPackageName(data.getPkgName());

        ((MusicControlModel) musicControlModel).choiceData.setValue(data);
    }

    public void loadMusicData() {
        List<MusicControlInfo> musicAppList =
                BluetoothHelper.getInstance().getPersistent().getMusicAppList(MyApplication.getInstance());
        // A null or empty list keeps the previous value; postValue lets this run off the main
        // thread.
        if(musicAppList!=null&&musicAppList.size()>0)
        ((MusicControlModel) musicControlModel).datas.postValue(musicAppList);
    }
}
