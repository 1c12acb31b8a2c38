package ce.com.cenewbluesdk.scan;

import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;
import java.util.List;

/**
 * {@link android.bluetooth.le.ScanRecord#getManufacturerSpecificData()} has two parts:
 * the key is the PID of the device, by which the type of device can be distinguished;
 * the first two bytes of the data are the name of the device, shown as a hex string
 * padded to 4 characters.
 */
public class K6ManufacturerInfo implements Serializable {
    public final int pid;
    public final String name;

    public K6ManufacturerInfo(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    /**
     * @param serviceUuids devices service uuids
     * @param mfrSpecData  manufacturerSpecificData
     */
    @Nullable
    public static K6ManufacturerInfo parse(@Nullable List<ParcelUuid> serviceUuids,
                                           SparseArray<byte[]> mfrSpecData) {
        // Only a scan record advertising exactly one service UUID qualifies; null or several UUIDs
        // give null.
        if (serviceUuids != null && serviceUuids.size() == 1) {
            // ParcelUuid.toString() yields lowercase, so the literal must stay lowercase to match.
            if ("0000f618-0000-1000-8000-00805f9b34fb".equals(serviceUuids.get(0).toString())) {
                // Exactly one manufacturer entry is required. Its key is taken as the pid.
                if (mfrSpecData.size() == 1) {
                    int pid = mfrSpecData.keyAt(0);
                    byte[] data = mfrSpecData.get(pid);
                    // Only the first two bytes are read. Shorter data yields null.
                    if (data.length >= 2) {
                        byte[] devIdBytes = new byte[2];
                        System.arraycopy(data, 0, devIdBytes, 0, 2);

                        int dev = ByteUtil.byte2ToInt(devIdBytes);
                        String devName = Integer.toHexString(dev);
                        // Left-pads to four hex digits, e.g. dev 26 gives "1a", then "001a",
                        // returned as "001A".
                        if (devName.length() < 4) {
                            StringBuilder sb = new StringBuilder(devName);
                            for (int i = devName.length(); i < 4; i++) {
                                sb.insert(0, "0");
                                devName = sb.toString();
                            }
                        }

                        // The log shows the lowercase form. Only the returned name is uppercased.
                        Log.i("K6ManufacturerInfo", "pid=" + pid + " name=" + devName);
                        return new K6ManufacturerInfo(pid, devName.toUpperCase());
                    }
                }
            }
        }
        return null;
    }
}
