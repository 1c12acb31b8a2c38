// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.uitl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Byte helpers. Multi-byte integers are little-endian (low byte first) throughout the frame
 * format; byte2ToBigInt and int2byte2/int2byte3 are the big-endian forms used for pixel data.
 */
public class ByteUtil {

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    public static int byteToInt(byte[] b) {
        return b[0] & 0xFF;
    }

    /** Unsigned 16-bit, little-endian. */
    public static int byte2ToInt(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8;
    }

    /** Signed 16-bit, little-endian. */
    public static int byte2ToInt2(byte[] b) {
        return (short) byte2ToInt(b);
    }

    /** Unsigned 16-bit, big-endian. */
    public static int byte2ToBigInt(byte[] b) {
        return (b[0] & 0xFF) << 8 | (b[1] & 0xFF);
    }

    public static int byte3ToInt(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16;
    }

    public static int byte4ToInt(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    public static int byte4ToInt(byte[] b, int off) {
        return byte4ToInt(new byte[]{b[off], b[off + 1], b[off + 2], b[off + 3]});
    }

    /** Little-endian, the inverse of byte2ToInt. */
    public static byte[] int2bytes2(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8)};
    }

    public static byte[] int2bytes4(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    /** Big-endian, the inverse of byte2ToBigInt. */
    public static byte[] int2byte2(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    /** Big-endian 24-bit (an RGB888 pixel as R, G, B). */
    public static byte[] int2byte3(int v) {
        return new byte[]{(byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** Little-endian buffer over a payload, for the structs' byte form. */
    public static ByteBuffer le(byte[] b) {
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }

    public static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Text field: one length byte, then that many UTF-8 bytes (cut to max bytes). */
    public static void putString(ByteBuffer bb, String s, int max) {
        byte[] b = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
        int n = fit(b, Math.min(max, 255));
        bb.put((byte) n).put(b, 0, n);
    }

    public static int stringSize(String s, int max) {
        return 1 + fit((s == null ? "" : s).getBytes(StandardCharsets.UTF_8), Math.min(max, 255));
    }

    /** How many of the UTF-8 bytes fit in max without cutting a character. */
    public static int fit(byte[] utf8, int max) {
        int n = Math.min(utf8.length, max);
        while (n < utf8.length && n > 0 && (utf8[n] & 0xC0) == 0x80) n--;
        return n;
    }

    public static String getString(ByteBuffer bb) {
        byte[] b = new byte[bb.get() & 0xFF];
        bb.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    public static String byte2hex(byte[] b) {
        if (b == null) return "null";
        StringBuilder sb = new StringBuilder(b.length * 3);
        for (byte x : b) {
            sb.append(Character.forDigit((x >> 4) & 0xF, 16)).append(Character.forDigit(x & 0xF, 16)).append(' ');
        }
        return sb.toString().trim().toUpperCase();
    }
}
