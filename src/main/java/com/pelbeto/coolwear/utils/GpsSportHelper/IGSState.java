/*
 * Lifecycle and control contract for a sport state: create, destroy, start, stop, pause and
 * restart, plus adding, removing or querying named actions.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

public interface IGSState {
    public void onCreate();

    public void onDestroy();

    public void start();

    public void stop();

    public void addAction(String action);

    public void removeAction(String action);

    public boolean hasSport(String action);

    void pause();

    void restart();
}
