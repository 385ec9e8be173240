/*
 * Holds two more EncryptedValue<String> constants, built like those in EncryptedConstants with 0
 * as the second argument.
 */
package io.codevo.sealmfa;

public final class EncryptedTexts {

    public static final EncryptedValue<String> encryptedText1 = new EncryptedValue<>("QjdUfcP39drVPLyh70yXNJNHJ1IA+0brDKWSFcLkqQcsmQ5t", 0);
    public static final EncryptedValue<String> encryptedText2 = new EncryptedValue<>("0gyVPlPMNJlFB3Dnc2JReAR4pwqJypvpjpZVVBfdJw==", 0);
}
