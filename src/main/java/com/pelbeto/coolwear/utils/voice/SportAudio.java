package com.pelbeto.coolwear.utils.voice;

import android.content.Context;
import android.media.MediaActionSound;
import android.speech.tts.TextToSpeech;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice of a sport (the countdown, start, pause, resume and end, spoken by the system's
 * text-to-speech while the GPS sport setting "voice" is on) and the camera's shutter sound.
 * One shared instance; prompts given before the speech engine is ready are spoken once it is.
 */
public class SportAudio implements TextToSpeech.OnInitListener {

    public static final String SETTING_SPEECH = "getGPSSettingSpeech";

    private static SportAudio sInstance;

    public Context context;
    public TextToSpeech tts;
    public boolean ready;
    public final List<String> pending = new ArrayList<>();
    public MediaActionSound shutter;

    public static synchronized SportAudio instance() {
        if (sInstance == null) {
            sInstance = new SportAudio();
        }
        return sInstance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void play_number_sport(String number) {
        speak(number);
    }

    public void play_start_sport() {
        speak(context.getString(R.string.sport_audio_start));
    }

    public void play_pause_sport() {
        speak(context.getString(R.string.sport_audio_pause));
    }

    public void play_continue_sport() {
        speak(context.getString(R.string.sport_audio_continue));
    }

    public void play_stop_sport() {
        speak(context.getString(R.string.sport_audio_stop));
    }

    public void takePhoto() {
        if (shutter == null) {
            shutter = new MediaActionSound();
            shutter.load(MediaActionSound.SHUTTER_CLICK);
        }
        shutter.play(MediaActionSound.SHUTTER_CLICK);
    }

    /**
     * Silences and lets go of the speech engine and the shutter sound; the next prompt starts
     * them again.
     */
    public synchronized void reset() {
        pending.clear();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        ready = false;
        if (shutter != null) {
            shutter.release();
            shutter = null;
        }
    }

    private synchronized void speak(String text) {
        if (context == null || !SPUtils.getBoolean(SETTING_SPEECH, true)) {
            return;
        }
        if (tts == null) {
            tts = new TextToSpeech(context, this);
        }
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        } else {
            pending.add(text);
        }
    }

    @Override
    public synchronized void onInit(int status) {
        if (tts == null) {
            return;
        }
        if (status != TextToSpeech.SUCCESS) {
            // no engine: these prompts are dropped, the next one tries again
            pending.clear();
            tts.shutdown();
            tts = null;
            return;
        }
        ready = true;
        for (String text : pending) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
        pending.clear();
    }
}
