package app.util3;

/** Numbers of the payment kernel held as bytes, most significant byte first. */
public final class NumberUtil {

    private NumberUtil() {
    }

    /** The unsigned big-endian value of the bytes: 01 2C is 300. */
    public static long bytesToLong(byte[] data) {
        long value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
