/*
 * Versioned model carrying a nonce and an attestation timeout in seconds. The timeout is a boxed
 * Integer and may be null.
 */
package app.model;

import model4.VersionedModel;

public final class AttestationChallenge extends VersionedModel {
    private Integer attestationTimeOutInSeconds;
    private String nonce;

    public final Integer getAttestationTimeOutInSeconds() {
        return attestationTimeOutInSeconds;
    }

    public final String getNonce() {
        return nonce;
    }

}
