// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** The watch is ready for a watch-face file; timeOut is set when it did not answer in time. */
public class K6_DATA_TYPE_WATCH_FACE_START implements Serializable {
    private boolean timeOut;

    public boolean isTimeOut() { return timeOut; }
    public void setTimeOut(boolean timeOut) { this.timeOut = timeOut; }
}
