package io.codevo.sealmfa;

import io.codevo.ykb.sealmfa.request.TransactionAuthorizationParams;

import java.util.Map;
import java.util.concurrent.Semaphore;

import listener.CompletionListener;

/**
 * Holds the state needed to resume an authorization and hands it back to the client once the
 * listener completes.
 */
public final class AuthorizationCallback implements CompletionListener {
    public final SealMfaClient sealClient;
    public final TransactionAuthorizationParams authParam;
    public final Semaphore semaphore;
    public final SealMfaClient.AuthorizationData callbackData;
    public final SealOutcome authListener;
    public final Map extras;
    public final ExtensionHolder callback;

    /**
     *
     * @param authParam            The authorization parameters.
     * @param authListener         The authorization listener.
     * @param callback             The callback.
     * @param callbackData         The callback data.
     * @param sealClient           The SealMfaClient instance.
     * @param extras               The extra parameters.
     * @param semaphore            The semaphore.
     */

    public AuthorizationCallback(
            final TransactionAuthorizationParams authParam,
            final SealOutcome authListener,
            final ExtensionHolder callback,
            final SealMfaClient.AuthorizationData callbackData,
            final SealMfaClient sealClient,
            final Map extras,
            final Semaphore semaphore) {
        this.sealClient = sealClient;
        this.authParam = authParam;
        this.semaphore = semaphore;
        this.callbackData = callbackData;
        this.authListener = authListener;
        this.extras = extras;
        this.callback = callback;
    }

    /**
     * onComplete is executed to notify that the listener completed its execution.
     *
     * @param handleDeviceActivation the completion flag passed on to the authorization.
     */
    @Override
    public final void onComplete(boolean handleDeviceActivation) {
        // Arguments follow the parameter order of tryAuthorize, not the constructor's, and the
        // completion flag goes last unchanged. Every call to onComplete invokes tryAuthorize again
        // with the same stored objects.
        this.sealClient.tryAuthorize(this.authParam, this.semaphore, this.callbackData, this.authListener, this.extras, this.callback, handleDeviceActivation);
    }

}
