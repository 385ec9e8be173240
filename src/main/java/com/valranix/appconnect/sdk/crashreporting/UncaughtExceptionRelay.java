/*
 * Installs itself as the process-wide default uncaught-exception handler. It fans each uncaught
 * exception out to subscribers as ExceptionData, then passes it on to whichever handler was
 * installed before. Subscriber failures are swallowed so the previous handler still runs.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

class UncaughtExceptionRelay implements UncaughtExceptionSource {

    private final SubscriptionManager<ExceptionData> exceptionSubscriptions;

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtExceptionRelay() {
        // Locking on the class makes reading the old handler and installing the new one a single
        // step relative to other relays being constructed.
        synchronized (UncaughtExceptionRelay.class) {
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            this.exceptionSubscriptions = new SubscriptionManager<ExceptionData>();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public final void uncaughtException(final Thread thread, final Throwable throwable) {
                    UncaughtExceptionRelay.this.dispatchUncaughtException(thread, throwable);
                }
            });
        }
    }

    public final void dispatchUncaughtException(final Thread thread, final Throwable throwable) {
        final ExceptionData exceptionData = new ExceptionData(thread, throwable);
        try {
            exceptionSubscriptions.notifySubscribers(exceptionData);
        } catch (final Exception ignore) {
            // Ignore
        }
        final Thread.UncaughtExceptionHandler localDefaultHandler = defaultHandler;
        // With no earlier handler, handling ends here once subscribers have been notified.
        if (localDefaultHandler != null) {
            localDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    @Override
    public void subscribeToUncaughtExceptions(final Subscriber<ExceptionData> subscriber) {
        exceptionSubscriptions.subscribe(subscriber);
    }
}
