package io.codevo.wallet.common.security.safetynet.models;

/**
 * Why a device attestation ended without a token: one of the SafetyNetAttestationErrorType codes,
 * or the status code of the Play services ApiException. A new error is GENERIC.
 */
public final class SafetyNetAttestationError {

    private int statusCode = SafetyNetAttestationErrorType.GENERIC.getStatusCode();

    public SafetyNetAttestationError() {
    }

    public SafetyNetAttestationError(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
