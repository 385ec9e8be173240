/*
 * Declares four public constant EncryptedString values, each made from a fixed string literal with
 * flag 0, for other classes to read; nothing here interprets them.
 */
package io.codevo.sealmfa;

public final class SealConstants2 {
    public static final EncryptedString<String> firstEncrypted = new EncryptedString<>("rVsjwSybgmY6UNwPByP8jnsoP/H6nBBl2w==", 0);

    public static final EncryptedString<String> secondEncrypted = new EncryptedString<>("81RKinKU6y1kX7JGWCaUyT46ab4=", 0);

    public static final EncryptedString<String> thirdEncrypted = new EncryptedString<>("G0rHN5qKZpCMQTzzui8sdscp+wVQ", 0);

    public static final EncryptedString<String> fourthEncrypted = new EncryptedString<>("lDmslxX5DTADMk1TNVxR1kJcuLLI9b4B2q13", 0);
}
