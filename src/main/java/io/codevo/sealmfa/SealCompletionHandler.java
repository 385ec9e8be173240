/*
 * Captures the arguments of an authorization step and forwards them, together with the outcome of
 * an asynchronous call, to LostStolenBinding.dispatchAuthorization. accept casts the untyped value
 * to an AccountInfoResponse and the result to a TransactionResult before forwarding, so a non-null
 * object of any other type fails there with ClassCastException. The handler holds no state beyond
 * the captured references. It passes the shared Semaphore along without acquiring or releasing it.
 */
package io.codevo.sealmfa;

import context.SealContextData;
import app.mfa.extras.ValueSetExtras;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

public final class SealCompletionHandler implements ResultCallback {
    public final LostStolenBinding session;
    public final ValueSetExtras requestBuilder;
    public final DefaultBase sessionKeys;
    public final Semaphore semaphore;
    public final SealContextData responseHandler;
    public final Map extras;
    public final boolean verbose;
    public final SealListener listener;

    /**
     * extras arrives as a HashMap but is stored under the wider Map type.
     */
    public SealCompletionHandler(LostStolenBinding session, ValueSetExtras requestBuilder, DefaultBase sessionKeys, Semaphore semaphore, SealContextData responseHandler, HashMap extras, boolean verbose, SealListener listener) {
        this.session = session;
        this.requestBuilder = requestBuilder;
        this.sessionKeys = sessionKeys;
        this.semaphore = semaphore;
        this.responseHandler = responseHandler;
        this.extras = extras;
        this.verbose = verbose;
        this.listener = listener;
    }

    @Override
    public final void accept(boolean success, Object value, Object result) {
        LostStolenBinding.AccountInfoResponse response = (LostStolenBinding.AccountInfoResponse)value;
        TransactionResult transactionResult = (TransactionResult)result;
        this.session.dispatchAuthorization(this.requestBuilder, this.sessionKeys, this.semaphore, this.responseHandler, this.extras, this.verbose, this.listener, success, response, transactionResult);
    }

}
