/*
 * Screen for choosing which music app the watch's music controls act on. The presenter supplies a
 * list of apps that refreshData shows; after a tap, setChoiceData reports the chosen one, which is
 * named on screen and sent to the watch. Besides that list, three fixed choices are drawn from the
 * first three entries of MusicControl.getControlMusic(). They store the chosen package name in
 * CEBlueSharedPreference, and onResume marks the stored choice again. onResume also picks which of
 * two choice containers is visible by Android API level, and it shows the notification-access
 * banner until notification listening is enabled.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.MusicControlInfo;
import ce.com.cenewbluesdk.entity.MusicDatas;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.proxy.MusicControl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityMusicontrolBinding;
import com.pelbeto.coolwear.mvp.model.MusicControlModel;
import com.pelbeto.coolwear.mvp.presenter.MusicControlPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.MusicControlAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMusicControlView;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐控制
 */
public class MusicControlActivity extends MultipleActivity implements IMusicControlView, OnItemClickListener {
    public MusicControlAdapter musicControlAdapter;

    public ActivityMusicontrolBinding activityMusicontrolBinding;

    /**
     * Replaced in initViews; the fixed choices read indexes 0, 1 and 2, so the list needs at least
     * three entries.
     */
    public List<MusicDatas> musicList = new ArrayList<>();
    /**
     * Recomputed on each resume, so returning from the system settings hides or shows the
     * permission banner.
     */
    public boolean isNtfEnabled;

