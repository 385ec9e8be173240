/*
 * Carries four log arguments; run forwards them to callback.logWithDetail, so callback must be
 * assigned beforehand.
 */
package app.contactless.events;

import app.logging2.Logger2;

public final class FailureTask implements Runnable {
    public Logger2 callback;
    public String text,detail,extra;
    public Exception error;

    public FailureTask() {
    }

    @Override
    public final void run() {
        callback.logWithDetail(text, detail, extra, error);
    }
}
