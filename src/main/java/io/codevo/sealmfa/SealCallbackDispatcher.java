/*
 * Adapts three kinds of pending client operations to the ResultCallback interface. Each
 * constructor stores the arguments of one operation and fixes mode to 0, 1 or 2. accept later
 * passes those stored arguments, plus the callback's flag and two result objects, to the matching
 * SealMfaClient handler. The three Object slots hold different types per mode, so accept's casts
 * only work for the mode its constructor set.
 */
package io.codevo.sealmfa;

import io.codevo.ykb.sealmfa.request.TransactionAuthorizationParams;

import java.util.Map;
import java.util.concurrent.Semaphore;

import app.mfa.extras.AuthExtrasRequest;
import app.mfa.extras.ValueSetExtras;

public final class SealCallbackDispatcher implements ResultCallback {
    /**
     * Set to 0, 1 or 2 by the constructor used; it chooses both the handler in accept and how the
     * three Object slots are cast.
     */
    public final int mode;
    /**
     * Holds AuthorizationData in mode 0, ValueSetExtras in mode 1 and AuthExtrasRequest in mode 2.
     */
    public final Object secondArg;
    public final SealMfaClient service;
    /**
     * Holds the Semaphore in mode 0, the account String in mode 1 and AccountCredentials in mode
     * 2.
     */
    public final Object firstArg;
    public final Map params;
    public final SealListener listener;
    /**
     * Holds TransactionAuthorizationParams in mode 0, Labeled in mode 1 and PendingDeviceOwner in
     * mode 2.
     */
    public final Object thirdArg;

    /**
     * Mode 0 stores what handlePinResult needs, including the Semaphore passed through to it.
     */
    public SealCallbackDispatcher(SealMfaClient service, Semaphore s, SealListener callback, SealMfaClient.AuthorizationData data, Map headers, TransactionAuthorizationParams authParams) {
        this.mode = 0;
        this.service = service;
        this.firstArg = s;
        this.listener = callback;
        this.secondArg = data;
        this.params = headers;
        this.thirdArg = authParams;
    }

    /**
     * Mode 1 stores the arguments later handed to handleMfaCodeResult.
     */
    public SealCallbackDispatcher(SealMfaClient service, SealListener callback, String account, Map headers, ValueSetExtras extras, Labeled extrasMatcher) {
        this.mode = 1;
        this.service = service;
        this.listener = callback;
        this.firstArg = account;
        this.params = headers;
        this.secondArg = extras;
        this.thirdArg = extrasMatcher;
    }

    /**
     * Mode 2 stores the arguments later handed to handleActivationResponse.
     */
    public SealCallbackDispatcher(SealMfaClient activation, Map headers, AccountCredentials account, AuthExtrasRequest extras, SealListener callback, PendingDeviceOwner continuation) {
        this.mode = 2;
        this.service = activation;
        this.params = headers;
        this.firstArg = account;
        this.secondArg = extras;
        this.listener = callback;
        this.thirdArg = continuation;
    }

    /**
     * i0 must be an ActivationResponse in mode 2 and an EmptyResponseValidator otherwise, and i1 a
     * TransactionResult; any other type raises ClassCastException before a handler runs.
     */
    @Override
    public final void accept(boolean isPublic, Object i0, Object i1) {
        switch (this.mode) {
            case 2:
                this.service.handleActivationResponse(
                        this.params,
                        (AccountCredentials) this.firstArg,
                        (AuthExtrasRequest) this.secondArg,
                        this.listener,
                        (PendingDeviceOwner) this.thirdArg,
                         isPublic,
                        (SealMfaClient.ActivationResponse) i0,
                        (TransactionResult) i1
                );
                break;
            case 0:
                this.service.handlePinResult(
                        (Semaphore) this.firstArg,
                        this.listener,
                        (SealMfaClient.AuthorizationData) this.secondArg,
                        this.params,
                        (TransactionAuthorizationParams) this.thirdArg,
                        isPublic,
                        (SealMfaClient.EmptyResponseValidator) i0,
                        (TransactionResult) i1
                );
                break;
            // Reached by mode 1, the only value besides 0 and 2 that any constructor sets.
            default:
                this.service.handleMfaCodeResult(
                        this.listener,
                        (String) this.firstArg,
                        this.params,
                        (ValueSetExtras) this.secondArg,
                        (Labeled) this.thirdArg,
                         isPublic,
                        (SealMfaClient.EmptyResponseValidator) i0,
                        (TransactionResult) i1
                );
                break;
        }
    }
}
