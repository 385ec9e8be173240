/*
 * Captures an error code, message and exception, with no card id, so that a listener's logError
 * call can be posted, for example to the main looper, and replayed later with exactly those
 * values.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import app.network2.Logger2;

public final class CardErrorRunnable implements Runnable {
    public final Logger2 listener;
    public final String errorCode;
    public final String errorMessage;
    public final Exception exception;

    public CardErrorRunnable(Logger2 logger2, String errorCode, String errorMessage, Exception exception) {
        this.listener = logger2;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    @Override
    public final void run() {
        this.listener.logError(this.errorCode, this.errorMessage, this.exception);
    }
}
