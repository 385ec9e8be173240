/*
 * Queues a listener's logSecurityFailure with a card id, message and cause. The cause sits in an
 * Exception-typed field, but the constructor only accepts a GeneralSecurityException, so the cast
 * back in run cannot fail.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import java.security.GeneralSecurityException;

import app.network2.Logger2;

public final class SecurityErrorRunnable implements Runnable {
    public final Logger2 listener;
    public final String cardId;
    public final String errorMessage;
    public final Exception cause;

    public SecurityErrorRunnable(Logger2 logger2, String cardId, String errorMessage, GeneralSecurityException cause) {
        this.listener = logger2;
        this.cardId = cardId;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    @Override
    public final void run() {
        String str = this.cardId;
        GeneralSecurityException cause = (GeneralSecurityException) this.cause;
        this.listener.logSecurityFailure(str, this.errorMessage, cause);
    }
}
