// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * The face the watch shows: index u8, editable u8 (1 custom photo face, 2 fixed), the custom
 * face's drawing (CMD2, 5 bytes), market-face id u16 (cmd3Id; 0 none), bin id (length u8 + text).
 */
public class K6_DATA_TYPE_WATCH_FACE_INFO implements Serializable {
    private final int index;
    private final int editable;
    private final K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 cmd2;
    private final int cmd3Id;
    private final String binId;

    public K6_DATA_TYPE_WATCH_FACE_INFO(int index, int editable, K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 cmd2, int cmd3Id, String binId) {
        this.index = index;
        this.editable = editable;
        this.cmd2 = cmd2;
        this.cmd3Id = cmd3Id;
        this.binId = binId;
    }

    public K6_DATA_TYPE_WATCH_FACE_INFO(byte[] d) {
        ByteBuffer bb = ByteUtil.le(d);
        index = bb.get() & 0xFF;
        editable = bb.get() & 0xFF;
        byte[] c = new byte[K6_DATA_TYPE_WATCH_FACE_INFO_CMD2.SIZE];
        bb.get(c);
        cmd2 = new K6_DATA_TYPE_WATCH_FACE_INFO_CMD2(c);
        cmd3Id = bb.getShort() & 0xFFFF;
        binId = ByteUtil.getString(bb);
    }

    public byte[] getBytes() {
        ByteBuffer bb = ByteUtil.le(2 + K6_DATA_TYPE_WATCH_FACE_INFO_CMD2.SIZE + 2 + ByteUtil.stringSize(binId, 64));
        bb.put((byte) index).put((byte) editable).put(cmd2.getBytes()).putShort((short) cmd3Id);
        ByteUtil.putString(bb, binId, 64);
        return bb.array();
    }

    public int getIndex() { return index; }
    public int getEditable() { return editable; }
    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 getCmd2() { return cmd2; }
    public int getCmd3Id() { return cmd3Id; }
    public String getBinId() { return binId; }
}
