// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * A notice shown on the watch: time u32 (s), kind u8 (TYPE_*), content kind u8 (2 = the title
 * is a caller's name), title (length u8 + UTF-8), content length u16, content (UTF-8, cut to
 * MESSAGE_CONTENT_MAX_LENGTH bytes).
 */
public class K6_MessageNoticeStruct implements Serializable {
    public static final byte TYPE_CALL = 1;
    public static final byte TYPE_SMS = 2;
    public static final byte TYPE_APP = 3;
    private static int MESSAGE_CONTENT_MAX_LENGTH = 120;
    private final int time;
    private final byte type;
    private byte contentType;
    private String title = "";
    private String content = "";

    public K6_MessageNoticeStruct(int time, byte type) {
        this.time = time;
        this.type = type;
    }

    public K6_MessageNoticeStruct(byte[] d) {
        ByteBuffer bb = ByteUtil.le(d);
        time = bb.getInt();
        type = bb.get();
        contentType = bb.get();
        title = ByteUtil.getString(bb);
        byte[] c = new byte[bb.getShort() & 0xFFFF];
        bb.get(c);
        content = new String(c, StandardCharsets.UTF_8);
    }

    /** The watch's limit for the content, in bytes, by its customer id. */
    public static void setMESSAGE_CONTENT_MAX_LENGTH(int max) {
        MESSAGE_CONTENT_MAX_LENGTH = max;
    }

    public void setSendContext(String title, byte contentType, String content) {
        this.title = title == null ? "" : title;
        this.contentType = contentType;
        this.content = content == null ? "" : content;
    }

    public byte[] getBytes() {
        byte[] c = content.getBytes(StandardCharsets.UTF_8);
        int n = ByteUtil.fit(c, MESSAGE_CONTENT_MAX_LENGTH);
        ByteBuffer bb = ByteUtil.le(6 + ByteUtil.stringSize(title, 64) + 2 + n);
        bb.putInt(time).put(type).put(contentType);
        ByteUtil.putString(bb, title, 64);
        bb.putShort((short) n).put(c, 0, n);
        return bb.array();
    }

    public int getTime() { return time; }
    public byte getType() { return type; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
}
