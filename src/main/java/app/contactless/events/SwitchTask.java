/*
 * Carries one three-argument log call whose method is fixed by kind at construction; callback,
 * text, detail and error are set afterwards.
 */
package app.contactless.events;

import app.logging2.Logger2;

public final class SwitchTask implements Runnable {
    public Logger2 callback;
    public String text,detail;
    public Exception error;
    // 0 logs as severe, anything else as an exception
    public final int kind;

    public SwitchTask(int i) {
        this.kind =i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.logSevere(text, detail, error);
                break;
            // Every nonzero kind, negatives included, goes to logException.
            default:
                callback.logException(text, detail, error);
                break;
        }
    }
}
