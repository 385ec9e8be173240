/*
 * Captures a card id, error code, message and exception so that a listener's logEvent call can be
 * posted to another thread. The run method passes them back in constructor order, and all fields
 * are final once constructed.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import app.network2.Logger2;

public final class CardOperationErrorRunnable implements Runnable {
    public final Logger2 listener;
    public final String cardId;
    public final String errorCode;
    public final String errorMessage;
    public final Exception exception;

    public CardOperationErrorRunnable(Logger2 logger2, String cardId, String errorCode, String errorMessage, Exception exception) {
        this.listener = logger2;
        this.cardId = cardId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    @Override
    public final void run() {
        this.listener.logEvent(this.cardId, this.errorCode, this.errorMessage, this.exception);
    }
}
