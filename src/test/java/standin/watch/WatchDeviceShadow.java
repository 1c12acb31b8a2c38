// Stand-in for the watch (a device), the host's part: each RFCOMM socket the app opens is a new one, as on a phone.
package standin.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric's device hands every caller one shared socket, so a connection that closes it at once leaves the
 * next one a closed socket. This shadow (robolectric.properties) makes a socket per call, and WatchBluetooth
 * joins the watch to the one that connects.
 */
@Implements(BluetoothDevice.class)
public class WatchDeviceShadow extends ShadowBluetoothDevice {
    /** The sockets opened since the watch was installed. */
    static final List<BluetoothSocket> opened = new CopyOnWriteArrayList<>();

    @RealObject
    private BluetoothDevice real;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        super.createRfcommSocketToServiceRecord(uuid);
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        // Robolectric makes its socket without the device; the transport asks for it when it disconnects
        ReflectionHelpers.setField(socket, "mDevice", real);
        opened.add(socket);
        return socket;
    }

    /** The socket the app opened last. */
    public static BluetoothSocket last() {
        return opened.get(opened.size() - 1);
    }
}
