// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.uitl;

import android.bluetooth.BluetoothDevice;

/** Bonding calls that the platform hides or guards; a refusal is logged and gives false. */
public class BluetoothDeviceReflect {

    public static boolean setPairingConfirmation(BluetoothDevice device, boolean confirm) {
        try {
            return device != null && device.setPairingConfirmation(confirm);
        } catch (Exception e) {
            Lg.e("setPairingConfirmation: " + e);
            return false;
        }
    }

    public static boolean cancelBondProcess(BluetoothDevice device) {
        try {
            Object r = BluetoothDevice.class.getMethod("cancelBondProcess").invoke(device);
            return Boolean.TRUE.equals(r);
        } catch (Exception e) {
            Lg.e("cancelBondProcess: " + e);
            return false;
        }
    }
}
