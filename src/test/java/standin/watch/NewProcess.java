package standin.watch;

import com.pelbeto.coolwear.bluetooth.K6BlueHandler;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts the app as a new process would, with a new application; Robolectric keeps the app's statics
 * across tests, so the screens' listeners of the watch's data, which the activities left behind keep in
 * K6BlueHandler's static list, go with the test that made them. (Outside com.pelbeto.coolwear, which some tests
 * have Robolectric instrument: this runs before a test's sandbox is set up.)
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        K6BlueHandler.arrayList.clear();
    }
}
