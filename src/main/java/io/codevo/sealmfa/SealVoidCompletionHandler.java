/*
 * Routes an asynchronous outcome to LostStolenBinding.startCertificateRequest, along with the
 * captured request, credentials, delegate and session and the success flag. The value is cast to
 * Void, so in practice only null gets through, and the result is cast to TransactionResult.
 */
package io.codevo.sealmfa;

import app.mfa.extras.AuthExtrasRequest;

public final class SealVoidCompletionHandler implements ResultCallback {

    public final LostStolenBinding session;
    public final AuthExtrasRequest requestBuilder;
    public final AccountCredentials lookup;
    public final ResultCallback delegate;
    public final SealSession handler;

    /**
     * The delegate arrives as a SealResultHandler2 but is stored as a ResultCallback.
     */
    public SealVoidCompletionHandler(LostStolenBinding session, AuthExtrasRequest requestBuilder, AccountCredentials lookup, SealResultHandler2 delegate, SealSession handler) {
        this.session = session;
        this.requestBuilder = requestBuilder;
        this.lookup = lookup;
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public final void accept(boolean success, Object value, Object result) {
        Void nothing = (Void)value;
        TransactionResult transactionResult = (TransactionResult)result;
        this.session.startCertificateRequest(this.requestBuilder, this.lookup, this.delegate, this.handler, success, nothing, transactionResult);
    }
}
