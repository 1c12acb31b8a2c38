// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.bluetooth;

import android.content.Context;
import android.content.Intent;

/**
 * A link to the watch. The subclass connects and moves bytes; this base keeps the connection state
 * (field a: 0 none, 1 connected, 2 connecting) and hands states, received bytes and send results
 * to the Callback.
 */
public abstract class CEBlueToothBase {

    public interface Callback {
        void onConnectState(int state);

        void onReceive(byte[] data);

        void onSendResult(byte[] data, boolean ok);
    }

    /** The connection state: 0 none, 1 connected, 2 connecting. */
    public volatile int a;
    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public abstract void connect(String address);

    public abstract void disConnect();

    public abstract void sendData(byte[] data);

    public abstract void sendData(int sendCount, byte[] data);

    public abstract void onReceive(Context context, Intent intent);

    public int getConnectState() {
        return a;
    }

    public void blueToothConnectStateChange(int state) {
        a = state;
        if (callback != null) callback.onConnectState(state);
    }

    public void blueToothReceiptDate(byte[] data) {
        if (callback != null) callback.onReceive(data);
    }

    public void dataSendSucceed(byte[] data) {
        if (callback != null) callback.onSendResult(data, true);
    }

    public void dataSendFailed(byte[] data) {
        if (callback != null) callback.onSendResult(data, false);
    }
}
