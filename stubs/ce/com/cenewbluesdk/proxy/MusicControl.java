// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.MusicDatas;

/**
 * The watch's music keys on the phone: maps the watch's commands to media keys and plays them to
 * the chosen player. MusicName is the title the player last showed (kept by the notification
 * listener).
 */
public class MusicControl {
    public static String MusicName = "";
    /** Players the app names as music apps, and packages it rules out. */
    private final Set<String> musicApps = new LinkedHashSet<>();
    private final Set<String> noMusicPlayers = new HashSet<>();
    private final Context context;

    public MusicControl(Context context) {
        this.context = context;
    }

    /** Players offered on the music screen. */
    public static List<MusicDatas> getControlMusic() {
        return new ArrayList<>(Arrays.asList(new MusicDatas("QQ Music", "com.tencent.qqmusic"),
                new MusicDatas("NetEase Music", "com.netease.cloudmusic"), new MusicDatas("Kugou", "com.kugou.android")));
    }

    /** The phone's default music player, or null when none is set. */
    public static ResolveInfo getPrefMusicPlayer(Context context) {
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC);
        ResolveInfo r = context.getPackageManager().resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY);
        return r == null || r.activityInfo == null || "android".equals(r.activityInfo.packageName) ? null : r;
    }

    public static void playOrPause(String pkg, Context context) {
        mediaKey(context, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    public static void playNext(String pkg, Context context) {
        mediaKey(context, KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    public static void playPrevious(String pkg, Context context) {
        mediaKey(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    /** Presses and releases a media key for the active media session. */
    private static void mediaKey(Context context, int keyCode) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        long t = SystemClock.uptimeMillis();
        am.dispatchMediaKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0));
        am.dispatchMediaKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, keyCode, 0));
    }

    /**
     * The media key for a command from the watch: 1 play, 2 pause, 3 play/pause, 4 next,
     * 5 previous; -1 for any other.
     */
    public int getKeyCodeByCmd(int cmd) {
        switch (cmd) {
            case 1: return KeyEvent.KEYCODE_MEDIA_PLAY;
            case 2: return KeyEvent.KEYCODE_MEDIA_PAUSE;
            case 3: return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
            case 4: return KeyEvent.KEYCODE_MEDIA_NEXT;
            case 5: return KeyEvent.KEYCODE_MEDIA_PREVIOUS;
            default: return -1;
        }
    }

    /** Sends the key as a media-button broadcast to the chosen player only. */
    public void sendMusicControlBroadcastFortest(int keyCode) {
        String pkg = CEBlueSharedPreference.getMusicPackageName();
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(pkg)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(t, t, action, keyCode, 0));
            context.sendBroadcast(i);
        }
    }

    /** Starts the chosen player so it can take the keys. */
    public void openMusicApplication() {
        String pkg = CEBlueSharedPreference.getMusicPackageName();
        Intent i = pkg.isEmpty() ? null : context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (i != null) context.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void addMusicApp(List<String> packages) {
        if (packages != null) musicApps.addAll(packages);
    }

    public void addNoMusicPlayer(Set<String> packages) {
        if (packages != null) noMusicPlayers.addAll(packages);
    }

    /** Installed players: the music-category apps and those named by addMusicApp, less the ruled-out ones. */
    public List<String> getMusicPackages() {
        Set<String> out = new LinkedHashSet<>();
        PackageManager pm = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC);
        for (ResolveInfo r : pm.queryIntentActivities(i, 0)) out.add(r.activityInfo.packageName);
        for (String p : musicApps) {
            if (pm.getLaunchIntentForPackage(p) != null) out.add(p);
        }
        out.removeAll(noMusicPlayers);
        return new ArrayList<>(out);
    }
}
