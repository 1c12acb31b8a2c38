package com.pelbeto.commonlib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's stack of open activities: BaseActivity adds each one in onCreate and pops it in
 * onDestroy. The last added is the current one.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activityStack = new ArrayList<>();

    public static ActivityManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Whether an activity of the named class is on the stack.
     */
    public static boolean isExist(String className) {
        for (Activity activity : INSTANCE.activityStack) {
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Takes the activity off the stack without finishing it.
     */
    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getCurrentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes the current activity.
     */
    public void finishActivity() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        List<Activity> finishing = new ArrayList<>();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                finishing.add(activity);
            }
        }
        for (Activity activity : finishing) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        List<Activity> finishing = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : finishing) {
            activity.finish();
        }
    }
}
