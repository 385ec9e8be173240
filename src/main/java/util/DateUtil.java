package util;

import app.codec.ByteHexCodec;

/**
 * Numbers the payment kernel holds as BCD (EMV format n: amounts, country and currency codes), one
 * decimal digit a nibble, most significant first.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** The decimal value of the BCD digits: 00 12 34 is 1234. */
    public static long toLong(byte[] bcd) {
        long value = 0;
        for (byte b : bcd) {
            value = value * 100 + ((b >> 4) & 0xF) * 10 + (b & 0xF);
        }
        return value;
    }

    /** The BCD digits of the value, with a leading zero digit when their count is odd: 792 is 07 92. */
    public static byte[] toBytes(long value) {
        String digits = Long.toString(value);
        if (digits.length() % 2 != 0) {
            digits = "0" + digits;
        }
        return ByteHexCodec.decodeHex(digits);
    }
}
