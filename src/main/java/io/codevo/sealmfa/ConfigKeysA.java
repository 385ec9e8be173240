/*
 * Holds six constant EncryptedString values, each pairing an encoded text with mode 0; no plain
 * form appears in this code.
 */
package io.codevo.sealmfa;

public final class ConfigKeysA {

    /**
     * Each instance is created once during class initialization and shared by every caller through
     * these final fields.
     */
    public static final EncryptedString<String> key1 = new EncryptedString<>("CnVKuIu16x+dfrhUpgo=", 0);

    public static final EncryptedString<String> key2 = new EncryptedString<>("Mdu21bAbF3Km0EQzhqQ=", 0);

    public static final EncryptedString<String> key3 = new EncryptedString<>("WmrvGNuqTr/NYRDE2zUXaqwp5Qctkd2gMg==", 0);

    public static final EncryptedString<String> key4 = new EncryptedString<>("gdjUPAAYdZsW0zD8BpA2TGuc2DL2JeOE6Wgif3M/B30=", 0);

    public static final EncryptedString<String> key5 = new EncryptedString<>("h5hsegZYzd0Qk4mhCsmECWzOcmrqf0PZ4jGAP2JjpA==", 0);

    public static final EncryptedString<String> key6 = new EncryptedString<>("gxrwTgLaUekUESOVFUcTPX1O90f+/c/47LURB3HmNhzVmIE+8XgTvy9dRJUC", 0);

}
