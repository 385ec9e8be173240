/*
 * Gives each SafetyNet attestation failure kind its own numeric status code, counting down from
 * 9999 so the four kinds never share a code.
 */
package io.codevo.wallet.common.security.safetynet.models;

/**
 * Error type enumeration for the SafetyNet attestation.
 */
public enum SafetyNetAttestationErrorType {

    GENERIC(9999),
    TIMEOUT(9998),
    CANCELLED(9997),
    PLAY_SERVICES_NOT_AVAILABLE(9996);

    private final int statusCode;

    SafetyNetAttestationErrorType(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
