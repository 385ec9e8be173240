package util;

import app.codec.BinaryBuffer;

/** Bit text of the payment kernel's byte buffers. */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** The bits of the bytes as '0' and '1' characters, eight a byte, most significant first. */
    public static String toText(BinaryBuffer buffer) {
        StringBuilder bits = new StringBuilder(buffer.bytes.length * 8);
        for (byte b : buffer.bytes) {
            for (int bit = 7; bit >= 0; bit--) {
                bits.append(((b >> bit) & 1) == 1 ? '1' : '0');
            }
        }
        return bits.toString();
    }
}
