/*
 * Lets an AuthorizationFlow pass its grant and condition on to LostStolenBinding. The constructor
 * captures one request's parameters, gate semaphore, extras map and callbacks. onAuthorize hands
 * all of them, together with the grant and condition it receives, to startPinAuthorization.
 */
package io.codevo.sealmfa;

import io.codevo.ykb.sealmfa.request.TransactionAuthorizationParams;

import java.util.Map;
import java.util.concurrent.Semaphore;

public final class Strings2 implements AuthorizationFlow.Handler {
    public final LostStolenBinding service;
    public final TransactionAuthorizationParams params;
    public final Semaphore gate;
    public final Map extras;
    public final LostStolenBinding.AuthorizationData resultHandler;
    public final SealOutcome authorizer;
    public final ExtensionHolder listener;

    public Strings2(TransactionAuthorizationParams params, SealOutcome authorizer, ExtensionHolder listener, LostStolenBinding.AuthorizationData resultHandler, LostStolenBinding service, Map extras, Semaphore gate) {
        this.service = service;
        this.params = params;
        this.gate = gate;
        this.extras = extras;
        this.resultHandler = resultHandler;
        this.authorizer = authorizer;
        this.listener = listener;
    }

    @Override
    public final void onAuthorize(AuthorizationFlow.Grant grant, AuthorizationFlow.Condition condition) {
        SealOutcome authorizer = this.authorizer;
        ExtensionHolder listener = this.listener;
        // The arguments are passed in a different order from the constructor's, so a change to
        // either signature must keep this mapping in step.
        service.startPinAuthorization(this.params, this.gate, this.extras, this.resultHandler, authorizer, listener, grant, condition);
    }
}
