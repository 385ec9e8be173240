/*
 * Holds one shared EncryptedString constant, built from a fixed string and 0.
 */
package io.codevo.sealmfa;

public final class KeyConstants {
    public static final EncryptedString<String> ENCODED_KEY = new EncryptedString<>("oK4o4yFuiUQ3pdofC9E=", 0);
}
