// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * Music to the watch: command u8 (7 track or player name, 10 volume %), then its bytes. From the
 * watch the same data type carries a key (MusicControl.getKeyCodeByCmd, 8/9 volume, 7 and 10
 * queries).
 */
public class K6_DATA_TYPE_MUSIC_CONTROL implements Serializable {
    private final int cmd;
    private final byte[] data;

    public K6_DATA_TYPE_MUSIC_CONTROL(int cmd, byte[] data) {
        this.cmd = cmd;
        this.data = data == null ? new byte[0] : data;
    }

    public K6_DATA_TYPE_MUSIC_CONTROL(byte[] d) {
        this(d[0] & 0xFF, java.util.Arrays.copyOfRange(d, 1, d.length));
    }

    public byte[] getBytes() {
        byte[] b = new byte[1 + data.length];
        b[0] = (byte) cmd;
        System.arraycopy(data, 0, b, 1, data.length);
        return b;
    }

    public int getCmd() { return cmd; }
    public byte[] getData() { return data; }
}
