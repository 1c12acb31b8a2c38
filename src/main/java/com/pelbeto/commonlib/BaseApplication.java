/*
 * Application base class that installs MultiDex when it is attached and stores itself in a static
 * field on create, so code without a Context can reach it.
 */
package com.pelbeto.commonlib;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

/**
 * 常用的application
 */
public abstract class BaseApplication extends MultiDexApplication {
    public Messenger devMessenger;
    public Intent intent;

    public static BaseApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super because installing needs the attached base context.
        MultiDex.install(this);
    }

    public Messenger getDevMessenger() {
        return devMessenger;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
