/*
 * Encoded token constants held as EncryptedString. All seven are String entries with flag 0, and
 * unlike the other key tables there is no Integer entry.
 */
package io.codevo.sealmfa;

public final class SealTokenKeys {
    /**
     * Each entry is created once at class initialisation and shared by every reader.
     */
    public static final EncryptedString<String> encodedValue1 = new EncryptedString<>("pplmuidZxx0xkp5mC+Kl+237R58=", 0);
    public static final EncryptedString<String> encodedValue2 = new EncryptedString<>("WErtiNmKTC/PQRFU1BdyndEq17wCsd4+", 0);
    public static final EncryptedString<String> encodedValue3 = new EncryptedString<>("jRsB1wzboHAaEP0LAUafzwZ7O+PX4DJh", 0);
    public static final EncryptedString<String> encodedValue4 = new EncryptedString<>("pqhY4Cdo+Ucxo6Q8KvXA8SvIYtT8U2tW", 0);
    public static final EncryptedString<String> encodedValue5 = new EncryptedString<>("NhaNi7fWLCyhHXNXuksSnr92t79s+q44X6w=", 0);
    public static final EncryptedString<String> encodedValue6 = new EncryptedString<>("oY60miBOFT02hUpGLdMqgirujq77YpcpyDQ=", 0);
    public static final EncryptedString<String> encodedValue7 = new EncryptedString<>("3uk8NF8pnZNJ4sLoUrSkJVOJBgCEBR+Ht1M=", 0);
}
