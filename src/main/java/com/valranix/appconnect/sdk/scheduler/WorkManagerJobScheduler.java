/*
 * Schedules jobs with WorkManager for one AppConnect instance. schedule() builds a one-time or
 * periodic request on a shared single-thread executor. It enqueues the request as unique work
 * named after the job's unique name plus the instance id, waits for the result, and passes the
 * request id, or null on failure, to the callback. Jobs with a backoff start time get an entry
 * keyed by request id, and a BackoffEntryCleaner posted to the main looper removes it once the
 * work ends.
 */
package com.valranix.appconnect.sdk.scheduler;


import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An {@link AppConnectJobScheduler} implementation via androidx.work components.
 */
public final class WorkManagerJobScheduler implements AppConnectJobScheduler {

    public static final String TAG = "WorkManagerJobScheduler";
    private static final CurrentTimeProvider currentTimeProvider = SystemCurrentTimeProvider.newInstance();
    /**
     * Input-data key under which BaseJobRequestFactory stores the work name.
     */
    public static final String KEY_INSTANCE_ID = "WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID";
    /**
     * Created lazily on the first backoff entry and shared by every scheduler, guarded by the
     * class lock.
     */
    private static Handler mainHandler;

    /**
     * Maps request UUID to expected start time. It is written on the executor thread and cleared
     * from main-thread observers, which is why it is wrapped as synchronized.
     */
    private final Map mBackoffExpectedStartTimes = Collections.synchronizedMap(new HashMap());
    /**
     * Shared by every scheduler instance, so schedule calls from all instances run one at a time
     * in submission order.
     */
    private static ExecutorService executor;
    @NonNull
    private final ConnectTaggedLog logger;
    @NonNull
    private final String instanceId;
    @NonNull
    private final WorkManager workManager;
    @NonNull
    private final BuildInfoProviderImpl buildInfoProvider = new BuildInfoProviderImpl();

    /**
     * @param instanceId The instance id to be used for fetching {@link AppConnect} instance from
     *                   {@link AppConnectInstanceRegistry}
     */
    public WorkManagerJobScheduler(@NonNull final String instanceId) {
        this.instanceId = instanceId;
        final AppConnect appConnect = AppConnectInstanceRegistry
                .getRegistry()
                .get(instanceId);
        // The logger comes from the registered AppConnect instance; a missing registration falls
        // back to the common log and records an error.
        if (appConnect != null) {
            this.logger = new ConnectTaggedLog(appConnect.getLogger(), TAG);
        } else {
            // shouldn't happen but an unexpected issue occurred
            this.logger = new ConnectTaggedLog(ConnectCommonLog.getInstance(), TAG);
            this.logger.error("Could not get AppConnect instance with the instanceId: "
                    + instanceId);
        }

        // WorkManager.getInstance returns a process-wide instance, so every scheduler shares one
        // queue and relies on the instance-id suffix to keep unique names apart.
        this.workManager = WorkManager.getInstance(ApplicationContextProvider.getInstance().getApplication());
    }

    /**
     * These static accessors give BackoffEntryCleaner access to private state.
     */
    public static WorkManager getWorkManager(WorkManagerJobScheduler scheduler) {
        return scheduler.workManager;
    }

    public static ConnectTaggedLog getLogger(WorkManagerJobScheduler scheduler) {
        return scheduler.logger;
    }

    public static Map getBackoffExpectedStartTimes(WorkManagerJobScheduler scheduler) {
        return scheduler.mBackoffExpectedStartTimes;
    }

