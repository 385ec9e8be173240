/*
 * Immutable record that bundles an id and a label with seed, signature, nonce, MAC and salt bytes,
 * a one-byte version, and locked and archived flags. Every field is set once in the constructor
 * and read directly.
 */
package model3;

public final class SecureRecord {
    public final String recordId;
    public final byte[] seed;
    public final byte[] signature;
    public final byte version;
    public final boolean locked;
    public final boolean archived;
    public final byte[] nonce;
    public final byte[] mac;
    public final byte[] salt;
    public final String label;

    /**
     * Stores each argument as given. The arrays are kept by reference, so later changes the caller
     * makes to them show through the record.
     */
    public SecureRecord(String recordId,
                        byte[] seed,
                        byte[] signature,
                        byte version,
                        boolean locked,
                        boolean archived,
                        byte[] nonce,
                        byte[] mac,
                        byte[] salt,
                        String label) {
        this.recordId = recordId;
        this.seed = seed;
        this.signature = signature;
        this.version = version;
        this.locked = locked;
        this.archived = archived;
        this.nonce = nonce;
        this.mac = mac;
        this.salt = salt;
        this.label = label;
    }
}
