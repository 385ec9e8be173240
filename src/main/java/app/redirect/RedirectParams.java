/*
 * A BaseRequest extended with a redirect URL type that can only be set.
 */
package app.redirect;

import model4.BaseRequest;

public final class RedirectParams
extends BaseRequest {
    private String redirectUrlType;

    public final void setRedirectUrlType(String redirectUrlType) {
        this.redirectUrlType = redirectUrlType;
    }
}
