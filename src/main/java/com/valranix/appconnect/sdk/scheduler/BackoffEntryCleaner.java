/*
 * Drops a work id from the scheduler's shared backoff start-time map once WorkManager reports the
 * work gone or finished. WorkManagerJobScheduler stores the entry and then posts one instance to a
 * main-looper Handler. run() subscribes to that id's WorkInfo LiveData, and the observer reads and
 * mutates the scheduler's synchronized map through its static accessors.
 */
package com.valranix.appconnect.sdk.scheduler;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.UUID;

/**
 * Drops a work id's backoff start time from the scheduler once its WorkInfo is null or its state
 * satisfies state.isFinished(). It runs on the main looper.
 */
final class BackoffEntryCleaner implements Runnable {

    final WorkManagerJobScheduler scheduler;
    final UUID uuid;

    BackoffEntryCleaner(final WorkManagerJobScheduler scheduler, final UUID uuid) {
        this.scheduler = scheduler;
        this.uuid = uuid;
    }

    @Override
    public final void run() {
        // Must run on the main thread, because LiveData.observeForever may only be called there;
        // the Handler bound to the main looper provides this.
        LiveData workInfoFlowable = WorkManagerJobScheduler.getWorkManager(scheduler).getWorkInfoByIdLiveData(uuid);

        // observeForever has no lifecycle owner, so the observer stays registered until one of the
        // removeObserver calls below runs.
        workInfoFlowable.observeForever(new Observer() {
            @Override
            public final void onChanged(@Nullable final Object renamed) {
                final WorkInfo workInfo = (WorkInfo) renamed;
                // A null WorkInfo is handled like a finished state: the entry is removed and
                // observation stops.
                if (workInfo == null) {
                    WorkManagerJobScheduler.getLogger(scheduler).debug(StringBuilderFactory.newBuilder("Backoff work with id ")
                            .append(uuid)
                            .append(" work info is null")
                            .toString());
                    WorkManagerJobScheduler.getBackoffExpectedStartTimes(scheduler).remove(uuid);
                    // Here this is the anonymous observer, not the Runnable, so it unregisters
                    // exactly the observer added above.
                    workInfoFlowable.removeObserver(this);
                } else {
                    Logger logger = WorkManagerJobScheduler.getLogger(scheduler);
                    StringBuilder builder = StringBuilderFactory.newBuilder("Backoff work with id ")
                            .append(uuid)
                            .append(" is ");
                    WorkInfo.State state = workInfo.getState();
                    // Logged on every emission, including repeated non-finished states such as
                    // ENQUEUED or RUNNING.
                    logger.verbose(builder.append(state).toString());
                    // Other states are only logged. The entry stays until a later change satisfies
                    // state.isFinished().
                    if (state.isFinished()) {
                        WorkManagerJobScheduler.getBackoffExpectedStartTimes(scheduler).remove(uuid);
                        workInfoFlowable.removeObserver(this);
                    }
                }
            }
        });
    }
}
