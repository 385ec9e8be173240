/*
 * Holds six EncryptedString constants. Each one is built from an encoded literal with the same
 * second argument, 0, and callers read them as static fields.
 */
package io.codevo.sealmfa;

public final class KeyMaterial {
   public static final EncryptedString<String> KEY_A = new EncryptedString<>("LYZo2qxGyX26jZYcp8yEttvVZNlef1xuXzw=", 0);
   public static final EncryptedString<String> KEY_B = new EncryptedString<>("0n1XfFO99ttFdq26WDe7ECQuW2ypmg==", 0);
   public static final EncryptedString<String> KEY_C = new EncryptedString<>("+NoOIXkar4Zv0fPncpXmQhKfGD6aOiA=", 0);
   public static final EncryptedString<String> KEY_D = new EncryptedString<>("Fm4o35euiXiBZdMcnTHOuu0mK9Zq", 0);
   public static final EncryptedString<String> KEY_E = new EncryptedString<>("1MsJBlULqKFDwOvZQpLybySJCQq/PTyiq3T/UD0w", 0);
   public static final EncryptedString<String> KEY_F = new EncryptedString<>("UEQpOtGEiJ3HT9X52xvPX6sMPj80pAqI", 0);
}
