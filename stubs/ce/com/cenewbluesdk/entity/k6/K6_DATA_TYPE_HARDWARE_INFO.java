// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.ByteBuffer;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/** The watch's screen: width u16, height u16 (pixels), colour format u8 (0 RGB565, else RGB888). */
public class K6_DATA_TYPE_HARDWARE_INFO implements Serializable {
    private final int width;
    private final int height;
    private final int RGB;

    public K6_DATA_TYPE_HARDWARE_INFO(int width, int height, int rgb) {
        this.width = width;
        this.height = height;
        this.RGB = rgb;
    }

    public K6_DATA_TYPE_HARDWARE_INFO(byte[] data) {
        ByteBuffer bb = ByteUtil.le(data);
        width = bb.getShort() & 0xFFFF;
        height = bb.getShort() & 0xFFFF;
        RGB = bb.get() & 0xFF;
    }

    public byte[] getBytes() {
        return ByteUtil.le(5).putShort((short) width).putShort((short) height).put((byte) RGB).array();
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getRGB() { return RGB; }
}