    @Override
    public void schedule(@NonNull final Job job,
                         @Nullable final Callback<UUID> callback) {
        // The class-level lock ensures concurrent first calls from any instance create only one
        // executor.
        synchronized (WorkManagerJobScheduler.class) {
            if (executor == null)
                executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                WorkRequest workRequest;
                // Example: unique name "sync" with instance id "a1" gives "synca1". A null unique
                // name concatenates as the text "null".
                String workName = job.getUniqueWorkName() + instanceId;
                Operation enqueue;
                if (job.isPeriodic()) {
                    workRequest = new PeriodicJobRequestFactory(job, instanceId, buildInfoProvider)
                            .buildWorkRequest();
                    enqueue = workManager.enqueueUniquePeriodicWork(
                            workName,
                            resolveWorkPolicy(job),
                            (PeriodicWorkRequest) workRequest
                    );
                } else {
                    // The builder's result is cast to OneTimeWorkRequest because enqueueUniqueWork
                    // takes a list of that type.
                    workRequest = new JobWorkRequestBuilder(job, instanceId, buildInfoProvider)
                            .createWorkRequest();
                    enqueue = workManager.enqueueUniqueWork(workName,
                            resolveExistingWorkPolicy(job),
                            Collections.singletonList((OneTimeWorkRequest) workRequest));
                }

                // The id exists as soon as the request is built, so it can key the backoff map
                // before the enqueue completes.
                UUID uuid = workRequest.getId();
                long expectedStartTime = job.getBackoffExpectedStartTime();
                // -1 is Job.Builder's default and means no backoff start time was set.
                if (expectedStartTime != -1)
                    storeBackoffStartTime(uuid, expectedStartTime);

                try {
                    // Blocks the single executor thread until WorkManager has applied the enqueue,
                    // so later schedule calls wait behind it.
                    enqueue.getResult().get();
                    if (callback != null) {
                        callback.onComplete(uuid);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    logger.error("Failed to enqueue dispatch work", e);
                    if (callback != null) {
                        callback.onComplete(null);
                    }
                }
            }
        });
    }

    @Override
    public void cancelByTag(@NonNull String tag) {
        // Unlike unique names, the tag goes to WorkManager unchanged, without the instance-id
        // suffix.
        workManager.cancelAllWorkByTag(tag);
    }

    @Override
    public void cancelByUniqueName(@NonNull String uniqueName) {
        // Adds the same instance-id suffix as schedule, so callers pass the bare job name.
        workManager.cancelUniqueWork(uniqueName + instanceId);
    }

    @NonNull
    private ExistingPeriodicWorkPolicy resolveWorkPolicy(@NonNull final Job job) {
        final ExistingWorkPolicy existingWorkPolicy = job.getExistingWorkPolicy();

        // Any policy other than KEEP, including the builder default APPEND, maps to REPLACE for
        // periodic work.
        if (existingWorkPolicy == ExistingWorkPolicy.KEEP) {
            return ExistingPeriodicWorkPolicy.KEEP;
        }

        return ExistingPeriodicWorkPolicy.REPLACE;
    }

    @NonNull
    private ExistingWorkPolicy resolveExistingWorkPolicy(@NonNull final Job job) {
        final ExistingWorkPolicy existingWorkPolicy = job.getExistingWorkPolicy();
        // When any work under the unique name is RUNNING, REPLACE is downgraded to APPEND, so the
        // new request queues behind the running one instead of replacing it.
        if (existingWorkPolicy == ExistingWorkPolicy.REPLACE) {
            String tag = job.getUniqueWorkName() + instanceId;
            try {
                // The blocking get() is acceptable because this method only runs inside the
                // executor task started by schedule.
                List<WorkInfo> workInfoList = workManager
                        .getWorkInfosForUniqueWork(tag)
                        .get();
                for (WorkInfo workInfo : workInfoList) {
                    if (workInfo.getState() == WorkInfo.State.RUNNING) {
                        logger.verbose("WorkManager job with [" + tag + "] tag, existing work policy from replace to append");
                        return ExistingWorkPolicy.APPEND;
                    }
                }
            } catch (Throwable t) {
                // Any failure while reading the work infos keeps the job's REPLACE policy
                // unchanged.
                return existingWorkPolicy;
            }
        }
        return existingWorkPolicy;
    }

    private void storeBackoffStartTime(UUID uuid, long expectedStartTime) {
        // The put happens before the cleaner is posted, so the cleaner's removal cannot run ahead
        // of the entry it removes.
        mBackoffExpectedStartTimes.put(uuid, expectedStartTime);

        synchronized (WorkManagerJobScheduler.class) {
            if (mainHandler == null)
                mainHandler = new Handler(Looper.getMainLooper());
        }
        // Posted rather than run directly, because BackoffEntryCleaner registers a LiveData
        // observer and must start on the main looper.
        mainHandler.post(
                new BackoffEntryCleaner(this, uuid)
        );
    }
}
