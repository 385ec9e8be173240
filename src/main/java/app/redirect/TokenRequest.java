/*
 * Holds a token and its signature; only the signature has a getter.
 */
package app.redirect;

import model4.VersionedModel;

public final class TokenRequest
extends VersionedModel {
    private String token;
    private String tokenSignature;

    public final String getTokenSignature() {
        return this.tokenSignature;
    }
}
