/*
 * Declares three operations, authenticate, sign and fetchStatus; each reports a typed PIN result
 * through a SealListener and returns a Cancellable handle.
 */
package io.codevo.sealmfa;

import app.mfa.extras.AuthExtrasRequest;
import app.mfa.extras.EmptyExtras;
import transaction.SealContextData;
import results.PinResult;
import results.PinStatus;

@Keep2
public interface LocalStorage {

    public Cancellable authenticate(EmptyExtras authExtras, SealListener<PinStatus> listener);

    public Cancellable sign(AuthExtrasRequest logRequest, SealContextData transaction, SealListener<PinResult> callback);

    public Cancellable fetchStatus(SealListener<PinStatus> status);
}
