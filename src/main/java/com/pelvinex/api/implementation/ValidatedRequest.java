/*
 * Pairs request data with an account mode; the constructor always sets enabled to false and the
 * ICC session to ALWAYS_VALIDATED, so only request and accountMode differ between instances.
 */
package com.pelvinex.api.implementation;

import card.AccountMode;
import card.IccSession;
import emv.RequestData;

public final class ValidatedRequest {

    public final RequestData request;
    public final boolean enabled;
    public final IccSession iccSession;
    public final AccountMode accountMode;

    public ValidatedRequest(RequestData request, AccountMode accountMode) {
        IccSession iccSession = IccSession.ALWAYS_VALIDATED;
        this.request = request;
        this.enabled = false;
        this.iccSession = iccSession;
        this.accountMode = accountMode;
    }
}
