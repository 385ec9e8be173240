/*
 * Holds one shared EncryptedString constant built from an encoded literal.
 */
package io.codevo.sealmfa;

public final class SealConstants {
    public static final EncryptedString<String> secret = (new EncryptedString<>("ANn/s5UEqpcS3xsDzlyq5972", 0));
}
