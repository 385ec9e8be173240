/*
 * Stores a listener and the arguments of one logCoded call; run() forwards eventId, cardId, detail
 * and exception, and throws NullPointerException if listener was never set.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class PaymentEventRunnable implements Runnable {
    public WalletEventListener listener;
    public int eventId;
    public String cardId;
    public String detail;
    public Exception exception;

    @Override
    public final void run() {
        String detail = this.detail;
        Exception exception = this.exception;
        listener.logCoded(eventId, cardId, detail, exception);
    }
}
