/*
 * Provides an IGSState whose methods do nothing and whose hasSport always returns false, so an
 * action subclass overrides only the callbacks it needs.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

/**
 * 空
 */
public class EmptyAction implements IGSState {

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void restart() {

    }

    @Override
    public void addAction(String name) {

    }

    @Override
    public void removeAction(String name) {

    }

    @Override
    public boolean hasSport(String key) {
        return false;
    }
}
