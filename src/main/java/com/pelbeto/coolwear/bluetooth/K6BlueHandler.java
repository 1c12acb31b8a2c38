package com.pelbeto.coolwear.bluetooth;

import android.os.Handler;
import android.os.Message;

import com.pelbeto.commonlib.utils.log.Logger;

import java.util.ArrayList;

/**
 * Handler that passes each message to every registered listener, in the order they were added.
 */
public class K6BlueHandler extends Handler {

    public interface ReceiveBlueDataListener {
        void OnDataReceived(Message what);
    }



    public static final Object LISTENERS_LOCK = new Object();
    /**
     * Static list shared by all instances of this handler. Every read and write locks LISTENERS_LOCK.
     */
    public static final ArrayList<ReceiveBlueDataListener> arrayList = new ArrayList<>();


    public synchronized void removeReceiveBlueDataListen(ReceiveBlueDataListener listener) {

        synchronized (LISTENERS_LOCK) {
            arrayList.remove(listener);
            Logger.e("ble","-- 在 synchronized11_arrayList 中移除一条 ReceiveBlueDataListener 监听 --");
        }

    }

    @Override
    public void handleMessage(Message msg) {

        send(msg);

    }

    public synchronized void send(Message msg) {

        synchronized (LISTENERS_LOCK) {
            // Listeners run while LISTENERS_LOCK is held. Adding or removing a listener from inside
            // OnDataReceived changes the list mid-iteration and throws
            // ConcurrentModificationException.
            for (ReceiveBlueDataListener listener : arrayList) {
                if (listener != null) listener.OnDataReceived(msg);
            }

        }
    }


    public Handler mHandler = new Handler();

    public synchronized void addReceiveBlueDataListen(ReceiveBlueDataListener listener) {
        synchronized (LISTENERS_LOCK) {
            // Duplicates are not checked. A listener added twice gets each message twice, and one
            // remove drops only one entry.
            arrayList.add(listener);
            Logger.e("ble","-- 在 synchronized11_arrayList 中添加一条 ReceiveBlueDataListener 监听 --");
        }
    }


}
