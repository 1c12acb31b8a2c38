// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * One frame between phone and watch, and its byte form (FRAMES.md):
 * MAGIC 0xCE | data type (1) | cmd (1) | payload length (2, little-endian) | payload | check (1),
 * where check is the low byte of the sum of the type, cmd, length and payload bytes.
 */
public class CEDevData {
    public static final int MAGIC = 0xCE;
    public static final int HEADER = 5;
    public static final int MAX_PAYLOAD = 0xFFFF;
    /** cmd: the payload is a record or setting. */
    public static final int CMD_DATA = 1;
    /** cmd: asks the other side for its record of this data type (payload may be empty). */
    public static final int CMD_REQUEST = 2;
    /** cmd: answers a frame of this data type; payload[0] is the result, 1 = accepted. */
    public static final int CMD_ACK = 3;

    private int cmd = CMD_DATA;
    private int dataType;
    private byte[] data = new byte[0];

    public CEDevData() {
    }

    public CEDevData(int dataType, int cmd, byte[] data) {
        this.dataType = dataType;
        this.cmd = cmd;
        setData(data);
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    /** The frame's bytes. */
    public byte[] toBytes() {
        if (data.length > MAX_PAYLOAD) throw new IllegalArgumentException("payload too long: " + data.length);
        byte[] f = new byte[HEADER + data.length + 1];
        f[0] = (byte) MAGIC;
        f[1] = (byte) dataType;
        f[2] = (byte) cmd;
        f[3] = (byte) data.length;
        f[4] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, f, HEADER, data.length);
        f[f.length - 1] = check(f, 1, f.length - 1);
        return f;
    }

    static byte check(byte[] b, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) sum += b[i] & 0xFF;
        return (byte) sum;
    }

    /**
     * A record list payload: a 3-byte header (packet index, packet count, record count) and the
     * records, as the data types 5, 7, 10, 17 and the others of FRAMES.md carry them.
     */
    public static byte[] records(List<byte[]> records) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        out.write(1);
        out.write(records.size());
        for (byte[] r : records) out.write(r, 0, r.length);
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return "CEDevData{type=" + dataType + ", cmd=" + cmd + ", data=" + ByteUtil.byte2hex(data) + "}";
    }

    /**
     * Reassembles frames from the byte stream as the transport reads it (in pieces of any size).
     * Bytes before a magic byte, and frames whose check fails, are skipped.
     */
    public static class Decoder {
        private byte[] buf = new byte[256];
        private int len;

        public synchronized List<CEDevData> feed(byte[] chunk) {
            if (len + chunk.length > buf.length) {
                byte[] nb = new byte[Math.max(buf.length * 2, len + chunk.length)];
                System.arraycopy(buf, 0, nb, 0, len);
                buf = nb;
            }
            System.arraycopy(chunk, 0, buf, len, chunk.length);
            len += chunk.length;
            List<CEDevData> out = new ArrayList<>();
            int pos = 0;
            while (true) {
                while (pos < len && (buf[pos] & 0xFF) != MAGIC) pos++;
                if (len - pos < HEADER + 1) break;
                int n = (buf[pos + 3] & 0xFF) | (buf[pos + 4] & 0xFF) << 8;
                if (len - pos < HEADER + n + 1) break;
                if (check(buf, pos + 1, pos + HEADER + n) != buf[pos + HEADER + n]) {
                    pos++;
                    continue;
                }
                byte[] payload = new byte[n];
                System.arraycopy(buf, pos + HEADER, payload, 0, n);
                out.add(new CEDevData(buf[pos + 1] & 0xFF, buf[pos + 2] & 0xFF, payload));
                pos += HEADER + n + 1;
            }
            System.arraycopy(buf, pos, buf, 0, len - pos);
            len -= pos;
            return out;
        }
    }
}
