// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.uitl;

/** Sequential reader over a byte array; reading past the end throws. */
public class ByteParser {
    private final byte[] data;
    private int pos;

    public ByteParser(byte[] data) {
        this.data = data;
    }

    public byte[] readBytes(int n) {
        if (n < 0 || pos + n > data.length) {
            throw new IndexOutOfBoundsException("read " + n + " at " + pos + " of " + data.length);
        }
        byte[] out = new byte[n];
        System.arraycopy(data, pos, out, 0, n);
        pos += n;
        return out;
    }
}
