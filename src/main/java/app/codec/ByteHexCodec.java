package app.codec;

/** Hex text of byte arrays, as the JSON transformers and HexText read and write it. */
public final class ByteHexCodec {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private ByteHexCodec() {
    }

    /** Two lower-case hex digits per byte: {0x0A, (byte) 0xFF} gives "0aff". */
    public static char[] encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0xF];
            out[2 * i + 1] = DIGITS[data[i] & 0xF];
        }
        return out;
    }

    /** Reads pairs of hex digits of either case; an odd length or a non-hex digit throws. */
    public static byte[] decodeHex(String hex) {
        int length = hex.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits");
        }
        byte[] out = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Illegal hex digit at " + i);
            }
            out[i / 2] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
