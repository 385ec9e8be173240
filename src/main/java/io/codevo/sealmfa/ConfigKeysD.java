/*
 * Exposes one EncryptedString constant whose mode argument is 0.
 */
package io.codevo.sealmfa;

public final class ConfigKeysD {

    public static final EncryptedString<String> key1 = new EncryptedString<>("LbtneKx7xt+6sJSkqg==", 0);

}
