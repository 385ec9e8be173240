/*
 * Holds one constant EncryptedString, built with mode 0, for shared use.
 */
package io.codevo.sealmfa;

public final class ConfigKeysC {

    public static final EncryptedString<String> key1 = new EncryptedString<>("mfgINxg4qZAO89vxMYjAcEeDewfKIwmt0CPXUFU48QT9XEQp97rH9huHsvwb", 0);

}
