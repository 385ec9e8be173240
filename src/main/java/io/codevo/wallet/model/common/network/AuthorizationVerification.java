/*
 * A SecurityChallenge that adds an authorization id, readable through a getter, and a seal version
 * field with no accessor.
 */
package io.codevo.wallet.model.common.network;

public final class AuthorizationVerification extends SecurityChallenge {

    private String authorizationId;
    private String sealVersionInfo;

    public final String getAuthorizationId() {
        return authorizationId;
    }

}