    @Override
    public BasePresenter createPresenter() {
        return new MusicControlPresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return activityMusicontrolBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        activityMusicontrolBinding = ActivityMusicontrolBinding.inflate(getLayoutInflater());
        return activityMusicontrolBinding.getRoot();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.equipment_music_control));
        // The adapter is created here and is used a few lines below, so this call must come first.
        initRecyclerView();
        ((MusicControlPresenter) presenter).subscription();

        musicList = MusicControl.getControlMusic();

        musicControlAdapter.setOnItemClickListener(this);

        this.activityMusicontrolBinding.backgroundPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system page where notification access is granted; onResume checks the
                // result again.
                SystemUtils.openNotificationListenSettings();
            }
        });
        // Each fixed choice clears all three marks, marks its own row and saves the package name
        // of the matching list entry.
        activityMusicontrolBinding.llQqmusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMusicSelection(MusicControlActivity.this);
                activityMusicontrolBinding.rbQqmusic.setSelected(true);
                CEBlueSharedPreference.setMusicPackageName(musicList.get(0).getMusicPackage());
            }
        });
        activityMusicontrolBinding.llJoox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMusicSelection(MusicControlActivity.this);
                activityMusicontrolBinding.rbJooxmusic.setSelected(true);
                CEBlueSharedPreference.setMusicPackageName(musicList.get(1).getMusicPackage());
            }
        });
        activityMusicontrolBinding.llOthermusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMusicSelection(MusicControlActivity.this);
                activityMusicontrolBinding.rbOthermusic.setSelected(true);
                CEBlueSharedPreference.setMusicPackageName(musicList.get(2).getMusicPackage());
            }
        });
        activityMusicontrolBinding.backgroundPermission.setContent( getString(R.string.equipment_message_permission_obtain));
        activityMusicontrolBinding.backgroundPermission.setSubTitle( getString(R.string.equipment_message_permission_obtain_detail));

        ((MusicControlPresenter) presenter).loadMusicData();
    }

    /**
     * Static entry point that clears all three fixed-choice marks of the given screen.
     */
    public static void clearMusicSelection(MusicControlActivity activity) {
        activity.resetRbMusic();
    }

    private void resetRbMusic(){
        activityMusicontrolBinding.rbQqmusic.setSelected(false);
        activityMusicontrolBinding.rbJooxmusic .setSelected(false);
        activityMusicontrolBinding.rbOthermusic.setSelected(false);
    }

    private void initRecyclerView() {
        ((DefaultItemAnimator) activityMusicontrolBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        musicControlAdapter = new MusicControlAdapter();
        activityMusicontrolBinding.recyclerView.setAdapter(musicControlAdapter);
    }

    @Override
    public void refreshData(List<MusicControlInfo> controlInfoList) {
        musicControlAdapter.setList(controlInfoList);
    }

    @Override
    public void setChoiceData(MusicControlInfo musicControlInfo) {
        // A missing choice, or one without a package, shows the default not-set text.
        if (musicControlInfo != null && musicControlInfo.getPkgName() != null) {
            activityMusicontrolBinding.tvMusicAppName.setText(musicControlInfo.getAppName());
        } else {
            activityMusicontrolBinding.tvMusicAppName.setText(WordUtil.getString(R.string.equipment_music_control_default_Noset));
        }
        // Redraws the new choice's row and, below, the presenter's lastData row, so both the old
        // and new selection update; the app name is sent to the watch only when it has a package.
        if (musicControlInfo != null) {
            musicControlAdapter.notifyItemChanged(musicControlAdapter.getData().indexOf(musicControlInfo));
            if (musicControlInfo.getPkgName() != null) {
                // The name is sent as bytes in the platform default charset, which is UTF-8 on
                // Android, together with the value 7 in a K6 music-control entity.
                K6BlueTools.SEND_DATA_TYPE_MUSIC_CONTROL(new K6_DATA_TYPE_MUSIC_CONTROL(7, musicControlInfo.getAppName().getBytes()));
            }
        }
        if (((MusicControlPresenter) presenter).lastData != null) {
            musicControlAdapter.notifyItemChanged(musicControlAdapter.getData().indexOf(((MusicControlPresenter) presenter).lastData));
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the model's live list rather than the adapter's data, indexed by the adapter
        // position, so both lists must be in the same order; nothing happens while the live list
        // has no value.
        if (((MusicControlModel) ((MusicControlPresenter) presenter).musicControlModel).datas.getValue() != null) {
            MusicControlInfo musicControlInfo = ((MusicControlModel) ((MusicControlPresenter) presenter).musicControlModel).datas.getValue().get(position);
            ((MusicControlPresenter) presenter).choicePkg(musicControlInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isNtfEnabled = SystemUtils.isNotificationListenerEnabled(MyApplication.getInstance());
        if(isNtfEnabled){
            activityMusicontrolBinding.backgroundPermission.setVisibility(View.GONE);
        }else{
            activityMusicontrolBinding.backgroundPermission.setVisibility(View.VISIBLE);
        }

        // The cut-off is inclusive: API 29 and below gets llChoice, and 30 and above gets
        // llChoice2.
        if (Build.VERSION.SDK_INT <= 29) {
            activityMusicontrolBinding.llChoice.setVisibility(View.VISIBLE);
            activityMusicontrolBinding.llChoice2.setVisibility(View.GONE);
        } else {
            activityMusicontrolBinding.llChoice.setVisibility(View.GONE);
            activityMusicontrolBinding.llChoice2.setVisibility(View.VISIBLE);
        }

        // Marks are rebuilt from the stored package: a match with entry 0 or 1 marks that row, an
        // empty stored value marks the other choice, and any other stored value leaves all three
        // unmarked.
        resetRbMusic();
        if(musicList.get(0).getMusicPackage().equals(CEBlueSharedPreference.getMusicPackageName())){
            activityMusicontrolBinding.rbQqmusic.setSelected(true);
        }else if(musicList.get(1).getMusicPackage().equals(CEBlueSharedPreference.getMusicPackageName())){
            activityMusicontrolBinding.rbJooxmusic.setSelected(true);
        }else if(TextUtils.isEmpty(CEBlueSharedPreference.getMusicPackageName())){
            activityMusicontrolBinding.rbOthermusic.setSelected(true);
        }
    }

    @Override
    public int getLayoutId() {
        // No layout resource id is given; the content is inflated through the view binding in
        // createLayoutView.
        return 0;
    }
}
