package com.pelbeto.coolwear.host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.ServerStandIn;
import standin.watch.Watch;
import standin.watch.WatchBluetooth;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric, for the start example and the tests: what Android would do for the
 * app, and no more. Robolectric creates MyApplication from the manifest; with surefire's
 * {@code -Drobolectric.bindRealServices=true} (pom.xml) a bindService creates and binds the real service
 * that the app names, so BlueToothService (process ":talsaro" on a phone, this JVM here) runs and answers
 * through its Messenger. This class adds the rest: the server stand-in on a loopback port with the app's
 * server setting pointed at it, the watch stand-in within the phone's Bluetooth reach, the launcher activity of the manifest, the activities the app starts, the
 * looper's clock, and what is on the screen.
 */
public final class AppHost {

    /** The server stand-in, started once for the JVM; its state outlives each test's application. */
    public static ServerStandIn server;

    /** The screens brought up for the application of screensApp, the top one first. */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private static Application screensApp;

    private AppHost() {
    }

    /** Starts the server stand-in (once) and points the app's url_new / url_old settings at it. */
    public static ServerStandIn startServer() {
        if (server == null) {
            try {
                server = ServerStandIn.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server.setAsAppServer();
    }

    /**
     * Puts a new stand-in watch within Bluetooth reach (its advertisement in the scan, its socket joined to the
     * app's transport) and grants the app the Bluetooth permissions; close() it after the test.
     */
    public static WatchBluetooth startWatch() {
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        return WatchBluetooth.install(new Watch());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity as the home screen would, and lets its start run. */
    public static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        main.setClassName(app(), found.get(0).activityInfo.name);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return show(main);
    }

    /** The activity that the app started last, brought up over the current one, which pauses and stops; null when it started none. */
    public static Activity next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : show(intent);
    }

    /** Brings up the activity an intent names over the current one, which pauses, then stops once the new one is up. */
    public static Activity show(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (screensApp != app()) {
                screens.clear();
                screensApp = app();
            }
            ActivityController<? extends Activity> below = screens.peek();
            if (below != null) below.pause();
            screens.push(turned(Robolectric.buildActivity(type, intent).setup()));
            if (below != null) windowStopped(below.stop().get(), true);
            if (below != null && below.get().isFinishing()) screens.remove(below.destroy());
            idle(0);
            return screens.peek().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes the finished screens on top, hands each one's result to the screen below that asked for it, and brings
     * back the one left, as a back press does; answers it.
     */
    public static Activity back() {
        if (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.peek().pause().stop();
            while (screens.size() > 1 && screens.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = screens.pop();
                Activity below = screens.peek().get();
                ShadowActivity.IntentForResult r;
                while ((r = shadowOf(below).getNextStartedActivityForResult()) != null) {
                    if (r.intent.filterEquals(done.getIntent())) {
                        shadowOf(below).receiveResult(r.intent, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                        break;
                    }
                }
                done.destroy();
            }
            windowStopped(screens.peek().get(), false);
            turned(screens.peek().restart().resume());
        }
        idle(0);
        return screens.peek().get();
    }

    /**
     * Turns the screen to the orientation that the screen on top asks for (setRequestedOrientation), as a phone's window
     * manager does; Robolectric only records the request. The screen is then made again in the new configuration, as for
     * an app that declares no configChanges, and its window shown.
     */
    private static ActivityController<? extends Activity> turned(ActivityController<? extends Activity> screen) {
        int asked = screen.get().getRequestedOrientation();
        int orientation = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? Configuration.ORIENTATION_LANDSCAPE
                : asked == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? Configuration.ORIENTATION_PORTRAIT : 0;
        if (orientation != 0 && orientation != app().getResources().getConfiguration().orientation) {
            RuntimeEnvironment.setQualifiers(orientation == Configuration.ORIENTATION_LANDSCAPE ? "+land" : "+port");
            screen.configurationChange().visible();
            idle(0);
        }
        return screen;
    }

    /** Closes every screen brought up, as the end of the app's process would, and with them their listeners. */
    public static void closeScreens() {
        while (!screens.isEmpty()) screens.pop().pause().stop().destroy();
    }

    /**
     * What Activity.performStop and performRestart tell the window manager on a phone: a stopped screen's window
     * is neither measured nor laid out until it starts again. Robolectric's activity token is not its window's, so
     * its stop leaves the window running; the hosts say it here.
     */
    public static void windowStopped(Activity activity, boolean stopped) {
        Object root = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
        if (root != null) ReflectionHelpers.callInstanceMethod(root, "setWindowStopped", ReflectionHelpers.ClassParameter.from(boolean.class, stopped));
    }

    /**
     * Runs what is due on the main looper (posts, messages, binder calls), then lets its clock run on by ms
     * and runs what falls due by then.
     */
    public static void idle(long ms) {
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The dialog showing over the activity (the last shown of its dialogs that still shows), or null. */
    public static Dialog dialog(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (context == activity && shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** The texts on the screen, top window first: the showing dialog's, then the activity's. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        Dialog dialog = dialog(activity);
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Draws the screen (the activity's window, the showing dialog centred over it) into target/NAME.png.
     * Needs Robolectric's native graphics: @GraphicsMode(NATIVE) on the test.
     */
    public static File screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = dialog(activity);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
