package com.app.cipher;

public class ByteMask {
    // XORs every byte whose bit is set in the mask with the given value
    public static void apply(byte[] bytes, byte value, long mask) {
        for (int i = 0; i < bytes.length; i = i + 1) {
            if (((1L << i) & mask) != 0L) {
                bytes[i] = (byte) (bytes[i] ^ value);
            }
        }
    }
}
