// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.uitl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registered while the transport connects: answers the watch's pairing request with a
 * confirmation, so bonding needs no tap, and logs the bond states.
 */
public class BtBondReceiver extends BaseBroadcastReceiver {

    @Override
    public IntentFilter createIntentFilter() {
        IntentFilter f = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        f.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        return f;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(intent.getAction())) {
            BluetoothDeviceReflect.setPairingConfirmation(device, true);
        } else {
            Lg.e("bond state " + intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1) + " " + device);
        }
    }
}
