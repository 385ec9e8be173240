package io.codevo.sealmfa;

import java.util.HashMap;
import java.util.Map;

import app.mfa.extras.AuthExtrasRequest;

/**
 * Carries the arguments for device activation until the visitor receives an element.
 */
public final class ResultDelegate implements Visitor {

    public final SealMfaClient sealClient;
    public final Map tokenData;
    public final AuthExtrasRequest callbackHandler;
    public final SealListener sealListener;

    public final AccountCredentials credentials;
    public final ResultCallback resultCallback;
    public final SealSession session;

    /**
     * @param sealClient SealMfaClient instance.
     * @param tokenData the token data.
     * @param callbackHandler the callback handler.
     * @param sealListener the seal listener.
     * @param credentials the account credentials.
     * @param resultCallback the result callback.
     * @param session the session.
     */
     public ResultDelegate(
            final SealMfaClient sealClient,
            final HashMap tokenData,
            final AuthExtrasRequest callbackHandler,
            final SealListener sealListener,
            final AccountCredentials credentials,
            final SealResultHandler2 resultCallback,
            final SealSession session) {

        this.sealClient = sealClient;
        // The constructor requires a HashMap, though the field is typed only as Map.
        this.tokenData = tokenData;
        this.callbackHandler = callbackHandler;
        this.sealListener = sealListener;
        this.credentials = credentials;
        // Taken as SealResultHandler2 but kept as ResultCallback, so the first type must stay
        // assignable to the second.
        this.resultCallback = resultCallback;
        this.session = session;

    }

    @Override
    public final void accept(final Element element) {
        // The visited element is passed after all stored state. Each accept call makes a separate
        // activateDevice call.
        sealClient.activateDevice(
                this.tokenData,
                callbackHandler,
                this.sealListener,
                this.credentials,
                this.resultCallback,
                this.session,
                element);
    }
}
