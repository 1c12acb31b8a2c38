// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.interfaces;

/** Receives the object of one message name (see IK6AnalysiDevRcvDataManager). */
public interface K6BleDataResult<T> {
    boolean bleDataResult(T t);
}
