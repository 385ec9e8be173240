/*
 * Holds static EncryptedValue constants, each built from an encoded string and an int. The
 * String-typed constants pass 0 as that int.
 */
package io.codevo.sealmfa;

public final class EncryptedConstants {

    public static final EncryptedValue<String> encryptedString1 = new EncryptedValue<>("38F/lV4B3jJIyohZcq260BI=", 0);
    public static final EncryptedValue<String> encryptedString2 = new EncryptedValue<>("s03msDKNRxckRhR+MgI=", 0);
    public static final EncryptedValue<String> encryptedString3 = new EncryptedValue<>("v++GJz4vJ4Ao5GbpPqAERFSq+iniFoe04X1BRg==", 0);
    public static final EncryptedValue<String> encryptedString4 = new EncryptedValue<>("dLAdM/VwvJTju/j99f+fUInkYSMNWi7xHirQUb1r5g==", 0);
    public static final EncryptedValue<String> encryptedString5 = new EncryptedValue<>("NMNIa7UD6cyjyKiltYzKDMiZNGVpOkn4alGPCg==", 0);
    /**
     * The three Integer-typed constants are built the same way but pass 1 instead of 0 as the
     * second argument.
     */
    public static final EncryptedValue<Integer> encryptedInteger1 = new EncryptedValue<>("qAzNQinMbOU8AzzNbBw=", 1);
    public static final EncryptedValue<Integer> encryptedInteger2 = new EncryptedValue<>("I1vZ1aKbeHK3VCha50s=", 1);
    public static final EncryptedValue<Integer> encryptedInteger3 = new EncryptedValue<>("c9BrP/IQypjn35qwt9w=", 1);
}
