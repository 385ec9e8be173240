/*
 * Three EncryptedString constants, KEY_A to KEY_C, each an encoded literal with 0, created once
 * per class load.
 */
package io.codevo.sealmfa;

public final class EncryptedStringsTwo {

    public static final EncryptedString<String> KEY_A = new EncryptedString<>("GAAlzJnAhGuPC8ApvWrpwslyAqJjxyBPY5/ouN3Gyg==", 0);
    public static final EncryptedString<String> KEY_B = new EncryptedString<>("JbIjF6RygrCyud/7jcvvRd7LAxR2eCuF", 0);
    public static final EncryptedString<String> KEY_C = new EncryptedString<>("Psedd78HPNCpzGOg14hVNu39nFJ/HpLud1k=", 0);
}
