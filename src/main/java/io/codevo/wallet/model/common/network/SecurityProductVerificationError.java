/*
 * Plain, non-Parcelable holder for a security product verification error's message and type; both
 * are read-only and nothing in the class assigns them.
 */
package io.codevo.wallet.model.common.network;

public final class SecurityProductVerificationError {

    private String securityProductVerificationErrorMessage;
    private String securityProductVerificationErrorType;

    public final String getSecurityProductVerificationErrorMessage() {
        return securityProductVerificationErrorMessage;
    }

    public final String getSecurityProductVerificationErrorType() {
        return securityProductVerificationErrorType;
    }

}
