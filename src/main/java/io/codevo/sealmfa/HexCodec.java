/*
 * Converts between bytes and lowercase hexadecimal text using lookup tables built once when the
 * class loads. Encoding writes two characters per byte into a char array the caller supplies.
 * Decoding reads character pairs and rejects anything outside 0-9 and a-f, uppercase included. The
 * long helpers handle exactly sixteen characters in big-endian order.
 */
package io.codevo.sealmfa;

import java.util.Arrays;

public class HexCodec {
    /**
     * Static fields initialize in textual order, yet the builders can read HEX_DIGITS, BYTE_BITS,
     * CHARS_PER_BYTE and RADIX even though they are declared later, because these are compile-time
     * constants. Making any of them non-constant would leave it null or zero during these calls.
     */
    public static final char[] HEX_CHARS_LOOKUP = buildHexCharTable();
    public static final String HEX_DIGITS = "0123456789abcdef";
    public static final int ASCII_LIMIT = 128;
    public static final byte[] NIBBLE_VALUES = buildNibbleTable();
    public static final boolean[] IS_HEX_DIGIT = buildHexDigitTable();
    public static final int BYTE_BITS = 8;
    public static final int CHARS_PER_BYTE = 2;
    public static final int RADIX = 16; // hexadecimal
    public static boolean[] buildHexDigitTable() {
        // One entry for every possible char value (65536), so isHexChar can index with any char
        // without a range check.
        boolean[] table = new boolean[Character.MAX_VALUE + 1];
        for (int i = 0; i < table.length; i++) {
            table[i] = ('0' <= i && i <= '9') || ('a' <= i && i <= 'f');
        }
        return table;
    }

    public static byte decodeByte(char high, char low) {
        // Chars at or above 128 lie past the nibble table and count as invalid; the error names
        // high if it failed, otherwise low.
        byte hi = (high >= ASCII_LIMIT) ? -1 : NIBBLE_VALUES[high];
        if (hi == -1 || (low >= ASCII_LIMIT) || NIBBLE_VALUES[low] == -1) {
            throw new IllegalArgumentException("invalid character " + (hi == -1 ? high : low));
        }
        // Example: '3' and 'f' give hi 3 and low 15, so (3 << 4) | 15 = 0x3f.
        return (byte) ((hi << 4) | NIBBLE_VALUES[low]);
    }

    public static void encodeByte(byte b, char[] out, int pos) {
        // Masking avoids negative indexes: byte -1 becomes 255, which gives 'f' from slot 255 and
        // 'f' from slot 511.
        int unsigned = b & 0xFF; // convert to unsigned int
        out[pos] = HEX_CHARS_LOOKUP[unsigned];
        out[pos + 1] = HEX_CHARS_LOOKUP[unsigned | 0x100];
    }

    /**
     * Writes sixteen characters starting at pos, most significant byte first, e.g. value 1 ends
     * with "01" at pos + 14.
     */
    public static void encodeLong(long value,
                               char[] out, int pos) {
        encodeByte((byte) ((value >> 56) & 0xFF), out, pos);
        encodeByte((byte) ((value >> 48) & 0xFF), out, pos + 2);
        encodeByte((byte) ((value >> 40) & 0xFF), out, pos + 4);
        encodeByte((byte) ((value >> 32) & 0xFF), out, pos + 6);
        encodeByte((byte) ((value >> 24) & 0xFF), out, pos + 8);
        encodeByte((byte) ((value >> 16) & 0xFF), out, pos + 10);
        encodeByte((byte) ((value >> 8) & 0xFF), out, pos + 12);
        encodeByte((byte) (value & 0xFF), out, pos + 14);
    }

    /**
     * Encodes the first count bytes of data and always starts writing at out[0], so out needs at
     * least 2 * count chars.
     */
    public static void encodeBytes(byte[] data, char[] out, int count) {
        for (int i = 0; i < count; i++) {
            encodeByte(data[i], out, i * CHARS_PER_BYTE);
        }
    }

    public static boolean isHexChar(char c) {
        return IS_HEX_DIGIT[c];
    }

    /**
     * An empty sequence yields true, since no character fails the check.
     */
    public static boolean isHexString(CharSequence str) {
        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!isHexChar(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] buildNibbleTable() {
        byte[] result = new byte[ASCII_LIMIT];
        // Every slot starts at -1, the marker decodeByte treats as not a hex digit.
        Arrays.fill(result, (byte) -1);
        for (int i = 0; i < RADIX; i++) {
            result[HEX_DIGITS.charAt(i)] = (byte) i;
        }
        return result;
    }

    /**
     * length counts characters and should be even and no larger than hexChars; e.g. "0aff" with
     * length 4 gives bytes 10 and -1.
     */
    public static byte[] decodeBytes(CharSequence hexChars, int length) {
        byte[] result = new byte[length / CHARS_PER_BYTE];
        for (int pos = 0; pos < length; pos += CHARS_PER_BYTE) {
            result[pos / CHARS_PER_BYTE] = decodeByte(hexChars.charAt(pos),
                    hexChars.charAt(pos + 1));
        }
        return result;
    }

    public static long decodeLong(CharSequence hexChars, int pos) {
        // Each decoded byte is masked with 0xFFL before shifting, so a negative byte cannot
        // sign-extend into higher bits; e.g. "ff" contributes 255, not -1.
        return
                (0xFFL & decodeByte(hexChars.charAt(pos), hexChars.charAt(pos + 1))) << 56 |
                        (0xFFL & decodeByte(hexChars.charAt(pos + 2), hexChars.charAt(pos + 3))) << 48 |
                        (0xFFL & decodeByte(hexChars.charAt(pos + 4), hexChars.charAt(pos + 5))) << 40 |
                        (0xFFL & decodeByte(hexChars.charAt(pos + 6), hexChars.charAt(pos + 7))) << 32 |
                        (0xFFL & decodeByte(hexChars.charAt(pos + 8), hexChars.charAt(pos + 9))) << 24 |
                        (0xFFL & decodeByte(hexChars.charAt(pos + 10), hexChars.charAt(pos + 11))) << 16 |
                        (0xFFL & decodeByte(hexChars.charAt(pos + 12), hexChars.charAt(pos + 13))) << 8 |
                        (0xFFL & decodeByte(hexChars.charAt(pos + 14), hexChars.charAt(pos + 15)));
    }


    public static char[] buildHexCharTable() {
        // first half holds the high-nibble digit, second half (index | 0x100) the low-nibble digit
        char[] encode = new char[(1 << BYTE_BITS) * CHARS_PER_BYTE];
        for (int i = 0; i < 1 << BYTE_BITS; ++i) {
            encode[i] = HEX_DIGITS.charAt(i >>> 4);
            // i & RADIX - 1 parses as i & 15 because subtraction binds tighter, keeping the low
            // nibble; e.g. i = 0x3c stores '3' at 60 and 'c' at 316.
            encode[i | 0x100] = HEX_DIGITS.charAt(i & RADIX - 1);
        }
        return encode;
    }

}
