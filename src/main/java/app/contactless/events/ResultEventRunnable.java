/*
 * Packs the arguments of one logCodedError call into public fields; run() reads them when invoked,
 * so the values present at that moment are the ones sent.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class ResultEventRunnable implements Runnable {
    public WalletEventListener listener;
    public int eventId;
    public String cardId;
    public String detail;
    public Exception exception;

    @Override
    public final void run() {
        String detail = this.detail;
        Exception exception = this.exception;
        listener.logCodedError(eventId, cardId, detail, exception);
    }
}
