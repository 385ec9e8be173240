/*
 * Holds a listener plus the arguments of one logTagged call in public fields; run() forwards
 * cardId, reason, detail and exception unchanged, so set them before it runs.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class AbortEventRunnable implements Runnable {
    public WalletEventListener listener;
    public String cardId;
    public String reason;
    public String detail;
    public Exception exception;

    @Override
    public final void run() {
        String detail = this.detail;
        Exception exception = this.exception;
        listener.logTagged(cardId, reason, detail, exception);
    }
}
