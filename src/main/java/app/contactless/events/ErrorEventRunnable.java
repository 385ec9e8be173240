/*
 * Packs the arguments of one logEventError call into public fields; run() passes cardId, eventId,
 * detail, status and exception in that order to listener.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class ErrorEventRunnable implements Runnable {
    public WalletEventListener listener;
    public String cardId;
    public int eventId;
    public String detail;
    public String status;
    public Exception exception;

    @Override
    public final void run() {
        String status = this.status;
        Exception exception = this.exception;
        listener.logEventError(cardId, eventId, detail, status, exception);
    }
}
