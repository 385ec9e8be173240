/*
 * Static pass-throughs to the java.lang.Long bit operations, plus box, which autoboxes a primitive
 * long. The two constants give the bit widths of a long and a byte.
 */
package io.codevo.sealmfa;

public class LongBits {
    public static final int BITS_PER_LONG = 64;
    public static final int BITS_PER_BYTE = 8;

    public LongBits() {
    }

    /**
     * Long defines the zero cases: trailingZeros(0) and leadingZeros(0) both return 64.
     */
    public static int trailingZeros(long value) {
        return Long.numberOfTrailingZeros(value);
    }

    public static long reverseBytes(long value) {
        return Long.reverseBytes(value);
    }

    public static int leadingZeros(long value) {
        return Long.numberOfLeadingZeros(value);
    }

    public static Long box(long value) {
        return value;
    }

    public static long highestOneBit(long value) {
        return Long.highestOneBit(value);
    }

    /**
     * Long uses only the low six bits of distance, so a rotation by 65 equals a rotation by 1.
     */
    public static long rotateLeft(long value, int distance) {
        return Long.rotateLeft(value, distance);
    }

    public static long lowestOneBit(long value) {
        return Long.lowestOneBit(value);
    }

    public static long rotateRight(long value, int distance) {
        return Long.rotateRight(value, distance);
    }

    public static long reverse(long value) {
        return Long.reverse(value);
    }
}
