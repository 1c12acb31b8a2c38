// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.interfaces;

/** The side that sends data to the watch (the proxy's send helper). */
public interface IK6SendDataManager {
}
