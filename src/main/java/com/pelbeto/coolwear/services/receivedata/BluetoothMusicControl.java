/*
 * Carries out music commands from the watch. Commands 8 and 9 step the phone volume up or down, 10
 * replies with the current volume, and 7 replies with the current track name. Every other command
 * is mapped to a key code by MusicControl. For two specific player packages that code is broadcast
 * directly; otherwise it becomes a play/pause, next or previous call on the stored music package.
 * Returns false on every path.
 */
package com.pelbeto.coolwear.services.receivedata;

import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.proxy.MusicControl;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.coolwear.services.BlueToothService;
import com.pelbeto.coolwear.services.phone.VolumeChangeObserver;

public class BluetoothMusicControl {
    public static boolean process(Integer integer, BlueToothService blueToothService) {

        // A value of -1 is ignored; a null command throws on unboxing at this comparison.
        if (integer == -1){
            return false;

        }

        // 8: volume up, 9: volume down, 10: query volume, 7: query music name
        if (integer == 8) {
            blueToothService.volumeChangeObserver.adjustVolume(AudioManager.ADJUST_RAISE);
            return false;
        } else if (integer == 9) {
            blueToothService.volumeChangeObserver.adjustVolume(AudioManager.ADJUST_LOWER);
            return false;
        } else if (integer == 10) {
            byte[] data ;
            data = new byte[1];
            // The volume value is masked to its low 8 bits to fit the single reply byte.
            data[0] = (byte) (VolumeChangeObserver.getVolumeNum(blueToothService.volumeChangeObserver.getCurrentMusicVolume())&0xFF);
            Lg.e("volume",new StringBuilder("volume=").append(VolumeChangeObserver.getVolumeNum(blueToothService.volumeChangeObserver.getCurrentMusicVolume())).toString());
            K6_DATA_TYPE_MUSIC_CONTROL message = new K6_DATA_TYPE_MUSIC_CONTROL(10,data);
            BluetoothHelper.getInstance().getSendBlueData().sendMusicControl(message);
            return false;
        }else if (integer == 7) {
            // No reply is sent while no track name is known.
            if (TextUtils.isEmpty(MusicControl.MusicName)) return false;
            // getBytes without a charset encodes the name in the platform default charset.
            K6_DATA_TYPE_MUSIC_CONTROL message = new K6_DATA_TYPE_MUSIC_CONTROL(7,MusicControl.MusicName.getBytes());
            BluetoothHelper.getInstance().getSendBlueData().sendMusicControl(message);
            return false;
        }
        // The target package comes from the SDK's persisted settings.
        String packName = BluetoothHelper.getInstance().getPersistent().getMusicPackageName();
        int keyCode = BluetoothHelper.getInstance().getMusicControl().getKeyCodeByCmd(integer);

        // These two packages receive the key code as a broadcast instead of the play/pause, next
        // and previous calls.
        if (packName.equals("com.tencent.qqmusic") || packName.equals("com.tencent.ibg.joox")) {
            BluetoothHelper.getInstance().getMusicControl().sendMusicControlBroadcastFortest(keyCode);
        } else {
            // These three key codes all lead to playOrPause, after the music app is brought up.
            if (keyCode == 0x7E || keyCode == 0x7F || keyCode == 0x55) {
                BluetoothHelper.getInstance().getMusicControl().openMusicApplication();
                MusicControl.playOrPause(packName,blueToothService);
            } else if (keyCode == 0x57) {
                // Up to API level 29 the music app is opened before skipping; on later versions
                // playNext is called without opening it, and the previous branch below does the
                // same.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    BluetoothHelper.getInstance().getMusicControl().openMusicApplication();
                }
                MusicControl.playNext(packName,blueToothService);
            } else if (keyCode == 0x58) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    BluetoothHelper.getInstance().getMusicControl().openMusicApplication();
                }
                MusicControl.playPrevious(packName,blueToothService);
            }
        }
        // Key codes outside the listed ones reach here with no action taken.
        return false;
    }
}
