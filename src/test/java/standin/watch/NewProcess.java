package standin.watch;

import android.os.Looper;

import com.pelbeto.coolwear.bluetooth.K6BlueHandler;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Each test starts the app as a new process would, with a new application; Robolectric keeps the app's statics
 * across tests, so what earlier tests left in them goes: the screens' listeners of the watch's data, which the
 * activities left behind keep in K6BlueHandler's static list, and ButterKnife's click guard, which a click
 * closes and a message on the main looper, dropped with the test's looper, opens again. (Outside
 * com.pelbeto.coolwear, which some tests have Robolectric instrument: this runs before a test's sandbox is set up.)
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        K6BlueHandler.arrayList.clear();
        if (Looper.getMainLooper() != null) { // the sandbox ran a test before: its main looper, and the guard, are set up
            ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        }
    }
}
