/*
 * Immutable carrier of ciphertext, tagged with the alias of its key and two long timestamps for
 * creation and expiry.
 */
package model3;

public final class EncryptedPayload {
    public final String keyAlias;
    public final byte[] cipherText;
    public final long createdAt;
    public final long expiresAt;

    public EncryptedPayload(String keyAlias, byte[] cipherText, long createdAt, long expiresAt) {
        this.keyAlias = keyAlias;
        this.cipherText = cipherText;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }
}
