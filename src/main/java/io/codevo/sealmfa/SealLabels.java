/*
 * Holds three shared constants, each an EncryptedString built from a fixed encoded text and the
 * value 0.
 */
package io.codevo.sealmfa;

public final class SealLabels {
   public final static EncryptedString<String> encodedLabel1 = new EncryptedString<>("iRZMNAjW7ZMeHab6I26Te19lVBHC7FiswYincX7Mokzqrx1/yl8=", 0);
   public final static EncryptedString<String> encodedLabel2 = new EncryptedString<>("gnE3wQOxlmYVeskPKAnojlQCL+TJiyNZyu8=", 0);
   public final static EncryptedString<String> encodedLabel3 = new EncryptedString<>("z4aStE5GMxNYjXJwbuN+8wL0pJmYQYZtsD5/+g==", 0);
}
