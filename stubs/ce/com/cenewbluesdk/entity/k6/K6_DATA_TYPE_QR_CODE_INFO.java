// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * A QR card for the watch: index u8, type u8 (which app), name (length u8 + UTF-8), content length
 * u16, content (UTF-8).
 */
public class K6_DATA_TYPE_QR_CODE_INFO implements Serializable {
    private int qrIndex;
    private int qrType;
    private String qrName;
    private int qrLength;
    private String qrContent;

    public K6_DATA_TYPE_QR_CODE_INFO() {
    }

    public K6_DATA_TYPE_QR_CODE_INFO(int qrIndex, int qrType, String qrName, int qrLength, String qrContent) {
        this.qrIndex = qrIndex;
        this.qrType = qrType;
        this.qrName = qrName;
        this.qrLength = qrLength;
        this.qrContent = qrContent;
    }

    public K6_DATA_TYPE_QR_CODE_INFO(byte[] d) {
        ByteBuffer bb = ByteUtil.le(d);
        qrIndex = bb.get() & 0xFF;
        qrType = bb.get() & 0xFF;
        qrName = ByteUtil.getString(bb);
        byte[] c = new byte[qrLength = bb.getShort() & 0xFFFF];
        bb.get(c);
        qrContent = new String(c, StandardCharsets.UTF_8);
    }

    public byte[] getBytes() {
        byte[] c = (qrContent == null ? "" : qrContent).getBytes(StandardCharsets.UTF_8);
        ByteBuffer bb = ByteUtil.le(2 + ByteUtil.stringSize(qrName, 32) + 2 + c.length);
        bb.put((byte) qrIndex).put((byte) qrType);
        ByteUtil.putString(bb, qrName, 32);
        bb.putShort((short) c.length).put(c);
        return bb.array();
    }

    public int getQrIndex() { return qrIndex; }
    public int getQrType() { return qrType; }
    public String getQrName() { return qrName; }
    public int getQrLength() { return qrLength; }
    public String getQrContent() { return qrContent; }
}
