/*
 * Carries one listener log call whose severity is picked by flag at run time; the caller assigns
 * the fields before running.
 */
package app.contactless.events;

import listener.WalletEventListener;

public final class FlaggedTask implements Runnable {
    public boolean flag;
    public WalletEventListener callback;
    public String text,detail;
    public Exception error;

    public FlaggedTask() {
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Exception exception = error;
        String detail = this.detail;
        String text = this.text;
        WalletEventListener logger2 = callback;

        // True routes to logFailure, false to logError, with the same three arguments.
        if (flag)
            logger2.logFailure(text, detail, exception);
         else
            logger2.logError(text, detail, exception);

    }
}
