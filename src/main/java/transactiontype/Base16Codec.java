package transactiontype;

/**
 * Hex (base 16) text for byte arrays. encode gives lower-case digits, two per byte; callers that
 * store or compare the text upper-case it themselves. decode reads digits of either case.
 */
public final class Base16Codec {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private Base16Codec() {
    }

    public static String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /** An odd number of digits or a character that is no hex digit throws IllegalArgumentException. */
    public static byte[] decode(String text) {
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + text.length());
        }
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) ((digit(text.charAt(i * 2)) << 4) | digit(text.charAt(i * 2 + 1)));
        }
        return out;
    }

    private static int digit(char c) {
        int value = Character.digit(c, 16);
        if (value < 0) {
            throw new IllegalArgumentException("Not a hex digit: " + c);
        }
        return value;
    }
}
