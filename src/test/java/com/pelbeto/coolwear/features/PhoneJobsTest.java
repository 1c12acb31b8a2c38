package com.pelbeto.coolwear.features;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.pelbeto.coolwear.AliAgent.AliAgentSdkHelper;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.PhoneSwitchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import standin.watch.WatchBluetooth;

import static ce.com.cenewbluesdk.proxy.K6DataType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the watch asks of the phone in the background, on Robolectric's phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneJobsTest {
    private final Features f = new Features();

    @Before
    public void setUp() {
        f.setUp();
    }

    @After
    public void tearDown() {
        f.tearDown();
    }

    private static AudioManager audio() {
        return (AudioManager) AppHost.app().getSystemService(Context.AUDIO_SERVICE);
    }

    /** The watch rings the phone (sound at full volume, vibration) and stops it again. */
    @Test
    public void findPhone() {
        f.launch();
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Vibrator vibrator = (Vibrator) AppHost.app().getSystemService(Context.VIBRATOR_SERVICE);
        f.watch.findPhone(1);
        WatchBluetooth.await(() -> {
            AppHost.idle(100);
            return shadowOf(vibrator).isVibrating();
        });
        assertEquals(audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio().getStreamVolume(AudioManager.STREAM_MUSIC));
        f.watch.findPhone(0);
        WatchBluetooth.await(() -> {
            AppHost.idle(100);
            return !shadowOf(vibrator).isVibrating();
        });
        assertEquals(3, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** With call alerts on, a ringing call shows on the watch; the watch mutes it, learns it ended, answers
     *  the caller by SMS; with them off, a call is not shown. */
    @Test
    public void callAlerts() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.SEND_SMS);
        // the phone's SMS subscription (Robolectric's phone has no SMS service to name its default one)
        ReflectionHelpers.setField(SmsManager.getDefault(), "mSubId", 1);
        f.deviceTab().getView().findViewById(R.id.phone_call).performClick();
        AppHost.idle(0);
        PhoneSwitchActivity settings = (PhoneSwitchActivity) AppHost.next();
        assertTrue(settings.activityPhoneswitchBinding.swPhone.isOpen());
        TelephonyManager phone = (TelephonyManager) AppHost.app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550101");
        K6_MessageNoticeStruct call = f.atWatch(MESSAGE_NOTICE);
        assertEquals(K6_MessageNoticeStruct.TYPE_CALL, call.getType());
        assertEquals("5550101", call.getContent());

        f.watch.callControl(3);
        WatchBluetooth.await(() -> audio().getRingerMode() == AudioManager.RINGER_MODE_SILENT);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "5550101");
        assertEquals(2, (int) f.<Integer>atWatch(PHONE_CONTROL));

        f.watch.smsReply(1);
        WatchBluetooth.await(() -> shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams() != null);
        ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        assertEquals("5550101", sms.getDestinationAddress());
        assertEquals(AppHost.app().getString(R.string.ce_sms_reply_1), sms.getParts().get(0));

        Features.tap(settings.activityPhoneswitchBinding.swPhone);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550202");
        Features.settle();
        assertEquals(1, f.watch.all(MESSAGE_NOTICE).size());
    }

    /** The watch's play/pause key reaches the phone's player, its volume keys the music volume and its report. */
    @Test
    public void musicKeys() {
        f.launch();
        shadowOf(audio()).clearDispatchedMediaKeyEvents();
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        f.watch.musicKey(3);
        WatchBluetooth.await(() -> !shadowOf(audio()).getDispatchedMediaKeyEvents().isEmpty());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, shadowOf(audio()).getDispatchedMediaKeyEvents().get(0).getKeyCode());
        int volume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
        f.watch.musicKey(8);
        WatchBluetooth.await(() -> audio().getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
        int sent = f.watch.all(MUSIC_CONTROL).size();
        f.watch.musicKey(10); // the watch asks for the volume: the phone answers it in percent
        K6_DATA_TYPE_MUSIC_CONTROL report = f.atWatch(MUSIC_CONTROL, sent);
        assertEquals(10, report.getCmd());
        assertEquals(audio().getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC), report.getData()[0]);
    }

    /** A watch with the payment agent gets the agent set up over the link; the agent's cloud refuses it. */
    @Test
    public void paymentAgent() {
        f.watch.functions |= K6_DATA_TYPE_FUNCTION_CONTROL.F_ALIPAY;
        f.launch();
        WatchBluetooth.await(() -> AliAgentSdkHelper.getInstance().agent != null);
        assertNotNull(AliAgentSdkHelper.getInstance().myIJustDataTransportAliBt);
        assertFalse(AliAgentSdkHelper.getInstance().isIOTServerConnect);
        assertTrue(f.watch.all(AL_DATA).isEmpty());
    }
}
