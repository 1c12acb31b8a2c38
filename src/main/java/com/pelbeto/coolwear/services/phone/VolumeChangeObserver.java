/*
 * Watches system volume-change broadcasts and, for the music stream, sends the new level to the
 * watch as a percentage. The constructor caches the AudioManager and the max and current music
 * volume. registerReceiver and unregisterReceiver attach and detach a VolumeBroadcastReceiver that
 * reaches back to this observer through a weak reference. adjustVolume steps the music volume from
 * code, and that change raises the same broadcast. No sync is sent while the SDK's current device
 * data type is 11, 107 or 131.
 */
package com.pelbeto.coolwear.services.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.proxy.CEDevQueue;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.Logger;

import java.lang.ref.WeakReference;

public class VolumeChangeObserver {

    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public Context mContext;
    /**
     * Static, so the most recently constructed observer sets it for everyone. getVolumeNum divides
     * by it, so it throws if no observer has been built yet and max is still 0.
     */
    public static int max;
    public int current;
    public boolean mRegistered = false;
    public VolumeBroadcastReceiver mVolumeBroadcastReceiver;

    public AudioManager mAudioManager;

    public VolumeChangeListener mVolumeChangeListener;

    public interface VolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    /**
     * range is passed as the adjustment direction to adjustStreamVolume, and FLAG_SHOW_UI shows
     * the system volume panel.
     */
    public void adjustVolume(int range){
       Lg.e("volume","adjustVolume="+range);
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, range, AudioManager.FLAG_SHOW_UI);
    }

    public VolumeChangeObserver(Context context) {
        mContext = context;
        // Get AudioManager
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        max=getMaxMusicVolume();
        current=getCurrentMusicVolume();
        Lg.e("volume","max="+max+" current="+current);
    }

    /**
     * 将系统音量转换为百分比
     * @param currentVolume
     * @return
     */
    public static int getVolumeNum(int currentVolume){
        // Integer math truncates: a current of 7 with max 15 gives 700 / 15 = 46.
        int value =currentVolume*100/max;
        return value;
    }
    /**
     * get current music volume
     */
    public int getCurrentMusicVolume() {
        // -1 signals that no volume could be read; volumeAction returns without sending when it
        // sees a negative value.
        int volume=-1;
        try {
            if(mAudioManager!=null){
                volume= mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }catch (Exception e){}

        return volume;
    }

    /**
     * get max music volume
     */
    public int getMaxMusicVolume() {
        // Falls back to 15 when the AudioManager is missing or the call fails.
        int volume=15;
        try {
            if(mAudioManager!=null){
                volume=  mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            }

        }catch (Exception e){}

        return volume;
    }

    public VolumeChangeListener getVolumeChangeListener() {
        return mVolumeChangeListener;
    }

    public void registerReceiver() {
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        mContext.registerReceiver(mVolumeBroadcastReceiver, filter);
        // The flag lets unregisterReceiver skip unregistering when nothing was registered.
        mRegistered = true;
    }

    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        mVolumeChangeListener = volumeChangeListener;
    }

    public void unregisterReceiver() {
        if (mRegistered) {
            try {
                mContext.unregisterReceiver(mVolumeBroadcastReceiver);
                // The listener is dropped on unregister, so it must be set again after
                // re-registering. mRegistered stays true if unregistering throws.
                mVolumeChangeListener = null;
                mRegistered = false;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static class VolumeBroadcastReceiver extends BroadcastReceiver {
        public WeakReference<VolumeChangeObserver> mObserverWeakReference;

        public VolumeBroadcastReceiver(VolumeChangeObserver volumeChangeObserver) {
            // A weak reference lets the observer be collected while the receiver is still
            // registered; after that, broadcasts are ignored.
            mObserverWeakReference = new WeakReference<>(volumeChangeObserver);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // 当前设备数据为这些类型时不同步音量
            CEDevData devData = CEDevQueue.devData;
            // Each check rereads the static CEDevQueue.devData, which may change between reads.
            // Types 11, 107 and 131 suppress the sync.
            if (devData != null && devData.getDataType() == 11) {
                Logger.e("volume","data5 \u5a92\u4f53\u97f3\u91cf\u6539\u53d8\u901a\u77e5\u4e0d\u6267\u884c");
                return;
            }
            devData = CEDevQueue.devData;
            if (devData == null || devData.getDataType() != 107) {
                devData = CEDevQueue.devData;
                if (devData == null || devData.getDataType() != 131) {
                    Logger.e("volume","data5 \u5a92\u4f53\u97f3\u91cf\u6539\u53d8\u901a\u77e5\u6267\u884c");
                    volumeAction(context, intent);
                }
            }
        }

        private void volumeAction(Context context, Intent intent){
            // Only music-stream changes are synced; a missing stream extra defaults to -1 and
            // lands in the else branch.
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction()) && (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC)) {
                VolumeChangeObserver volumeChangeObserver = mObserverWeakReference.get();
                if (volumeChangeObserver != null) {
                    int current = volumeChangeObserver.getCurrentMusicVolume();
                    if(current<0){
                        return;
                    }
                    final byte[] bytes = new byte[1];
                    // The percentage stays within 0 to 100 at the current max, so it fits in one
                    // signed byte; it is sent as a music-control record with code 10.
                    bytes[0] = (byte) ((getVolumeNum(current)) & 0xff);
                    K6_DATA_TYPE_MUSIC_CONTROL music_control=new K6_DATA_TYPE_MUSIC_CONTROL(10,bytes);
                    BluetoothHelper.getInstance().getSendBlueData().sendMusicControl(music_control);
                }
            }else{
                Logger.e("volume","\u4e0d\u662f\u5a92\u4f53\u97f3\u91cf");

            }
        }
    }
}
