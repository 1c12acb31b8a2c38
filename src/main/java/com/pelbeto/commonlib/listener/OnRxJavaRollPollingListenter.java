package com.pelbeto.commonlib.listener;

/**
 * Called on every tick of RXJavaUtils.rxStartRollPolling.
 */
public interface OnRxJavaRollPollingListenter {
    void onRollPolling();
}
