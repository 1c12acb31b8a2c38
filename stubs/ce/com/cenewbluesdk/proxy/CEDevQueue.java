// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy;

import java.util.ArrayDeque;

import ce.com.cenewbluesdk.bluetooth.CEBlueToothBase;
import ce.com.cenewbluesdk.entity.CEDevData;

/**
 * Frames waiting for the link, written one at a time in the order they were pushed. The thread
 * that finds the queue idle writes until it is empty; frames pushed meanwhile join the queue.
 */
public class CEDevQueue {
    /** The frame written last (the app holds back volume syncs while it is music, OTA or file data). */
    public static volatile CEDevData devData;
    private final ArrayDeque<CEDevData> queue = new ArrayDeque<>();
    private final CEBlueToothBase link;
    private boolean writing;

    public CEDevQueue(CEBlueToothBase link) {
        this.link = link;
    }

    public void push(CEDevData data) {
        synchronized (this) {
            queue.add(data);
            if (writing) return;
            writing = true;
        }
        while (true) {
            CEDevData next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    writing = false;
                    return;
                }
            }
            devData = next;
            link.sendData(next.toBytes());
        }
    }

    public synchronized void clear() {
        queue.clear();
    }
}
