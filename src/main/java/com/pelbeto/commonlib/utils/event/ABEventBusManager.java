/*
 * Wraps the default EventBus in a single enum instance so every caller shares one bus. Register
 * and unregister check the current state first, so repeated calls for one subscriber do nothing.
 */
package com.pelbeto.commonlib.utils.event;

import org.greenrobot.eventbus.EventBus;

public enum ABEventBusManager {

    instance;

    public EventBus eventBus;

    ABEventBusManager() {
        eventBus = EventBus.getDefault();
    }

    public void registEvent(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public void unRegistEvent(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public void post(ABEvent event) {
        eventBus.post(event);
    }

    public void postSocket(ABSocketEventMsg event) {
        eventBus.post(event);
    }

    /**
     * EventBus allows cancelling only from inside a subscriber method running in the posting
     * thread.
     */
    public void cancleEvent(Object event) {
        eventBus.cancelEventDelivery(event);
    }
}
