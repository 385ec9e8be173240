/*
 * toString sets flags to a fixed value on each call, then builds its text from a fixed byte array
 * decoded with the platform default charset.
 */
package io.codevo.sealmfa;

public class EncodedText {
    public int flags;

    @Override
    public String toString() {
        flags = 1448843840;
        // Each (byte) cast keeps only the low 8 bits of its int literal.
        byte[] byteData = {
                (byte) 6243,
                (byte) 98657,
                (byte) 161646,
                (byte) 355,
                (byte) 869,
                (byte) 246072172,
                (byte) 1871,
                (byte) 2848880,
                (byte) 229733,
                (byte) 201064050,
                (byte) 7265,
                (byte) 1151604,
                (byte) 358473577,
                (byte) 879,
                (byte) 88430
        };
        return new String(byteData);
    }
}
