/*
 * Holds three EncryptedString constants, each built once in the static initializer from an encoded
 * literal with 0 as the second argument.
 */
package io.codevo.sealmfa;

public final class EncodedSecrets {
  public static final EncryptedString<String> encodedSecret1;
  public static final EncryptedString<String> encodedSecret2;
  public static final EncryptedString<String> encodedSecret3;

  static {
    encodedSecret1 = new EncryptedString<String>("qP6IOLn+nTh/8j/WHUHDXdZw", 0);
    encodedSecret2 = new EncryptedString<String>("xrtNaAr7JghQz8POOzYJj9Fd", 0);
    encodedSecret3 = new EncryptedString<String>("QchgI8DQV+nPmKuVnNrhVj/m", 0);
  }
}
