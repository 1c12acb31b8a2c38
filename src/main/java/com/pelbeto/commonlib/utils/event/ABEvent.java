package com.pelbeto.commonlib.utils.event;

/**
 * Event posted through ABEventBusManager: a code with up to two int arguments and an object.
 */
public class ABEvent {
    public int what;
    public int arg1;
    public int arg2;
    public Object obj;

    public boolean whatEquals(int what) {
        return this.what == what;
    }
}
