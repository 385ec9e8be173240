/*
 * Carries one string for deferred logging at a level fixed by kind in the constructor; text and
 * callback are assigned afterwards.
 */
package app.contactless.events;

import app.logging2.Logger2;

public final class SingleStringTask implements Runnable {
    public String text;
    public Logger2 callback;
    // 0 logs as debug, anything else as fatal
    public final int kind;

    public SingleStringTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.logDebug(text);
                break;
            // Any nonzero kind, including negative ones, logs fatal.
            default:
                String string = text;
                callback.logFatal(string);
                break;
        }
    }
}
