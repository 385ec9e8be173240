package app.date;

import app.codec.ByteHexCodec;
import java.util.Arrays;
import java.util.Locale;

/**
 * Guards and hex helpers for the byte buffers that the payment code hands to its crypto engine:
 * a buffer must be there before it is used, and key material is wiped once it is no longer needed.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
        return value;
    }

    public static byte[] check(byte[] value) {
        return checkNotNull(value);
    }

    public static byte[] checkBytes(byte[] value) {
        return checkNotNull(value);
    }

    /** Overwrites the buffer with zeros (nothing happens for null). */
    public static void clear(byte[] value) {
        if (value != null) {
            Arrays.fill(value, (byte) 0);
        }
    }

    public static byte[] decode(String hex) {
        return hex == null ? null : ByteHexCodec.decodeHex(hex);
    }

    public static byte[] hexToBytes(String hex) {
        return decode(hex);
    }

    public static char[] toHexChars(byte[] data) {
        return ByteHexCodec.encode(data);
    }

    public static String encode(byte[] data) {
        return data == null ? null : new String(ByteHexCodec.encode(data)).toUpperCase(Locale.ENGLISH);
    }
}
