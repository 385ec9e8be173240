/*
 * Queues one credential-count callback. The run method calls the listener's logWithCode with the
 * count first and the card id second, the reverse of constructor order.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import app.network2.Logger2;

public final class CredentialCountRunnable implements Runnable {
    public final Logger2 listener;
    public final String cardId;
    public final int count;

    public CredentialCountRunnable(Logger2 logger2, String cardId, int i) {
        this.listener = logger2;
        this.cardId = cardId;
        this.count = i;
    }

    @Override
    public final void run() {
        int i = this.count;
        this.listener.logWithCode(i, this.cardId);
    }
}
