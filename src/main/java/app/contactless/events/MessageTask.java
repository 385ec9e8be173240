/*
 * Carries one trace message; run forwards it to callback.logTrace, which must be assigned first.
 */
package app.contactless.events;

import app.logging2.Logger2;

public final class MessageTask implements Runnable {
    public Logger2 callback;
    public String message;

    public MessageTask() {
    }

    @Override
    public final void run() {
        callback.logTrace(message);
    }
}
