/*
 * Holds one EncryptedString constant, built from an encoded literal with 0 as its second argument.
 */
package io.codevo.sealmfa;

public final class SealCodes {

    public static final EncryptedString<String> FIRST = new EncryptedString<String>(
            "dgZyPvfG05nhDY3q4V+eUuRfZCoT4ECCEQ==", 0);
}
