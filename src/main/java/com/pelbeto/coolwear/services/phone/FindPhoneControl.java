/*
 * Rings and vibrates the phone so it can be found, and undoes this on request. A caller sets the
 * mode with setControlState (1 starts, anything else stops) and then invokes run(), which acts on
 * that mode. Starting reuses a player that is already playing, or else builds a new looping one.
 * After a 300 ms delay it takes transient audio focus, starts a repeating vibration and playback,
 * and forces the music stream to maximum volume, saving the earlier level in dufMusicVolume.
 * Stopping cancels any pending start, stops the vibration, restores the saved volume, releases the
 * player and drops audio focus.
 */
package com.pelbeto.coolwear.services.phone;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;

import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;

public class FindPhoneControl implements Runnable{
	public static final String TAG="FindPhoneControl";
	public Vibrator vib;
	public MediaPlayer mp;
	public int controlState;
	public AudioManager audioManager;
	/**
	 * Music-stream volume to put back on stop; seeded here and refreshed just before the volume is
	 * forced to maximum.
	 */
	public int dufMusicVolume;
	private Handler handler;
	public FindPhoneControl() {
		vib = (Vibrator) MyApplication.getInstance()
				.getSystemService(Context.VIBRATOR_SERVICE);
		audioManager = (AudioManager) MyApplication.getInstance().getApplicationContext()
				.getSystemService(Context.AUDIO_SERVICE);
		dufMusicVolume = 0;
		if(audioManager!=null) {
			dufMusicVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		}
	}
	private void abandonAudioFocus() {
		if (audioManager!=null) {
			audioManager.abandonAudioFocus(null);
		}
	}
	private void createMediaPlayer() {
		try {
			// If create returns null, setVolume throws and the empty catch leaves mp null; the
			// delayed start then retries creation.
			mp=MediaPlayer.create(MyApplication.getInstance().getApplicationContext(),R.raw.find_phone_ring);
			mp.setVolume(1.0f, 1.0f);
			mp.setLooping(true);
		} catch (Exception e) {
		}
	}
	public int getControlState() {
		return controlState;
	}
	/**
	 * 1 开启，其他值关闭
	 * @param controlState
	 */
	public void setControlState(int controlState) {
		this.controlState = controlState;
	}
	@Override
	public void run() {
		if (controlState==1) {
			try {
				if (mp!=null) {
					// A start request while already ringing returns here, so the sound is not
					// restarted and the log line at the end is skipped.
					if (mp.isPlaying()) {
						return;
					}
					// A stopped or finished player is released before a replacement is created, so
					// only one player holds the media resource.
					mp.release();
				}
			} catch (Exception e) {
			}
			createMediaPlayer();
			if (handler==null) {
				// The Handler is created lazily on the thread that first runs a start, so that
				// thread needs a Looper, and all later posts run there.
				handler=new Handler();
			}
			// Drops any start still waiting from an earlier call, so repeated starts within 300 ms
			// do not stack.
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new Runnable() {
				public void run() {
					audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
					// Repeat index 1 means off 2000 ms, on 1000 ms, off 2000 ms, on 1000 ms, then
					// looping from the first 1000 ms pulse until vib.cancel().
					vib.vibrate(new long[]
							{2000,1000,2000,1000}, 1);
					try {
						if (mp==null) {
							createMediaPlayer();
						}
						mp.start();
					} catch (Exception e) {
						Lg.e("KK", "\u67e5\u627e\u624b\u673a\u64ad\u653e\u58f0\u97f3\u5931\u8d25 "+e);
					}
					// Records the volume in effect before it is forced to maximum. For example,
					// with max 15 and the user at 7, dufMusicVolume becomes 7 and the stream is
					// then set to 15.
					if(dufMusicVolume!=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
						dufMusicVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					}else {
						if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
								<audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
							dufMusicVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
						}
					}
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
				}
			}, 300);
		} else {
			// Cancels a start still inside its 300 ms delay, so a quick stop prevents any sound.
			if (handler!=null) {
				handler.removeCallbacksAndMessages(null);
			}
			vib.cancel();
			try {
				// A saved level of 7 (max 15) is written back. If the saved level equals max,
				// nothing is restored. If mp is null, stop() throws and the catch skips release
				// and abandonAudioFocus.
				if(dufMusicVolume==audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
					dufMusicVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				}else {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,dufMusicVolume,0); //恢复原来的音量
				}
				mp.stop();
				mp.release();
				abandonAudioFocus();
			} catch (Exception e) {
			}
		}
		Logger.d(TAG, "\u53d1\u73b0\u624b\u673a"+controlState);
	}
}
