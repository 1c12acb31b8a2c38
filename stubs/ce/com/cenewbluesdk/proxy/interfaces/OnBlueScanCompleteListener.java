// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.interfaces;

/** Told when a scan has run its time. */
public interface OnBlueScanCompleteListener {
    void onBlueScanComplete();
}
