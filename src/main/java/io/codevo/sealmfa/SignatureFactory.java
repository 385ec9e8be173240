/*
 * Produces each Signer as a new SealCredentialMapper built from the given callback and key.
 */
package io.codevo.sealmfa;

public final class SignatureFactory {
    public final EnvelopeHelper provider;

    public SignatureFactory(EnvelopeHelper provider) {
        this.provider = provider;
    }

    public Signer createSigner(final ButtonClickListener callback, final SignerKey key) {
        return new SealCredentialMapper(callback, key);
    }
}
