package app.util3;

/** The bytes of a number, most significant first, without leading zero bytes. */
public final class ByteUtil {

    private ByteUtil() {
    }

    /** The character's code as one or two bytes: 0x48 gives 48, 0x0348 gives 03 48. */
    public static byte[] charToBytes(char value) {
        return value > 0xFF ? new byte[]{(byte) (value >>> 8), (byte) value} : new byte[]{(byte) value};
    }
}
