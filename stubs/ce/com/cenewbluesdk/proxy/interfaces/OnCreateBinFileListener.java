// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.interfaces;

/** Told the path of a watch-face bin once it is written. */
public interface OnCreateBinFileListener {
    void onCreateBinFile(String binPath);
}
