package com.valranix.appconnect.sdk.autocollect.component;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;

/**
 * {@link AppConnectTextWatcher} implementation that waits until user's input is finished for 750ms and
 * invokes the {@link AppConnectTextWatcherCallback#onComplete} method with latest input String from user.
 */
public class DebounceTextWatcher implements AppConnectTextWatcher {

    /**
     * Volatile because run() reads this field when the delayed task fires, which may be after
     * updateTrackedViewIdentity replaced it.
     */
    private volatile ScreenTrackingAttributes trackingAttributes;
    private final AppConnectTextWatcherCallback callback;
    private final DelayedTaskExecutor executor;

    /**
     * Holds the one task that may still fire; it is replaced on every edit.
     */
    private Runnable pendingTask;

    /**
     * @param trackingAttributes current {@link ScreenTrackingAttributes}.
     * @param callback           callback to be called when user's input is finalized.
     * @param executor           task executor used to delay and/or cancel pending tasks.
     */
    public DebounceTextWatcher(ScreenTrackingAttributes trackingAttributes,
                               AppConnectTextWatcherCallback callback,
                               DelayedTaskExecutor executor) {
        this.trackingAttributes = trackingAttributes;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void afterTextChanged(final String text) {
        // Cancelling before replacing keeps one callback per burst. Edits at 0, 400 and 900 ms
        // give a single onComplete at 1650 ms with the last text.
        if (pendingTask != null) {
            executor.removeCallback(pendingTask);
        }

        pendingTask = new Runnable() {
            @Override
            public void run() {
                // Reads the field at run time, so an identity update during the wait is used.
                callback.onComplete(text, trackingAttributes);
            }
        };

        executor.run(pendingTask, 750L);
    }

    @Override
    public void updateTrackedViewIdentity(ScreenTrackingAttributes newTrackingAttributes) {
        trackingAttributes = newTrackingAttributes;
    }

}
