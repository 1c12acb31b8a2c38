package standin.watch;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.pelbeto.coolwear.bluetooth.K6BlueHandler;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.network.http.BaseObserver;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Each test starts the app as a new process would, with a new application; Robolectric keeps the app's statics
 * across tests, so what earlier tests left in them goes: the screens' listeners of the watch's data, which the
 * activities left behind keep in K6BlueHandler's static list, and ButterKnife's click guard, which a click
 * closes and a message on the main looper, dropped with the test's looper, opens again; the LiveData of the app's
 * MyLiveData holder, which those screens still observe; and the server requests
 * that the app still awaited, whose answer or failure (a request cut when a test's server went) would otherwise
 * reach the next test's screens through the main looper, which Robolectric keeps. (Outside
 * com.pelbeto.coolwear, which some tests have Robolectric instrument: this runs before a test's sandbox is set up.)
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    /** The app's server requests (its BaseObservers' subscriptions) since the test began. */
    private static final Queue<Disposable> requests = new ConcurrentLinkedQueue<>();

    @Override
    public void onSetupApplicationState() {
        for (Disposable request; (request = requests.poll()) != null; ) request.dispose();
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> observer instanceof BaseObserver ? tracked(observer) : observer);
        K6BlueHandler.arrayList.clear();
        // the app's LiveData holder anew: earlier tests' screens, never destroyed, still observe the old values
        for (Field field : MyLiveData.class.getFields()) {
            if (field.getType() == MutableLiveData.class) {
                ReflectionHelpers.setField(MyLiveData.getInstance(), field.getName(), new MutableLiveData<>());
            }
        }
        if (Looper.getMainLooper() != null) { // the sandbox ran a test before: its main looper, and the guard, are set up
            ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        }
    }

    private static <T> Observer<T> tracked(Observer<T> app) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                requests.add(d);
                app.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                app.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                app.onError(e);
            }

            @Override
            public void onComplete() {
                app.onComplete();
            }
        };
    }
}
