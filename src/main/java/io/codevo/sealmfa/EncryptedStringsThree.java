/*
 * Five static EncryptedString constants, KEY_A to KEY_E, each pairing an encoded literal with 0.
 * They are created once when the class initialises.
 */
package io.codevo.sealmfa;

public final class EncryptedStringsThree {

    public static final EncryptedString<String> KEY_A = new EncryptedString<>("nQBI1xzA6XAKC7FoIV/Vs2c4Kw==", 0);
    public static final EncryptedString<String> KEY_B = new EncryptedString<>("2cnprVgJSApOwh16M+B0tA==", 0);
    public static final EncryptedString<String> KEY_C = new EncryptedString<>("BpqkLIdaBYuRkUDCrOJ7Y9DpzQ1EWOmwWRggQsdcUAU=", 0);
    public static final EncryptedString<String> KEY_D = new EncryptedString<>("CvdJqYs36A6d/Kocr5uPpMWBeYJZOUxzXm2NypA=", 0);
    public static final EncryptedString<String> KEY_E = new EncryptedString<>("xkkUsUeJtRZRQuMNLGyXoEg=", 0);
}
