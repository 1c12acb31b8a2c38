// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.bluetooth.sysble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.BleSystemUtils;
import ce.com.cenewbluesdk.uitl.Lg;

/**
 * Joins the watch to the phone's system Bluetooth (calls and audio) when the watch asks for it:
 * bonds with the bound watch's address if not bonded yet and keeps that address as the audio one.
 */
public class BleConnectTool {

    public void initBluetooth(Context context) {
        BluetoothAdapter adapter = BleSystemUtils.getBluetoothAdapter(context);
        String address = CEBlueSharedPreference.getDevAddress();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(address)) return;
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device.getBondState() == BluetoothDevice.BOND_NONE && !device.createBond()) {
            Lg.e("system bond refused: " + address);
            return;
        }
        CEBlueSharedPreference.setA2dpMac(address);
    }
}
