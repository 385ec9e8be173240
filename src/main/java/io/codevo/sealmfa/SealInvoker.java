/*
 * Bundles the arguments of one of three client notifications into a boolean callback. Each
 * constructor stores its target and values in generic fields and records a kind of 0, 1 or 2.
 * invoke later uses the kind to cast the fields back to their types and forwards them, together
 * with the boolean it receives.
 */
package io.codevo.sealmfa;

import io.codevo.ykb.sealmfa.request.TransactionAuthorizationParams;
import app.mfa.extras.AuthExtrasRequest;
import requests.CardRequest;

import java.util.Map;

public final class SealInvoker implements BooleanCallback
{
    /**
     * Set only by the constructors. It decides which casts and which call invoke uses, so a field
     * must hold the type its kind expects.
     */
    public final int kind;
    public final Object target;

    public final String label;
    public final TransactionResult request;
    public final Map params;
    public final Object arg;
    public final Object listener;

    public SealInvoker(SealMfaClient target, String label, TransactionResult request, Map params, AuthExtrasRequest arg, SealListener listener) {
        kind = 0;
        this.target = target;
        this.label = label;
        this.request = request;
        this.params = params;
        this.arg = arg;
        this.listener = listener;
    }

    /**
     * Arguments are stored by position, not by name: label goes to listener, request to label,
     * params to request, arg to params and listener to arg.
     */
    public SealInvoker(SealMfaClient target, SealListener label, String request, TransactionResult params, Map arg, CardRequest listener) {
        kind = 1;
        this.target = target;
        this.listener = label;
        this.label = request;
        this.request = params;
        this.params = arg;
        this.arg = listener;
    }

    public SealInvoker(SealOutcome target, SealMfaClient.AuthorizationData arg, String label, TransactionResult request, Map params, TransactionAuthorizationParams listener) {
        this.kind = 2;
        this.target = target;
        this.arg = arg;
        this.label = label;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void invoke(boolean data) {
        // For example, an invoker built with the first constructor has kind 0 and calls
        // notifyActivationResult, with arg cast back to AuthExtrasRequest.
        switch (kind) {
            case 0:
                ((SealMfaClient) target).notifyActivationResult(label, request, params, (AuthExtrasRequest) arg, (SealListener) listener, data);
                break;
            case 1:
                ((SealMfaClient) target).notifyChangePinError((SealListener) listener, label, request, params, (CardRequest) arg, data);
                break;
            default:
                // Kind 2 reaches this branch. It is a static call, so target here is a SealOutcome
                // rather than a client instance.
                SealMfaClient.notifyAuthorizationFailure((SealOutcome) target, (SealMfaClient.AuthorizationData) arg, label, request, params, (TransactionAuthorizationParams) listener, data);
                break;
        }
    }
}
