/*
 * Carries one warning's arguments; run forwards them to callback.logWarning, so callback must be
 * assigned before running.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class ErrorTask implements Runnable {
    public WalletEventListener callback;
    public String text,detail;
    public Exception error;

    public ErrorTask() {
    }

    @Override
    public final void run() {
        callback.logWarning(text, detail, error);
    }
}
