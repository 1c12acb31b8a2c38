// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.interfaces;

/** Where the app listens for received data, by message name (e.g. "RCVD_SPORT_HEART_FOR_SHOW"). */
public interface IK6AnalysiDevRcvDataManager {
    void addBleDataResultListener(String msgName, K6BleDataResult<?> listener);
}
